/*
 * Adapts a list of SickInfo remedies to list rows: getCount and getItem read straight from the
 * list passed to the constructor, and getView shows each entry's title in R.layout.list.
 */
package com.mivevel.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivevel.util.SickInfo;

import java.util.List;

/**
 * 偏方列表的适配器，每行显示一条偏方的标题
 */
public class MyListViewAdapter extends BaseAdapter {
	private Context context;
	private List<SickInfo> listStr;

	public MyListViewAdapter(Context context, List<SickInfo> listStr) {
		this.context = context;
		this.listStr = listStr;
	}

	@Override
	public int getCount() {
		return listStr.size();
	}

	@Override
	public Object getItem(int position) {
		return listStr.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		// Only a null itemView inflates a new row; a recycled row is reused, and its title is
		// always rewritten so it never shows its previous entry.
		if (itemView == null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.list, parent, false);
		}
		TextView title = (TextView) itemView.findViewById(R.id.title);
		title.setText(listStr.get(position).getTitle());
		return itemView;
	}
}
