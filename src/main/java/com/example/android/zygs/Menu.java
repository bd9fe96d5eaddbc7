package com.example.android.zygs;

import android.graphics.Bitmap;

/**
 * 菜单: five buttons on the staircase of slots that Controller.onTouchEvent tests. Slot k sits at x
 * SCR_W - SCR_W * k / 20 - w and y SCR_H / 3 + 5 + 5 * k + (k - 1) * h, w and h being
 * menu_start1's size.
 */
public class Menu {
	public Bitmap img_bg, img_loading;
	public Bitmap menu_start1, menu_start2, menu_read1, menu_read2, menu_set1, menu_set2;
	public Bitmap menu_help1, menu_help2, menu_exit1, menu_exit2;
	public int menu_startNum, menu_readNum, menu_moreNum, menu_setNum, menu_helpNum, menu_aboutNum, menu_exitNum;
	public int but_position;// playGame的选项 0..4

	public Menu() {
		loadRes();
	}

	public void showMenu() {
		UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
		drawButton(2, menu_startNum, menu_start1, menu_start2);// 挑战极限
		drawButton(3, menu_readNum, menu_read1, menu_read2);// 游戏库存
		drawButton(4, menu_setNum, menu_set1, menu_set2);// 游戏设置
		drawButton(5, menu_helpNum, menu_help1, menu_help2);// 游戏帮助
		drawButton(6, menu_aboutNum, menu_exit1, menu_exit2);// 退出游戏
	}

	// The second image shows while the slot's flag is 1.
	private void drawButton(int k, int num, Bitmap up, Bitmap down) {
		int w = menu_start1.getWidth();
		int h = menu_start1.getHeight();
		UtilsBitmap.drawBitmap(num == 1 ? down : up, Cons.SCR_W - Cons.SCR_W * k / 20 - w,
				Cons.SCR_H / 3 + 5 + 5 * k + (k - 1) * h, 0);
	}

	// 6 moves up and 7 down, wrapping over the five choices.
	public void moveButton(int action) {
		if (action == 6) {
			but_position = (but_position + 4) % 5;
		} else if (action == 7) {
			but_position = (but_position + 1) % 5;
		}
	}

	public void showLoading(int i) {
		UtilsBitmap.drawBitmap(img_loading, (Cons.SCR_W - img_loading.getWidth()) >> 1,
				(Cons.SCR_H - img_loading.getHeight()) >> 1, 0);
	}

	private void loadRes() {
		img_bg = UtilsBitmap.creatBitmap("/menu_bg.png");
		img_loading = UtilsBitmap.creatBitmap("/loading.png");
		menu_start1 = UtilsBitmap.creatBitmap("/menu_start1.png");
		menu_start2 = UtilsBitmap.creatBitmap("/menu_start2.png");
		menu_read1 = UtilsBitmap.creatBitmap("/menu_read1.png");
		menu_read2 = UtilsBitmap.creatBitmap("/menu_read2.png");
		menu_set1 = UtilsBitmap.creatBitmap("/menu_set1.png");
		menu_set2 = UtilsBitmap.creatBitmap("/menu_set2.png");
		menu_help1 = UtilsBitmap.creatBitmap("/menu_help1.png");
		menu_help2 = UtilsBitmap.creatBitmap("/menu_help2.png");
		menu_exit1 = UtilsBitmap.creatBitmap("/menu_exit1.png");
		menu_exit2 = UtilsBitmap.creatBitmap("/menu_exit2.png");
	}
}
