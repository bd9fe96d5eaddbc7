/*
 * Runs a game on a SurfaceView. A background thread loops roughly every 30 ms: it locks the
 * surface, rescales, lets the current screen draw, then stretches a fixed-size off-screen bitmap
 * over the whole view. Touch events are mapped into that bitmap's coordinate space and hit-tested
 * against button rectangles. A press sets a screen object's pressed flag; a release sets the
 * action code, which the next frame's paint pass reads and usually resets to 0. Screens change
 * through the go* methods, which set current_scr, clear action and build a fresh screen object.
 * Game data is saved as comma-separated integer lists in a Properties file on external storage,
 * and as counters and a string in SharedPreferences.
 */
package com.example.android.zygs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Serves as the surface's callback and as the drawing thread's Runnable. The static fields are
 * shared state: other game classes reach the canvas, paint, context and input switch through them.
 */
public class Controller extends SurfaceView implements SurfaceHolder.Callback,Runnable {
	// 常量区
	public final static String CLASS_NAME = "Controller";
	/**
	 * SharedPreferences file name used by saveNum, loadNum, saveString and loadString.
	 */
	public final static String PREFNAME = "DATA_PREF";
	// 私有成员变量
	private volatile boolean isLoop = false;
	// 公有成员变量
	public static Paint paint = null;
	/**
	 * Holds the canvas locked for the current frame; it is only valid between lockCanvas and
	 * unlockCanvasAndPost in modelViewControl.
	 */
	public static Canvas canvas = null;
	public static Matrix matrix = null;
	public static Context context;
	/**
	 * Offsets applied with canvas.translate to each locked frame before the scaled bitmap is
	 * drawn.
	 */
	public static int rollX = 0, rollY = 0;
	/**
	 * Global input switch. When false, onTouchEvent ignores every event. The guide's back button
	 * clears it, and menu_scr_Paint action 0 and main_scr_Paint action 8888 set it again.
	 */
	public static boolean bResponse = true;
	/**
	 * Gates the aiming tap while the game is in state 1. That tap sets it to false, and this class
	 * never sets it back to true.
	 */
	public static boolean gobacktime = true;
	/**
	 * Holder of this view's surface; modelViewControl locks and posts frames through it.
	 */
	SurfaceHolder gSurfaceHolder = null;
	
	/**
	 * Single music manager shared by every screen; the constructor, set_scr_Paint and the in-game
	 * sound toggle start and stop its player.
	 */
	public static MPlayerManager myMusic = new MPlayerManager();
	// 手机参数
	static int Ms_Width = 0;
	/**
	 * Logical screen size, copied from Cons.SCR_W and Cons.SCR_H. The off-screen bitmap is created
	 * at this size, and touch coordinates are scaled into it.
	 */
	static int Ms_height = 0;
	/**
	 * Off-screen canvas bound to mS_Bitmap in the constructor.
	 */
	public static Canvas mS_Canvas;
	/**
	 * Off-screen bitmap at logical size; each frame draws it into mS_RectF on the real canvas.
	 */
	public Bitmap mS_Bitmap;
	/**
	 * View-to-logical scale factors, recomputed every frame by WindowsMaxMin. Example: a
	 * 960-pixel-wide view over a 480-wide bitmap gives 2.0.
	 */
	public static float Ms_Sc_W;
	public static float Ms_Sc_H;
	/**
	 * Destination rectangle on the real canvas for the scaled bitmap; set each frame by
	 * WindowsMaxMin.
	 */
	RectF mS_RectF;

	// 游戏各部分
	public static int counter;// 主进程循环计数器
	/**
	 * Screen code chosen by the go* methods: 10 menu, 12 guide, 13 settings, 14 story, 18 logo, 20
	 * game, 22 about, 23 scores, 24 exit. paint() and onTouchEvent both switch on this value.
	 */
	public int current_scr;// 当前场景
	/**
	 * Pending command for the current screen. Touch releases write it, and the *_scr_Paint methods
	 * consume it. Most handled cases reset it to 0 after one frame.
	 */
	private int action;// 动作代码
	int[] loadarr = new int[7];// 游戏数据
	/**
	 * Receives the seven saved progress values in playGame before they are copied into the game
	 * screen.
	 */
	private int[] readarr = new int[7];// 读取到的m游戏数据
	private Logo myLogo;
	private Set mySet;
	public Menu myMenu;
	public Main myMain;
	private Guide myGuide;
	private Story myStory;
	private HighScores myScores;
	private About myAbout;
	public Exit exit;
	/**
	 * Both refer to the same Properties object loaded in the constructor, so values put by the
	 * save methods are visible to the load methods without rereading the file.
	 */
	static Properties propRead; // 配置文件,用于读取
	static Properties propSave; // 配置文件,用于保存
	/**
	 * Flag for pausing the loop; run() does not read it.
	 */
	private boolean bShouldPause = true;// 控制线程暂停与否
	/**
	 * Checked by paint() after the menu frame; when true, the process is killed.
	 */
	boolean isExit;

	/**
	 * Number of integers loadData_SetData parses from "prop1".
	 */
	public static int iRecord = 4;
	public static boolean bRecord;

	/**
	 * Builds the shared drawing objects, loads config.dat from external storage, creates the game,
	 * menu and settings screens, and starts looping music when either Set flag is off. It then
	 * enters the menu and sets up the logical-size bitmap. Finally it seeds the game's three item
	 * counts from the "jifei" preference string, or zeros when that string is absent. The thread
	 * does not start here; it starts in surfaceCreated.
	 */
	public Controller(Context ct) {
		super(ct);
		context = ct;
		Log.i(CLASS_NAME, "GameSurfaceView");
		gSurfaceHolder = this.getHolder();
		// Registering the callback is what later starts and stops the drawing thread through
		// surfaceCreated and surfaceDestroyed.
		gSurfaceHolder.addCallback(this);
		setFocusable(true);
		isLoop = true;
		matrix = new Matrix();
		paint = new Paint();
		paint.setAntiAlias(true);
		// 数据初始化,包括读取手机中保存下来的数据,和初始化内存中静态引用的数据
		propSave = loadConfig(context, Environment.getExternalStorageDirectory() + "/config.dat");
		// Aliasing rather than copying: both static fields refer to this one object.
		propRead = propSave;
		myMain = new Main();
		myMenu = new Menu();
		mySet = new Set();
		// Forces both music flags on and starts track 1 looping whenever either flag is off, so
		// music always starts with the view.
		if (!mySet.bOpenMusic || !mySet.pOpenMusic) {
			mySet.bOpenMusic = true;
			mySet.pOpenMusic = true;	
			myMusic.startMusicMPlayer(1);
			myMusic.musicMPlayer.setLoop(true);
			myMusic.musicMPlayer.setVolume(2, 2);
		}
		// Replaces the Menu built a few lines earlier and sets current_scr to 10 and action to 0,
		// so the first frame shows the menu.
		goMenu();
		mS_Canvas = new Canvas();
		mS_RectF = new RectF();
		Ms_Width = Cons.SCR_W;
		Ms_height = Cons.SCR_H;
		// ARGB_8888 bitmap at the logical size; every frame is scaled from this size to the view
		// in WindowsMaxMin.
		mS_Bitmap = Bitmap.createBitmap(Ms_Width, Ms_height,
				Bitmap.Config.ARGB_8888);
		mS_Canvas.setBitmap(mS_Bitmap);
		// loadData_Jifei rereads the preference on each call; index 0, 1 and 2 go to dienum,
		// timenum and iscorenum, the same order saveJifei writes.
		myMain.dienum = loadData_Jifei(3)[0];
		myMain.timenum = loadData_Jifei(3)[1];
		myMain.iscorenum = loadData_Jifei(3)[2];
	
		
	}

