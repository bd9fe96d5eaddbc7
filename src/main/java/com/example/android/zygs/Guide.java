/*
 * Draws the help screen from images loaded in the constructor: the background, then either the
 * help text or the centred about image, chosen by the shared static page, then a Back button
 * anchored to the bottom-right corner.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 帮助: page 0 shows the game's help text, page 1 the about page; Back returns to the menu.
 */
public class Guide {
	/**
	 * Static, so whoever opens the screen sets it before showGuide runs; any value other than 0
	 * shows the about image.
	 */
	public static int page;
	public Bitmap img_bg, img_about, backbutton1, backbutton2;
	public int backbuttonNum;
	public int exit = 0;// 标示

	public Guide() {
		loadRes();
	}

	public void showGuide() {
		UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
		if (page == 0) {
			UtilsText.showMBTXT(20, 50, 30, 3, 3, Cons.SCR_W - 40, Cons.SCR_H - 50, 20, Main.helpText, Color.BLUE, Color.WHITE);
		} else {
			UtilsBitmap.drawBitmap(img_about, (Cons.SCR_W - img_about.getWidth()) >> 1,
					(Cons.SCR_H - img_about.getHeight()) >> 1, 0);
		}
		Bitmap back = backbuttonNum == 1 ? backbutton2 : backbutton1;
		UtilsBitmap.drawBitmap(back, Cons.SCR_W - back.getWidth(), Cons.SCR_H - back.getHeight(), 0);
	}

	private void loadRes() {
		img_bg = UtilsBitmap.creatBitmap("/guidbg.png");
		img_about = UtilsBitmap.creatBitmap("/about.png");
		backbutton1 = UtilsBitmap.creatBitmap("/back1.png");
		backbutton2 = UtilsBitmap.creatBitmap("/back2.png");
	}
}
