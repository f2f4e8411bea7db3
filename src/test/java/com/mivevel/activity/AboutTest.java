/*
 * Checks under Robolectric that the About screen's all image view shows the about drawable, by
 * asking the drawable's shadow which resource id it was created from.
 */
package com.mivevel.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Test
	public void showsTheAboutImage() {
		About about = Robolectric.buildActivity(About.class).setup().get();
		ImageView all = (ImageView) about.findViewById(R.id.all);
		assertEquals(R.drawable.about, shadowOf(all.getDrawable()).getCreatedFromResId());
	}
}