	/*******************************************************************************
	 * 函数 : [Controller::loadConfig] 描述 : 读取配置文件
	 * 
	 * @param context
	 * @param file
	 ******************************************************************************/
	public static Properties loadConfig(Context context, String file) {
		// Any failure, including a missing file on first run, is printed and leaves the Properties
		// empty. Callers therefore always get a non-null object, and canLoad reports false.
		Properties properties = new Properties();
		try (FileInputStream s = new FileInputStream(file)) {
			properties.load(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return properties;
	}

	public static void saveConfig(Context context, String file, Properties properties) {
		// Append is false, so each save rewrites the whole file with every key currently in the
		// Properties. Write errors are only printed.
		try (FileOutputStream s = new FileOutputStream(file, false)) {
			properties.store(s, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each go* method sets the screen code, clears the pending action and creates a new screen
	 * object, so no state from an earlier visit to that screen survives.
	 */
	private void goLogo() {
		current_scr = 18;
		action = 0;
		myLogo = new Logo();
	}

	private void goStory() {
		current_scr = 14;
		action = 0;
		myStory = new Story();
	}

	public void goMenu() {
		current_scr = 10;
		action = 0;
		myMenu = new Menu();
	}

	private void goSet() {
		current_scr = 13;
		action = 0;
		mySet = new Set();
	}

	/**
	 * Same as goMain except action 8888, which makes the first game frame only reset action and
	 * re-enable touch input.
	 */
	private void goMainByLoad() {
		current_scr = 20;
		action = 8888;
		myMain = new Main();
	}

	private void goMain() {
		current_scr = 20;
		action = 0;
		myMain = new Main();
	}

	private void goGuide() {
		current_scr = 12;
		action = 0;
		myGuide = new Guide();
	}

	private void goScores() {
		current_scr = 23;
		action = 0;
		myScores = new HighScores();
	}

	private void goAbout() {
		current_scr = 22;
		action = 0;
		myAbout = new About();
	}

	/**
	 * Exit screen, code 24; its frames are drawn by exit_scr_Paint.
	 */
	public void goExit() {
		exit = new Exit();
		action = 0;
		current_scr = 24;
	}

	/**
	 * These three are equivalent to goMenu.
	 */
	private void backMenuFromGuide() {
		current_scr = 10;
		action = 0;
		myMenu = new Menu();
	}

	private void backMenuFromSet() {
		current_scr = 10;
		action = 0;
		myMenu = new Menu();
	}

	private void backMenuFromScores() {
		current_scr = 10;
		action = 0;
		myMenu = new Menu();
	}

	/**
	 * Dispatches the frame to the current screen's painter. Codes 23 and any unlisted value draw
	 * nothing, and the bitmap keeps its last contents.
	 */
	protected void paint() {
		switch (current_scr) {
		case 18:
			logo_scr_Paint();
			break;
		case 14:
			story_scr_Paint();
			break;
		case 10:
			menu_scr_Paint();
			// Runs after the menu frame is painted, so the menu is drawn once before the process
			// ends.
			if (isExit) {
				android.os.Process.killProcess(android.os.Process.myPid());
				isExit = false;
			}
			break;
		case 13:
			set_scr_Paint();
			break;
		case 12:
			guide_scr_Paint();
			break;
		case 22:
			about_scr_Paint();
			break;
		case 20:
			main_scr_Paint();
			break;
		case 24:
			exit_scr_Paint();
			break;
		}
	}

	/**
	 * Action 0 draws the dialog; 10, set by releasing on the yes button, kills the process; 11,
	 * from the no button, returns to the menu.
	 */
	private void exit_scr_Paint() {
		switch (action) {
		case 0:
			exit.showExit();
			break;
		case 10:
			exitGame();
			break;
		case 11:
			goMenu();
			action = 0;
			break;
		}
	}

	/**
	 * Scale factors use width and height separately, so aspect ratio is not kept. Because
	 * mS_Bitmap is Ms_Width by Ms_height, each offset works out to 0 and the rectangle spans the
	 * whole view. Example: view 960x1600, bitmap 480x800 gives scale 2 and 2, left (960-480*2)/2 =
	 * 0, and right 0+480*2 = 960.
	 */
	public void WindowsMaxMin() {
		Ms_Sc_W = (float) getWidth() / Ms_Width;// 计算放大或缩小的比例
		Ms_Sc_H = (float) getHeight() / Ms_height;
		InitWindows = false;
		mS_RectF.set((getWidth() - mS_Bitmap.getWidth() * Ms_Sc_W) / 2,
				(getHeight() - mS_Bitmap.getHeight() * Ms_Sc_H) / 2,
				(getWidth() - mS_Bitmap.getWidth() * Ms_Sc_W) / 2
						+ mS_Bitmap.getWidth() * Ms_Sc_W,
				(getHeight() - mS_Bitmap.getHeight() * Ms_Sc_H) / 2
						+ mS_Bitmap.getHeight() * Ms_Sc_H);
	}

	/**
	 * Written false by WindowsMaxMin each frame; not read in this class.
	 */
	boolean InitWindows;

	/**
	 * Maps the touch into logical coordinates, then branches on event type and screen. ACTION_DOWN
	 * only sets *Num pressed flags that the screens draw as highlights. ACTION_UP clears those
	 * flags, and only a release inside a button's box sets action or changes game state. A button
	 * therefore fires on release inside its box, wherever the press began. Always returns true, so
	 * the view keeps receiving the rest of the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Divides by the last frame's scale. Example: a touch at view x 600 with Ms_Sc_W 2.0 gives
		// x 300. Before the first frame the scale is 0, so x becomes infinite or NaN and no box
		// test matches.
		float x = event.getX() / Ms_Sc_W;
		float y = event.getY() / Ms_Sc_H;
		if (bResponse) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				switch (current_scr) {
				// Seven menu buttons in a stepped column. Button i, counted from 1, spans x from
				// SCR_W - SCR_W*i/20 - width to SCR_W - SCR_W*i/20. Its y runs from SCR_H/3 + 5 +
				// 5*i + height*(i-1) for one image height. Example with SCR_W 480, SCR_H 800 and a
				// 100x50 image: the first box is x 356..456 and y 276..326. Each box is shifted 24
				// left of the one above. All boxes use menu_start1's size, and integer division
				// applies.
				case 10:
					// 开始游戏
					if (x > Cons.SCR_W - Cons.SCR_W / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W / 20
							&& y > Cons.SCR_H / 3 + 10
							&& y < Cons.SCR_H / 3 + 10
									+ myMenu.menu_start1.getHeight()) {
						myMenu.menu_startNum = 1;
					}
					// 挑战极限
					if (x > Cons.SCR_W - Cons.SCR_W * 2 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 2 / 20
							&& y > Cons.SCR_H / 3 + 15
									+ myMenu.menu_start1.getHeight()
							&& y < Cons.SCR_H / 3 + 15
									+ myMenu.menu_start1.getHeight() * 2) {
						myMenu.menu_startNum = 1;
					}
					// 游戏库存
					if (x > Cons.SCR_W - Cons.SCR_W * 3 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 3 / 20
							&& y > Cons.SCR_H / 3 + 20
									+ myMenu.menu_start1.getHeight() * 2
							&& y < Cons.SCR_H / 3 + 20
									+ myMenu.menu_start1.getHeight() * 3) {
						myMenu.menu_readNum = 1;
					}
					// 游戏设置
					if (x > Cons.SCR_W - Cons.SCR_W * 4 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 4 / 20
							&& y > Cons.SCR_H / 3 + 25
									+ myMenu.menu_start1.getHeight() * 3
							&& y < Cons.SCR_H / 3 + 25
									+ myMenu.menu_start1.getHeight() * 4) {
						myMenu.menu_setNum = 1;
					}
					// 游戏帮助
					if (x > Cons.SCR_W - Cons.SCR_W * 5 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 5 / 20
							&& y > Cons.SCR_H / 3 + 30 + +myMenu.menu_start1.getHeight() * 4
							&& y < Cons.SCR_H / 3 + 30 + +myMenu.menu_start1.getHeight() * 5) {
						myMenu.menu_helpNum = 1;
					}
					// ABOUT
					if (x > Cons.SCR_W - Cons.SCR_W * 6 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 6 / 20
							&& y > Cons.SCR_H / 3 + 35
									+ myMenu.menu_start1.getHeight() * 5
							&& y < Cons.SCR_H / 3 + 35
									+ myMenu.menu_start1.getHeight() * 6) {
						myMenu.menu_aboutNum = 1;
					}
					// 退出游戏
					if (x > Cons.SCR_W - Cons.SCR_W * 7 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 7 / 20
							&& y > Cons.SCR_H / 3 + 40
									+ myMenu.menu_start1.getHeight() * 6
							&& y < Cons.SCR_H / 3 + 40
									+ myMenu.menu_start1.getHeight() * 7) {
						myMenu.menu_exitNum = 1;
					}
					break;
				// Guide back button occupies the bottom-right corner, sized by backbutton1.
				case 12:
					if (x > Cons.SCR_W - myGuide.backbutton1.getWidth()
							&& x < Cons.SCR_W
							&& y > Cons.SCR_H - myGuide.backbutton1.getHeight()
							&& y < Cons.SCR_H) {
						myGuide.backbuttonNum = 1;
					}
					break;

				// Yes box runs from x 3 to the screen width minus the yes image and 3. The no box
				// is the image-wide strip at the right edge. Both share the bottom band as tall as
				// img_word, inset by 3.
				case 13:
					if (x > 3
							&& x < Cons.SCR_W - mySet.img_yes1.getWidth()
									- 3
							&& y > Cons.SCR_H - mySet.img_word.getHeight()
									- 3
							&& y < Cons.SCR_H - 3) {
						mySet.img_yesNum = 1;
					}
					if (x > Cons.SCR_W - mySet.img_no1.getWidth()
							- 3
							&& x < Cons.SCR_W - 3
							&& y > Cons.SCR_H - mySet.img_word.getHeight()
									- 3
							&& y < Cons.SCR_H - 3) {
						mySet.img_noNum = 1;
					}
					break;
				// Game touches branch on Pao_GameState. In the code below, 0 is the between-rounds
				// panel and shop, 1 is play, 2 is the pause panels, 3 is the lost dialog, and 4 is
				// any tap.
				case 20:
					switch (myMain.Pao_GameState) {
					case 0:
						// The overlay and the shop are tested independently, so both sets of
						// highlights can be set when both flags are true.
						if (myMain.showon) {
							if (x > 0
									&& x < myMain.passnews1.getWidth()
									&& y > Cons.SCR_H - myMain.passnews1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.gogameNum = 1;
							}
							if (x > Cons.SCR_W - myMain.goshop1.getWidth()
									&& x < Cons.SCR_W
									&& y > Cons.SCR_H - myMain.goshop1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.goshopNum = 1;
							}

							// Centred box whose vertical band is measured from the menu image's
							// height minus 58, using the paushelp_on1 height as its extent.
							if (x > (Cons.SCR_W -  Main.main_menu1.getWidth()) >> 1
									&& x < ((Cons.SCR_W -  Main.main_menu1.getWidth()) >> 1)
											+  Main.main_menu1.getWidth()
									&& y > Main.main_menu1.getHeight()
										- 58
									&& y < myMain.paushelp_on1.getHeight()
											+  Main.main_menu1.getHeight()
												- 58) {
								myMain.pausbackNum = 1;
								System.out.println("pausbackNum11111");
							}
							
							if (x > (Cons.SCR_W - myMain.passnews1.getWidth()) >> 1
									&& x < ((Cons.SCR_W - myMain.passnews1.getWidth()) >> 1)
											+ myMain.passnews1.getWidth()
									&& y > Cons.SCR_H - myMain.passnews1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.passnewsNum = 1;
							}
						}
						// Shop rows are laid out relative to the centred img_shopbg panel. The
						// three buy buttons sit 15 from its right edge, at 1/5 of its height minus
						// 15 and at 2/5 and 3/5 minus 10. The back button sits 5 from the right at
						// 4/5 plus 20. Example with a 300x400 panel centred on 480x800: the panel
						// starts at x 90 and y 200, so the first row begins at y 200+80-15 = 265.
						if (myMain.showshop) {
							if (x > ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
									+ (myMain.bar.img_shopbg.getWidth()
											- myMain.bar.shop_buy1.getWidth())
									- 15
									&& x < ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
											+ (myMain.bar.img_shopbg.getWidth() - 15)
									&& y > ((Cons.SCR_H - myMain.bar.img_shopbg.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											/ 5 - 15
									&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											/ 5 - 15
											+ myMain.bar.shop_buy1.getHeight()) {
								myMain.bar.shop_buyNum1 = 1;
							}
							if (x > ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
									+ (myMain.bar.img_shopbg.getWidth()
											- myMain.bar.shop_buy1.getWidth())
									- 15
									&& x < ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
											+ (myMain.bar.img_shopbg.getWidth() - 15)
									&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 2 / 5 - 10
									&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 2 / 5 - 10
											+ myMain.bar.shop_buy1.getHeight()) {
								myMain.bar.shop_buyNum2 = 1;
							}
							if (x > ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
									+ (myMain.bar.img_shopbg.getWidth()
											- myMain.bar.shop_buy1.getWidth())
									- 15
									&& x < ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
											+ (myMain.bar.img_shopbg.getWidth() - 15)
									&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 3 / 5 - 10
									&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 3 / 5 - 10
											+ myMain.bar.shop_buy1.getHeight()) {
								myMain.bar.shop_buyNum3 = 1;
							}
							if (x > ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
									+ (myMain.bar.img_shopbg.getWidth()
											- myMain.bar.shop_back1.getWidth())
									- 5
									&& x < ((Cons.SCR_W - myMain.bar.img_shopbg.getWidth()) >> 1)
											+ (myMain.bar.img_shopbg.getWidth() - 5)
									&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 4 / 5 + 20
									&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
											.getHeight()) >> 1)
											+ myMain.bar.img_shopbg.getHeight()
											* 4 / 5 + 20
											+ myMain.bar.shop_back1.getHeight()) {
								myMain.bar.shop_backNum = 1;
							}
						}
						break;

					// During play the menu button is at the bottom-left, and three item buttons
					// sized by daoju11 fill the bottom-right. The third slot from the right is
					// item 1, and the slot at the edge is item 3. Each box starts 10 below the top
					// of the image.
					case 1:
						//竞技模式
						if (x > 0 && x < Main.main_menu1.getWidth()
								&& y > Cons.SCR_H -  Main.main_menu1.getHeight()
								&& y < Cons.SCR_H) {
							myMain.main_menuNum = 1;
						}

						if (x > Cons.SCR_W - myMain.daoju11.getWidth() * 3
								&& x < Cons.SCR_W - myMain.daoju11.getWidth()
								* 2
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H) {
							myMain.daoju1Num = 1;
						}
						if (x > Cons.SCR_W - myMain.daoju11.getWidth() * 2
								&& x < Cons.SCR_W - myMain.daoju11.getWidth()
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H) {
							myMain.daoju2Num = 1;
						}
						if (x > Cons.SCR_W - myMain.daoju11.getWidth()
								&& x < Cons.SCR_W
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H) {
							myMain.daoju3Num = 1;
						}
						break;

					case 2:
						
						// Highlights for the pause panels are chosen by myMain.uikind: 0 main
						// pause buttons, 1 sound settings, 2 help, 3 save prompt.
						switch(myMain.uikind){
						
						case 0:
							// The four pause buttons stack around mid-screen. The game button ends
							// 40 plus the set button's height above SCR_H/2. The set button ends
							// 20 above it, help starts at SCR_H/2, and back starts 20 below help's
							// bottom.
							if (x > ((Cons.SCR_W - myMain.pausgame_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausgame_on1.getWidth()) >> 1)
											+ myMain.pausgame_on1.getWidth()
									&& y > (Cons.SCR_H / 2)
											- 40
											- myMain.pausgame_on1.getHeight()
											- myMain.pausset_on1.getHeight()
									&& y < (Cons.SCR_H / 2)
											- 40
											- myMain.pausset_on1.getHeight()) {
								myMain.pausgameNum = 1;
							}
							if (x > ((Cons.SCR_W - myMain.pausset_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausset_on1.getWidth()) >> 1)
											+ myMain.pausset_on1.getWidth()
									&& y > (Cons.SCR_H / 2)
											- 20
											- myMain.pausset_on1.getHeight()
									&& y < (Cons.SCR_H / 2)
											- 20) {
								myMain.paussetNum = 1;
							}
							
							

							if (x > ((Cons.SCR_W - myMain.paushelp_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.paushelp_on1.getWidth()) >> 1)
											+ myMain.paushelp_on1.getWidth()
									&& y > (Cons.SCR_H / 2)
									&& y < (Cons.SCR_H / 2)
											+ myMain.paushelp_on1.getHeight()) {
								myMain.paushelpNum = 1;
							}
							
														
							if (x > ((Cons.SCR_W - myMain.pausback_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausback_on1.getWidth()) >> 1)
											+ myMain.pausback_on1.getWidth()
									&& y > (Cons.SCR_H / 2)+20
											+ myMain.paushelp_on1.getHeight()
									&& y < (Cons.SCR_H / 2)+20
											+ myMain.paushelp_on1.getHeight()
											+ myMain.pausback_on1.getHeight()) {
								myMain.pausbackNum = 1;
								System.out.println("pausbackNum33333");
							}
						
							break;
			
							
						case 1:
					
							// Highlight depends on the current music state: when music is on, the
							// close image is pressed; when it is off, the open image is pressed.
							if (x > myMain.yysetword.getWidth() + 20
							&& x < myMain.yysetword.getWidth()
									+ 20 + myMain.openbutton1.getWidth()
							&& y > (Cons.SCR_H / 4) + myMain.yysetword.getHeight() / 2
									- myMain.openbutton1.getHeight() / 2
							&& y < (Cons.SCR_H / 4) + myMain.yysetword.getHeight() / 2
									+ myMain.openbutton1.getHeight() / 2) {
						if (mySet.bOpenMusic) {
							myMain.closeNum1 = 1;
						} else {
							myMain.openNum1 = 1;
						}
					}
					if (x > myMain.yxsetword.getWidth() + 20
							&& x < myMain.yxsetword.getWidth()
									+ 20 + myMain.openbutton1.getWidth()
							&& y > (Cons.SCR_H / 2) + myMain.yxsetword.getHeight() / 2
									- myMain.openbutton1.getHeight() / 2
							&& y < (Cons.SCR_H / 2) + myMain.yxsetword.getHeight() / 2
									+ myMain.openbutton1.getHeight() / 2) {
						if (mySet.pOpenMusic) {
							myMain.closeNum2 = 1;
						} else {
							myMain.openNum2 = 1;
						}
					}
						
							if (x > ((Cons.SCR_W - myMain.back1.getWidth()) )
									&& x < ((Cons.SCR_W - myMain.back1.getWidth()) )
											+ myMain.back1.getWidth()
									&& y > Cons.SCR_H - myMain.back1.getHeight()
									&& y < Cons.SCR_H ) {
								myMain.backNum = 1;
							}
							break;
								
							
					
		case 2:
							
							if (x > ((Cons.SCR_W - myMain.back1.getWidth()) )
									&& x < ((Cons.SCR_W - myMain.back1.getWidth()) )
											+ myMain.back1.getWidth()
									&& y > Cons.SCR_H - myMain.back1.getHeight()
									&& y < Cons.SCR_H ) {
								myMain.backNum = 1;
							}
							break;
							
		
							
						case 3:
							if (x > 0
									&& x < myMain.lost_yes1.getWidth()
									&& y > Cons.SCR_H - myMain.lost_yes1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.lost_yesNum = 1;
							}

							if (x > Cons.SCR_W - myMain.lost_no1.getWidth()
									&& x < Cons.SCR_W
									&& y > Cons.SCR_H - myMain.lost_no1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.lost_noNum = 1;
							}
				
							break;
							
							
							 default:break;
						}
						break;

					case 3:
						// 失败游戏
						if (x > 0
								&& x < myMain.lost_yes1.getWidth()
								&& y > Cons.SCR_H - myMain.lost_yes1.getHeight()
								&& y < Cons.SCR_H) {
							myMain.lost_yesNum = 1;
						}

						if (x > Cons.SCR_W - myMain.lost_no1.getWidth()
								&& x < Cons.SCR_W
								&& y > Cons.SCR_H - myMain.lost_no1.getHeight()
								&& y < Cons.SCR_H) {
							myMain.lost_noNum = 1;
						}
						break;
					}
					break;
				// Exit dialog: yes at bottom-left, no at bottom-right, each the size of its image.
				case 24:
					if (x > 0 && x < exit.yeson1.getWidth()
							&& y > Cons.SCR_H - exit.yeson1.getHeight()
							&& y < Cons.SCR_H) {
						exit.yesonNum = 1;
					}
					if (x > Cons.SCR_W - exit.noon1.getWidth() && x < Cons.SCR_W
							&& y > Cons.SCR_H - exit.noon1.getHeight()
							&& y < Cons.SCR_H) {
						exit.noonNum = 1;
					}
					break;
				}
				break;
			// Release handling mirrors the press boxes above. It sets action or game state, then
			// clears the pressed flags for the screen whether or not the release hit a button.
			case MotionEvent.ACTION_UP:
				switch (current_scr) {
				// On release, bands 2 to 5 choose but_position 0 to 3 and action 12, which makes
				// menu_scr_Paint call playGame on the next frame. Band 6 calls SMS.gameEXit, and
				// bands 1 and 7 set nothing on release.
				case 10:
					// 挑战极限
					if (x > Cons.SCR_W - Cons.SCR_W * 2 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 2 / 20
							&& y > Cons.SCR_H / 3 + 15
									+ myMenu.menu_start1.getHeight()
							&& y < Cons.SCR_H / 3 + 15
									+ myMenu.menu_start1.getHeight() * 2) {
						myMenu.but_position = 0;
						action = 12;
					}
					// 游戏库存
					if (x > Cons.SCR_W - Cons.SCR_W * 3 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 3 / 20
							&& y > Cons.SCR_H / 3 + 20
									+ myMenu.menu_start1.getHeight() * 2
							&& y < Cons.SCR_H / 3 + 20
									+ myMenu.menu_start1.getHeight() * 3) {
						myMenu.but_position = 1;
						action = 12;
					}
					// 游戏设置
					if (x > Cons.SCR_W - Cons.SCR_W * 4 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 4 / 20
							&& y > Cons.SCR_H / 3 + 25
									+ myMenu.menu_start1.getHeight() * 3
							&& y < Cons.SCR_H / 3 + 25
									+ myMenu.menu_start1.getHeight() * 4) {
						myMenu.but_position = 2;// 声音设置
						action = 12;
					}
					// 游戏帮助
					if (x > Cons.SCR_W - Cons.SCR_W * 5 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 5 / 20
							&& y > Cons.SCR_H / 3 + 30
									+ myMenu.menu_start1.getHeight() * 4
							&& y < Cons.SCR_H / 3 + 30
									+ myMenu.menu_start1.getHeight() * 5) {
						myMenu.but_position = 3;// 游戏帮助
						action = 12;
					}
					// 退出游戏
					if (x > Cons.SCR_W - Cons.SCR_W * 6 / 20
							- myMenu.menu_start1.getWidth()
							&& x < Cons.SCR_W - Cons.SCR_W * 6 / 20
							&& y > Cons.SCR_H / 3 + 35
									+ myMenu.menu_start1.getHeight() * 5
							&& y < Cons.SCR_H / 3 + 35
									+ myMenu.menu_start1.getHeight() * 6) {

						SMS.gameEXit();
					}

					// Clearing every menu flag after the release removes the highlight however the
					// gesture ended.
					myMenu.menu_startNum = 0;
					myMenu.menu_readNum = 0;
					myMenu.menu_moreNum = 0;
					myMenu.menu_setNum = 0;
					myMenu.menu_helpNum = 0;
					myMenu.menu_aboutNum = 0;
					myMenu.menu_exitNum = 0;
					break;
				case 12:
					if (x > Cons.SCR_W - myGuide.backbutton1.getWidth()
							&& x < Cons.SCR_W
							&& y > Cons.SCR_H - myGuide.backbutton1.getHeight()
							&& y < Cons.SCR_H) {
						// Input stays off until the menu's action-0 frame sets bResponse again.
						// That path runs guide action 12, then exit set to 1, then
						// backMenuFromGuide, then menu action 0, so extra taps during the switch
						// are dropped.
						bResponse = false;
						action = 12;
					}
					myGuide.backbuttonNum = 0;
					break;
				case 13:
					if (x > 3
							&& x < Cons.SCR_W - mySet.img_yes1.getWidth()
									- 3
							&& y > Cons.SCR_H - mySet.img_word.getHeight()
									- 3
							&& y < Cons.SCR_H - 3) {
						// Yes maps to action 10 and no to action 11; set_scr_Paint turns both
						// music flags on or off in response.
						action = 10;
					}
					mySet.img_yesNum = 0;
					if (x > Cons.SCR_W - mySet.img_no1.getWidth()
							- 3
							&& x < Cons.SCR_W - 3
							&& y > Cons.SCR_H - mySet.img_word.getHeight()
									- 3
							&& y < Cons.SCR_H - 3) {
						action = 11;
					}
					mySet.img_noNum = 0;
					break;
				case 20:
					switch (myMain.Pao_GameState) {
					case 0:

						// Releasing on gogame gives action 10 (exeLeftSoftKey). The shop button
						// opens the shop with Bao_GameState 0 and hides this overlay. The centred
						// passnews button gives action 12 (exeEnterSoftKey).
						if (myMain.showon) {
							if (x > 0 && x < myMain.gogame1.getWidth()
									&& y > Cons.SCR_H - myMain.gogame1.getHeight()
									&& y < Cons.SCR_H) {
								action = 10;
							}
							myMain.gogameNum = 0;
							if (x > Cons.SCR_W - myMain.goshop1.getWidth()
									&& x < Cons.SCR_W
									&& y > Cons.SCR_H - myMain.goshop1.getHeight()
									&& y < Cons.SCR_H) {
								myMain.bar.Bao_GameState = 0;
								myMain.showshop = true;
								myMain.showon = false;
							}
							
							if (x > (Cons.SCR_W -  Main.main_menu1.getWidth()) >> 1
									&& x < ((Cons.SCR_W -  Main.main_menu1.getWidth()) >> 1)
											+  Main.main_menu1.getWidth()
									&& y > myMain.paushelp_on1.getHeight()
												- 58
									&& y < myMain.paushelp_on1.getHeight()
											+  Main.main_menu1.getHeight()
											- 58) {
								
								System.out.println("pausbackNum"+myMain.pausbackNum);
							}
							
							myMain.pausbackNum = 0;
							
							
							if (x > (Cons.SCR_W - myMain.passnews1.getWidth()) >> 1
									&& x < ((Cons.SCR_W - myMain.passnews1.getWidth()) >> 1)
											+ myMain.passnews1.getWidth()
									&& y > Cons.SCR_H - myMain.passnews1.getHeight()
									&& y < Cons.SCR_H) {
								action = 12;
							}
							myMain.passnewsNum = 0;
						}
						if (myMain.showshop) {
							// Bao_GameState 0 shows the item list, and -1 shows the second panel
							// handled in the else branch.
							if (myMain.bar.Bao_GameState == 0) {
								if (x > ((Cons.SCR_W - myMain.bar.img_shopbg
										.getWidth()) >> 1)
										+ (myMain.bar.img_shopbg.getWidth() - myMain.bar.shop_buy1
												.getWidth()) - 15
										&& x < ((Cons.SCR_W - myMain.bar.img_shopbg
												.getWidth()) >> 1)
												+ (myMain.bar.img_shopbg
														.getWidth() - 15)
										&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												/ 5 - 15
										&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												/ 5 - 15
												+ myMain.bar.shop_buy1.getHeight()) {

									// Each purchase is paid from the "Lbaoshi" SharedPreferences
									// counter. The first item costs 5 and raises dienum, the
									// second costs 8 and raises timenum, and the third costs 5 and
									// raises iscorenum. Example: with 7 stored, buying the first
									// item leaves 2; buying the second then needs 8 and instead
									// switches the shop to state -1.
									if (loadNum(context, "Lbaoshi") >= 5) {
										myMain.dienum++;
										saveNum(
												context,
												"Lbaoshi",
												loadNum(context, "Lbaoshi")
														- 5);
									} else {
										myMain.bar.Bao_GameState = -1;
									}
								}
								myMain.bar.shop_buyNum1 = 0;

								if (x > ((Cons.SCR_W - myMain.bar.img_shopbg
										.getWidth()) >> 1)
										+ (myMain.bar.img_shopbg.getWidth() - myMain.bar.shop_buy1
												.getWidth()) - 15
										&& x < ((Cons.SCR_W - myMain.bar.img_shopbg
												.getWidth()) >> 1)
												+ (myMain.bar.img_shopbg
														.getWidth() - 15)
										&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 2 / 5 - 10
										&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 2 / 5 - 10
												+ myMain.bar.shop_buy1.getHeight()) {
									if (loadNum(context, "Lbaoshi") >= 8) {
										myMain.timenum++;
										saveNum(
												context,
												"Lbaoshi",
												loadNum(context, "Lbaoshi")
														- 8);
									} else {
										myMain.bar.Bao_GameState = -1;
									}
								}
								myMain.bar.shop_buyNum2 = 0;

								if (x > ((Cons.SCR_W - myMain.bar.img_shopbg
										.getWidth()) >> 1)
										+ (myMain.bar.img_shopbg.getWidth() - myMain.bar.shop_buy1
												.getWidth()) - 15
										&& x < ((Cons.SCR_W - myMain.bar.img_shopbg
												.getWidth()) >> 1)
												+ (myMain.bar.img_shopbg
														.getWidth() - 15)
										&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 3 / 5 - 10
										&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 3 / 5 - 10
												+ myMain.bar.shop_buy1.getHeight()) {
									if (loadNum(context, "Lbaoshi") >= 5) {
										myMain.iscorenum++;
										saveNum(
												context,
												"Lbaoshi",
												loadNum(context, "Lbaoshi")
														- 5);
									} else {
										myMain.bar.Bao_GameState = -1;
									}
								}
								myMain.bar.shop_buyNum3 = 0;

								if (x > ((Cons.SCR_W - myMain.bar.img_shopbg
										.getWidth()) >> 1)
										+ myMain.bar.img_shopbg.getWidth()
										- myMain.bar.shop_back1.getWidth()
										- 5
										&& x < ((Cons.SCR_W - myMain.bar.img_shopbg
												.getWidth()) >> 1)
												+ myMain.bar.img_shopbg
														.getWidth()
												- 5
										&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 4 / 5 + 20
										&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 4 / 5 + 20
												+ myMain.bar.shop_back1.getHeight()) {
									// Back restores Bao_GameState from myMain.wingpass and
									// switches from the shop to the overlay.
									myMain.bar.Bao_GameState = myMain.wingpass;
									myMain.showshop = false;
									myMain.showon = true;
								}
								// Box in the same row band as the back button, spanning the panel
								// width from its left edge plus 5; a release here sets
								// Bao_GameState to -1.
								if (x > ((Cons.SCR_W - myMain.bar.img_shopbg
										.getWidth()) >> 1) + 5
										&& x < ((Cons.SCR_W - myMain.bar.img_shopbg
												.getWidth()) >> 1)
												+ (myMain.bar.img_shopbg
														.getWidth() + 5)
										&& y > ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 4 / 5 + 20
										&& y < ((Cons.SCR_H - myMain.bar.img_shopbg
												.getHeight()) >> 1)
												+ myMain.bar.img_shopbg
														.getHeight()
												* 4 / 5 + 20
												+ myMain.bar.shop_back1.getHeight()) {
									myMain.bar.Bao_GameState = -1;
								}
							} else if (myMain.bar.Bao_GameState == -1) {
								// In state -1 the coordinates are fixed logical values, not
								// derived from image layout. The box at x 270 with image e's size
								// returns to the item list.
								if (x > 270
										&& x < 270 + myMain.bar.e.getWidth()
										&& y > 30
										&& y < 30 + myMain.bar.e.getHeight()) {
									myMain.bar.Bao_GameState = 0;
								}

								// Column x 175..239 holds six rows 64 high that start 50 apart, so
								// neighbouring rows overlap. The else-if chain picks the first
								// match: y 290 lies in both the first and second row and calls
								// SMS.jifei(1).
								if (x > 175 && x < 239) {
									if (y > 230 && y < 294) {
										SMS.jifei(1);
									} else if (y > 280 && y < 344) {
										SMS.jifei(2);
									} else if (y > 330 && y < 394) {
										SMS.jifei(3);
									} else if (y > 380 && y < 444) {
										SMS.jifei(4);
									} else if (y > 430 && y < 494) {
										SMS.jifei(5);
									} else if (y > 480 && y < 544) {
										SMS.jifei(6);
									}
								}

							}
							myMain.bar.shop_backNum = 0;
						}
						break;
					case 1:
						// Aiming tap: anywhere below 2/5 of the height and above the menu bar,
						// only while gobacktime is true. The angle is measured from the point
						// (SCR_W/2, SCR_H/5). A tap exactly at the centre column gives 270. The
						// left half adds 180 to giveangle, and the right half subtracts giveangle
						// from 360. Action 12 then runs exeEnterSoftKey on the next frame.
						if (x > 0 && x < Cons.SCR_W && y > Cons.SCR_H * 2 / 5
								&& y < Cons.SCR_H - Main.main_menu1.getHeight()
								&& gobacktime) {
							if (x == Cons.SCR_W / 2) {
								myMain.angle = 270;
							}
							else if (x < Cons.SCR_W / 2)
								myMain.angle = 180.0 + myMain.giveangle(x, y, Cons.SCR_W / 2, Cons.SCR_H/5);
							else							
							myMain.angle = 360.0 - (myMain.giveangle(x, y, Cons.SCR_W / 2, Cons.SCR_H/5));
							gobacktime=false;
							action = 12;
						}
						

						if (x > 0 && x < Main.main_menu1.getWidth()
								&& y > Cons.SCR_H -  Main.main_menu1.getHeight()
								&& y < Cons.SCR_H) {
							action = 10;
						}
						myMain.main_menuNum = 0;
						if (x > Cons.SCR_W - myMain.daoju11.getWidth() * 3
								&& x < Cons.SCR_W - myMain.daoju11.getWidth()
								* 2
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H) {
							// Item 1 is applied through action 101, which calls myMain.move(101)
							// on the next frame. Items 2 and 3 take effect here, and only while
							// their count is above 0.
							action = 101;
						}
						myMain.daoju1Num = 0;
						if (x > Cons.SCR_W - myMain.daoju11.getWidth() * 2
								&& x < Cons.SCR_W - myMain.daoju11.getWidth()
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H && Main.timenum > 0) {
							// Each use of item 2 adds 30 to timeKeep and costs one timenum.
							myMain.timeKeep += 30;
							Main.timenum--;
						}
						myMain.daoju2Num = 0;
						if (x > Cons.SCR_W - myMain.daoju11.getWidth()
								&& x < Cons.SCR_W
								&& y > Cons.SCR_H
										- myMain.daoju11.getHeight()
										+ 10
								&& y < Cons.SCR_H && Main.iscorenum > 0) {
							Main.scorePropsUsed++;
							Main.iscorenum--;
						}
						myMain.daoju3Num = 0;
						break;
					case 2:
						// Release on the pause panels is keyed by myMain.uinum. On panel 0, the
						// game button only sends action 12. Set, help and back first switch uinum
						// to 1, 2 or 3, then send action 12.
						switch(myMain.uinum)
						{
						case 0:
							if (x > ((Cons.SCR_W - myMain.pausgame_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausgame_on1.getWidth()) >> 1)
											+ myMain.pausgame_on1.getWidth()
									&& y > (Cons.SCR_H / 2) - 40
											- myMain.pausgame_on1.getHeight()
											- myMain.pausset_on1.getHeight()
									&& y < (Cons.SCR_H / 2) - 40
											- myMain.pausset_on1.getHeight()) {
								action = 12;
							}
							myMain.pausgameNum = 0;
							if (x > ((Cons.SCR_W - myMain.pausset_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausset_on1.getWidth()) >> 1)
											+ myMain.pausset_on1.getWidth()
									&& y > (Cons.SCR_H / 2) - 20
											- myMain.pausset_on1.getHeight()
									&& y < (Cons.SCR_H / 2) - 20) {
								myMain.uinum =1 ;
								action = 12;
							}
							myMain.paussetNum = 0;
							if (x > ((Cons.SCR_W - myMain.paushelp_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.paushelp_on1.getWidth()) >> 1)
											+ myMain.paushelp_on1.getWidth()
									&& y > (Cons.SCR_H / 2)
									&& y < (Cons.SCR_H / 2)
											+ myMain.paushelp_on1.getHeight()) {
								myMain.uinum = 2;
								action = 12;
							}
							myMain.paushelpNum = 0;
							if (x > ((Cons.SCR_W - myMain.pausback_on1.getWidth()) >> 1)
									&& x < ((Cons.SCR_W - myMain.pausback_on1.getWidth()) >> 1)
											+ myMain.pausback_on1.getWidth()
									&& y > (Cons.SCR_H / 2) + 20
											+ myMain.paushelp_on1.getHeight()
									&& y < (Cons.SCR_H / 2) + 20
											+ myMain.paushelp_on1.getHeight()
											+ myMain.pausback_on1.getHeight()) {
								myMain.uinum =3;
								action = 12;
							}
							myMain.pausbackNum = 0;
							System.out.println("pausbackNum2222");
							
							break;
							
						//game set
						case 1:
							// The sound toggle is in the row centred on SCR_H/2. When music is on,
							// it turns bOpenMusic off and stops the player. Otherwise it turns it
							// on and restarts track 1 looping.
							if (x > myMain.yxsetword.getWidth() + 20
							&& x < myMain.yxsetword.getWidth() + 20
							+ myMain.openbutton1.getWidth()
							&& y > (Cons.SCR_H / 2) + myMain.yxsetword.getHeight() / 2
									- myMain.openbutton1.getHeight() / 2
							&& y < (Cons.SCR_H / 2) + myMain.yxsetword.getHeight() / 2
									+ myMain.openbutton1.getHeight() / 2) {
						if (mySet.bOpenMusic) {
							myMain.closeNum1 = 1;
							mySet.bOpenMusic = false;
							myMusic.musicMPlayer.stopMusic();
						} else {
							myMain.openNum2 = 0;
							mySet.bOpenMusic = true;
							myMusic.startMusicMPlayer(1);
							myMusic.musicMPlayer.setLoop(true);
							myMusic.musicMPlayer.setVolume(2, 2);
						}
					}
						// Back from the settings panel returns both uinum and uikind to 0, the
						// main pause panel.
						if (x > ((Cons.SCR_W - myMain.back1.getWidth()) )
								&& x < ((Cons.SCR_W - myMain.back1.getWidth()) )
										+ myMain.back1.getWidth()
								&& y > Cons.SCR_H - myMain.back1.getHeight()
								&& y < Cons.SCR_H ) {
							myMain.uinum = 0;
							myMain.uikind=0;
						}
						myMain.backNum = 0;
						
						break;
					case 2:
						//game help
						if (x > ((Cons.SCR_W - myMain.back1.getWidth()) )
								&& x < ((Cons.SCR_W - myMain.back1.getWidth()) )
										+ myMain.back1.getWidth()
								&& y > Cons.SCR_H - myMain.back1.getHeight()
								&& y < Cons.SCR_H ) {
							action = 11;
						}
						myMain.backNum = 0;
						break;
						
					// The save prompt's yes stores the three item counts through saveJifei before
					// sending action 10; no sends action 11.
					case 3:
						//game save
						if (x > 0
								&& x < myMain.lost_yes1.getWidth()
								&& y > Cons.SCR_H - myMain.lost_yes1.getHeight()
								&& y < Cons.SCR_H) {
							saveJifei(new int[] {
									myMain.dienum, myMain.timenum,
									myMain.iscorenum });
							action = 10;
						}
						myMain.lost_yesNum = 0;
						if (x > Cons.SCR_W - myMain.lost_no1.getWidth()
								&& x < Cons.SCR_W
								&& y > Cons.SCR_H - myMain.lost_no1.getHeight()
								&& y < Cons.SCR_H) {
							action = 11;
						}
						myMain.lost_noNum = 0;
						
						break;
					default:
						break;
					}
					break;
					case 3:
						// 失败游戏
						if (x > 0
								&& x < myMain.lost_yes1.getWidth()
								&& y > Cons.SCR_H - myMain.lost_yes1.getHeight()
								&& y < Cons.SCR_H) {
							action = 10;
						}
						myMain.lost_yesNum = 0;
						if (x > Cons.SCR_W - myMain.lost_no1.getWidth()
								&& x < Cons.SCR_W
								&& y > Cons.SCR_H - myMain.lost_no1.getHeight()
								&& y < Cons.SCR_H) {
							action = 11;
						}
						myMain.lost_noNum = 0;
						break;
					case 4:
						// 返回目录
						if (x > 0 && x < Cons.SCR_W && y > 0 && y < Cons.SCR_H) {
							action = 12;
							UtilsBitmap.println("WWW", "WWWWWW");
						}
						break;
					}
					break;
				case 24:
					if (x > 0 && x < exit.yeson1.getWidth()
							&& y > Cons.SCR_H - exit.yeson1.getHeight()
							&& y < Cons.SCR_H) {
						action = 10;
					}
					exit.yesonNum = 0;
					if (x > Cons.SCR_W - exit.noon1.getWidth() && x < Cons.SCR_W
							&& y > Cons.SCR_H - exit.noon1.getHeight()
							&& y < Cons.SCR_H) {
						action = 11;
					}
					exit.noonNum = 0;
					break;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			}
		}

		return true;
	}

	/**
	 * Frame loop. It runs until surfaceDestroyed clears isLoop; volatile makes that write visible
	 * to this thread. The 30 ms sleep comes after each frame's drawing, so a frame takes 30 ms
	 * plus drawing time. An interrupt is printed and the loop carries on.
	 */
	@Override
	public void run() {
		while (isLoop) {
			counter++;
			// Keeps counter in 0..255: when it reaches 256, the low eight bits are 0 and it
			// resets. Example: 255 becomes 256, 256 & 0xff is 0, so counter becomes 0.
			if ((counter & 0xff) == 0) {
				counter = 0;
			}
			modelViewControl();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Action 0 is the normal frame: draw, check the flags that return to the menu, then call
	 * move(0). The other actions run their step once and drop back to 0. 8888 comes from
	 * goMainByLoad; it only clears the action and re-enables input.
	 */
	private void main_scr_Paint() {
		// 游戏初始化
		switch (action) {
		case 0:
			myMain.showMain();
			// returnmenu returns to the menu only in game states 2 and 3; returnmenuB returns in
			// any state.
			if (myMain.returnmenu && myMain.Pao_GameState == 2) {
				goMenu();
			}
			if (myMain.returnmenu && myMain.Pao_GameState == 3) {
				goMenu();
			}

			if (myMain.returnmenuB) {
				goMenu();
			}
			myMain.move(action);
			break;

		case 6:
		case 7:
		case 8:
		case 9:
			myMain.move(action);
			myMain.showMain();
			action = 0;
			break;

		case 10:
			// 左键事件
			myMain.exeLeftSoftKey();
			myMain.showMain();
			action = 0;
			break;
		case 11:
			myMain.exeRightSoftKey();
			myMain.showMain();
			action = 0;
			break;
		case 12:
			myMain.exeEnterSoftKey();
			myMain.showMain();
			action = 0;
			break;
		case 101:
			myMain.move(101);
			myMain.showMain();
			action = 0;
			break;
		case 102:
			myMain.move(102);
			myMain.showMain();
			action = 0;
			break;
		case 103:
			myMain.move(103);
			myMain.showMain();
			action = 0;
			break;
		case 8888:
			action = 0;
			bResponse = true;
			break;
		}
	}

	private void logo_scr_Paint() {
		switch (action) {
		case 0:
			myLogo.showLogo_Phoenix();
			break;
		}
	}

	/**
	 * Actions 10 and 12 force both music flags on and start track 1 looping if either was off.
	 * Action 11 forces both off and stops the player if either was on. All three call moveItem and
	 * then return to action 0.
	 */
	private void set_scr_Paint() {
		switch (action) {
		case 0:
			mySet.showSet();
			if (mySet.exit == 1) {
				backMenuFromSet();
			}
			break;
		case 10:
		case 12:
			mySet.moveItem();
			mySet.showSet();
			if (!mySet.bOpenMusic || !mySet.pOpenMusic) {
				mySet.bOpenMusic = true;
				mySet.pOpenMusic = true;
				
				myMusic.startMusicMPlayer(1);
				myMusic.musicMPlayer.setLoop(true);
				myMusic.musicMPlayer.setVolume(2, 2);
			}
			action = 0;
			break;
		case 11:
			mySet.moveItem();
			mySet.showSet();
			if (mySet.bOpenMusic || mySet.pOpenMusic) {
				mySet.bOpenMusic = false;
				mySet.pOpenMusic = false;
				

				myMusic.musicMPlayer.stopMusic();
			}
			action = 0;
			break;
		}
	}

	/**
	 * Action 12 marks the guide as exiting; the next action-0 frame sees exit set to 1 and returns
	 * to the menu.
	 */
	private void guide_scr_Paint() {
		switch (action) {
		case 0:
			myGuide.showGuide();
			if (myGuide.exit == 1) {
				backMenuFromGuide();
			}
			break;
		case 12:
			myGuide.showGuide();
			myGuide.exit = 1;
			action = 0;
			break;
		}
	}

	/**
	 * Actions 6 and 7 are not reset here, so move repeats on every frame until another value is
	 * written; 111 enters the game.
	 */
	private void story_scr_Paint() {
		switch (action) {
		case 0:
			myStory.showStory();
			break;
		case 6:
		case 7:
			myStory.move(action);
			myStory.showStory();
			break;
		case 111:
			goMain();
			break;
		}
	}

	private void scores_scr_Paint() {
	}

	private void about_scr_Paint() {
	}

	/**
	 * Action 0 also re-enables touch input. Action 12 draws the menu once, then playGame switches
	 * screens by but_position. Action 111 becomes 112, which matches no case, so nothing is drawn
	 * while it holds.
	 */
	private void menu_scr_Paint() {
		switch (action) {
		case 0:
			bResponse = true;
			myMenu.showMenu();
			break;
		case 6:
		case 7:
			myMenu.moveButton(action);
			myMenu.showMenu();
			action = 0;
			break;
		case 12:
			myMenu.showMenu();
			playGame();
			action = 0;
			break;
		case 111:
			action = 112;
			break;
		case 222:
			myMenu.showLoading(1);
			break;
		}
	}

	private void exitGame() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * Maps but_position to a screen. 0 starts a new game. 1 loads a save, or starts fresh when
	 * none exists. 2 opens settings, and 3 and 4 open the guide at page 0 or 1.
	 */
	private void playGame() {
		switch (myMenu.but_position) {
		case 0:
			goMain();
			break;
		case 1:
			// fromSave is set before canLoad is checked, so it is true even when no save exists
			// and a fresh game starts.
			Main.fromSave = true;
			if (!canLoad()) {
				goMain();
			} else {
				
				goMain();
				myMain.Pao_GameState = 0;
				myMain.uinum = 0;
				myMain.returnmenu = false;
				// Expects "prop3" to hold seven integers in this order: wingpass, iScore,
				// timeKeep, timenum, dienum, iscorenum, aimScore. The three item counts are then
				// overwritten from the "jifei" preference, so SharedPreferences values win over
				// the saved progress.
				readarr = loadData_SetProc(7);
				myMain.wingpass = readarr[0];
				Main.iScore = readarr[1];
				myMain.timeKeep = readarr[2];
				Main.timenum = readarr[3];
				Main.dienum = readarr[4];
				Main.iscorenum = readarr[5];
				myMain.aimScore = readarr[6];
				Main.dienum =loadData_Jifei(3)[0];
				Main.timenum = loadData_Jifei(3)[1];
				Main.iscorenum = loadData_Jifei(3)[2];
			}
			break;
		case 2:
			goSet();
			break;
		case 3:
			Guide.page = 0;
			goGuide();
			break;
		case 4:
			Guide.page = 1;
			goGuide();
			break;
		}
	}

	/**
	 * Does nothing when lockCanvas returns null, for example while the surface is not available.
	 * Otherwise it translates by rollX and rollY, refreshes the scale and rectangle, draws the
	 * current screen, then draws the off-screen bitmap into the view. Posting returns the canvas
	 * to the holder.
	 */
	private void modelViewControl() // 模式控制
	{
		canvas = gSurfaceHolder.lockCanvas();
		if (canvas != null) {
			canvas.translate(rollX, rollY);
			paint.setAntiAlias(true);
			WindowsMaxMin();
			paint();
			canvas.drawBitmap(mS_Bitmap, null, mS_RectF, null);
			gSurfaceHolder.unlockCanvasAndPost(canvas); // 讲Canvas对象传递给SurfaceHolder
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		Log.i(CLASS_NAME, "surfaceChanged");
	}

	/**
	 * Starts a new drawing thread each time a surface is created; surfaceDestroyed ends it by
	 * clearing isLoop.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		Log.i(CLASS_NAME, "surfaceCreated");
		isLoop = true;
		new Thread(this).start();
	}

	/**
	 * The loop finishes its current frame and exits; the thread is not joined here.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

		Log.i(CLASS_NAME, "surfaceDestroyed");
		isLoop = false;
	}

	/**************************************************************************
	 * 函 数 : [Controller::saveData] 描 述 : 将传入的数字数组以一定格式保存到手机中
	 * 
	 * @param arr
	 *************************************************************************/
	public static void saveData(int[] arr) {
		// Joins the integers with commas and no spaces. Example: {3,15,200} gives "3,15,200", and
		// an empty array gives an empty string.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i]);
			if (i != arr.length - 1) {
				sb.append(',');
			}
		}
		String gameData = sb.toString();

		propSave.put("prop1", gameData);
		// Rewrites the whole file, so the other keys held in propSave are saved again as well.
		saveConfig(context, Environment.getExternalStorageDirectory() + "/config.dat", propSave);
	}

	/**************************************************************************
	 * 函 数 : [Controller::loadData_SetData] 描 述 : 从手机中读取记录数据
	 * 
	 * @return
	 *************************************************************************/
	public static int[] loadData_SetData() {
		// The loop walks the string with indexOf, and the last element takes the rest. Example:
		// for "3,15,200" with 3 slots, the comma at 1 gives "3" and the search resumes at 2. The
		// comma at 4 gives "15", and the remaining text "200" fills the last slot. The value must
		// hold exactly iRecord integers. With fewer, indexOf returns -1 and substring throws; with
		// more, the last parseInt throws; a missing key gives a null string.
		String gameData = (String) propRead.get("prop1");

		int i = 0, comaPos = 0, splitPos = 0;
		int[] arr = new int[iRecord];

		for (i = 0; i < arr.length; i++) {
			comaPos = gameData.indexOf(",", comaPos);
			String value;
			if (i == arr.length - 1) {
				value = gameData.substring(splitPos, gameData.length());
			} else {
				value = gameData.substring(splitPos, comaPos);
			}
			arr[i] = Integer.parseInt(value);

			comaPos++;
			splitPos = comaPos;
		}

		return arr;
	}

	/**************************************************************************
	 * 函 数 : [Controller::saveNpcPos] 描 述 :以一定格式保存当前NPC位置到手机
	 * 
	 * @param arr
	 *************************************************************************/
	public static void saveNpcPos(int[] arr) {
		// Same format as saveData, stored under "prop2".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i]);
			if (i != arr.length - 1) {
				sb.append(',');
			}
		}
		String gameData = sb.toString();

		propSave.put("prop2", gameData);
		saveConfig(context, Environment.getExternalStorageDirectory() + "/config.dat", propSave);
	}

	/**************************************************************************
	 * 函 数 : [Controller::loadData_NPC] 描 述 :获得NPC的动画帧
	 * 
	 * @return
	 *************************************************************************/
	public static int[] loadData_NPC() {
		// Same parsing as loadData_SetData, with a fixed 28 values read from "prop2".
		String gameData = (String) propRead.get("prop2");

		int i = 0, comaPos = 0, splitPos = 0;
		int[] arr = new int[28];

		for (i = 0; i < arr.length; i++) {
			comaPos = gameData.indexOf(",", comaPos);
			String value;
			if (i == arr.length - 1) {
				value = gameData.substring(splitPos, gameData.length());
			} else {
				value = gameData.substring(splitPos, comaPos);
			}
			arr[i] = Integer.parseInt(value);

			comaPos++;
			splitPos = comaPos;
		}

		return arr;
	}

	/**************************************************************************
	 * 函 数 : [Controller::saveProc] 描 述 : 保存读取游戏进程
	 * 
	 * @param arr
	 *************************************************************************/
	public static void saveProc(int[] arr) {
		// Same format as saveData, stored under "prop3"; canLoad checks for this key.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i]);
			if (i != arr.length - 1) {
				sb.append(',');
			}
		}
		String gameData = sb.toString();

		propSave.put("prop3", gameData);
		saveConfig(context, Environment.getExternalStorageDirectory() + "/config.dat", propSave);
	}

	/**************************************************************************
	 * 函 数 : [Controller::loadData_SetProc] 描 述 : 读取进程
	 * 
	 * @param num
	 * @return
	 *************************************************************************/
	public static int[] loadData_SetProc(int num) {
		// Parses num values from "prop3" the same way; playGame asks for seven.
		String gameData = (String) propRead.get("prop3");

		int i = 0, comaPos = 0, splitPos = 0;
		int[] arr = new int[num];

		for (i = 0; i < arr.length; i++) {
			comaPos = gameData.indexOf(",", comaPos);
			String value;
			if (i == arr.length - 1) {
				value = gameData.substring(splitPos, gameData.length());
			} else {
				value = gameData.substring(splitPos, comaPos);
			}
			arr[i] = Integer.parseInt(value);

			comaPos++;
			splitPos = comaPos;
		}
		return arr;
	}

	/**************************************************************************
	 * 函 数 : [Controller::canLoad] 描 述 : 是否有可读取游戏存档
	 * 
	 * @return
	 *************************************************************************/
	public static boolean canLoad() {
		// Only checks that the key exists, not that its value parses.
		return propRead.containsKey("prop3");
	}

	/**************************************************************************
	 * 函 数 : [Controller::saveJifei] 描 述 : 保存资费状态
	 * 
	 * @param arr
	 *************************************************************************/
	public static void saveJifei(int[] arr) {
		// Stores the comma-joined counts in SharedPreferences under "jifei" instead of config.dat.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < arr.length; i++) {
			sb.append(arr[i]);
			if (i != arr.length - 1) {
				sb.append(',');
			}
		}
		String gameData = sb.toString();

		saveString(context, "jifei", gameData);
	}

	/**************************************************************************
	 * 函 数 : [Controller::loadData_Jifei] 描 述 : 读取资费状态
	 * 
	 * @param num
	 * @return
	 *************************************************************************/
	public static int[] loadData_Jifei(int num) {
		// A missing "jifei" string yields num zeros, so a first run starts with empty counts. A
		// present string is parsed like the other loaders and must hold exactly num integers.
		String gameData = loadString(context, "jifei");

		int i = 0, comaPos = 0, splitPos = 0;
		int[] arr;
		if (gameData != null) {
			arr = new int[num];
		} else {
			arr = new int[num];
			for (i = 0; i < arr.length; i++) {
				arr[i] = 0;
			}

			return arr;
		}

		for (i = 0; i < arr.length; i++) {
			comaPos = gameData.indexOf(",", comaPos);
			String value;
			if (i == arr.length - 1) {
				value = gameData.substring(splitPos, gameData.length());
			} else {
				value = gameData.substring(splitPos, comaPos);
			}
			arr[i] = Integer.parseInt(value);

			comaPos++;
			splitPos = comaPos;
		}

		return arr;
	}

	/**
	 * commit writes synchronously, so a value saved here is read back at once by the next loadNum,
	 * as the shop does when it deducts a price.
	 */
	public static void saveNum(Context context, String tips, int so) {
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putInt(tips, so);
		ed.commit();
	}

	/**
	 * Returns 0 when the key has never been saved.
	 */
	public static int loadNum(Context context, String tips) {
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		return sp.getInt(tips, 0);
	}

	public static void saveString(Context context, String tips, String so) {
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString(tips, so);
		ed.commit();
	}

	/**
	 * Returns null when the key is absent; loadData_Jifei treats that null as all-zero counts.
	 */
	public static String loadString(Context context, String tips) {
		SharedPreferences sp = context.getSharedPreferences(PREFNAME,
				Context.MODE_PRIVATE);
		return sp.getString(tips, null);
	}

}
