package com.mivevel.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Does the host's part that Robolectric leaves out: a device calls surfaceCreated once a
 * SurfaceView is shown, gives a canvas to draw on, and runs the main looper while other threads
 * post to it.
 */
final class Host {
	/** Set in robolectric.properties: the surface gives a canvas where Robolectric's gives null. */
	@Implements(SurfaceView.class)
	public static class DeviceSurfaceView extends ShadowSurfaceView {
		/**
		 * A real bitmap, so whatever is drawn on the locked canvas has somewhere to go.
		 */
		private final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return canvas;
			}
		};

		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}

		@Override
		public FakeSurfaceHolder getFakeSurfaceHolder() {
			return holder;
		}
	}

	/** Creates the splash's surface and waits until hd has started MainActivity; gives that intent. */
	static Intent splash(SkipActivity skip) throws InterruptedException {
		SurfaceView view = (SurfaceView) ((ViewGroup) skip.findViewById(android.R.id.content)).getChildAt(0);
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			// Every registered callback gets surfaceCreated, as on a device once the view is
			// shown; this starts the splash drawing.
			callback.surfaceCreated(view.getHolder());
		}
		Intent next = null;
		// Up to 1000 rounds of 10 ms, about 10 seconds; each round runs the main looper so hd's
		// message is handled. Null if nothing started.
		for (int i = 0; i < 1000 && next == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(skip).getNextStartedActivity();
		}
		return next;
	}

	static MainActivity main() throws InterruptedException {
		SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
		// MainActivity is built from the intent the splash sent, as on launch.
		return Robolectric.buildActivity(MainActivity.class, splash(skip)).setup().get();
	}
}
