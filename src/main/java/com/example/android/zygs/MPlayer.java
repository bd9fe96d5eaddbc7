package com.example.android.zygs;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放器: one raw sound resource, started as soon as it is made.
 */
public class MPlayer {
	MediaPlayer player;

	public MPlayer(Context context, int resId) {
		player = MediaPlayer.create(context, resId);
		player.start();
	}

	public void setLoop(boolean loop) {
		player.setLooping(loop);
	}

	public void setVolume(int left, int right) {
		player.setVolume(left, right);
	}

	// Stopping twice is allowed: the released player is dropped.
	public void stopMusic() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
