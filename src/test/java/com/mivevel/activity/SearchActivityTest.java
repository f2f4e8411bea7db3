/*
 * Tests the search screen. It covers suggestions in the Car field, searches by title with the
 * start button and by content with start2, whose outcome appears in the rusult text view, and
 * ReaderFileUtil.getContent reading several files of one category.
 */
package com.mivevel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.mivevel.util.ReaderFileUtil;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	private final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
	private final AutoCompleteTextView car = (AutoCompleteTextView) search.findViewById(R.id.Car);

	/**
	 * Polls up to 500 times at 10 ms, about 5 seconds, and returns as soon as the adapter holds a
	 * suggestion; if none arrives it returns the empty adapter and the count assertion fails.
	 */
	private ListAdapter suggest(String typed) throws InterruptedException {
		car.setText(typed);
		ListAdapter adapter = car.getAdapter();
		// The filter runs on its own thread and posts its results to the main looper.
		for (int i = 0; i < 500 && adapter.getCount() == 0; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return adapter;
	}

	private String result(String typed, int button) {
		car.setText(typed);
		search.findViewById(button).performClick();
		return ((TextView) search.findViewById(R.id.rusult)).getText().toString();
	}

	@Test
	public void suggestsByPinyinInitialsAndByText() throws Exception {
		// "gm" matches 感冒 through its pinyin initials, not through its text.
		ListAdapter adapter = suggest("gm");
		assertEquals(1, adapter.getCount());
		assertEquals("感冒", adapter.getItem(0));
		adapter = suggest("春天");
		assertEquals(1, adapter.getCount());
		assertEquals("春天感冒", adapter.getItem(0));
	}

	@Test
	public void searchesTitlesAndContents() {
		String byTitle = result("感冒", R.id.start);
		assertTrue(byTitle.contains("感冒:children15\n"));
		assertTrue(byTitle.contains("冬天感冒:"));
		assertFalse(byTitle.contains("皮肤"));
		// A content word typed into the title search finds nothing, so the result starts with the
		// not-found message.
		assertTrue(result("children2", R.id.start).startsWith("没有找到"));
		String byContent = result("children2", R.id.start2);
		assertTrue(byContent.contains("皮肤:children2\n"));
		// Only entries whose content holds children2 are listed.
		assertFalse(byContent.contains("children1\n"));
	}

	@Test
	public void saysSoWhenNothingMatches() {
		// With no match, the whole result is the message built around the typed text.
		assertEquals("没有找到不存在的病的偏方", result("不存在的病", R.id.start2));
	}

	@Test
	public void getContentReadsEachFileOfTheListFromTheFirst() {
		ReaderFileUtil util = new ReaderFileUtil(search);
		// Both skin files are read in list order, so the second entry comes from skin2.txt.
		util.getContent("skin", Arrays.asList("skin1.txt", "skin2.txt"));
		assertEquals(2, util.getListStr().size());
		assertEquals("月经不调", util.getListStr().get(1).getTitle());
	}
}
