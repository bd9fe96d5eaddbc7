package com.example.android.zygs;

/**
 * 常量: the virtual screen the game draws on; Controller scales it to the view.
 */
public final class Cons {
	public static final int SCR_W = 320;
	public static final int SCR_H = 569;
}
