package com.example.android.zygs;

/**
 * 数学: sine and cosine of an angle in degrees as fixed-point ints scaled by 4096.
 */
public final class Maths {
	public static int sin(int angle) {
		return (int) Math.round(Math.sin(Math.toRadians(angle)) * 4096);
	}

	public static int cos(int angle) {
		return (int) Math.round(Math.cos(Math.toRadians(angle)) * 4096);
	}
}
