package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine GLES2's Sound: counts its plays; nothing is heard.
 */
public class Sound {

	private int mPlayCount;

	Sound() {
	}

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
