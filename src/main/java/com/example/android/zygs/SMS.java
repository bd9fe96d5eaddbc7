/*
 * Static game hooks: gameEXit copies three counters from Main into propCounts, hands them to
 * Controller.saveJifei, then ends the process; the two flag getters report isces and islost, which
 * the two setters reset to false; jifei forwards its index to GameMIDlet.midlet.
 */
package com.example.android.zygs;

public class SMS {
	static boolean isces = false;
	static boolean islost = false;
	public static int[] propCounts = new int[3];

	public static void time() {
	}

	public static boolean isMusic() {
		return true;
	}

	public static void gameMore() {
	}

	public static void gameEXit() {
        propCounts[0] = Main.dienum;
        propCounts[1] = Main.timenum;
        propCounts[2] = Main.iscorenum;
		// Saving must happen before System.exit, because exit does not return to run later lines.
		Controller.saveJifei(propCounts);
		System.exit(0);
		android.os.Process.killProcess(android.os.Process.myPid());

	}

	public static boolean getScecess() {
		return isces;
	}

	public static void SetScecess() {
		isces = false;
	}

	public static boolean getLost() {
		return islost;
	}

	public static void setLost() {
		islost = false;
	}

	public static void jifei(int index) {
		GameMIDlet.midlet.jifei(index);

	}

	public static String getString() {

		return "yyyyyyXXX";
	}

}
