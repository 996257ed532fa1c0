package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * Holds the activity and the game's GL view for SDKs that need them. AppActivity forwards its
 * lifecycle here; no SDK of this app needs those calls, so they forward nothing.
 */
public class SDKWrapper {
	private static SDKWrapper mInstance = null;

	private Context mainActive = null;
	private GLSurfaceView mGLSurfaceView = null;

	public static SDKWrapper getInstance() {
		if (mInstance == null) {
			mInstance = new SDKWrapper();
		}
		return mInstance;
	}

	public void init(Context context) {
		mainActive = context;
	}

	public void setGLSurfaceView(GLSurfaceView view, Context context) {
		mGLSurfaceView = view;
		mainActive = context;
	}

	public void onResume() {}

	public void onPause() {}

	public void onDestroy() {}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {}

	public void onNewIntent(Intent intent) {}

	public void onRestart() {}

	public void onStop() {}

	public void onBackPressed() {}

	public void onConfigurationChanged(Configuration newConfig) {}

	public void onRestoreInstanceState(Bundle savedInstanceState) {}

	public void onSaveInstanceState(Bundle outState) {}

	public void onStart() {}
}
