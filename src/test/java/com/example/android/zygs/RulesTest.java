/*
 * Checks scoring, the edge and the clock by filling the sea with one kind, throwing at it and
 * running frames, then reading the score and level fields.
 */
package com.example.android.zygs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The rules under playing and the level's end: a catch's score, the edge, and the clock's end. */
public class RulesTest extends Phone {

	private Main play() throws Exception {
		newGame();
		tap(50, 544);// gogame
		frames(1);
		return game.myMain;
	}

	@Test
	public void eachKindScoresItsValueAndTheJellyfishStopsAtZero() throws Exception {
		Main main = play();
		int[] gain = {50, 150, 300, 550, 15, 10, -50};
		for (int kind = 1; kind <= 7; kind++) {
			// Reset per kind so the clock never runs out and each gain is measured from 100; kind
			// 7 loses 50.
			Main.iScore = 100;
			main.timeKeep = 60;
			fill(kind, 160, 300);
			throwAt(160, 350);
			assertEquals("kind " + kind, 100 + gain[kind - 1], Main.iScore);
		}
		// From 30 the jellyfish's -50 would go below zero; the score stops at 0.
		Main.iScore = 30;
		fill(7, 160, 300);
		throwAt(160, 350);
		assertEquals(0, Main.iScore);
	}

	@Test
	public void theHookTurnsBackEmptyAtTheEdge() throws Exception {
		Main main = play();
		// Everything sits at the left edge while the throw goes right, so the hook reaches the
		// edge and returns empty.
		fill(3, 0, 250);
		throwAt(300, 300);
		assertFalse(main.moveaway);
		assertEquals(0, Main.iScore);
		assertEquals(0, main.bar.caughtKind);
	}

	@Test
	public void junkDriftsInAfterAStretchWithoutJunk() throws Exception {
		play();
		fill(2, 150, 300);
		frames(60);// more than Bar's 50-tick junk cycle, with no junk in the sea
		int[] junk = sea()[0];
		junk[0] = 4;
		junk[1] = 0;
		junk[3] = 10;// junk's motion pattern
		frames(50);
		assertEquals(20, junk[1]);
	}

	@Test
	public void theClockDecidesAtTheTargetAndShortensEachLevel() throws Exception {
		Main main = play();
		// One short of level 1's aim of 1000 loses; exactly 1000 wins.
		Main.iScore = 999;
		timeOut();
		assertEquals(3, main.Pao_GameState);

		tap(50, 544);// retry
		frames(1);
		Main.iScore = 1000;
		timeOut();
		assertEquals(4, main.Pao_GameState);
		assertEquals(55, main.timeKeep);
		assertEquals(1900, main.aimScore);

		tap(160, 300);
		frames(1);
		tap(50, 544);
		frames(1);
		Main.iScore = 1900;
		timeOut();
		assertEquals(4, main.Pao_GameState);
		assertEquals(3, main.wingpass);
		// Each level gives 5 seconds less: 60, 55, 50.
		assertEquals(50, main.timeKeep);
		assertEquals(3420, main.aimScore);
	}
}
