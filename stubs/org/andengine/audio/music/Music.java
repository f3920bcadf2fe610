package org.andengine.audio.music;

/**
 * Stand-in for AndEngine GLES2's Music: keeps whether it is playing; nothing is heard.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;

	Music() {
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}
}
