/*
 * Music settings screen: the constructor loads six bitmaps once, and showSet redraws them each
 * call as a background, a centred caption, and a yes button bottom-left and a no button
 * bottom-right. img_yesNum and img_noNum pick each button's variant image, and moveItem sets exit
 * to 1.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;

/**
 * 设置模块
 */

public class Set {
	public Bitmap img_menu; // 背景
	public Bitmap img_word; // 是否开启音乐
	public Bitmap img_yes1;
	public Bitmap img_yes2;
	public Bitmap img_no1;
	public Bitmap img_no2;
	public int exit = 0;// 标示
	public int img_noNum;
	public int img_yesNum;
	public static boolean bOpenMusic = false;
	public static boolean pOpenMusic = false;

	public Set() {

		loadRes();
		Controller.bResponse = true;
	}

	public void showSet() {
		UtilsBitmap.drawBitmap(img_menu, 0, 0, 0);
		// Centres horizontally and sits 50 px below vertical centre, e.g. SCR_W 480 and width 200
		// give x = 280 >> 1 = 140.
		UtilsBitmap.drawBitmap(img_word, (Cons.SCR_W - img_word.getWidth()) >> 1,
				((Cons.SCR_H - img_word.getHeight()) >> 1) + 50, 0);
		// Only values 0 and 1 draw a button; any other value draws nothing.
		switch (img_yesNum) {
		case 0:
			UtilsBitmap.drawBitmap(img_yes1, 0, Cons.SCR_H - img_yes1.getHeight(), 0);
			break;
		case 1:
			UtilsBitmap.drawBitmap(img_yes2, 0, Cons.SCR_H - img_yes2.getHeight(), 0);
			break;
		}
		switch (img_noNum) {
		case 0:
			UtilsBitmap.drawBitmap(img_no1, Cons.SCR_W - img_no1.getWidth(), Cons.SCR_H - img_no1.getHeight(), 0);
			break;
		case 1:
			UtilsBitmap.drawBitmap(img_no2, Cons.SCR_W - img_no2.getWidth(), Cons.SCR_H - img_no2.getHeight(), 0);
			break;
		}
	}

	// 退出设置模块
	public void moveItem() {
		exit = 1;
	}

	private void loadRes() {
		try {
			img_menu = UtilsBitmap.creatBitmap("/guidbg.png");
			img_word = UtilsBitmap.creatBitmap("/set_img_word.png");
			img_yes1 = UtilsBitmap.creatBitmap("/yyon1.png");
			img_yes2 = UtilsBitmap.creatBitmap("/yyon2.png");
			img_no1 = UtilsBitmap.creatBitmap("/yyoff1.png");
			img_no2 = UtilsBitmap.creatBitmap("/yyoff2.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void cleanRes() {
		System.gc();

	}
}
