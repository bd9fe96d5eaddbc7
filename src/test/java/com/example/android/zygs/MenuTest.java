/*
 * Checks what a fresh launch shows and where each menu slot, the back key and a restart lead,
 * reading current_scr, the game's statics, the music player's Robolectric state and the files the
 * game saves. start acts as a new process: statics reset while storage stays.
 */
package com.example.android.zygs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowProcess;

/** The launch, and what the menu and the back key start. */
public class MenuTest extends Phone {

	/**
	 * MPlayer.stopMusic drops a released player, so null reads as END, the state a released
	 * MediaPlayer reaches.
	 */
	private State music() {
		MPlayer player = Controller.myMusic.musicMPlayer;
		return player.player == null ? State.END : shadowOf(player.player).getState();
	}

	@Test
	public void launchShowsTheMenuWithLoopingMusic() throws Exception {
		start();
		frames(1);
		assertEquals(10, game.current_scr);
		assertEquals(State.STARTED, music());
		assertTrue(Controller.myMusic.musicMPlayer.player.isLooping());
		// A pixel inside slot 2's button, the first of the menu.
		assertEquals(Color.rgb(0xe0, 0x7b, 0x1a), screen.getPixel(250, 260));// 挑战极限
	}

	@Test
	public void newGameOpensLevelOne() throws Exception {
		newGame();
		assertEquals(20, game.current_scr);
		assertEquals(0, game.myMain.Pao_GameState);
		assertEquals(1, game.myMain.wingpass);
	}

	@Test
	public void continueWithoutASaveStartsANewGame() throws Exception {
		File config = new File(Environment.getExternalStorageDirectory(), "config.dat");
		// Progress is stored under prop3; this file has only prop1, so Continue (slot 3) must fall
		// back to level 1, and the later save must keep prop1.
		Properties other = new Properties();// a config.dat with another entry but no progress
		other.put("prop1", "1,2,3,4");
		Controller.saveConfig(RuntimeEnvironment.getApplication(), config.getPath(), other);
		start();
		frames(1);
		tapSlot(3);
		frames(2);
		assertEquals(20, game.current_scr);
		assertEquals(1, game.myMain.wingpass);
		tap(50, 544);// gogame
		frames(1);
		assertEquals(1, game.myMain.Pao_GameState);
		assertEquals(1, game.myMain.bar.Bao_GameState);
		Main.iScore = 1000;
		timeOut();// a won level saves its progress beside the other entry
		Properties saved = Controller.loadConfig(app.get(), config.getPath());
		assertEquals("1,2,3,4", saved.getProperty("prop1"));
		assertEquals("2,1000,55,0,0,0,1900", saved.getProperty("prop3"));
	}

	@Test
	public void continueResumesTheWonLevelAfterARestart() throws Exception {
		newGame();
		tap(50, 544);
		frames(1);
		Main.iScore = 1200;
		timeOut();
		assertEquals(4, game.myMain.Pao_GameState);
		// Props are read back from the jifei entry, written here as the menu's Exit would write
		// them.
		Controller.saveJifei(new int[] {1, 2, 3});// as the menu's Exit saves the props
		tap(160, 300);// the next level's screen
		frames(1);
		back();
		tap(270, 544);// No: the menu
		frames(1);
		// In the same session, Continue keeps the level and score still held in memory.
		tapSlot(3);// in the same session
		frames(2);
		assertEquals(2, game.myMain.wingpass);
		assertEquals(1200, Main.iScore);

		app.pause().stop().destroy();
		start();
		frames(1);
		// start clears the statics, so the 1200 seen after Continue below can only come from
		// storage, with props 1, 2, 3 from jifei.
		assertEquals(0, Main.iScore);
		tapSlot(3);
		frames(2);
		Main main = game.myMain;
		assertEquals(0, main.Pao_GameState);
		assertEquals(2, main.wingpass);
		assertEquals(1200, Main.iScore);
		assertEquals(1900, main.aimScore);
		assertEquals(55, main.timeKeep);
		assertEquals(1, Main.dienum);
		assertEquals(2, Main.timenum);
		assertEquals(3, Main.iscorenum);
		tap(50, 544);
		frames(1);
		assertEquals(1, main.Pao_GameState);
		assertEquals(2, main.bar.Bao_GameState);
	}

