/*
 * Tests RockActivity's shake detection with Robolectric sensor shadows. The constructor creates
 * the activity and adds a fake accelerometer to the shadow SensorManager. Only then does it resume
 * the activity, because onResume asks for the default accelerometer and would find none earlier.
 * reading() sends one event with the given x, y and z to the registered listeners.
 */
package com.mivevel.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.mivevel.util.SickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class RockActivityTest {
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	private final RockActivity rock;

	public RockActivityTest() {
		ActivityController<RockActivity> controller = Robolectric.buildActivity(RockActivity.class).create();
		rock = controller.get();
		// The device's accelerometer.
		shadowOf(sensors()).addSensor(accelerometer);
		controller.start().resume().visible();
	}

	private SensorManager sensors() {
		return (SensorManager) rock.getSystemService(Context.SENSOR_SERVICE);
	}

	private void reading(float x, float y, float z) {
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {x, y, z}).build());
	}

	@Test
	public void shakeOpensARandomRemedyWithTheShakeSound() {
		// y = 25 is over the threshold of 19, while the 9.8 on z is not, so this counts as one
		// shake.
		reading(2, 25, 9.8f);
		assertTrue(shadowOf(rock.mypool.soundpool).wasResourcePlayed(R.raw.dier));
		Intent intent = shadowOf(rock).getNextStartedActivity();
		SickInfo info = (SickInfo) intent.getSerializableExtra("detail");
		// The category and file number are random, so only the shape of the loaded entry is
		// checked, not its exact text.
		assertTrue(info.getContent().matches(":[a-z_]+\\d+\\n"));
		assertTrue(info.getTitle().matches("[\\u4e00-\\u9fa5、_]+"));
	}

	@Test
	public void restOpensNothing() {
		// All three values stay below 19, so no sound plays and no activity is started.
		reading(0.3f, 0.2f, 9.8f);
		assertFalse(shadowOf(rock.mypool.soundpool).wasResourcePlayed(R.raw.dier));
		assertNull(shadowOf(rock).getNextStartedActivity());
	}
}
