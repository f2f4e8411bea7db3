/*
 * Shows the about screen: inflates its layout and keeps a reference to its image view in a field.
 */
package com.mivevel.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class About extends Activity {
       
	private ImageView all;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		all=(ImageView)findViewById(R.id.all);
	}
	
}
