/*
 * Plays the game on its own thread for manual runs: launch resets the statics and fires the
 * surface callbacks, each token from the taps property is a tap, a wait, the back key or a
 * restart, and show saves the screen after each one. Once the app has ended, tokens are skipped
 * until a restart launches it again on the same storage.
 */
package com.example.android.zygs;

import android.graphics.Bitmap;
import android.os.Process;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The launcher: mvn -q test -Dtest=Play -Dtaps="x,y wait:MS back restart ...". Controller's own
 * thread runs the game; after each token the screen goes to target/screens/NN.png.
 */
public class Play extends Phone {
	private boolean running;
	private boolean exited;

	@Test
	public void play() throws Exception {
		new File("target/screens").mkdirs();
		launch();
		show(0, "start");
		String taps = System.getProperty("taps", "").trim();
		int n = 1;
		for (String token : taps.isEmpty() ? new String[0] : taps.split("\\s+")) {
			if (token.equals("restart")) {
				quit();
				launch();
			} else if (!running) {
				System.out.println("the app has ended: " + token + " skipped");
				continue;
			} else if (token.equals("back")) {
				back();
			} else if (token.startsWith("wait:")) {
				Thread.sleep(Long.parseLong(token.substring(5)));
			} else {
				String[] xy = token.split(",");
				try {
					tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				} catch (ExitTrapped e) {
					exited = true;
				}
			}
			show(n++, token);
		}
		quit();
	}

	private void launch() throws Exception {
		ShadowProcess.clearKilledProcesses();
		exited = false;
		start();
		// The shadow holder calls no callbacks itself, so each is given surfaceCreated as a real
		// surface appearing would.
		for (SurfaceHolder.Callback c : ((ShadowSurfaceView.FakeSurfaceHolder) game.getHolder()).getCallbacks()) {
			c.surfaceCreated(game.getHolder());
		}
		running = true;
	}

	private void quit() {
		if (running) {
			game.surfaceDestroyed(game.getHolder());
			app.pause().stop().destroy();
			running = false;
		}
	}

	private void show(int n, String token) throws Exception {
		// Gives the game's thread time to draw before the screen is saved.
		Thread.sleep(300);
		String name = String.format("%02d", n);
		// lockCanvas takes this same lock, so the PNG never catches a frame half drawn.
		screenLock.lock();
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			screenLock.unlock();
		}
		System.out.println(name + " " + token + " screen=" + game.current_scr + " state=" + game.myMain.Pao_GameState);
		// A trapped System.exit or a killed process ends the run like a closed app.
		if (exited || ShadowProcess.wasKilled(Process.myPid())) {
			System.out.println("the app's process has ended");
			quit();
		}
	}
}
