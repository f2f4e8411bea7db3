/*
 * Runs the home screen: a 20-cell category grid and four recommendation images, each of which
 * opens FileListInfo with a file count and a file-name prefix that decide which asset files it
 * reads. The options menu opens the search, shake and about screens. The back key needs two
 * presses before the task is moved to the background. One AnimationSet built in initAnimation is
 * shared by every click animation, and the intent field is reused for each launch.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivevel.util.Const;
import com.mivevel.util.MyGridView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener,View.OnClickListener {

	private MyGridView grid;
	private ImageView image,tuijian1,tuijian2,tuijian3,tuijian4;
	private Intent intent;
	private AnimationSet set;
	/**
	 * Counts back presses since the last move to the background; only the values 1 and 2 are
	 * reached.
	 */
	private int back=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("sssss", "mainactivity");
		setContentView(R.layout.mainactivity);

		init();
		initAnimation();
		
	}

	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
			// The first back press shows a hint and consumes the key. The second resets the
			// counter and moves the task to the background rather than finishing the activity. The
			// counter has no time limit, so the second press can come at any later time.
			if(keyCode==KeyEvent.KEYCODE_BACK)
			{
				back++;
				Log.e("MainActivity", back+"");
				switch(back)
				{
					case 1:
						System.out.println("case1");
						Toast.makeText(this, "再按一次回到主界面",Toast.LENGTH_LONG ).show();
						break;
						
					case 2:
						back=0;
						moveTaskToBack(true);
						break;
					
				}
			}
			else
			{
				// Other keys keep the default handling; back always returns true so the system
				// does not close the activity.
				return super.onKeyDown(keyCode, event);
			}
		return true;
	}
	private void init() {

		tuijian1 = (ImageView) findViewById(R.id.tuijian1);
		tuijian2 = (ImageView) findViewById(R.id.tuijian2);
		tuijian3 = (ImageView) findViewById(R.id.tuijian3);
		tuijian4 = (ImageView) findViewById(R.id.tuijian4);
		image = (ImageView) findViewById(R.id.myimage);
		grid = (MyGridView) findViewById(R.id.myGrid);
		// Clears the grid background to transparent so the layout behind it shows through.
		grid.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		image.setImageResource(R.drawable.findit);
		grid.setAdapter(new GridAdapter());
		grid.setOnItemClickListener(this);
		tuijian1.setOnClickListener(this);
		tuijian2.setOnClickListener(this);
		tuijian3.setOnClickListener(this);
		tuijian4.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v == tuijian1) {
			tuijian1.startAnimation(set);
			intent = new Intent(MainActivity.this, FileListInfo.class);
			// Opens FileListInfo to read recommend1_1.txt through recommend1_53.txt; the other
			// three images differ only in count and prefix.
			intent.putExtra("count", 53);
			intent.putExtra("category", "recommend1_");
			startActivity(intent);
		} else if (v == tuijian2) {
			tuijian2.startAnimation(set);
			intent = new Intent(MainActivity.this, FileListInfo.class);
			intent.putExtra("count", 58);
			intent.putExtra("category", "recommend2_");
			startActivity(intent);
		} else if (v == tuijian3) {
			tuijian3.startAnimation(set);
			intent = new Intent(MainActivity.this, FileListInfo.class);
			intent.putExtra("count", 51);
			intent.putExtra("category", "recommend3_");
			startActivity(intent);
		} else if (v == tuijian4) {
			tuijian4.startAnimation(set);
			intent = new Intent(MainActivity.this, FileListInfo.class);
			intent.putExtra("count", 35);
			intent.putExtra("category", "recommend4_");
			startActivity(intent);
		}

	}

	/**
	 * Supplies a fixed 20 cells whose images and names come from Const.IMAGES and Const.NAMES by
	 * position, so both arrays need at least 20 entries.
	 */
	class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return 20;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View itemView, ViewGroup parent) {
			LayoutInflater layout = LayoutInflater.from(MainActivity.this);
			GridHolder holder;
			// Inflates a cell only when no recycled view is given, caching its image and text
			// views in a GridHolder tag so reused cells skip the lookups.
			if (itemView == null) {
				holder = new GridHolder();
				itemView = layout.inflate(R.layout.gridviewstyle, null);
				holder.image = (ImageView) itemView.findViewById(R.id.image);
				holder.text = (TextView) itemView.findViewById(R.id.text);
				itemView.setTag(holder);
			} else {
				holder = (GridHolder) itemView.getTag();
			}
			holder.image.setImageResource(Const.IMAGES[position]);
			holder.text.setText(Const.NAMES[position]);

			return itemView;
		}

	}

	static class GridHolder {
		ImageView image;
		TextView text;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent != null) {
			// Animates the child at the index equal to the adapter position.
			parent.getChildAt(position).startAnimation(set);
		}
		intent = new Intent(MainActivity.this, FileListInfo.class);
		// Each grid position maps to a prefix and a count; position 11 reads 24 files and the rest
		// read 20. A position outside 0-19 adds no extras, so FileListInfo gets count -1 and stops
		// before building its list.
		switch (position) {

		case 0:
			intent.putExtra("count", 20);
			intent.putExtra("category", "children");
			break;
		case 1:
			intent.putExtra("count", 20);
			intent.putExtra("category", "internal");
			break;
		case 2:
			intent.putExtra("count", 20);
			intent.putExtra("category", "surgical");
			break;
		case 3:
			intent.putExtra("count", 20);
			intent.putExtra("category", "face");
			break;
		case 4:
			intent.putExtra("count", 20);
			intent.putExtra("category", "skin");
			break;
		case 5:
			intent.putExtra("count", 20);
			intent.putExtra("category", "male");
			break;
		case 6:
			intent.putExtra("count", 20);
			intent.putExtra("category", "female");
			break;
		case 7:
			intent.putExtra("count", 20);
			intent.putExtra("category", "beautify");
			break;
		case 8:
			intent.putExtra("count", 20);
			intent.putExtra("category", "waps");
			break;
		case 9:
			intent.putExtra("count", 20);
			intent.putExtra("category", "tumour");
			break;
		case 10:
			intent.putExtra("count", 20);
			intent.putExtra("category", "subject");
			break;
		case 11:
			intent.putExtra("count", 24);
			intent.putExtra("category", "dailylife");
			break;
		case 12:
			intent.putExtra("count", 20);
			intent.putExtra("category", "rufang");
			break;
		case 13:
			intent.putExtra("count", 20);
			intent.putExtra("category", "jian");
			break;
		case 14:
			intent.putExtra("count", 20);
			intent.putExtra("category", "yanke");
			break;
		case 15:
			intent.putExtra("count", 20);
			intent.putExtra("category", "yufu");
			break;
		case 16:
			intent.putExtra("count", 20);
			intent.putExtra("category", "hidea_");
			break;
		case 17:
			intent.putExtra("count", 20);
			intent.putExtra("category", "hideb_");
			break;
		case 18:
			intent.putExtra("count", 20);
			intent.putExtra("category", "hidec_");
			break;
		case 19:
			intent.putExtra("count", 20);
			intent.putExtra("category", "hided_");
			break;
		default:
			break;
		}

		startActivity(intent);

	}

	private void initAnimation() {
		set = new AnimationSet(true);
	}

	// 菜单：搜一搜、摇一摇、关于
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 to 3 here must match the cases in onOptionsItemSelected.
		menu.add(Menu.NONE, 1, 0, R.string.souyisou);
		menu.add(Menu.NONE, 2, 1, R.string.yaoyiyao);
		menu.add(Menu.NONE, 3, 2, "关于");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each known id only picks the target class, and the shared startActivity call below
		// launches it; unknown ids go to the default handler.
		switch (item.getItemId()) {
		case 1:
			intent = new Intent(MainActivity.this, SearchActivity.class);
			break;
		case 2:
			intent = new Intent(MainActivity.this, RockActivity.class);
			break;
		case 3:
			intent = new Intent(MainActivity.this, About.class);
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		startActivity(intent);
		return true;
	}

}
