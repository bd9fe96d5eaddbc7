/*
 * Drives a level through Phone's taps and frames: play opens level 1 and taps gogame, then each
 * test throws, spends props, runs out the clock or opens the pause menu, and checks the game's
 * fields and saved storage. Score and props are statics, so tests set them directly.
 */
package com.example.android.zygs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.io.File;
import java.util.Properties;

import android.os.Environment;

import org.junit.Test;

/** The level screen, playing, props, the level's end and the pause. */
public class LevelTest extends Phone {

	private Main main;

	private void play() throws Exception {
		newGame();
		main = game.myMain;
		tap(50, 544);// gogame
		frames(1);
	}

	@Test
	public void levelInfoPopupToggles() throws Exception {
		newGame();
		// Pixel (50, 300) takes this colour only while the info popup is open; the same button
		// closes it.
		int popup = Color.rgb(0xf2, 0xe6, 0xc9);
		assertTrue(screen.getPixel(50, 300) != popup);
		tap(160, 544);// passnews
		frames(1);
		assertEquals(popup, screen.getPixel(50, 300));
		tap(160, 544);
		frames(1);
		assertTrue(screen.getPixel(50, 300) != popup);
	}

	@Test
	public void aThrowCatchesAndScores() throws Exception {
		play();
		assertEquals(1, main.Pao_GameState);
		for (int[] item : sea()) {
			assertTrue("the level's start leaves no slot empty", item[0] != 0);
		}
		// Every slot holds a still kind 2 at (150, 300), so the throw toward it can only catch a
		// kind worth 150.
		fill(2, 150, 300);
		throwAt(160, 350);
		assertEquals(150, Main.iScore);
		assertTrue(main.timeKeep < 60);
		assertTrue(Controller.gobacktime);
	}

	private void hookAFish() throws Exception {
		tap(160, 350);
		for (int i = 0; i < 300 && main.bar.caughtKind == 0; i++) {
			frames(1);
		}
	}

	@Test
	public void propsDropAddTimeAndRaiseLaterCatches() throws Exception {
		play();
		// One of each prop; the second taps of +30s and +10 below find none left and change
		// nothing.
		Main.dienum = 1;
		Main.timenum = 1;
		Main.iscorenum = 1;
		int time = main.timeKeep;
		tap(245, 549);// +30s
		assertEquals(time + 30, main.timeKeep);
		assertEquals(0, Main.timenum);
		tap(245, 549);
		assertEquals(time + 30, main.timeKeep);

		tap(295, 549);// +10
		tap(295, 549);
		assertEquals(1, Main.scorePropsUsed);
		assertEquals(0, Main.iscorenum);
		fill(1, 150, 300);
		// The +10 raises this kind 1 catch from 50 to 60.
		throwAt(160, 350);
		assertEquals(60, Main.iScore);

		// Drop lets the hooked fish go, so the hook comes back and the score stays 60; with no
		// Drop left the next catch adds 60 again, giving 120.
		hookAFish();
		tap(195, 549);// Drop
		frames(1);
		assertEquals(0, Main.dienum);
		throwAt(0, 0);// lets it reel in
		assertEquals(60, Main.iScore);

		fill(1, 150, 300);
		hookAFish();
		tap(195, 549);// Drop, with none left
		frames(1);
		throwAt(0, 0);
		assertEquals(120, Main.iScore);

		Main.dienum = 1;
		fill(3, 150, 300);
		hookAFish();
		// Waits until at most three steps remain; two frames after a Drop here the hook is back at
		// the boat.
		for (int i = 0; i < 300 && main.stepnum > 3; i++) {
			frames(1);
		}
		tap(195, 549);// Drop, three steps from the boat
		frames(2);
		assertFalse(main.moveaway);
	}

	@Test
	public void levelEndLosesRetriesAndWinsTheNextLevel() throws Exception {
		newGame();
		main = game.myMain;
		// Score and +30s are set before the level starts, so a retry can be checked to restore
		// exactly these: score 200, one +30s, 60 seconds.
		Main.iScore = 200;
		Main.timenum = 1;
		tap(50, 544);// gogame: the level's start
		frames(1);
		tap(245, 549);// +30s
		tap(295, 549);// +10, with none left
		fill(1, 150, 300);
		throwAt(160, 350);
		// 200 plus a kind 1 catch of 50; the +10 tap did nothing with none held.
		assertEquals(250, Main.iScore);
		timeOut();
		assertEquals(3, main.Pao_GameState);
		tap(50, 544);// Yes
		frames(1);
		assertEquals(1, main.Pao_GameState);
		assertEquals(60, main.timeKeep);
		assertEquals(200, Main.iScore);
		assertEquals(1, Main.timenum);

		Main.iScore = 1000;
		timeOut();
		assertEquals(4, main.Pao_GameState);
		File config = new File(Environment.getExternalStorageDirectory(), "config.dat");
		Properties saved = Controller.loadConfig(app.get(), config.getPath());
		// A won level writes its progress under prop3: level 2, score 1000, 55 seconds and aim
		// 1900 sit in the first, second, third and last fields.
		assertEquals("2,1000,55,1,0,0,1900", saved.getProperty("prop3"));
		tap(160, 300);
		frames(1);
		assertEquals(0, main.Pao_GameState);
		assertEquals(2, main.wingpass);

		tap(50, 544);
		frames(1);
		timeOut();
		assertEquals(3, main.Pao_GameState);
		tap(270, 544);// No
		frames(3);
		assertEquals(10, game.current_scr);
	}

	@Test
	public void pauseResumesSetsSoundHelpsAndLeaves() throws Exception {
		play();
		tap(30, 544);// Menu
		frames(1);
		assertEquals(2, main.Pao_GameState);
		tap(160, 239);// Sound
		frames(1);
		assertEquals(1, main.uikind);
		tap(180, 304);// the music toggle
		assertFalse(Set.bOpenMusic);
		assertEquals(null, Controller.myMusic.musicMPlayer.player);
		tap(180, 304);
		assertTrue(Set.bOpenMusic);
		tap(280, 549);// Back
		frames(1);
		assertEquals(0, main.uikind);

		tap(160, 309);// Help
		frames(1);
		assertEquals(2, main.uikind);
		tap(280, 549);
		frames(1);
		assertEquals(0, main.uikind);

		tap(160, 379);// Menu
		frames(1);
		assertEquals(3, main.uikind);
		tap(270, 544);// No
		frames(1);
		assertEquals(0, main.uikind);
		assertEquals(2, main.Pao_GameState);

		tap(160, 169);// Resume
		frames(1);
		assertEquals(1, main.Pao_GameState);

		tap(30, 544);
		frames(1);
		tap(160, 379);
		frames(1);
		// Leaving through the pause menu saves the props as well: dienum 4 and none of the others
		// gives 4,0,0.
		Main.dienum = 4;
		tap(50, 544);// Yes
		frames(2);
		assertEquals(10, game.current_scr);
		assertEquals("4,0,0", Controller.loadString(app.get(), "jifei"));
	}
}
