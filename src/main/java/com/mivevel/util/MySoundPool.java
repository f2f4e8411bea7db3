/*
 * Creates two SoundPools that each play one stream at a time on the music stream, and loads two
 * raw sounds into the first one. Their ids go into static fields, so each new instance overwrites
 * the ids that all callers read.
 */
package com.mivevel.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.mivevel.activity.R;

public class MySoundPool {
	public SoundPool soundpool;
	public SoundPool soundpool2;
	public static int shake_ID;
	public static int coin_ID;
	Context context;
	public MySoundPool(Context context) {
		this.context = context;
		soundpool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		soundpool2 = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		shake_ID = this.soundpool.load(context, R.raw.dier, 1);
		coin_ID=this.soundpool.load(context,R.raw.coin2,1);
	}
}
