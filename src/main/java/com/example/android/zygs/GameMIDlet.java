package com.example.android.zygs;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import billing.SmsBilling;

/**
 * 游戏入口: the Activity the phone starts; Controller is its whole screen.
 */
public class GameMIDlet extends Activity {
	public static GameMIDlet midlet;
	Controller controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		midlet = this;
		controller = new Controller(this);
		setContentView(controller);
	}

	// 返回键打开退出画面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			controller.goExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 计费: offer index asks the billing service; once paid it adds 10 x index gems.
	public void jifei(int index) {
		if (SmsBilling.pay(index)) {
			SMS.isces = true;
			Controller.saveNum(this, "Lbaoshi", Controller.loadNum(this, "Lbaoshi") + 10 * index);
		} else {
			SMS.islost = true;
		}
	}
}
