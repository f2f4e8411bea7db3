/*
 * Builds a clickable list of entries from numbered GBK text files in the app assets. The launching
 * intent supplies a file count and a file-name prefix. onCreate reads prefix1.txt through
 * prefixN.txt in order, and each parse turns one file into a SickInfo with an increasing id. The
 * list is then shown with a scale animation, and tapping a row passes its SickInfo to ShowInfo
 * under the "detail" extra.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivevel.util.SickInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileListInfo extends Activity {

	private ListView listview;
	private AnimationSet set;

	public List<SickInfo> listStr;
	// 文件的count数量
	private int count;
	// 文件前缀
	public static String category;
	// 文件的后缀
	public static String houzhui = ".txt";
	public static String title;
	public static String con;
	private int id = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Log.e("a", "111111111111111111111111111111111111111111111111");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listinfo);
		initAnimation();
		listStr = new ArrayList<SickInfo>();
		// 获得文件数量和前缀
		Intent intent = getIntent();
		if (intent != null) {
			count = intent.getIntExtra("count", -1);
			category = intent.getStringExtra("category");
			// A missing count (-1) or an empty prefix returns before the list view gets an adapter
			// or a click listener.
			if ((count == -1) || (category.equals(""))) {
				return;
			}
		}
		// For count 20 and prefix "skin" this reads skin1.txt up to skin20.txt; a file that fails
		// to open is logged and skipped.
		for (int i = 1; i <= count; i++) {
			readerFiles(category + i + houzhui);
		}
		listview = (ListView) findViewById(R.id.myListInfo);
		listview.setAdapter(new MyListViewAdapter(this, listStr));
		listview.startAnimation(set);

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println(listStr.get(position).toString());
				Intent intent = new Intent(FileListInfo.this, ShowInfo.class);
				intent.putExtra("detail", listStr.get(position));
				startActivity(intent);
			}
		});
	}

	public void readerFiles(String file) {
		try (InputStream is = getAssets().open(file)) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					is, "GBK"));
			StringBuffer buffer = new StringBuffer();
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line is rejoined with a newline, so any nonempty text ends in one.
				buffer.append(line + "\n");
			}
			String content = buffer.toString();
			System.out.println(content);
			spliteReaderContent(content);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Splits at the first colon. For "Cold:runny nose\n" the title is "Cold" and the body is
	 * ":runny nose", keeping the colon and dropping the final character. Text with no colon adds
	 * nothing, so ids stay consecutive.
	 */
	private void spliteReaderContent(String content) {
		// 分隔符
		int c = content.indexOf(":");
		// 得到标题和内容
		if (c != -1) {
			title = content.substring(0, c);
			con = content.substring(c, content.length() - 1);
			SickInfo info = new SickInfo(id++, title, con);
			listStr.add(info);

		}
	}

	private void initAnimation() {
		set = new AnimationSet(true);
		set.addAnimation(AnimationUtils.loadAnimation(this,
				R.anim.scale1));
	}

}
