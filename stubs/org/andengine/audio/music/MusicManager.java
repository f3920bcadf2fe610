package org.andengine.audio.music;

/**
 * Stand-in for AndEngine GLES2's MusicManager: no media player is opened here.
 */
public class MusicManager {
}
