/*
 * Application subclass that sets up analytics and the ad SDK once per process, before any activity
 * starts, and holds the ad code ids that AppActivity passes to its ad slots.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velnono.kpz.vivoo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class Mapplication extends Application {
	/**
	 * Code ids read by AppActivity's AdSlot builders; APP_ID is passed to TTAdSdk.init.
	 */
	public static final String INTERST_ID = "YOUR_INTERST_CODE_ID";
	public static final String BANNER_ID = "YOUR_BANNER_CODE_ID";
	public static final String VIDEO_ID = "YOUR_VIDEO_CODE_ID";
	public static final String KAIPING_ID = "YOUR_SPLASH_CODE_ID";
	public static final String APP_ID = "YOUR_PANGLE_APP_ID";


	@Override
	public void onCreate() {
		super.onCreate();

		init_sdk();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

	}

	public void init_sdk(){
		init_UM(this);
		init_ad();
	}

	private void init_UM(Application app){
		String appKey = "YOUR_UMENG_APP_KEY";

		// Passes the app key, a channel string, the phone device type and a null push secret.
		UMConfigure.init(app, appKey, "haoduoyu", UMConfigure.DEVICE_TYPE_PHONE, null);

		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

	}


	private void init_ad(){
		// Running this in Application.onCreate means the ad SDK is ready before
		// AppActivity.init_ad calls TTAdSdk.getAdManager().
		TTAdSdk.init(this, new TTAdConfig.Builder()
				.appId(APP_ID)
				.useTextureView(false) //不使用TextureView控件播放视频
				.appName(getResources().getString(R.string.app_name))
				.titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)//落地页主题
				.allowShowNotify(true) //是否允许sdk展示通知栏提示
				.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
				.supportMultiProcess(false)//是否支持多进程，true支持
				.build());



	}

}
