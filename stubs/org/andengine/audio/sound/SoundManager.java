package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine GLES2's SoundManager: no sound pool is opened here.
 */
public class SoundManager {
}
