package com.example.android.zygs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import billing.SmsBilling;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * The phone's part, for the launcher and the tests: a 320 x 569 screen that the game's surface
 * draws on, touches in game pixels, the back key, and a new process on the same storage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h569dp", shadows = Phone.ShadowScreen.class)
public abstract class Phone {
	static Bitmap screen;
	static final ReentrantLock screenLock = new ReentrantLock();

	ActivityController<GameMIDlet> app;
	Controller game;

	/** The surface: Robolectric's own holder gives no canvas, this one the phone's screen. */
	@Implements(SurfaceView.class)
	public static class ShadowScreen extends ShadowSurfaceView {
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				screenLock.lock();
				return new Canvas(screen);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				screenLock.unlock();
			}
		};

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	/** System.exit ends the test's process no more: it throws this instead. */
	static class ExitTrapped extends SecurityException {
	}

	private static final SecurityManager exitTrap = new SecurityManager() {
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int status) {
			throw new ExitTrapped();
		}
	};

	/** Starts GameMIDlet as a new process would, with the game's statics as a new JVM has them. */
	void start() {
		Controller.bResponse = true;
		Controller.gobacktime = true;
		Controller.myMusic = new MPlayerManager();
		Set.bOpenMusic = false;
		Set.pOpenMusic = false;
		Main.fromSave = false;
		SMS.isces = false;
		SMS.islost = false;
		SmsBilling.setPaying(false);
		screen = Bitmap.createBitmap(Cons.SCR_W, Cons.SCR_H, Bitmap.Config.ARGB_8888);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		app = Robolectric.buildActivity(GameMIDlet.class).setup();
		game = app.get().controller;
	}

	/** Starts the app and opens level 1's screen from the menu (slot 2). */
	void newGame() throws Exception {
		start();
		frames(1);
		tapSlot(2);
		frames(1);
	}

	/** Lets the level's clock run out. */
	void timeOut() throws Exception {
		game.myMain.timeKeep = 1;
		frames(16);
	}

	/** Runs n frames of the game loop's body on this thread. */
	void frames(int n) throws Exception {
		Method frame = Controller.class.getDeclaredMethod("modelViewControl");
		frame.setAccessible(true);
		for (int i = 0; i < n; i++) {
			frame.invoke(game);
		}
	}

	void touch(int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(0, 0, action, x * Controller.Ms_Sc_W, y * Controller.Ms_Sc_H, 0);
		game.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A tap; the game's System.exit throws ExitTrapped out of it. */
	void tap(int x, int y) {
		System.setSecurityManager(exitTrap);
		try {
			touch(MotionEvent.ACTION_DOWN, x, y);
			touch(MotionEvent.ACTION_UP, x, y);
		} finally {
			System.setSecurityManager(null);
		}
	}

	void back() {
		app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The slots of the sea: kind, x, y, motion pattern, and a flag. */
	int[][] sea() throws Exception {
		Field items = Bar.class.getDeclaredField("items");
		items.setAccessible(true);
		return (int[][]) items.get(game.myMain.bar);
	}

	/** Puts one still object of this kind at (x, y) in every slot of the sea. */
	void fill(int kind, int x, int y) throws Exception {
		for (int[] item : sea()) {
			item[0] = kind;
			item[1] = x;
			item[2] = y;
			item[3] = 8;// a motion pattern that Bar.move leaves alone
		}
	}

	/** Throws the harpoon at (x, y) and runs frames until it is back at the boat. */
	void throwAt(int x, int y) throws Exception {
		tap(x, y);
		frames(1);
		for (int i = 0; i < 300 && game.myMain.moveaway; i++) {
			frames(1);
		}
	}

	/** The centre of menu slot k, the k-th button of Menu's staircase (Menu's class comment). */
	void tapSlot(int k) {
		int w = game.myMenu.menu_start1.getWidth();
		int h = game.myMenu.menu_start1.getHeight();
		tap(Cons.SCR_W - Cons.SCR_W * k / 20 - w / 2, Cons.SCR_H / 3 + 5 + 5 * k + (k - 1) * h + h / 2);
	}
}
