/*
 * Loads the logo image as the object is made and draws it at the top-left corner.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;

/**
 * 标志画面: the maker's logo.
 */
public class Logo {
	private Bitmap img_logo = UtilsBitmap.creatBitmap("/logo.png");

	public void showLogo_Phoenix() {
		UtilsBitmap.drawBitmap(img_logo, 0, 0, 0);
	}
}
