/*
 * Draws the leave-the-game screen from images the constructor loads, so showExit can run on any
 * frame after construction: a background, a centred message, and Yes and No buttons whose second
 * image shows while yesonNum or noonNum is 1.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;

/**
 * 退出: asks whether to leave the game; Yes at the bottom left, No at the bottom right.
 */
public class Exit {
	public Bitmap img_bg, img_word, yeson1, yeson2, noon1, noon2;
	public int yesonNum, noonNum;

	public Exit() {
		loadRes();
	}

	public void showExit() {
		UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
		// Shifting the leftover space right by one halves it; a 200-pixel-wide image gets x = 60.
		UtilsBitmap.drawBitmap(img_word, (Cons.SCR_W - img_word.getWidth()) >> 1, (Cons.SCR_H - img_word.getHeight()) >> 1, 0);
		Bitmap yes = yesonNum == 1 ? yeson2 : yeson1;
		Bitmap no = noonNum == 1 ? noon2 : noon1;
		UtilsBitmap.drawBitmap(yes, 0, Cons.SCR_H - yes.getHeight(), 0);
		UtilsBitmap.drawBitmap(no, Cons.SCR_W - no.getWidth(), Cons.SCR_H - no.getHeight(), 0);
	}

	private void loadRes() {
		img_bg = UtilsBitmap.creatBitmap("/guidbg.png");
		img_word = UtilsBitmap.creatBitmap("/exit_word.png");
		yeson1 = UtilsBitmap.creatBitmap("/yyon1.png");
		yeson2 = UtilsBitmap.creatBitmap("/yyon2.png");
		noon1 = UtilsBitmap.creatBitmap("/yyoff1.png");
		noon2 = UtilsBitmap.creatBitmap("/yyoff2.png");
	}
}
