/*
 * Runs the in-level side of a harpoon fishing game. Pao_GameState picks what showMain draws and
 * what move does each tick, and the three soft-key handlers change that state from input. During
 * play, move advances the harpoon: it extends, tests hits against bar, retracts at a speed set by
 * the caught kind, then scores. The frame draw counts down the clock and decides loss or win.
 * Level start snapshots score, time and prop counts so a retry after a loss restores them; a win
 * raises wingpass, the target and the background, then saves loadarr through Controller.saveProc.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

public class Main {
	public int Pao_GameState = 0; // 0 logo 1 run 2 pause 3 lost 4 win
	public Bar bar = new Bar();
	public Bitmap gogame1, gogame2, goshop1, goshop2, passnews1, passnews2;
	/**
	 * Offset of the swing pivot from (SCR_W/2, SCR_H/5); addx is fixed at 10, while addy depends
	 * on screen height and stays 0 on any height init does not list.
	 */
	private int addx, addy;

	/**
	 * Starting value for timeKeep used only by init; level starts instead set timeKeep to 60 -
	 * (wingpass - 1) * 5.
	 */
	private int timecount;// 总倒计时
	public static int iScore;// 分数
	public int aimScore = 1000;// 目标分数
	public int timeKeep;// 剩余时间
	/**
	 * Steps the harpoon is out. The tip sits numr plus stepnum times gostep from the pivot while
	 * extending, or plus stepnum times backstep while retracting, and stepnum reaching 0 on the
	 * way back ends the throw.
	 */
	public int stepnum;
	public int wingpass; // 当前关卡
	/**
	 * Sign of the 40-pixel horizontal jitter applied to bubbles; it flips after every bubble
	 * drawn.
	 */
	private int papamove = 1;
	public int hook_position;
	private int drift = -9;
	/**
	 * Pixels per step while retracting, chosen from bar.caughtKind at the moment of a hit; a
	 * smaller value needs more ticks to bring the same length back.
	 */
	private int backstep;
	/**
	 * Pixels per step while extending; set to 8 at each level start, each retry and after every
	 * finished throw.
	 */
	private int gostep;
	Random myrand = new Random();
	public int backNum, goshopNum, gogameNum, passnewsNum;
	/**
	 * Gain shown by the score popup while addmoney is true; -50 marks the penalty case, which is
	 * drawn with its own sign image because drawNum draws no negative numbers.
	 */
	private int tempmoney;
	private boolean addmoney;
	/**
	 * Background index captured at the moment the level is lost, so the loss screen keeps that
	 * level's background.
	 */
	private int lostBgshift;
	public Bitmap lost_bg, lost_word, lost_no_bg, lost_yes_bg, win_bg;
	private Bitmap img_num1, img_num2, img_num3, img_num4;
	public int losesos = 2;
	/**
	 * Top-left corner where the hook sprite is drawn, derived from the tip (movex, movey) each
	 * tick; hookHit tests these against the screen edges.
	 */
	private int linex;
	private int liney;
	private Bitmap iscorworld;
	private Bitmap timeworld;
	private Bitmap cutworld;
	private Bitmap aimiscoreworld;
	private int popupTicks;
	private Bitmap smallporp;
	private Bitmap img_dec2, img_dec3;
	private Bitmap img_bg, img_bg1, img_bg2;
	private Bitmap img_wheel;
	private Bitmap img_reachiscore, img_nextiscore;
	/**
	 * Frame of the three-frame wheel strip, cycled 0, 1, 2 while the harpoon is out.
	 */
	private int wheelnum;
	private Bitmap img_passworld, img_aimiscore, img_frontiscore;

	private Bitmap img_hook; // 钓钩

	private boolean baddsub;
	/**
	 * Degrees used in the polar formula for the tip; 270 points straight down. This class only
	 * resets it to 270, and giveangle returns an angle without storing it here.
	 */
	public double angle;// 摆动角度
	public boolean returnmenuB = false;
	public boolean returnmenu = false;
	/**
	 * numr is the hook's resting distance from the pivot; tempx and tempy add the current
	 * extension, and movex, movey hold the resulting tip.
	 */
	private int numr = 16, tempx, tempy, movex, movey;
	private int onmove;
	/**
	 * Bubble positions; each rises 3 pixels per tick and is respawned near the bottom once it goes
	 * above y 120.
	 */
	private int[] papax = new int[3];
	private int[] papay = new int[3];
	private Bitmap img_m6;
	public int lost_yesNum, lost_noNum;
	public Bitmap lost_yes1, lost_yes2, lost_no1, lost_no2;
	public boolean showshop;
	private Bitmap img_papa;

	private int hookNudge;

	private Bitmap main_img_num1, main_img_num2, main_img_num3;
	/**
	 * uikind selects the pause sub-screen (0 menu, 1 sound setting, 2 help, 3 return-to-menu
	 * prompt), and uinum is the pause menu entry that Enter acts on.
	 */
	public int uinum, uikind;
	public Bitmap pausgame_on1, pausgame_on2, pausset_on1, pausset_on2,
			paushelp_on1, paushelp_on2, pausback_on1, pausback_on2;
	public int pausgameNum, paussetNum, paushelpNum, pausbackNum;
	/**
	 * Collision probe: hitX1, hitY1 is the point just ahead of the tip, and hitY2 is the height
	 * used for the two side probes at hitX1 minus and plus 2.
	 */
	private int hitX1, hitY1, hitX2, hitY2;
	private Bitmap img_guidbg;
	private Bitmap img_passbg, img_passbg1;
	private Bitmap img_fail, img_win;
	private Bitmap img_pauseword1, img_pauseword2;
	public Bitmap openbutton1, openbutton2, closebutton1, closebutton2;
	public int openNum1, openNum2;
	public Bitmap yysetword, yxsetword;
	private Bitmap gomenu_bg;
	private boolean timeonec = true;

	public Bitmap back1, back2;

	static String helpText = "点击渔船下面海域，渔叉会伸出，刺向该位置，当碰到鱼或者处于屏幕边缘以后，鱼叉会收缩回渔船发射口位置，达到没关的目标分数即可过关。";

	/**
	 * Prop counts. dienum pays for dropping a catch (action 101), iscorenum for a score boost
	 * (action 102) and timenum for 30 more seconds (action 103); shop purchases add to them.
	 */
	public static int dienum, timenum = 0, iscorenum;
	/**
	 * Prop counts snapshotted when a level starts and restored by a retry after a loss; temtime
	 * and tempiscore do the same for time and score.
	 */
	private int tempropdie, tempropis, temproptime;
	/**
	 * Ticks of play, advanced once per Rus_move1 and not reset in this class; showRusRun
	 * decrements timeKeep on a frame drawn while this is a multiple of 15.
	 */
	private int totalTally;
	public static int scorePropsUsed;
	public static Bitmap main_menu1, main_menu2;

	public Bitmap daoju11, daoju12;
	public Bitmap daoju21, daoju22;
	public Bitmap daoju31, daoju32;

	/**
	 * Button highlight flags for the bottom bar: 0 draws the first image, 1 the second, and any
	 * other value draws nothing.
	 */
	public int main_menuNum, daoju1Num, daoju2Num, daoju3Num;
	private int temtime;
	/**
	 * When true, the next level start tries Controller.canLoad; that start clears the flag.
	 */
	public static boolean fromSave = false, muiseonoff;
	private int tempiscore;

	private Bitmap muise_onoff, muise_two;
	/**
	 * When false, the three buttons of the level screen are not drawn.
	 */
	public boolean showon = true;
	/**
	 * Level-screen popup showing the level number and target, toggled by Enter.
	 */
	private boolean popup = false;

	private int[] loadarr = new int[7];// 关卡 分数 时间 时间道具 死亡道具 分数道具 目标分数

	/**
	 * Loads the images before init, so every bitmap the draws need is in place before the hook is
	 * placed at rest.
	 */
	public Main() {

		loadRes();
		init();

		Controller.bResponse = true;

	}

	/**
	 * Puts the game at level 1 with target 1000 and a 60-second clock, and places the hook at rest
	 * below the pivot.
	 */
	private void init() {

		// 初始参数化
		baddsub = true;
		angle = 270;
		stepnum = 1;
		gostep = 40;
		backstep = 10;
		timecount = 60;
		timeKeep = timecount;
		wingpass = 1;
		iScore = 0;
		aimScore = 1000;
		// 绘制摇摆画面坐标
		addx = 10;

		// Vertical pivot offset for the three screen heights handled; any other height leaves addy
		// at 0.
		if (Cons.SCR_H == 480)
			addy = 15;
		if (Cons.SCR_H == 533)
			addy = 25;
		if (Cons.SCR_H == 569)
			addy = 30;

		// Uses the same polar formula as the run loop; with tempx 0 and angle 270, the hook
		// rests 16 pixels below the pivot.
		movex = Cons.SCR_W / 2
				+ (int) ((numr + tempx) * Math.cos(Math.toRadians(angle)))
				+ addx;
		movey = Cons.SCR_H / 5
				- (int) ((numr + tempy) * Math.sin(Math.toRadians(angle)))
				- addy;

	}

	private void SetNandu(int nandu) {
	}

	/**
	 * Draws one frame for the current Pao_GameState; move is the matching per-tick handler.
	 */
	public void showMain() {

		switch (Pao_GameState) {
		case 0:

			showRusLogo();
			break;
		case 1:

			showRusRun();
			break;
		case 2:

			showRusPause();
			break;
		case 3:

			showRusLost();
			break;
		case 4:

			showRusWin();
		case 5:

			break;

		}

	}

	/************************** 画面设计 *****************************/

	public boolean moveaway = false;// 用于鱼叉是否滚动
	/**
	 * Becomes true once the harpoon hits a fish or an edge on the current throw. It switches
	 * Rus_move1 from extending to retracting and is cleared when the throw ends.
	 */
	private boolean hitok = false;

	/**
	 * Draws the level screen. It starts from the base picture, then uncovers one more clipped
	 * region of img_wholefishing for each value of wingpass up to 9, and wingpass above 9 shows
	 * the whole image. Then come the buttons, the optional popup and, with showshop, bar's own
	 * screen.
	 */
	private void showRusLogo() {

		UtilsBitmap.drawBitmap(bar.img_oldfishing, 0, 0, 0);

		if (wingpass > 0)
			UtilsBitmap.drawClipBitmapOnPosition(0, 0,
					bar.img_wholefishing.getWidth() / 3,
					bar.img_wholefishing.getHeight() / 3 - 20,
					bar.img_wholefishing, 0, 0);
		if (wingpass > 1)
			UtilsBitmap.drawClipBitmapOnPosition(
					bar.img_wholefishing.getWidth() / 3, 0,
					bar.img_wholefishing.getWidth() / 3 + 20, bar.img_wholefishing.getHeight() / 3 - 30,
					bar.img_wholefishing,
					bar.img_wholefishing.getWidth() / 3, 0);
		if (wingpass > 2)
			UtilsBitmap.drawClipBitmapOnPosition(
					bar.img_wholefishing.getWidth() * 2 / 3 + 20,
					0,
					bar.img_wholefishing.getWidth() / 3,
					bar.img_wholefishing.getHeight() / 3 - 10,
					bar.img_wholefishing,
					bar.img_wholefishing.getWidth() * 2 / 3 + 20, 0);

		if (wingpass > 3)
			UtilsBitmap.drawClipBitmapOnPosition(0,
					bar.img_wholefishing.getHeight() / 3 - 20,// y
					bar.img_wholefishing.getWidth() / 3 + 20,// w
					bar.img_wholefishing.getHeight() / 6,// h
					bar.img_wholefishing, 0, bar.img_wholefishing.getHeight() / 3 - 20);// y
		// 4
		if (wingpass > 4)
			UtilsBitmap.drawClipBitmapOnPosition(
					bar.img_wholefishing.getWidth() / 2 - 10,
					bar.img_wholefishing.getHeight() / 4 + 20, 
					bar.img_wholefishing.getWidth() / 4 + 10,
					 bar.img_wholefishing.getHeight() / 4,
					bar.img_wholefishing,
					bar.img_wholefishing.getWidth() / 2 - 10, bar.img_wholefishing.getHeight() / 4 + 20);

		// 5
		if (wingpass > 5)
			UtilsBitmap.drawClipBitmapOnPosition(
					bar.img_wholefishing.getWidth() * 2 / 3 + 30, 
					bar.img_wholefishing.getHeight() / 3 - 10,
					bar.img_wholefishing.getWidth() / 4 + 10,
					bar.img_wholefishing.getHeight() / 3 - 10, bar.img_wholefishing, 
					bar.img_wholefishing.getWidth() * 2 / 3 + 30,
					bar.img_wholefishing.getHeight() / 3 - 10);
		// 6
		if (wingpass > 6)
			UtilsBitmap.drawClipBitmapOnPosition(0, bar.img_wholefishing.getHeight() / 2 - 20,
					bar.img_wholefishing.getWidth() / 2, bar.img_wholefishing.getHeight() / 6 + 5,
					bar.img_wholefishing,
					0, bar.img_wholefishing.getHeight() / 2 - 20);
		// 7
		if (wingpass > 7)
			UtilsBitmap.drawClipBitmapOnPosition(0, bar.img_wholefishing.getHeight() * 2 / 3 - 10, 
					bar.img_wholefishing.getWidth() / 3 - 10, bar.img_wholefishing.getHeight() / 4, bar.img_wholefishing, 
					0, bar.img_wholefishing.getHeight() * 2 / 3 - 10);

		if (wingpass > 8)
			UtilsBitmap.drawClipBitmapOnPosition(bar.img_wholefishing.getWidth() / 3 - 10,
					bar.img_wholefishing.getHeight() * 2 / 3 - 20, 
					bar.img_wholefishing.getWidth() / 3,
					bar.img_wholefishing.getHeight() / 4, 
					bar.img_wholefishing,
					bar.img_wholefishing.getWidth() / 3 - 10, 
					bar.img_wholefishing.getHeight() * 2 / 3 - 20);

		// 9
		if (wingpass > 9)
			UtilsBitmap.drawBitmap(bar.img_wholefishing, 0, 0, 0);

		if (showon) {
			switch (gogameNum) {
			case 0:
				UtilsBitmap.drawBitmap(gogame1, 0, Cons.SCR_H - gogame1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(gogame2, 0, Cons.SCR_H - gogame2.getHeight(), 0);
				break;
			default:
				break;
			}

			switch (goshopNum) {
			case 0:
				UtilsBitmap.drawBitmap(goshop1, Cons.SCR_W - goshop1.getWidth(), Cons.SCR_H - goshop1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(goshop2, Cons.SCR_W - goshop2.getWidth(), Cons.SCR_H - goshop2.getHeight(), 0);
				break;
			default:
				break;
			}

			switch (passnewsNum) {
			case 0:
				UtilsBitmap.drawBitmap(passnews1, (Cons.SCR_W - passnews1.getWidth()) >> 1, Cons.SCR_H
						- passnews1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(passnews2, (Cons.SCR_W - passnews2.getWidth()) >> 1, Cons.SCR_H
						- passnews2.getHeight(), 0);
				break;

			default:
				break;
			}
		}
		// Popup centred on screen: the level number in digit strip 1 and the target in strip 2,
		// each right-aligned at the x given to drawNum.
		if (popup) {
			UtilsBitmap.drawBitmap(img_passbg, (Cons.SCR_W - img_passbg.getWidth()) >> 1, (Cons.SCR_H - img_passbg
					.getHeight()) >> 1, 0);
			UtilsBitmap.drawBitmap(img_passworld, (Cons.SCR_W - img_passworld.getWidth()) >> 1, ((Cons.SCR_H - img_passworld
					.getHeight()) >> 1) - 50, 0);
			drawNum(wingpass, Cons.SCR_W / 2 - 3, ((Cons.SCR_H - img_passworld.getHeight()) >> 1) - 45, 1);
			UtilsBitmap.drawBitmap(img_aimiscore, Cons.SCR_W / 2 - img_aimiscore.getWidth(), ((Cons.SCR_H - img_aimiscore
					.getHeight()) >> 1) + 45, 0);

			drawNum(aimScore, Cons.SCR_W / 2 + main_img_num2.getWidth() * 6 / 9, ((Cons.SCR_H - img_aimiscore
					.getHeight()) >> 1) + 50, 2);
		}
		if (showshop) {

			bar.showMain();
			UtilsBitmap.println("ZZZ", "ZZZ");
		}
	}

	/**
	 * Draws the running level: background for bgshift, wheel, line and hook, HUD, bubbles and any
	 * caught fish, then bar's layer and the bottom bar. It also runs the level clock, so the win
	 * or loss decision is made here during drawing rather than in move.
	 */
	private void showRusRun() {

		switch (Pao_GameState) {
		case 0:
			break;
		case 1:
			switch (bgshift) {
			case 0:
				UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(img_bg1, 0, 0, 0);
				break;
			case 2:
				UtilsBitmap.drawBitmap(img_bg2, 0, 0, 0);
				break;
			default:
				break;
			}
			// The wheel animates only while a throw is past its first step; otherwise frame 1 of
			// the three is held.
			if (stepnum > 1 && moveaway)
				UtilsBitmap.drawClipBitmapOnPosition(img_wheel.getWidth() / 3 * wheelnum, 0, img_wheel.getWidth() / 3,
						img_wheel.getHeight(), img_wheel,
						Cons.SCR_W / 2 - img_wheel.getWidth() / 6 + addx + 1, Cons.SCR_H / 5 - addy
								- img_wheel.getHeight() / 2);

			else {
				UtilsBitmap
						.drawClipBitmapOnPosition(img_wheel.getWidth() / 3, 0, img_wheel.getWidth() / 3, img_wheel
								.getHeight(), img_wheel, Cons.SCR_W / 2 - img_wheel.getWidth() / 6 + addx + 1,
								Cons.SCR_H / 5 - addy - img_wheel.getHeight() / 2);
			}
			// Two one-pixel black lines side by side form the line from the pivot to the tip.
			Controller.paint.setColor(Color.BLACK);

			Controller.mS_Canvas.drawLine(Cons.SCR_W / 2 + addx, Cons.SCR_H / 5 - addy, movex,
					movey, Controller.paint);
			Controller.mS_Canvas.drawLine(Cons.SCR_W / 2 + addx + 1, Cons.SCR_H / 5 - addy,
					movex + 1, movey, Controller.paint);
			// The rotation passed is 360 - angle, which is 90 with the hook at rest.
			UtilsBitmap.drawRotateBitmap(img_hook, linex + hookNudge, liney, (int) (360 - angle), 1.0f, 1.0f, 0);

			// hookNudge is a horizontal nudge for the rotated hook sprite, chosen from 360 -
			// angle. It is set after the draw, so it takes effect from the next frame. At exactly
			// 60 no branch matches, and hookNudge keeps its old value.
			if (360 - angle > 120) {
				hookNudge = -2;
			} else if (360 - angle > 100) {
				hookNudge = -1;
			} else if (360 - angle > 90) {
				hookNudge = 1;
			} else if (360 - angle > 80) {
				hookNudge = 1;
			} else if (360 - angle > 60) {
				hookNudge = 3;
			} else if (360 - angle < 60) {
				hookNudge = 4;
			}

			UtilsBitmap.drawBitmap(iscorworld, 5, 10, 0);
			drawNum(iScore, 105 + 5, 15, 2);
			UtilsBitmap.drawBitmap(timeworld, 220, 10, 0);
			// Shown one below timeKeep, so the display reads 0 while the counter is still at 1.
			drawNum(timeKeep - 1, 300, 15, 2);
			UtilsBitmap.drawBitmap(aimiscoreworld, 5, 34, 0);
			drawNum(aimScore, 105 + 5, 40, 2);
			UtilsBitmap.drawBitmap(cutworld, 220, 34, 0);
			drawNum(wingpass, 300, 40, 2);

			/****************** 泡泡 **********************/
			for (int i = 0; i < 3; i++) {
				// Bubble i is shifted 40 pixels right or left. With three bubbles the starting
				// sign also flips between frames: +40, -40, +40 on one frame, then -40, +40, -40
				// on the next.
				UtilsBitmap.drawBitmap(img_papa, papax[i] + papamove * 40, papay[i], 0);
				if (papamove == 1)
					papamove = -1;
				else if (papamove == -1)
					papamove = 1;
			}
			// 画钩上鱼
			if (bar.caughtKind != 0 && hitok) {
				// A caught fish is drawn at the tip, half a hook height lower, only while the
				// harpoon retracts.
				bar.followDraw(movex, movey + img_hook.getHeight() / 2);
			}
			// timeKeep drops by one on each frame drawn while totalTally is a multiple of 15, so
			// one clock second is 15 ticks of Rus_move1.
			if ((totalTally % 15) == 0) {
				timeKeep--;
				if (timeKeep == 0) {
					// At time out, a score below aimScore loses; reaching the target exactly or
					// more wins.
					if (iScore < aimScore) {
						Pao_GameState = 3;
						lostBgshift = bgshift;
						movex = Cons.SCR_W / 2
								+ (int) ((numr + tempx) * Math.cos(Math.toRadians(angle)))
								+ addx;
						movey = Cons.SCR_H / 5
								- (int) ((numr + tempy) * Math.sin(Math.toRadians(angle)))
								- addy;
						Controller.gobacktime = true;
					} else {
						Pao_GameState = 4;
						wingpass++;
						// The next level gets 5 fewer seconds and a target multiplied by 2 minus a
						// tenth per cleared level. Going to level 2 gives 55 seconds and 1000 ×
						// 1.9 = 1900; going to level 3 gives 50 seconds and 1900 × 1.8 = 3420.
						timeKeep = 60 - (wingpass - 1) * 5;// 过关重置倒计时
						aimScore *= (2.0 - (wingpass - 1) * 1.0 / 10);
						//换背景
						bgshift++;
						// Backgrounds cycle 0, 1, 2 across levels.
						if (bgshift == 3)
							bgshift = 0;

						movex = Cons.SCR_W / 2
								+ (int) ((numr + tempx) * Math.cos(Math.toRadians(angle)))
								+ addx;
						movey = Cons.SCR_H / 5
								- (int) ((numr + tempy) * Math.sin(Math.toRadians(angle)))
								- addy;

						// 记录游戏，用于读取
						loadarr[0] = wingpass;
						// Saved after the increments above, in the order the loadarr field lists,
						// so a load resumes at the new level with its reset clock and raised
						// target.
						loadarr[1] = iScore;
						loadarr[2] = timeKeep;
						loadarr[3] = timenum;
						loadarr[4] = dienum;
						loadarr[5] = iscorenum;
						loadarr[6] = aimScore;
						Controller.saveProc(loadarr);

						Controller.gobacktime = true;
					}
					timeonec = true;
				}

			}
			// The popup stays for 15 frames. A penalty is shown as the dec3 image followed by 50,
			// because drawNum cannot draw a minus sign.
			if (addmoney) {
				popupTicks++;
				if (tempmoney == -50) {
					UtilsBitmap.drawBitmap(img_dec3, Cons.SCR_W / 2 - 20, 50, 0);
					drawNum(50, Cons.SCR_W / 2 + 20, 50, 2);

				} else {
					UtilsBitmap.drawBitmap(img_dec2, Cons.SCR_W / 2 - 20, 50, 0);
					drawNum(tempmoney, Cons.SCR_W / 2 + 20, 50, 2);
				}

				if (popupTicks % 15 == 0) {
					addmoney = false;
					popupTicks = 0;
				}
			}
			bar.showMain();

			// Bottom bar: the menu button on the left, then three prop buttons at three, two and
			// one widths from the right edge, each with its count drawn in digit strip 3.
			switch (main_menuNum) {
			case 0:
				UtilsBitmap.drawBitmap(main_menu1, 0, Cons.SCR_H - main_menu1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(main_menu2, 0, Cons.SCR_H - main_menu2.getHeight(), 0);
				break;
			default:
				break;
			}
			switch (daoju1Num) {
			case 0:
				UtilsBitmap.drawBitmap(daoju11, Cons.SCR_W - daoju11.getWidth() * 3, Cons.SCR_H - daoju11.getHeight()
						+ 10, 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(daoju12, Cons.SCR_W - daoju12.getWidth() * 3, Cons.SCR_H - daoju12.getHeight()
						+ 10, 0);
				break;
			default:
				break;
			}
			drawNum(dienum, Cons.SCR_W - daoju11.getWidth() * 2 - 15, Cons.SCR_H - 20, 3);
			switch (daoju2Num) {
			case 0:
				UtilsBitmap.drawBitmap(daoju21, Cons.SCR_W - daoju21.getWidth() * 2, Cons.SCR_H - daoju21.getHeight()
						+ 10, 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(daoju22, Cons.SCR_W - daoju22.getWidth() * 2, Cons.SCR_H - daoju22.getHeight()
						+ 10, 0);
				break;
			default:
				break;
			}
			drawNum(timenum, Cons.SCR_W - daoju11.getWidth() - 15, Cons.SCR_H - 20, 3);
			switch (daoju3Num) {
			case 0:
				UtilsBitmap.drawBitmap(daoju31, Cons.SCR_W - daoju31.getWidth(),
						Cons.SCR_H - daoju31.getHeight() + 10, 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(daoju32, Cons.SCR_W - daoju32.getWidth(),
						Cons.SCR_H - daoju32.getHeight() + 10, 0);
				break;
			default:
				break;
			}
			drawNum(iscorenum, Cons.SCR_W - 15, Cons.SCR_H - 20, 3);

			break;
		case 6:

			bar.showMain();
			break;
		default:
			break;
		}

	}

	/**
	 * Draws the pause overlay chosen by uikind: the four-button menu stacked around the screen's
	 * middle, the sound switch reflecting Set.bOpenMusic, the help text, or the yes/no return
	 * prompt.
	 */
	private void showRusPause() {
		UtilsBitmap.drawBitmap(img_guidbg, 0, 0, 0);
		switch (uikind) {
		case 0:
			switch (pausgameNum) {
			case 0:
				UtilsBitmap.drawBitmap(pausgame_on1, (Cons.SCR_W - pausgame_on1.getWidth()) >> 1, Cons.SCR_H / 2 - 40
						- pausgame_on1.getHeight() - pausset_on1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(pausgame_on2, (Cons.SCR_W - pausgame_on2.getWidth()) >> 1, Cons.SCR_H / 2 - 40
						- pausgame_on2.getHeight() - pausset_on1.getHeight(), 0);
				break;

			default:
				break;
			}
			switch (paussetNum) {
			case 0:
				UtilsBitmap.drawBitmap(pausset_on1, (Cons.SCR_W - pausset_on1.getWidth()) >> 1, Cons.SCR_H / 2 - 20
						- pausset_on1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(pausset_on2, (Cons.SCR_W - pausset_on2.getWidth()) >> 1, Cons.SCR_H / 2 - 20
						- pausset_on2.getHeight(), 0);
				break;

			default:
				break;
			}
			switch (paushelpNum) {
			case 0:
				UtilsBitmap.drawBitmap(paushelp_on1, (Cons.SCR_W - paushelp_on1.getWidth()) >> 1, Cons.SCR_H / 2, 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(paushelp_on2, (Cons.SCR_W - paushelp_on2.getWidth()) >> 1, Cons.SCR_H / 2, 0);
				break;

			default:
				break;
			}
			switch (pausbackNum) {
			case 0:
				UtilsBitmap.drawBitmap(pausback_on1, (Cons.SCR_W - pausback_on1.getWidth()) >> 1, Cons.SCR_H / 2 + 20
						+ paushelp_on1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(pausback_on2, (Cons.SCR_W - pausback_on2.getWidth()) >> 1, Cons.SCR_H / 2 + 20
						+ paushelp_on1.getHeight(), 0);
				break;

			default:
				break;
			}
			break;
		case 1:
			UtilsBitmap.drawBitmap(yysetword, 10, Cons.SCR_H / 2, 0);

			// With music off, a button is drawn only when closeNum2 is 1; it starts at 1 and is
			// not changed in this class.
			if (!Set.bOpenMusic) {
				switch (closeNum2) {
				case 1:
					UtilsBitmap.drawBitmap(closebutton2, yysetword.getWidth() + 20, Cons.SCR_H / 2
							+ yxsetword.getHeight() / 2 - closebutton2.getHeight() / 2, 0);
					break;

				default:
					break;
				}

			} else {
				switch (openNum2) {
				case 0:
					UtilsBitmap.drawBitmap(openbutton1, yysetword.getWidth() + 20, Cons.SCR_H / 2
							+ yxsetword.getHeight() / 2 - openbutton1.getHeight() / 2, 0);
					break;
				case 1:
					UtilsBitmap.drawBitmap(openbutton2, yysetword.getWidth() + 20, Cons.SCR_H / 2
							+ yxsetword.getHeight() / 2 - openbutton1.getHeight() / 2, 0);
					break;

				default:
					break;
				}

			}
			switch (backNum) {
			case 0:
				UtilsBitmap.drawBitmap(back1, Cons.SCR_W - back1.getWidth(), Cons.SCR_H - back1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(back2, Cons.SCR_W - back2.getWidth(), Cons.SCR_H - back2.getHeight(), 0);
				break;
			default:
				break;
			}

			break;
		case 2:
			UtilsText.showMBTXT(20, 50, 30, 3, 3, Cons.SCR_W - 40, Cons.SCR_H - 50, 20, helpText, Color.BLUE, Color.WHITE);
			switch (backNum) {
			case 0:
				UtilsBitmap.drawBitmap(back1, Cons.SCR_W - back1.getWidth(), Cons.SCR_H - back1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(back2, Cons.SCR_W - back2.getWidth(), Cons.SCR_H - back2.getHeight(), 0);
				break;
			default:
				break;
			}

			break;
		case 3:
			UtilsBitmap.drawBitmap(gomenu_bg, (Cons.SCR_W - gomenu_bg.getWidth()) >> 1, (Cons.SCR_H - gomenu_bg
					.getHeight()) >> 1, 0);

			switch (lost_yesNum) {
			case 0:
				UtilsBitmap.drawBitmap(lost_yes1, 0, Cons.SCR_H - lost_yes1.getHeight(), 0);
				System.out.println("yes");
				break;
			case 1:
				UtilsBitmap.drawBitmap(lost_yes2, 0, Cons.SCR_H - lost_yes2.getHeight(), 0);
				break;

			default:
				break;
			}

			switch (lost_noNum) {
			case 0:
				UtilsBitmap.drawBitmap(lost_no1, Cons.SCR_W - lost_no1.getWidth(), Cons.SCR_H - lost_no1.getHeight(), 0);
				System.out.println("no");
				break;
			case 1:
				UtilsBitmap.drawBitmap(lost_no2, Cons.SCR_W - lost_no2.getWidth(), Cons.SCR_H - lost_no2.getHeight(), 0);

				break;

			default:
				break;
			}

			break;

		default:
			break;

		}

	}

	int wonBgshift = 0;

	/**
	 * Draws the loss screen over the background the level had; only losesos 2 draws the message
	 * and the yes/no buttons, and Enter sets it to 2.
	 */
	private void showRusLost() {

		switch (lostBgshift) {
		case 0:
			UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
			break;
		case 1:
			UtilsBitmap.drawBitmap(img_bg1, 0, 0, 0);
			break;
		case 2:
			UtilsBitmap.drawBitmap(img_bg2, 0, 0, 0);
			break;
		default:
			break;
		}
		switch (losesos) {
		case 2:

			UtilsBitmap.drawBitmap(lost_word, (Cons.SCR_W - lost_word.getWidth()) >> 1, (Cons.SCR_H - lost_word
					.getHeight()) >> 1, 0);

			switch (lost_yesNum) {
			case 0:
				UtilsBitmap.drawBitmap(lost_yes1, 0, Cons.SCR_H - lost_no1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(lost_yes2, 0, Cons.SCR_H - lost_no1.getHeight(), 0);
				break;

			default:
				break;
			}

			switch (lost_noNum) {
			case 0:
				UtilsBitmap.drawBitmap(lost_no1, Cons.SCR_W - lost_no1.getWidth(), Cons.SCR_H - lost_no1.getHeight(), 0);
				break;
			case 1:
				UtilsBitmap.drawBitmap(lost_no2, Cons.SCR_W - lost_no2.getWidth(), Cons.SCR_H - lost_no2.getHeight(), 0);

				break;

			default:
				break;
			}

			break;

		default:
			break;
		}

	}

	/**
	 * Draws the win panel with the score reached and the next target; both numbers are
	 * right-aligned 60 pixels inside the panel's right edge.
	 */
	private void showRusWin() {
		// bgshift has already advanced for the next level when the win screen draws, so the
		// cleared level's background is bgshift - 1. When bgshift has wrapped to 0, it is the
		// last one, 2.
		if (bgshift > 0) {
			wonBgshift = bgshift - 1;
		} else {
			wonBgshift = 2;
		}

		switch (wonBgshift) {
		case 0:
			UtilsBitmap.drawBitmap(img_bg, 0, 0, 0);
			break;
		case 1:
			UtilsBitmap.drawBitmap(img_bg1, 0, 0, 0);
			break;
		case 2:
			UtilsBitmap.drawBitmap(img_bg2, 0, 0, 0);
			break;
		default:
			break;
		}

		UtilsBitmap.drawBitmap(img_passbg, (Cons.SCR_W - img_passbg.getWidth()) >> 1, (Cons.SCR_H - img_passbg
				.getHeight()) >> 1, 0);

		UtilsBitmap.drawBitmap(img_win, (Cons.SCR_W - img_win.getWidth()) >> 1, ((Cons.SCR_H - img_win.getHeight()) >> 1) - 20,
				0);

		UtilsBitmap.drawBitmap(img_frontiscore, Cons.SCR_W / 2 - img_frontiscore.getWidth(), ((Cons.SCR_H - img_frontiscore
				.getHeight()) >> 1) + 20, 0);
		drawNum(iScore, ((Cons.SCR_W - img_passbg.getWidth()) >> 1) + img_passbg.getWidth()
				- 60, ((Cons.SCR_H - img_frontiscore.getHeight()) >> 1) + 25, 2);
		UtilsBitmap.drawBitmap(img_nextiscore, Cons.SCR_W / 2 - img_frontiscore.getWidth(), ((Cons.SCR_H - img_frontiscore
				.getHeight()) >> 1) + 60, 0);
		drawNum(aimScore, ((Cons.SCR_W - img_passbg.getWidth()) >> 1) + img_passbg.getWidth()
				- 60, ((Cons.SCR_H - img_frontiscore.getHeight()) >> 1) + 65, 2);

	}

	/**
	 * Per-tick logic for the current state; only the running state does anything, in Rus_move1.
	 */
	public void move(int action) {

		switch (Pao_GameState) {
		case 0:

			Rus_move0(action);
			break;
		case 1:

			Rus_move1(action);
			break;
		case 2:

			Rus_move2(action);
			break;
		case 3:

			Rus_move3(action);
			break;
		case 4:

			Rus_move4(action);
			break;
		default:
			break;

		}

	}

	/************************** 操作设计 *****************************/
	private void Rus_move0(int action) {

	}

	public int closeNum1 = 1, closeNum2 = 1;
	/**
	 * Index of the current level background, 0 to 2; it advances on each win and is reset to 0
	 * when a loss returns to the menu.
	 */
	private int bgshift;

	/**
	 * One tick of play: raise the bubbles, test, extend or retract the harpoon and score,
	 * recompute the tip and probes, let bar update, then apply a prop action. The hit test uses
	 * probes computed at the end of the previous tick, and the tip is computed only after stepnum
	 * changes.
	 */
	private void Rus_move1(int action) {

		totalTally++;

		// Any bubble above y 120 triggers a respawn pass over all three.
		for (int i = 0; i < 3; i++) {
			papay[i] -= 3;
			if (papay[i] < 120) { // 设置泡泡生成的合理高度
				makepaopao();
			}
		}

		if (moveaway) {
			// The checks stop at the first hit: screen edge first, then the probe 2 pixels left,
			// the probe itself, and the probe 2 pixels right.
			if (!hitok) {
				if (!hitok)
					hitok = hookHit();// 鱼叉是否碰到屏幕边缘
				if (!hitok)
					hitok = bar.impactTest(hitX1 - 2, hitY2);// 碰撞检测测试
				if (!hitok)
					hitok = bar.impactTest(hitX1, hitY1);// 碰撞检测测试
				if (!hitok)
					hitok = bar.impactTest(hitX1 + 2, hitY2);// 碰撞检测测试
				if (hitok) {
					// Sets the retract speed for each kind in bar.caughtKind; a smaller backstep
					// means more ticks to reel in. caughtKind 0 (nothing caught, as after an edge
					// hit) retracts at 8.
					if (bar.caughtKind == 7)
						backstep = 3;
					if (bar.caughtKind == 6)
						backstep = 5;
					if (bar.caughtKind == 5)
						backstep = 4;
					if (bar.caughtKind == 4)
						backstep = 1;
					if (bar.caughtKind == 3)
						backstep = 2;
					if (bar.caughtKind == 2)
						backstep = 4;
					if (bar.caughtKind == 1)
						backstep = 6;
					if (bar.caughtKind == 0)
						backstep = 8;

					// Rescales stepnum so the new speed keeps the tip where it is. With gostep 8,
					// backstep 4 and stepnum 10, 8*120/4 = 240 and 10*240/120 = 20, so 4*20 = 80 =
					// 8*10. With gostep 8, the 960 divides evenly by every backstep chosen above.
					stepnum = (stepnum * (gostep * 120 / backstep) / 120);
					tempx = backstep * stepnum;
					tempy = backstep * stepnum;
				} else {
					// Still extending: the length grows by gostep per step.
					tempx = gostep * stepnum;
					tempy = gostep * stepnum;
				}

				hitX1 = 0;
				hitY1 = 0;
				hitY2 = 0;

			} else {
				// Already retracting: the length is backstep per remaining step.
				tempx = backstep * stepnum;
				tempy = backstep * stepnum;
			}

		}
		// 改变状态 动态

		if (moveaway) {
			wheelnum++;
			if (wheelnum == 3)
				wheelnum = 0;
			if (hitok == false) {
				// stepnum counts up while extending and down while retracting; the length set
				// above was computed before this change, so it trails stepnum by one tick.
				stepnum++;
			} else if (hitok == true) {
				stepnum--;
				// Retraction is finished: reset to the idle hook, score the catch, then clear
				// bar.caughtKind so the next throw starts empty.
				if (stepnum == 0) {
					Controller.gobacktime = true;
					gostep = 8;
					backstep = 8;
					stepnum = 1;
					moveaway = false;
					hitok = false;

					switch (bar.caughtKind) {
					case 1:
						// Each kind adds a base value plus 10 per score prop used this level
						// (scorePropsUsed). tempmoney repeats the gain for the popup.
						iScore += (scorePropsUsed * 10 + 50);
						tempmoney = (scorePropsUsed * 10 + 50);
						addmoney = true;
						break;
					case 2:
						iScore += (scorePropsUsed * 10 + 150);
						tempmoney = (scorePropsUsed * 10 + 150);
						addmoney = true;
						break;
					case 3:
						iScore += (scorePropsUsed * 10 + 300);
						tempmoney = (scorePropsUsed * 10 + 300);
						addmoney = true;
						break;
					case 4:
						iScore += (scorePropsUsed * 10 + 550);
						tempmoney = (scorePropsUsed * 10 + 550);
						addmoney = true;
						break;
					case 5:
						iScore += (scorePropsUsed * 10 + 15);
						tempmoney = (scorePropsUsed * 10 + 15);
						addmoney = true;
						break;
					case 6:
						iScore += (scorePropsUsed * 10 + 10);
						tempmoney = (scorePropsUsed * 10 + 10);
						addmoney = true;
						break;
					case 7:
						// The penalty kind takes 50 when the score allows it and shows -50; below
						// 50 the score drops to 0 with no popup.
						if (iScore >= 50) {
							iScore -= 50;
							tempmoney = -50;
							addmoney = true;
						} else {
							iScore = 0;
						}
						break;
					}
					bar.caughtKind = 0;
				}
			}

		}

		// Places the hook tip in polar form around the pivot (SCR_W/2 + addx, SCR_H/5 - addy),
		// with angle in degrees and radius numr + tempx. The y term is subtracted because screen
		// y grows downward. At angle 270, cos is about 0 and sin is -1, so the tip sits numr +
		// tempy pixels straight below the pivot.
		movex = Cons.SCR_W / 2 + (int) ((numr + tempx) * Math.cos(Math.toRadians(angle))) + addx;
		movey = Cons.SCR_H / 5 - (int) ((numr + tempy) * Math.sin(Math.toRadians(angle))) - addy;
		// The hook sprite is centred on the tip horizontally and placed an eighth of its height
		// above it.
		linex = movex - img_hook.getWidth() / 2;
		liney = movey - img_hook.getHeight() / 8;

		// Sets the collision probe 4 pixels beyond the extended length along the current angle,
		// and the height of the two probes 2 pixels beside it, only while extending. They are
		// zeroed after each test.
		if (moveaway && hitok == false) {
			hitX1 = Cons.SCR_W / 2 + addx
					+ (int) ((numr + stepnum * gostep + 4) * Math.cos(Math.toRadians(angle)));
			hitY1 = Cons.SCR_H / 5 - addy
					- (int) ((numr + stepnum * gostep + 4) * Math.sin(Math.toRadians(angle)));
			hitY2 = hitY1;
		}

		bar.detection();
		bar.move(action);
		// Actions 101, 102 and 103 are the prop buttons; any other value, such as the 0 passed on
		// a loaded start or a retry, uses none.
		switch (action) {
		case 101:

			if (hitok && dienum > 0) {// 丢弃钩上的鱼
				bar.caughtKind = 0;
				// Applies the same rescale for the switch to backstep 8 after dropping the catch,
				// so the remaining length is kept. With backstep 2 and stepnum 40, 2*120/8 = 30
				// and 40*30/120 = 10, so 8*10 = 80 = 2*40. This must run before backstep is
				// overwritten, because it reads the old speed. A catch a few steps from the boat
				// keeps one step, which the next tick reels in.
				stepnum = Math.max(1, stepnum * (backstep * 120 / 8) / 120);
				backstep = 8;
				dienum--;
			}
			break;
		case 102:

			// Action 102 turns one score prop into +10 on every later catch. scorePropsUsed is
			// reset to 0 at level start and on retry.
			if (iscorenum > 0) {
				scorePropsUsed++;
				iscorenum--;

			}
			UtilsBitmap.println("AAA", "AA" + Controller.gobacktime);
			break;
		case 103:

			// Action 103 spends a time prop for 30 more seconds on the clock.
			if (timenum > 0) {
				timeKeep += 30;
				timenum--;
			}
			break;
		}

	}

	private void Rus_move2(int action) {

	}

	private void Rus_move3(int action) {

	}

	private void Rus_move4(int action) {

	}

	/***************************************************/

	public void exeLeftSoftKey() {

		// Left key per state: starts a level from the level screen, pauses during play, confirms
		// in pause sub-screens, retries after a loss, or buys an item in the shop state.
		switch (Pao_GameState) {
		case 0:// logo

			// A fresh start resets the hook to rest and sets the clock for wingpass, for example
			// 50 seconds for level 3.
			if (!fromSave) {
				bar.Bao_GameState = wingpass;
				timeKeep = 60 - (wingpass - 1) * 5;
				Pao_GameState = 1;
				gostep = 8;
				backstep = 8;
				moveaway = false;
				stepnum = 1;
				hitok = false;
				angle = 270;
				hook_position = 0;
				stepnum = 1;
				bar.caughtKind = 0;
				tempx = 0;
				tempy = 0;

				bar.getMap();
			} else {
				fromSave = false;
				// With a save pending but canLoad false, the level starts without resetting the
				// hook or the clock.
				if (!Controller.canLoad()) {
					bar.Bao_GameState = wingpass;
					Pao_GameState = 1;
					bar.getMap();
				} else {
					// The loaded path resets the hook and runs one tick with no action so the
					// bubbles and tip get positions. It then sets the clock for wingpass.
					bar.showdie = 1;
					bar.showtime = 1;
					bar.showiscore = 1;
					/**************************************************/
					Pao_GameState = 1;
					gostep = 8;
					backstep = 8;
					moveaway = false;
					stepnum = 1;
					hitok = false;
					angle = 270;
					hook_position = 0;
					stepnum = 1;
					bar.caughtKind = 0;
					tempx = 0;
					tempy = 0;
					this.Rus_move1(0);
					timeKeep = 60 - (wingpass - 1) * 5;
					bar.Bao_GameState = wingpass;
					bar.getMap();

				}

			}
			UtilsBitmap.println("TTTT", "T" + timeKeep);
			// Snapshot for retry: score, time and prop counts as the level begins.
			temtime = timeKeep;
			tempiscore = iScore;
			tempropis = iscorenum;
			tempropdie = dienum;
			temproptime = timenum;

			movex = Cons.SCR_W / 2 + (int) ((numr + tempx) * Math.cos(Math.toRadians(angle))) + addx;
			movey = Cons.SCR_H / 5 - (int) ((numr + tempy) * Math.sin(Math.toRadians(angle))) - addy;
			scorePropsUsed = 0;

			break;
		case 1:// run
			Pao_GameState = 2;
			break;
		case 2:// pas
			// In the sound screen the left key returns straight to play; in the return prompt it
			// asks to leave for the menu.
			if (uikind == 1) {
				uikind = 0;
				uinum = 0;
				Pao_GameState = 1;
			}

			if (uikind == 3) {
				returnmenu = true;
				Controller.gobacktime = true;
			}

			break;
		case 3:
			// A retry restores the snapshot from level start, so score, time and props spent in
			// the failed attempt come back; wingpass and aimScore stay as they are.
			if (losesos == 2) {
				iScore = tempiscore;
				timeKeep = temtime;
				iscorenum = tempropis;
				dienum = tempropdie;
				timenum = temproptime;
				bar.Bao_GameState = wingpass;
				bar.showdie = 1;
				bar.showtime = 1;
				bar.showiscore = 1;
				Pao_GameState = 1;
				gostep = 8;
				backstep = 8;
				moveaway = false;
				stepnum = 1;
				hitok = false;
				angle = 270;
				hook_position = 0;
				bar.caughtKind = 0;
				tempx = 0;
				tempy = 0;
				this.Rus_move1(0);
				bar.getMap();
				losesos = 2;
				movex = Cons.SCR_W / 2 + (int) ((numr + tempx) * Math.cos(Math.toRadians(angle))) + addx;
				movey = Cons.SCR_H / 5 - (int) ((numr + tempy) * Math.sin(Math.toRadians(angle))) - addy;
				scorePropsUsed = 0;
			}

			break;
		case 6:// 商店
			// Purchases need the score strictly above the price: item 0 costs 50 for a drop prop,
			// item 1 costs 300 for a time prop, and item 2 costs 150 for a score prop. With
			// exactly 50, nothing is bought.
			switch (bar.electx) {
			case 0:
				if (iScore > 50) {
					dienum++;
					iScore -= 50;
				}
				break;
			case 1:
				if (iScore > 300) {
					timenum++;
					iScore -= 300;
				}
				break;
			case 2:
				if (iScore > 150) {
					iscorenum++;
					iScore -= 150;
				}

				break;
			}

			break;

		}

	}

	/***************************************************/
	public void exeRightSoftKey() {
		// Right key: on the level screen it toggles bar.Bao_GameState between 0 and wingpass. In
		// any pause sub-screen it returns to the pause menu, and after a loss it leaves for the
		// menu with the first background.
		switch (Pao_GameState) {
		case 0:

			if (bar.Bao_GameState==0) {
				bar.Bao_GameState = wingpass;
			} else if (bar.Bao_GameState!=0) {
				bar.Bao_GameState = 0;
			}
			
			
			break;
		case 2:

			if (uikind == 1) {
				uikind = 0;
				uinum = 0;

			}
			if (uikind == 2) {
				uikind = 0;
				uinum = 0;

			}
			if (uikind == 3) {
				uikind = 0;
				uinum = 0;

			}

			break;
		case 3:
			if (losesos == 2) {
				bgshift=0;
				returnmenu = true;

			}

			break;
		}
	}

	/***************************************************/
	public void exeEnterSoftKey() {
		// Enter: toggles the level popup, launches the harpoon, picks the pause entry, shows the
		// loss buttons, or after a win reloads the shop and the images and goes back to the level
		// screen.
		switch (Pao_GameState) {
		case 0:
			if (popup) {
				popup = false;
			} else {
				popup = true;
			}
			break;
		case 1:
			// Setting moveaway again during a throw changes nothing, so a throw cannot be
			// restarted while it is out.
			moveaway = true;
			break;
		case 2:
			switch (uinum) {
			case 0:
				Pao_GameState = 1;
				uinum = 0;
				break;
			case 1:
				uikind = 1;
				break;
			case 2:
				uikind = 2;
				break;
			case 3:
				uikind = 3;
				break;
			}

			break;
		case 3:
			losesos = 2;

			break;

		case 4:// 显示过关

			bar.loadshop();
			loadRes();
			Pao_GameState = 0;

			break;
		}
	}

	/***************************************************/
	private void loadRes() {

		// Loads every bitmap in turn. If a load throws, the trace is printed and loading stops
		// there, so fields after it keep their previous values, which are null on the first call.
		try {
			img_passworld = UtilsBitmap.creatBitmap("/passworld.png");
			img_aimiscore = UtilsBitmap.creatBitmap("/aimiscore.png");

			gogame1 = UtilsBitmap.creatBitmap("/gogame1.png");
			gogame2 = UtilsBitmap.creatBitmap("/gogame2.png");
			goshop1 = UtilsBitmap.creatBitmap("/goshop1.png");
			goshop2 = UtilsBitmap.creatBitmap("/goshop2.png");
			passnews1 = UtilsBitmap.creatBitmap("/passnews1.png");
			passnews2 = UtilsBitmap.creatBitmap("/passnews2.png");

			img_passbg = UtilsBitmap.creatBitmap("/passbg.png");
			img_num1 = UtilsBitmap.creatBitmap("/num1.png");
			img_num2 = UtilsBitmap.creatBitmap("/num2.png");
			img_reachiscore = UtilsBitmap.creatBitmap("/reachiscore.png");
			img_nextiscore = UtilsBitmap.creatBitmap("/nextiscore.png");
			img_frontiscore = UtilsBitmap.creatBitmap("/frontiscore.png");

			img_bg = UtilsBitmap.creatBitmap("/main_bg.png");
			img_bg1 = UtilsBitmap.creatBitmap("/main_bg1.png");
			img_bg2 = UtilsBitmap.creatBitmap("/main_bg2.png");
			img_hook = UtilsBitmap.creatBitmap("/img_hook.png");

			img_num2 = UtilsBitmap.creatBitmap("/num2.png");
			img_num3 = UtilsBitmap.creatBitmap("/num3.png");
			img_num4 = UtilsBitmap.creatBitmap("/num4.png");
			img_win = UtilsBitmap.creatBitmap("/win_bg.png");

			img_dec2 = UtilsBitmap.creatBitmap("/dec2.png");
			img_dec3 = UtilsBitmap.creatBitmap("/dec3.png");

			img_wheel = UtilsBitmap.creatBitmap("/wheel.png");

			smallporp = UtilsBitmap.creatBitmap("/porp.png");
			iscorworld = UtilsBitmap.creatBitmap("/iscoreworld.png");
			aimiscoreworld = UtilsBitmap.creatBitmap("/aimiscoreworld.png");
			cutworld = UtilsBitmap.creatBitmap("/cutworld.png");
			timeworld = UtilsBitmap.creatBitmap("/timeworld.png");

			img_papa = UtilsBitmap.creatBitmap("/papa.png");
			img_passbg1 = UtilsBitmap.creatBitmap("/guidbg.png");

			main_img_num1 = UtilsBitmap.creatBitmap("/num1.png");
			main_img_num2 = UtilsBitmap.creatBitmap("/num2.png");
			main_img_num3 = UtilsBitmap.creatBitmap("/num3.png");
			main_menu1 = UtilsBitmap.creatBitmap("/main_menu1.png");

			main_menu2 = UtilsBitmap.creatBitmap("/main_menu2.png");

			daoju11 = UtilsBitmap.creatBitmap("/daoju11.png");
			daoju12 = UtilsBitmap.creatBitmap("/daoju12.png");

			daoju21 = UtilsBitmap.creatBitmap("/daoju21.png");
			daoju22 = UtilsBitmap.creatBitmap("/daoju22.png");

			daoju31 = UtilsBitmap.creatBitmap("/daoju31.png");
			daoju32 = UtilsBitmap.creatBitmap("/daoju32.png");

			/********** pause ************/
			img_guidbg = UtilsBitmap.creatBitmap("/img_guidbg.png");

			pausgame_on1 = UtilsBitmap.creatBitmap("/pausgame_on1.png");
			pausgame_on2 = UtilsBitmap.creatBitmap("/pausgame_on2.png");

			pausset_on1 = UtilsBitmap.creatBitmap("/pausset_on1.png");
			pausset_on2 = UtilsBitmap.creatBitmap("/pausset_on2.png");

			paushelp_on1 = UtilsBitmap.creatBitmap("/paushelp_on1.png");
			paushelp_on2 = UtilsBitmap.creatBitmap("/paushelp_on2.png");

			pausback_on1 = UtilsBitmap.creatBitmap("/pausback_on1.png");
			pausback_on2 = UtilsBitmap.creatBitmap("/pausback_on2.png");
			/************************************************/
			back1 = UtilsBitmap.creatBitmap("/back1.png");
			back2 = UtilsBitmap.creatBitmap("/back2.png");

			/******************************************************/

			openbutton1 = UtilsBitmap.creatBitmap("/openbutton1.png");
			openbutton2 = UtilsBitmap.creatBitmap("/openbutton2.png");

			closebutton1 = UtilsBitmap.creatBitmap("/closebutton1.png");
			closebutton2 = UtilsBitmap.creatBitmap("/closebutton2.png");
			yysetword = UtilsBitmap.creatBitmap("/yysetword.png");
			yxsetword = UtilsBitmap.creatBitmap("/yxsetword.png");

			/**********************************************/
			gomenu_bg = UtilsBitmap.creatBitmap("/gomenu_bg.png");
			lost_word = UtilsBitmap.creatBitmap("/lost_word.png");

			lost_yes1 = UtilsBitmap.creatBitmap("/yyon1.png");
			lost_yes2 = UtilsBitmap.creatBitmap("/yyon2.png");

			lost_no1 = UtilsBitmap.creatBitmap("/yyoff1.png");
			lost_no2 = UtilsBitmap.creatBitmap("/yyoff2.png");

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/***************************************************/
	public void cleanRes() {
		// Only asks the VM to collect garbage; no bitmap field is cleared here.
		System.gc();
	}

	// 数据分割，类似字符串分割,以逗号分割,
	private void splitGameData(String data) {
		// Cuts data into 20 comma-separated fields and passes each, with its index, to
		// setGameData; the last field takes the rest of the string. It needs at least 19 commas,
		// because with fewer, indexOf returns -1 and substring throws. For "1,2,...,20", field 0
		// is "1" and field 19 is "20".
		int splitPos = 0;
		int comaPos = 0;
		// 按逗号分割出20个数据,逐个交给setGameData处理
		for (int i = 0; i < 20; i++) {
			comaPos = data.indexOf(",", comaPos);
			String value;
			if (i == 19) {
				value = data.substring(splitPos, data.length());
			} else {
				value = data.substring(splitPos, comaPos);
			}
			setGameData(value, i);
			// Steps past the comma so the next search and the next field both start after it.
			comaPos++;
			splitPos = comaPos;
		}
	}

	private void setGameData(String value, int i) {
		switch (i) {

		}
	}

	private boolean IsGameOver() {
		return false;
	}

	// 鱼叉于坐标点角度
	public double giveangle(float eventx, float eventy, int pointx, int pointy)// 钓竿摆动角度

	{
		// Returns the angle in degrees between horizontal and the line from (pointx, pointy) to
		// the touch, from -90 to 90. Both sides divide by a non-negative horizontal distance, so
		// mirrored touches give the same value and the caller must compare eventx with pointx to
		// tell sides. Touch (100, 200) or (300, 200) with point (200, 100) gives atan(1) = 45.
		// Equal x divides by zero in float, giving ±90, or NaN when the points coincide.
		double count = 0.00;
		if (eventx <= pointx) {
			count = (Math.atan((eventy - pointy) / (pointx - eventx))) * 180 / Math.PI;// 左

		} else {
			count = (Math.atan((eventy - pointy) / (eventx - pointx))) * 180 / Math.PI;
		}
		UtilsBitmap.println("WSW", "WSW" + count);
		return count;
	}

	// 鱼叉是否碰到屏幕边缘
	private boolean hookHit() {
		// Counts as an edge hit when the hook sprite crosses the left or right edge or reaches the
		// bottom bar, whose height comes from main_menu1; the top edge is not tested.
		if (linex < 0 || linex + img_hook.getWidth() > Cons.SCR_W
				|| liney + img_hook.getHeight() > Cons.SCR_H - main_menu1.getHeight()) {
			return true;
		}
		return false;
	}

	// 绘制金额数字
	public void drawNum(int num, int x, int y, int ds) {
		// Draws num right-aligned, with its last digit at x. Each digit is a tenth-wide slice of a
		// ten-digit strip, placed from the least significant digit leftward, one slice width
		// apart, and ds 1, 2 or 3 picks the strip. For 305 with slices 10 wide, 5 is drawn at x, 0
		// at x-10 and 3 at x-20. Zero draws a single 0; negative numbers and other ds values draw
		// nothing.
		int ss = 0;
		switch (ds) {
		case 1:
			if (num == 0) {
				UtilsBitmap.drawClipBitmapOnPosition(0, 0, main_img_num1.getWidth() / 10, main_img_num1.getHeight(),
						main_img_num1, x - (main_img_num1.getWidth() / 10) * ss, y);
			}

			while (num > 0) {
				int temp = num % 10; // 求余 得到个位数
				UtilsBitmap.drawClipBitmapOnPosition((main_img_num1.getWidth() * temp) / 10, 0,
						main_img_num1.getWidth() / 10, main_img_num1.getHeight(), main_img_num1, x
								- (main_img_num1.getWidth() / 10) * ss, y);
				num = num / 10; // 去掉个位
				ss++;
			}
			break;
		case 2:
			if (num == 0) {
				UtilsBitmap.drawClipBitmapOnPosition(0, 0, main_img_num2.getWidth() / 10, main_img_num2.getHeight(),
						main_img_num2, x - (main_img_num2.getWidth() / 10) * ss, y);
			}
			while (num > 0) {
				int temp = num % 10; // 求余 得到个位数
				UtilsBitmap.drawClipBitmapOnPosition((main_img_num2.getWidth() * temp) / 10, 0,
						main_img_num2.getWidth() / 10, main_img_num2.getHeight(), main_img_num2, x
								- (main_img_num2.getWidth() / 10) * ss, y);
				num = num / 10; // 去掉个位
				ss++;
			}
			break;
		case 3:
			if (num == 0) {
				UtilsBitmap.drawClipBitmapOnPosition(0, 0, main_img_num3.getWidth() / 10, main_img_num3.getHeight(),
						main_img_num3, x - (main_img_num3.getWidth() / 10) * ss, y);
			}
			while (num > 0) {
				int temp = num % 10; // 求余 得到个位数
				UtilsBitmap.drawClipBitmapOnPosition((main_img_num3.getWidth() * temp) / 10, 0,
						main_img_num3.getWidth() / 10, main_img_num3.getHeight(), main_img_num3, x
								- (main_img_num3.getWidth() / 10) * ss, y);
				num = num / 10; // 去掉个位
				ss++;
			}
			break;
		}

	}

	private void makepaopao() {
		// Respawns each bubble at or above y 120, with x from 20 to 279 and y from SCR_H-100 to
		// SCR_H-51. The unsigned shift clears the sign bit, so the remainders are never negative.
		for (int i = 0; i < 3; i++) {
			if (papay[i] <= 120) {
				papax[i] = (((myrand.nextInt()) >>> 1) % 260) + 20;
				papay[i] = (((myrand.nextInt()) >>> 1) % 50) + Cons.SCR_H - 100;
			}
		}
	}

}
