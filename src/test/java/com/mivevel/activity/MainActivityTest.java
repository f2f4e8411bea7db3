/*
 * Robolectric tests of the main screen and the screens it opens. Each test acts on the grid, the
 * recommend image, the back key or the options menu. It then takes the intent that was started and
 * builds the next activity from it, FileListInfo or ShowInfo, to check what the user would see.
 * The helpers next, list and title chain that step: started intent, built list screen, its
 * ListView, then the SickInfo title at a position.
 */
package com.mivevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivevel.util.Const;
import com.mivevel.util.SickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * JUnit creates a new instance for each test method, so every test gets its own MainActivity
	 * and no state, such as a pending back press, carries over.
	 */
	private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private FileListInfo next(android.app.Activity from) {
		// getNextStartedActivity consumes the recorded intent, so each call returns the following
		// one or null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(FileListInfo.class, intent).setup().get();
	}

	private static ListView list(FileListInfo info) {
		return (ListView) info.findViewById(R.id.myListInfo);
	}

	private static String title(ListView list, int position) {
		return ((SickInfo) list.getAdapter().getItem(position)).getTitle();
	}

	@Test
	public void splashHandsOverToMainActivity() throws Exception {
		SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
		// The splash hands over only after its surface is created and the main looper has run;
		// Host.splash drives both.
		Intent next = Host.splash(skip);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(skip.isFinishing());
	}

	@Test
	public void gridShowsEveryCategory() {
		GridView grid = (GridView) main.findViewById(R.id.myGrid);
		// All 20 category cells are laid out at once and compared with Const.NAMES in order.
		assertEquals(20, grid.getChildCount());
		for (int i = 0; i < 20; i++) {
			TextView text = (TextView) grid.getChildAt(i).findViewById(R.id.text);
			assertEquals(Const.NAMES[i], text.getText().toString());
		}
	}

	@Test
	public void backTwiceToastsThenMovesTaskBack() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.dispatchKeyEvent(back);
		assertEquals("再按一次回到主界面", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(main).isTaskMovedToBack());
		main.dispatchKeyEvent(back);
		assertTrue(shadowOf(main).isTaskMovedToBack());
		assertFalse(main.isFinishing());
	}

	@Test
	public void gridCellListsItsCategoryInOrder() {
		GridView grid = (GridView) main.findViewById(R.id.myGrid);
		// Position 11 is the twelfth category; its 24 remedies keep file order, checked by the
		// first and last titles.
		grid.performItemClick(grid.getChildAt(11), 11, 11);
		ListView list = list(next(main));
		assertEquals(24, list.getAdapter().getCount());
		assertEquals("肾亏腰痛", title(list, 0));
		assertEquals("面部", title(list, 23));
	}

	@Test
	public void recommendImageListsItsRemedies() {
		main.findViewById(R.id.tuijian2).performClick();
		ListView list = list(next(main));
		assertEquals(58, list.getAdapter().getCount());
		assertEquals("中风", title(list, 0));
		assertEquals("眼干眼涩", title(list, 57));
	}

	@Test
	public void positionWithoutCategoryGivesEmptyList() {
		// Position 20 is one past the last of the 20 cells and has no category, so the list screen
		// gets an empty listStr and sets no adapter.
		main.onItemClick(null, null, 20, 20);
		FileListInfo info = next(main);
		assertTrue(info.listStr.isEmpty());
		assertNull(list(info).getAdapter());
	}

	@Test
	public void rowTapShowsTheRemedy() {
		GridView grid = (GridView) main.findViewById(R.id.myGrid);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		FileListInfo info = next(main);
		ListView list = list(info);
		// Taps the second row of the first category; ShowInfo must then show that remedy's title
		// and content.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent intent = shadowOf(info).getNextStartedActivity();
		ShowInfo show = Robolectric.buildActivity(ShowInfo.class, intent).setup().get();
		assertEquals("皮肤", ((TextView) show.findViewById(R.id.title)).getText().toString());
		assertEquals(":children2", ((TextView) show.findViewById(R.id.myContent)).getText().toString());
	}

	@Test
	public void menuOpensSearchShakeAndAbout() {
		android.view.Menu menu = shadowOf(main).getOptionsMenu();
		Class<?>[] screens = {SearchActivity.class, RockActivity.class, About.class};
		// Menu items 0 to 2 are expected in this order: search, shake, about; each selection must
		// return true and start its screen.
		for (int i = 0; i < 3; i++) {
			assertTrue(main.onOptionsItemSelected(menu.getItem(i)));
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
		}
		assertEquals("搜一搜", menu.getItem(0).getTitle().toString());
	}
}
