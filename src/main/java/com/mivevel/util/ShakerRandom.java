/*
 * Builds a list of 20 maps, one for each Const.CATEGORY entry in order, each holding the category
 * name and a count that is 24 for dailylife and 20 for every other category.
 */
package com.mivevel.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShakerRandom {
	private Context context;
	private List<Map<String, Object>> random;

	public List<Map<String, Object>> getRandom() {
		return random;
	}

	public ShakerRandom(Context context) {
		super();
		this.context = context;
		random = new ArrayList<Map<String, Object>>();
		init();
	}

	private int current;

	public void init() {
		current = 0;
		while (current < 20) {
			Map<String, Object> map = new HashMap<String, Object>();
			String s = Const.CATEGORY[current % Const.CATEGORY.length];
			map.put("categoryname", s);
			if (s.equalsIgnoreCase("dailylife")) {
				map.put("count", 24);
			} else {
				map.put("count", 20);
			}
			// Entries are appended without clearing the list, so calling init again grows it to
			// 40.
			random.add(map);
			current++;
		}
	}

}
