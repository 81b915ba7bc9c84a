// Stand-in for AndEngine (not served by any registry here): only what this project calls.
// No sound is played here: a track only keeps whether it plays and loops.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mLooping;

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public void resume() { mPlaying = true; }
	public boolean isPlaying() { return mPlaying; }
	public void setLooping(boolean pLooping) { mLooping = pLooping; }
	public boolean isLooping() { return mLooping; }
}
