package com.mivevel.activity;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the app from its launcher activity under Robolectric, lets the
 * splash hand over, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Goes through the splash as a launch does, rather than building MainActivity directly.
		MainActivity main = Host.main();
		GridView grid = (GridView) main.findViewById(R.id.myGrid);
		System.out.println("main screen, " + grid.getChildCount() + " categories:");
		// Cells are printed in grid order, one per line.
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText());
		}
	}
}
