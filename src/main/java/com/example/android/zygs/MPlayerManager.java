package com.example.android.zygs;

/**
 * 音乐管理: plays one music track at a time in musicMPlayer.
 */
public class MPlayerManager {
	public MPlayer musicMPlayer;

	// Track 1 is the opening music; a new track stops the one playing.
	public void startMusicMPlayer(int track) {
		if (musicMPlayer != null) {
			musicMPlayer.stopMusic();
		}
		if (track == 1) {
			musicMPlayer = new MPlayer(Controller.context, R.raw.opening_sound);
		}
	}
}