	@Test
	public void soundSettingsTurnTheMusicOffAndOn() throws Exception {
		start();
		frames(1);
		tapSlot(4);
		frames(2);
		assertEquals(13, game.current_scr);
		// No on the sound screen turns the music off and releases the player; Yes starts a new
		// one.
		tap(270, 544);// No
		frames(2);
		assertEquals(10, game.current_scr);
		assertEquals(State.END, music());
		assertFalse(Set.bOpenMusic);

		tapSlot(4);
		frames(2);
		tap(50, 544);// Yes
		frames(2);
		assertEquals(10, game.current_scr);
		assertEquals(State.STARTED, music());
		assertTrue(Set.bOpenMusic);
	}

	/** How many pixels of this box differ from the screen's background. */
	private int written(int left, int top, int right, int bottom) {
		// Counts against pixel (5, 5), taken to be bare background.
		int written = 0;
		for (int x = left; x < right; x++) {
			for (int y = top; y < bottom; y++) {
				if (screen.getPixel(x, y) != screen.getPixel(5, 5)) {
					written++;
				}
			}
		}
		return written;
	}

	@Test
	public void helpShowsTheTextAndGoesBack() throws Exception {
		start();
		frames(1);
		tapSlot(5);
		frames(2);
		assertEquals(12, game.current_scr);
		assertEquals(0, Guide.page);
		// Row 45 crosses the text's first line; more than 20 changed pixels there means the text
		// was drawn.
		assertTrue(written(20, 45, 300, 46) > 20);
		// the text's last character, the full stop, in its cell on the sixth line
		assertTrue(written(89, 145, 112, 170) > 0);
		tap(280, 549);// Back
		frames(3);
		assertEquals(10, game.current_scr);
	}

	@Test
	public void menuExitSavesThePropsAndEndsTheProcess() throws Exception {
		start();
		frames(1);
		// Exit saves the three prop counts in the order dienum, timenum, iscorenum, which these
		// distinct values show as 3,1,2.
		Main.dienum = 3;
		Main.timenum = 1;
		Main.iscorenum = 2;
		try {
			// Slot 6's System.exit throws ExitTrapped out of tap, so fail only runs if the exit
			// never came.
			tapSlot(6);
			fail("System.exit was not called");
		} catch (ExitTrapped expected) {
		}
		assertEquals("3,1,2", Controller.loadString(app.get(), "jifei"));
	}

	@Test
	public void backKeyAsksBeforeEnding() throws Exception {
		start();
		frames(1);
		back();
		frames(1);
		assertEquals(24, game.current_scr);
		tap(270, 544);// No
		frames(1);
		assertEquals(10, game.current_scr);

		back();
		frames(1);
		// The process is killed only after Yes; Robolectric records the kill instead of ending the
		// run.
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		tap(50, 544);// Yes
		frames(1);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backKeyOpensTheExitScreenWhenAFrameFallsWhileItLoads() throws Exception {
		start();
		frames(1);
		// getAssets runs one frame from inside Exit's image loading, so a frame falls while the
		// screen is changing; the context is put back at once so later loads run normally.
		Controller.context = new ContextWrapper(app.get()) {
			@Override
			public AssetManager getAssets() {
				try {
					frames(1);// the game's thread draws while Exit loads its images
				} catch (Exception e) {
					throw new AssertionError(e.getCause());
				}
				return super.getAssets();
			}
		};
		back();
		Controller.context = app.get();
		frames(1);
		assertEquals(24, game.current_scr);
	}
}
