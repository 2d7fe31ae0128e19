/*
 * Full-screen start view that turns a press into one of the host activity's menu actions, based on
 * where the press lands. On each press it reads the display size and tests the touch y, then x,
 * against fixed fractions of the screen. It then calls onStartGame, onStory or one of six game
 * callbacks on the context, which must be a BeginScreen.
 */
package com.rennero.abhimanyu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class StarterView extends RelativeLayout {
	private Context mContext;
	private static final String TAG = "KM";

	public StarterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initialize();
	}

	public StarterView(Context context) {
		super(context);
		this.mContext = context;
		initialize();
	}

	private void initialize() {
		// Clears the no-draw flag so that onDraw runs for this layout.
		setWillNotDraw(false);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b){
		super.onLayout(changed, l, t, r, b);
	}

	public Context getContex() {
		return mContext;
	}

	protected Bitmap getImage(int imageid) {
		return BitmapFactory.decodeResource(this.getContex().getResources(), imageid);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The context is cast to BeginScreen, so if the view was built with any other context
			// the first press throws a ClassCastException.
			Display display = ((BeginScreen) mContext).getWindowManager().getDefaultDisplay(); 
			int allheight = display.getHeight(); 
			int allwidth = display.getWidth();
			// check the position and dispatch the event to specific key
			// handler
			float y = e.getY();
			float x = e.getX();
			// Band edges are fractions of 800 in integer math. On a 1600-pixel-tall screen, the
			// start band is y strictly between 600 and 770 and the story band is strictly between
			// 770 and 930. A press above 300/800 of the height matches no band and does nothing.
			if (allheight * 300 / 800 < y && allheight * 385 / 800 > y) {
				((BeginScreen) mContext).onStartGame();
			} else if (allheight * 385 / 800 < y && allheight * 465 / 800 > y) {
				((BeginScreen) mContext).onStory();
			} else if (allheight * 465 / 800 <= y && allheight * 625 / 800 > y) {
				// The two lower bands split into thirds by x; a width of 720 puts the column edges
				// at 240 and 480.
				if (x < allwidth / 3) {
					((BeginScreen) mContext).onAladdin();
				} else if (x < (allwidth * 2 / 3)) {
					((BeginScreen) mContext).onFatBoy();
				} else {
					((BeginScreen) mContext).onPhotoCube();
				}
			} else if (allheight * 625 / 800 <= y) {
				if (x < allwidth / 3) {
					((BeginScreen) mContext).onPhotoEraser();
				} else if (x < (allwidth * 2 / 3)) {
					((BeginScreen) mContext).onModiChase();
				} else {
					((BeginScreen) mContext).onVoiceLock();
				}
			}

			// Returning false on the press means this view gets no later events of that gesture,
			// so each tap acts only once.
			return false;
		default:
			return true;
		}
	}

}
