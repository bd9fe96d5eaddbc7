/*
 * Draws text onto the shared canvas Controller.mS_Canvas through the shared Controller.paint, so
 * each method changes that paint's size and color and leaves them set for later drawing. drawText
 * and drawSubText place a string by anchor flags, and showMB outlines a string in one color around
 * a fill in another. showTXT and showMBTXT lay text out one character per fixed-width cell,
 * wrapping at a width limit or at newlines.
 */
package com.example.android.zygs;

import android.graphics.Paint;

public final class UtilsText {
	public static final int HCENTER = 1;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	// 画字符串方法
	public static void drawText(String str, int size, int color, int x, int y, int anchor) {
		drawSubText(str, size, color, 0, str.length(), x, y, anchor);
	}

	public static void drawSubText(String str, int size, int color, int start, int len, int x, int y, int anchor) {

		// A size of 0 falls back to 20.
		if (0 == size) {
			size = 20;
		}
		Controller.paint.setTextSize(size);
		Controller.paint.setColor(color);

		// An anchor of 0 is treated as LEFT | TOP.
		if (0 == anchor) {
			anchor = LEFT | TOP;
		}

		if ((anchor & BOTTOM) != 0) {
			// 底部对齐时y即为基线
		} else if ((anchor & TOP) != 0) {
			Paint.FontMetricsInt fontMetricsInt = Controller.paint.getFontMetricsInt();
			// The call returns the font's recommended line spacing, and y is moved down by that
			// amount.
			y += Controller.paint.getFontMetricsInt(fontMetricsInt);
		}
		if ((anchor & RIGHT) != 0) {
			x -= Controller.paint.measureText(str, start, len);
		} else if ((anchor & HCENTER) != 0) {
			// The width is cast to int and then halved, so a 101-pixel string moves x left by 50.
			x -= (int) Controller.paint.measureText(str, start, len) >>> 1;
		}

		Controller.mS_Canvas.drawText(str, start, len, x, y, Controller.paint);
	}

	// 输出描边文本方法
	public static void showMB(String str, int color1, int color2, int x, int y) {
		Controller.paint.setTextSize(20);
		Controller.paint.setColor(color1);
		// These eight one-pixel offsets around (x, y) form the outline in color1.
		Controller.mS_Canvas.drawText(str, x - 1, y, Controller.paint);
		Controller.mS_Canvas.drawText(str, x + 1, y, Controller.paint);
		Controller.mS_Canvas.drawText(str, x, y - 1, Controller.paint);
		Controller.mS_Canvas.drawText(str, x, y + 1, Controller.paint);
		Controller.mS_Canvas.drawText(str, x + 1, y + 1, Controller.paint);
		Controller.mS_Canvas.drawText(str, x - 1, y - 1, Controller.paint);
		Controller.mS_Canvas.drawText(str, x + 1, y - 1, Controller.paint);
		Controller.mS_Canvas.drawText(str, x - 1, y + 1, Controller.paint);
		Controller.paint.setColor(color2);
		// The fill is drawn last so that it sits on top of the outline.
		Controller.mS_Canvas.drawText(str, x, y, Controller.paint);
	}

	// 自动换行显示文本方法，左上角为起始坐标，temX为每个字的间隔距离，tempY为文本每行间的间隔距离
	// MAXW为最大的行宽，fontsize为字体大小
	public static final void showTXT(int x, int y, int y0, int temX, int tempY, int MAXW, int MAXH, int fontsize, String input) {
		Controller.paint.setTextSize(fontsize);
		// string_long is the pen x and string_high is the row index, and each row is fontsize +
		// tempY tall.
		int string_long = x, string_high = 0;
		int strl = input.length();

		for (int k = 0; k < strl; k++) {
			// The character is drawn before the newline check, so a '\n' is drawn in its own cell.
			Controller.mS_Canvas.drawText(input.substring(k, k + 1), string_long, y + string_high * (tempY + fontsize), Controller.paint);
			string_long += fontsize + temX;
			if (input.charAt(k) == '\n') {
				string_high++;
				string_long = x;
			} else if (string_long + fontsize + temX > MAXW + x) {
				string_high++;
				string_long = x;
			}
		}

	}

	// 自动换行显示描边文本
	public static final void showMBTXT(int x, int y, int y0, int temX, int tempY, int MAXW, int MAXH, int fontsize, String input, int color1, int color2) {
		Controller.paint.setTextSize(fontsize);

		int string_long = x, string_high = 0;
		int strl = input.length();

		for (int k = 0; k < strl; k++) {

			if (input.charAt(k) == '\n') {
				// A newline is skipped rather than drawn, and a trailing newline ends the loop.
				k = k + 1;
				if (k == strl) {
					break;
				}
			}
			// Wrapping is decided before drawing. A newline just before this character starts a
			// new row.
			if (k - 1 >= 0) {
				if (input.charAt(k - 1) == '\n') {
					string_high++;
					string_long = x;
				} else if (string_long + fontsize + temX > MAXW + x) {
					string_high++;
					string_long = x;
				}
			} else if (string_long + fontsize + temX > MAXW + x) {
				string_high++;
				string_long = x;
			}

			UtilsText.showMB(input.substring(k, k + 1), color1, color2, string_long, y + string_high * (tempY + fontsize));
			string_long += fontsize + temX;
		}

	}

}
