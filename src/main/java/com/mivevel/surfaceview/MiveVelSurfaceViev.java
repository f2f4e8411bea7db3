/*
 * Plays an opening splash in which the image from R.drawable.asd2 fades in over the full surface,
 * then the hosting SkipActivity is told to move on. When the surface is created, its size goes
 * into the static screenW and screenH, and a background thread repaints through onDraw with a
 * rising currentAlpha. After the last frame it sends message 0 to the activity's handler hd.
 */
package com.mivevel.surfaceview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;

import com.mivevel.activity.R;
import com.mivevel.activity.SkipActivity;

public class MiveVelSurfaceViev extends SurfaceView implements Callback {
	static int screenW, screenH;//屏幕的宽和高
	Bitmap begin;//开场图片对象
	Paint paint;
	SkipActivity activity;
	int currentAlpha=0;//图片当前的透明度
	int currentX;//图片当前的x坐标
	int currentY;//图片当前的y坐标
	int sleepSpan=100;//动画的时间间隔
	public MiveVelSurfaceViev(SkipActivity activity) {
		super(activity);
		this.activity=activity;
		getHolder().addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);//将画笔设置为抗锯齿
		begin = BitmapFactory.decodeResource(activity.getResources(), R.drawable.asd2);
	}
	@Override
	public void onDraw(Canvas canvas) {
		paint.setColor(Color.BLACK);
		paint.setAlpha(10);
		canvas.drawRect(0, 0, screenW, screenH, paint);//先绘制和画面等大的矩形，起到一个清屏的效果
		paint.setAlpha(currentAlpha);//设置当前的透明度
		// A null source rect takes the whole bitmap and stretches it to the screen rect, so the
		// image's aspect ratio is not kept.
		canvas.drawBitmap(begin, null, new Rect(0,0,screenW,screenH),paint);//绘制图片
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		screenW = this.getWidth();
		screenH = this.getHeight();
		new Thread()
		{
			public void run() {
			currentX=screenW/2-begin.getWidth()/2;
			currentY=screenH/2-begin.getHeight()/2;
			// i runs 10, 12, ... 254, which gives 123 frames with no pause between them; from i =
			// 200 on, the last 28 frames are drawn fully opaque.
			for (int i = 10; i < 255; i+=2) {
				currentAlpha=i;//每绘制一次，透明度逐步增加
				if (currentAlpha>=200) {//当透明度超过200时，令下一次绘图后完全不透明
					currentAlpha=255;
				}
				SurfaceHolder myholder = getHolder();
				Canvas canvas=myholder.lockCanvas();
				try {
					synchronized (myholder) {
						onDraw(canvas);	
					}
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					if (canvas!=null) {
						myholder.unlockCanvasAndPost(canvas);
					}
			}				
			}
			// Sent once, and only after every frame has been drawn and posted.
			activity.hd.sendEmptyMessage(0);
			}
		}.start();
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
