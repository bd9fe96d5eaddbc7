/*
 * Story screen whose constructor calls loadRes; every method, loadRes included, has an empty body.
 */
package com.example.android.zygs;

import android.graphics.Canvas;

/**
 * 故事介绍
 */
public class Story {

	public Story() {

		loadRes();

	}

	public void showStory() {
	}

	public void showLoading(Canvas canvas) {

	}

	public void move(int dir) {
	}

	private void loadRes() {

	}

	public void cleanRes() {
	}
}
