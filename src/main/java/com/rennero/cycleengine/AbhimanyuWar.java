package com.rennero.cycleengine;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

// The game's activity: the game itself runs in the engine and the native library.
public class AbhimanyuWar extends Cocos2dxActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setPackageName(getApplication().getPackageName());
	}
}
