// Stand-in for the Cocos2d-x engine (org.cocos2dx.lib): there is no JS engine here, so the script
// that the game's JS would evaluate is logged with the thread that it reached.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
	public static void evalString(String script) {
		Log.i("Cocos2dxJavascriptJavaBridge", Thread.currentThread().getName() + ": " + script);
	}
}
