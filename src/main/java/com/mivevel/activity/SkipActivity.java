/*
 * Splash screen: the surface view shows the opening picture and then messages hd. Its handler
 * starts MainActivity and finishes this activity, so Back does not return to the splash.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mivevel.surfaceview.MiveVelSurfaceViev;

/**
 * 开场界面：MiveVelSurfaceViev淡入开场图片后发消息给hd，进入主界面
 */
public class SkipActivity extends Activity {
	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread even when the message is
	 * sent from another thread.
	 */
	public Handler hd = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			startActivity(new Intent(SkipActivity.this, MainActivity.class));
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new MiveVelSurfaceViev(this));
	}
}
