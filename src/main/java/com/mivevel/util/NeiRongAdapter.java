/*
 * Backs a suggestion dropdown. The filter scans the whole objects array against the typed prefix
 * and publishes the matches into list, which getCount, getItem and getView then read. objects and
 * pinyin are parallel arrays, so pinyin must be at least as long as objects. Before the first
 * filtering, list is empty and nothing is shown.
 */
package com.mivevel.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉提示的适配器：词条本身或同一下标的拼音首字母以输入开头时，提示该词条
 */
public class NeiRongAdapter<T> extends BaseAdapter implements Filterable {
	private Context context;
	private int resource;
	private T[] objects;
	private String[] pinyin;
	private List<T> list = new ArrayList<T>();
	private Filter filter;

	public NeiRongAdapter(Context context, int resource, T[] objects,
			String[] pinyin) {
		this.context = context;
		this.resource = resource;
		this.objects = objects;
		this.pinyin = pinyin;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(resource, parent,
					false);
		}
		((TextView) convertView).setText(getItem(position).toString());
		return convertView;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					List<T> values = new ArrayList<T>();
					// Only the input is lowercased, so "GM" becomes "gm" and can match lowercase
					// initials, while entries are compared as they are. A null prefix becomes
					// empty, which every string starts with, so every entry matches.
					String str = prefix == null ? "" : prefix.toString().toLowerCase();
					for (int i = 0; i < objects.length; i++) {
						// Text and initials at the same index are both tried, and an entry is
						// added once even if both match.
						if (objects[i].toString().startsWith(str)
								|| pinyin[i].startsWith(str)) {
							values.add(objects[i]);
						}
					}
					FilterResults results = new FilterResults();
					results.values = values;
					results.count = values.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint,
						FilterResults results) {
					// publishResults runs on the UI thread, so list is swapped there; an empty
					// result invalidates the data instead of just reporting a change.
					list = (List<T>) results.values;
					if (results.count > 0) {
						notifyDataSetChanged();
					} else {
						notifyDataSetInvalidated();
					}
				}
			};
		}
		return filter;
	}
}
