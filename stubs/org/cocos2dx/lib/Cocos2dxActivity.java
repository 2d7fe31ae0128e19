// Stand-in for the cocos2d-x engine's activity, with the one member that the game calls.
// The engine itself is not here: the package name is only kept.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
	protected String packageName;

	protected void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
