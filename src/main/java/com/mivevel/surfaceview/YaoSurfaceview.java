/*
 * Animates two image halves over a background: the top half slides up and the bottom half slides
 * down, and once the top has moved a third of the screen both snap back and start again.
 * surfaceCreated reads the size, decodes the bitmaps, sets the start positions and starts a thread
 * running run(). Each pass draws, advances logic and pads the frame to about 50 ms, until
 * surfaceDestroyed clears the volatile flag.
 */
package com.mivevel.surfaceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;

import com.mivevel.activity.R;
import com.mivevel.activity.RockActivity;
import com.mivevel.util.MySoundPool;

public class YaoSurfaceview extends SurfaceView implements Callback,Runnable{
	private SurfaceHolder sfh; 
	private Thread thread;
	private Paint paint;
	private Canvas canvas;
	private volatile boolean flag;// 线程运行标志位
	public static int screenW, screenH;
	private Bitmap bmp_on,bmp_down,bmp_meback;
	private int y1=0;
	private int y1h,y2,y2h;
	private MySoundPool mypool;
	RockActivity activity;
	private SoundPool pool;
	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public YaoSurfaceview(Context context) {
		super(context);
		sfh = this.getHolder();
		sfh.addCallback(this);
		// 创建一个画笔对象
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		this.setFocusable(true);
		this.setFocusableInTouchMode(true);
		mypool=new MySoundPool(context);
	}

	/**
	 * 画自己的方法
	 * 
	 * @param canvas
	 * @param paint
	 */
	private void draw(Canvas canvas, Paint paint) {
		try {
			// The canvas argument is replaced here; lockCanvas returns null when the surface is
			// not available, and then nothing is drawn or posted.
			canvas = sfh.lockCanvas();
			if (canvas != null) {
				canvas.save();
				canvas.drawBitmap(bmp_meback, null, new Rect(0, 0, screenW, screenH), paint);
				canvas.drawBitmap(bmp_on, null, new Rect(0, y1, screenW, y1h),paint);
				canvas.drawBitmap(bmp_down, null, new Rect(0, y2, screenW, y2h),paint);
				canvas.restore();
			}
		} catch (Exception e) {
 
		} finally {
			if (canvas != null)
				sfh.unlockCanvasAndPost(canvas);
		}
	}

	/**
	 * 自己的逻辑方法：上下两张图向两边移开，移到头后复位
	 */
	private void logic(){
		// With screenH = 800 the limit is -266, so y1 goes 0, -20, ... -260, -280 in 14 moves of
		// 20 px, and the next call resets both halves.
		if (y1>=-screenH/3) {
			System.out.println("ddd");
			y1-=20;
			y1h-=20;
			y2+=20;
			y2h+=20;
		}else{
			y1=1;
			y1h=screenH/2+1;
			y2=screenH/2+1;
			y2h=screenH;
		}

	}

	@Override
	public void run() {
		while (flag) {
			// y1h equals screenH/2 only on the first pass after surfaceCreated, because the reset
			// in logic sets it to screenH/2+1 and each step changes it by 20.
			if (y1h==screenH/2) {
				mypool.soundpool.play(MySoundPool.coin_ID, 1, 1, 0, 0, 1);
			}
			long start = System.currentTimeMillis();
			draw(canvas, paint);
			logic();
			long end = System.currentTimeMillis();
			try {
				// For example, a frame that took 12 ms sleeps 38 ms, while a frame that took over
				// 50 ms gets no sleep.
				if (end - start < 50) {//控制每帧的时间
					Thread.sleep(50 - (end - start));
				}
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
		
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		screenW=this.getWidth();
		screenH=this.getHeight();
		y1=0;
		y1h=screenH/2;
		
		flag = true;
		bmp_on=BitmapFactory.decodeResource(getResources(), R.drawable.up);
		bmp_down=BitmapFactory.decodeResource(getResources(), R.drawable.down);
		bmp_meback=BitmapFactory.decodeResource(getResources(), R.drawable.me_back);
		
		y2=screenH/2;
		y2h=screenH;
		Log.e("y2", y2+"");
		// 实例线程
		thread = new Thread(this);
		// 启动线程
		thread.start();
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		flag = false;
		
	}
}
