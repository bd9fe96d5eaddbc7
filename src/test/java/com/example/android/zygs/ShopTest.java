/*
 * Opens the shop from level 1's screen with a set number of gems and taps its rows, checking prop
 * counts, the gems kept in storage and Bar's Bao_GameState, which is -1 while the top-up panel is
 * open.
 */
package com.example.android.zygs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.SmsBilling;

import org.junit.Test;

/** The shop on the level screen and its top-up panel. */
public class ShopTest extends Phone {

	private int gems() {
		return Controller.loadNum(app.get(), "Lbaoshi");
	}

	private Bar openShop(int gems) throws Exception {
		newGame();
		Controller.saveNum(app.get(), "Lbaoshi", gems);
		tap(270, 544);// goshop
		frames(1);
		assertTrue(game.myMain.showshop);
		return game.myMain.bar;
	}

	@Test
	public void buyingTakesGemsAndAddsTheProp() throws Exception {
		// Prices traced here: 5, 8, 5, so 18 gems go 13, 5, 0.
		Bar bar = openShop(18);
		tap(250, 169);
		assertEquals(1, Main.dienum);
		assertEquals(13, gems());
		tap(250, 254);
		assertEquals(1, Main.timenum);
		assertEquals(5, gems());
		tap(250, 334);
		assertEquals(1, Main.iscorenum);
		assertEquals(0, gems());
		assertEquals(0, bar.Bao_GameState);

		tap(255, 444);// Back
		frames(1);
		assertFalse(game.myMain.showshop);
		assertTrue(game.myMain.showon);
	}

	@Test
	public void tooFewGemsOpenTheTopUpThatPaysOnlyWhenBilled() throws Exception {
		Bar bar = openShop(7);
		tap(250, 254);// a time prop costs 8
		assertEquals(-1, bar.Bao_GameState);
		assertEquals(0, Main.timenum);
		assertEquals(7, gems());

		// Unpaid, the gems stay at 7.
		tap(207, 300);// offer 2, unpaid
		assertTrue(SMS.islost);
		assertEquals(7, gems());

		SmsBilling.setPaying(true);
		// Paid offer 3 adds 10 x 3 gems: 7 + 30 = 37, then the 8-gem prop leaves 29.
		tap(207, 350);// offer 3
		assertTrue(SMS.isces);
		assertEquals(37, gems());

		tap(290, 50);// close
		assertEquals(0, bar.Bao_GameState);
		tap(250, 254);
		assertEquals(1, Main.timenum);
		assertEquals(29, gems());
	}
}
