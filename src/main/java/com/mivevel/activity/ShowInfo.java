/*
 * Shows one remedy: the SickInfo passed as the serializable "detail" extra fills the title and
 * content views of R.layout.showinfo.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.mivevel.util.SickInfo;

/**
 * 显示一条偏方的标题和内容
 */
public class ShowInfo extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showinfo);
		// RockActivity puts the SickInfo under this same "detail" key.
		SickInfo info = (SickInfo) getIntent().getSerializableExtra("detail");
		((TextView) findViewById(R.id.title)).setText(info.getTitle());
		((TextView) findViewById(R.id.myContent)).setText(info.getContent());
	}
}
