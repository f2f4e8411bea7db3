/*
 * Turns a shake into a random remedy. While the activity is resumed it listens to the
 * accelerometer. The first reading over the threshold plays the shake sound, picks a random
 * category and a random file number within that category's count, reads that file and opens
 * ShowInfo with its first entry. Listening starts in onResume and stops in onPause, so no readings
 * arrive while the screen is hidden.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.mivevel.surfaceview.YaoSurfaceview;
import com.mivevel.util.MySoundPool;
import com.mivevel.util.ReaderFileUtil;
import com.mivevel.util.ShakerRandom;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 摇一摇：摇动手机时播放摇动的声音，随机打开一条偏方
 */
public class RockActivity extends Activity implements SensorEventListener {
	// 任一方向的加速度超过它（重力约为9.8）就算摇了一次
	private static final float SHAKE = 19;
	private SensorManager sensorManager;
	MySoundPool mypool;
	private Random random = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new YaoSurfaceview(this));
		mypool = new MySoundPool(this);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sensorManager.unregisterListener(this);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Axes are checked in turn, and the return after the first hit means one reading fires
		// shake() at most once; for (2, 25, 9.8) only y exceeds 19.
		for (float value : event.values) {
			if (Math.abs(value) > SHAKE) {
				shake();
				return;
			}
		}
	}

	private void shake() {
		mypool.soundpool.play(MySoundPool.shake_ID, 1, 1, 0, 0, 1);
		List<Map<String, Object>> list = new ShakerRandom(this).getRandom();
		Map<String, Object> map = list.get(random.nextInt(list.size()));
		// nextInt(count) gives 0 to count-1, so adding 1 yields a file number from 1 to count;
		// with a count of 24 the file name ends in 1 to 24 before ".txt".
		int number = random.nextInt((Integer) map.get("count")) + 1;
		ReaderFileUtil util = new ReaderFileUtil(this);
		util.readerFiles(map.get("categoryname") + "" + number + ".txt");
		Intent intent = new Intent(this, ShowInfo.class);
		// Only the first entry read from the file is sent, so the chosen file must yield at least
		// one.
		intent.putExtra("detail", util.getListStr().get(0));
		startActivity(intent);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
