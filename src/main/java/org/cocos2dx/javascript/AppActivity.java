/*
 * Hosts the Cocos2d-x game view and bridges the game's JavaScript to ads and vibration. Static
 * jsCall_* methods, called from script, put a code in a Message and run the static handler's
 * switch directly, and the switch dispatches to instance methods that post their view work to the
 * UI thread. Banner, interstitial and reward-video ads all load through one TTAdNative. Banner and
 * interstitial views go into overlay layouts that are added once at startup and then shown or
 * hidden through visibility. Reward results go back to script through callJs on the GL thread, and
 * jsCall_switch_on starts a background thread that requests interstitials on a schedule. The
 * lifecycle overrides also forward to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity{
	
	/**
	 * These are the what codes that the jsCall_* methods put into a Message for the switch in
	 * mHandler.
	 */
	private static final int MORE_GAME = 1;
	private static final int CLOSE_YINDAO = 2;
	private static final int BEGIN_BANNER = 3;
	private static final int CLOSE_BANNER = 4;
	
	private static final int SHOW_INTERST = 5;
	private static final int SHOW_VIDEO = 6;

	private static final int VIBRATE_LONG = 7;
	private static final int VIBRATE_SHORT = 8;

	private static final int SWITCH_ON = 9;
	
	/**
	 * Screen dimensions from UIUtils, set in init_sdk before init_ad builds the layouts; both are
	 * 0 until then.
	 */
	int display_width = 0;
	int display_height = 0;
	
	/**
	 * Static so the static jsCall_* methods can reach it; init_handler replaces it on each call.
	 */
	private static Handler mHandler = null;
	
    private LinearLayout miniLayout;//需要放广告条的布局
    private LinearLayout adMiniLayout;//广告条最外层布局
    /**
     * The banner and video slots are built once, on their first show; inst_adSlot is rebuilt for
     * every interstitial.
     */
    private AdSlot banner_adSlot;
    private AdSlot inst_adSlot;
    private AdSlot video_adSlot;
    private TTAdNative mTTAdNative;
    private TTAdNative.NativeExpressAdListener banner_listener;
    private TTNativeExpressAd banner_ad;
	private LinearLayout insert_miniLayout;
	private LinearLayout insert_Layout;
	private TTAdNative.InteractionAdListener insert_listener;
	private TTAdNative.RewardVideoAdListener video_adlistener;
	/**
	 * Set when show_insertAd hides a visible banner; the close button or a click on the
	 * interstitial clears it and shows the banner again.
	 */
	boolean is_pause_banner = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A second instance that is not the task root skips all SDK, handler and layout setup, and
		// onDestroy skips teardown for it to match.
		if (!isTaskRoot()) {
			return;
		}
		//sdk init
		SDKWrapper.getInstance().init(this);
		
		init_sdk();
	}
	
	@Override
	//创建GLSurfaceView的子类并处理它的其他事情
	public Cocos2dxGLSurfaceView onCreateView() {
	 Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	 // create stencil buffer
	 glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	 
	 SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView,this);

	 return glSurfaceView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKWrapper.getInstance().onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		SDKWrapper.getInstance().onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!isTaskRoot()) {
			return;
		}
		SDKWrapper.getInstance().onDestroy();
		// Any sleep in the auto-ad thread then throws InterruptedException and its run() returns.
		if(auto_ad_thread!=null){
			auto_ad_thread.interrupt();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKWrapper.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKWrapper.getInstance().onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKWrapper.getInstance().onStop();
	}

	@Override
	public void onBackPressed() {
		// The wrapper sees the back press before super.onBackPressed, which by default finishes
		// the activity.
		SDKWrapper.getInstance().onBackPressed();
		super.onBackPressed();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		SDKWrapper.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		SDKWrapper.getInstance().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		SDKWrapper.getInstance().onStart();
		super.onStart();
	}
	
	public void init_sdk(){
		init_handler();
		
		// These must be set before init_ad, because init_insertAd_layout sizes its overlay from
		// display_height; init_handler comes first so mHandler exists before any script call.
		display_width = UIUtils.getRealWidth(this);
		display_height = UIUtils.getRealHeight(this);
		
		init_ad();
	}
	
	
    public void init_ad() {
		// Relies on TTAdSdk.init having already run in Mapplication.onCreate.
		mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
		
		init_banner_layout();//初始化广告条布局
		init_insertAd_layout();
    }
    
	/**
	 * Shows an exit confirmation dialog: 是 finishes the activity and ends the process with
	 * System.exit(0), while 否 only dismisses it. The dialog is posted to the UI thread, so the log
	 * line below runs before the dialog appears.
	 */
	public void close_yindao(){
		runOnUiThread(new Runnable(){  
            public void run() {  
    			AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.this);
    			builder.setTitle("提示");
    			builder.setMessage("是否退出游戏");
    			builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					System.out.println("点了确定");
    					AppActivity.this.finish();
    					System.exit(0);
    				}
    			});
    			builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					System.out.println("点了取消");
    					dialog.dismiss();
    				}
    			});
    			AlertDialog dialog = builder.create();
    			dialog.show();
            }  
        }); 
		Log.v("qrj", "**************** 退出 引导");
	}

	@SuppressLint("HandlerLeak")
	public void init_handler(){
		// The jsCall_* methods call handleMessage directly instead of sending the message, so this
		// switch runs on the caller's thread; that is why the UI actions it reaches post their
		// work with runOnUiThread.
		mHandler = new Handler(){
			@Override
			@SuppressLint("HandlerLeak")
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case CLOSE_YINDAO:
					
					close_yindao();
					break;
				case BEGIN_BANNER:
					show_banner();
					break;
				case CLOSE_BANNER:
					close_banner();
					break;
			
				case SHOW_INTERST:
					show_insertAd();
					break;
				case SHOW_VIDEO:
					show_videoAd();
					break;

				case VIBRATE_LONG:
					vibrateLong();
					break;

				case VIBRATE_SHORT:
					vibrateShort();
					break;

				case SWITCH_ON:
					auto_ad();
					break;
				}
			}
		};
	}

	/**
	 * Vibrates for 1000 ms; vibrateShort below uses 200 ms.
	 */
	public void vibrateLong(){
		Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(1000);

	}

	public void vibrateShort(){
		Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(200);

	}
	
	/**
	 * Builds a full-width strip pinned to the bottom centre, with miniLayout inside it as the
	 * centred container that receives the banner view.
	 */
	public void init_banner_layout(){
		adMiniLayout = new LinearLayout(this);
		adMiniLayout.setOrientation(LinearLayout.VERTICAL);
		
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		
		addContentView(adMiniLayout,lp);
		
		miniLayout = new LinearLayout(this);
		miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		adMiniLayout.addView(miniLayout);
		
		// Hidden until show_banner makes it visible.
		adMiniLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Builds the banner slot (one express ad at an accepted size of 360 by 100) and one listener
	 * that is reused for every later banner load.
	 */
	public void init_banner(){
        banner_adSlot = new AdSlot.Builder()
                .setCodeId(Mapplication.BANNER_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(360, 100)
                .build();
        
        banner_listener = new TTAdNative.NativeExpressAdListener(){
			@Override
			public void onError(int code, String message) {
				Log.v("qrj", "load bnnner error : " + code + ", " + message);
				// Only the container is cleared; adMiniLayout keeps the visibility that
				// show_banner gave it.
				miniLayout.removeAllViews();
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// An empty result leaves the banner currently shown in place.
				if (ads == null || ads.size() == 0) {
					return;
				}
				
				// Only the first ad is used, matching setAdCount(1) on the slot.
				TTNativeExpressAd mTTAd = ads.get(0);
				mTTAd.setSlideIntervalTime(30*1000);//轮播间隔时间
				
				mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(View view, int type) {

					}

					@Override
					public void onAdShow(View view, int type) {

					}

					@Override
					public void onRenderFail(View view, String msg, int code) {
						Log.e("ExpressView", "render fail:");
					}

					@Override
					public void onRenderSuccess(View view, float width, float height) {
						Log.e("ExpressView", "render suc:");
						// Replaces and destroys any earlier ad, so the strip holds one view.
						miniLayout.removeAllViews();
						if(banner_ad!=null){
							banner_ad.destroy();
						}
						banner_ad = mTTAd;
						miniLayout.addView(view);
					}
				});
				
				
				// Rendering reports through the listener above, and the view joins the strip only
				// in onRenderSuccess.
				mTTAd.render();//调用render开始渲染广告
				
			}
		};
		
	}
	
	/**
	 * Every call loads a fresh banner, and the strip becomes visible at once, before the new ad
	 * has rendered.
	 */
	public void show_banner(){
		runOnUiThread(new Runnable(){  
            public void run() {  
                if(banner_adSlot==null){
                	init_banner();
                }
                
				//load广告
                mTTAdNative.loadBannerExpressAd(banner_adSlot, banner_listener);
                
                adMiniLayout.setVisibility(View.VISIBLE);
            }  
        }); 
    	
	}
	
	/**
	 * Only hides the strip; the current banner view and banner_ad stay in place, so the next
	 * show_banner shows the old view until a new one renders.
	 */
	public void close_banner(){
		runOnUiThread(new Runnable(){  
            public void run() {  
            	adMiniLayout.setVisibility(View.GONE);
            }  
        }); 
    	
	}
	
	
	
	
	/**
	 * Builds a centred overlay at full width and half the screen height, holding an " X " close
	 * button above insert_miniLayout, which receives the interstitial view.
	 */
	public void init_insertAd_layout(){
		insert_Layout = new LinearLayout(this);
		insert_Layout.setOrientation(LinearLayout.VERTICAL);
		
		// For example, a display_height of 1920 gives an overlay 960 high; if display_height were
		// still 0 here, the overlay would have zero height.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (display_height*0.5));
		lp.gravity = Gravity.CENTER;
		
		addContentView(insert_Layout,lp);
		
		Button button = new Button(this);
		button.setText(" X ");
		button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		insert_Layout.addView(button);
		
		
		insert_miniLayout = new LinearLayout(this);
		insert_miniLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		insert_Layout.addView(insert_miniLayout);
		
		insert_Layout.setVisibility(View.GONE);
		
		// Closing hides the overlay and brings back a banner that show_insertAd had paused.
		button.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				if(is_pause_banner){
					is_pause_banner = false;
					show_banner();
				}
				
				insert_Layout.setVisibility(View.GONE);
			}
		});
		
		
	}
	
    /**
     * Builds a new slot and starts a new load on every call, so each interstitial request fetches
     * its own ad.
     */
    public void init_insertAd() {
        inst_adSlot = new AdSlot.Builder()
                .setCodeId(Mapplication.INTERST_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(display_height/2, display_height/6*2)
                .setImageAcceptedSize(display_height/2, display_height/6*2)
                .build();

        mTTAdNative.loadInteractionExpressAd(inst_adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(int code, String msg) {
				// On failure nothing is shown, and is_pause_banner keeps whatever value
				// show_insertAd set.
				System.out.println("*********************** " + code);
				System.out.println(msg);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				if (ads == null || ads.size() == 0) {
					return;
				}
				
				TTNativeExpressAd mTTAd = ads.get(0);
				
				bind_insert_AdListener(mTTAd);
				
				mTTAd.render();
			}
		});
	}
    
    private void bind_insert_AdListener(TTNativeExpressAd ad) {
        // A successful render replaces the container's content and shows the overlay; a click
        // restores a paused banner but leaves the overlay open until the close button is pressed.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
            }

            @Override
            public void onAdClicked(View view, int type) {
				if(is_pause_banner){
					is_pause_banner = false;
					show_banner();
				}
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            	insert_miniLayout.removeAllViews();
            	insert_miniLayout.addView(view);
            	
            	insert_Layout.setVisibility(View.VISIBLE);
            }
        });
        // The download listener is attached only to ads whose interaction type is a download, and
        // its callbacks do nothing.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }
        });
    }
	
	/**
	 * Can be called from the auto_ad thread, hence the posted check and load. A visible banner is
	 * hidden and flagged, so closing or clicking the interstitial restores it.
	 */
	public void show_insertAd(){
		
		runOnUiThread(new Runnable() {
			public void run() {
				if(adMiniLayout.getVisibility()==View.VISIBLE){
					is_pause_banner = true;
					
					close_banner();
				}

				init_insertAd();
			}
		});
		
	}
	
    /**
     * Builds the reward-video slot once, as a vertical ad at an accepted size of 500 by 500, with
     * a listener that plays each ad as soon as it loads.
     */
    public void init_videoAd(){
        video_adSlot = new AdSlot.Builder()
                .setCodeId(Mapplication.VIDEO_ID)
                .setSupportDeepLink(true)
                .setRewardName("宝石")
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        video_adlistener = new TTAdNative.RewardVideoAdListener(){
			@Override
			public void onError(int code, String msg) {
				 Log.e("qrj", "onError: " + code + ", " + msg);
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				Log.v("qrj", "onRewardVideoAdLoad");
				// Script learns the outcome only through callJs_video_end: onRewardVerify passes
				// its verification flag, onVideoError and onSkippedVideo report failure, and
				// closing the ad reports nothing.
				ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
					@Override
					public void onAdShow() {

					}

					@Override
					public void onAdVideoBarClick() {
					}

					@Override
					public void onAdClose() {

					}

					@Override
					public void onVideoComplete() {
					}

					@Override
					public void onVideoError() {
						callJs_video_end(false);
					}

					@Override
					public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,int errorCode,String msg) {
						callJs_video_end(rewardVerify);
					}

					@Override
					public void onSkippedVideo() {
						callJs_video_end(false);
					}
				});
				//展示广告
				ad.showRewardVideoAd(AppActivity.this);
				
			}

			@Override
			public void onRewardVideoCached(TTRewardVideoAd ad) {
			}

			@Override
			public void onRewardVideoCached() {
				Log.v("qrj", "onRewardVideoCached");
			}
				
		
		};
	
	}
	
	/**
	 * Each call loads and then immediately shows a new reward video; the slot and listener are
	 * built only on the first call.
	 */
	public void show_videoAd(){
		
		runOnUiThread(new Runnable() {
			public void run() {

				if(video_adSlot==null){
					init_videoAd();
				}
				//请求广告，对请求回调的广告作渲染处理
				mTTAdNative.loadRewardVideoAd(video_adSlot, video_adlistener);
			}
		});
		
	}


	/**
	 * Counters that the auto-ad thread reads and decrements; the statics below come from
	 * jsCall_switch_on, and their value of -1 until then means no ads are requested.
	 */
	int _count_ad_num;
	int _time_ad;
	private static int max_number = -1;
	private static int interval_time = -1;
	private static int delay_time = -1;
	private static boolean auto_close = false;

	Thread auto_ad_thread;
	/**
	 * Each call stops the earlier thread and starts a new one with the counters reset. Without
	 * auto_close it waits delay, requests an ad, then waits interval before each next one. For
	 * example, "30,3,0,5" requests ads at about 5 s, 35 s and 65 s.
	 */
	public void auto_ad(){

		// Joining waits for the old thread to stop, so it cannot still be decrementing
		// _count_ad_num or _time_ad while they are reset below.
		if(auto_ad_thread!=null){
			auto_ad_thread.interrupt();
			try {
				auto_ad_thread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		_count_ad_num = max_number;
		_time_ad = delay_time;
		auto_ad_thread = new Thread() {

			public void run() {
				// A max_number of 0 or less ends the thread at once, so a switch call with a count
				// of 0 stops the auto ads.
				while (_count_ad_num>0) {

					while (_time_ad>0){

						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							return;
						}
						_time_ad--;
						Log.v("qrj", "_time_ad ====== " + _time_ad);
					}

					show_insertAd();
					//如果是可以关闭的广告，那么发送停顿的全部推后
					if(auto_close){
						_time_ad = interval_time;
						while (--_time_ad>0){
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								return;
							}
						}
						_time_ad = interval_time;
					}else {
						_time_ad = interval_time;
					}
					_count_ad_num--;
					Log.v("qrj", "_count_ad_num ====== " + _count_ad_num);
				}
			}

		};
		auto_ad_thread.start();

	}

	
	/**
	 * Each jsCall_* method is static so the script bridge can call it by class name, and each runs
	 * mHandler's switch on the calling thread; init_handler must have run first.
	 */
	public static void jsCall_moreGame(){
		Log.v("qrj", "run()-------------- >jsCall_moreGame()");
		Message msg = new Message();
		msg.what = MORE_GAME;
		mHandler.handleMessage(msg);
	}
	

	public static void jsCall_close_yindao(){
		Log.v("qrj", "run()-------------- >jsCall_close_yindao()");
		Message msg = new Message();
		msg.what = CLOSE_YINDAO;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_begin_banner(){
		Log.v("qrj", "run()-------------- >jsCall_begin_banner()");
		Message msg = new Message();
		msg.what = BEGIN_BANNER;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_end_banner(){
		Log.v("qrj", "run()-------------- >jsCall_close_banner()");
		Message msg = new Message();
		msg.what = CLOSE_BANNER;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_begin_chapin(){
		Log.v("qrj", "run()-------------- >jsCall_show_interst()");
		Message msg = new Message();
		msg.what = SHOW_INTERST;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_begin_video(){
		Log.v("qrj", "run()-------------- >jsCall_show_video()");
		Message msg = new Message();
		msg.what = SHOW_VIDEO;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_vibrate_long(){
		Log.v("qrj", "run()-------------- >jsCall_vibrate_long()");
		Message msg = new Message();
		msg.what = VIBRATE_LONG;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_vibrate_short(){
		Log.v("qrj", "run()-------------- >jsCall_vibrate_short()");
		Message msg = new Message();
		msg.what = VIBRATE_SHORT;
		mHandler.handleMessage(msg);
	}

	public static void jsCall_switch_on(String data){
		Log.v("qrj", "run()-------------- >jsCall_switch_on() " + data);
		// Expects "interval,count,autoClose,delay" in whole seconds; for example, "30,3,1,5" sets
		// interval 30, count 3, auto_close on and delay 5.
		String[] p_list = data.split(",");
		// With the wrong field count the statics stay unchanged and auto_ad is not restarted.
		if(p_list.length!=4){
			Log.v("qrj", "jsCall_switch_on() 参数不正确!  " + data);
			return;
		}
		// A field that is not an integer, including one with spaces, throws NumberFormatException,
		// and any fields parsed before it have already been stored.
		interval_time = Integer.parseInt(p_list[0]);
		max_number = Integer.parseInt(p_list[1]);
		// Only exactly 1 enables auto_close; any other integer disables it.
		if(Integer.parseInt(p_list[2])==1){
			auto_close = true;
		}else {
			auto_close = false;
		}
		delay_time = Integer.parseInt(p_list[3]);

		Message msg = new Message();
		msg.what = SWITCH_ON;
		// Restarts auto_ad, which replaces any running schedule with the one just parsed.
		mHandler.handleMessage(msg);
	}


	/**
	 * Calls the success or failure handler of the script's ad manager, depending on the reward
	 * flag.
	 */
	public static void callJs_video_end(boolean is_end){
		Log.v("qrj", "callJs_video_end  : " + is_end);
		
		if(is_end){
			callJs("cc.adManager.closeRewardVideoAd_ok()");
		}else{
			callJs("cc.adManager.closeRewardVideoAd_failed()");
		}
	}
	
    public static void callJs(final String script){
        // The running Cocos2dxActivity is used only to queue the script onto the GL thread, where
        // the JavaScript engine runs, because callers such as the reward callbacks run on other
        // threads.
        Context context=Cocos2dxActivity.getContext();
        ((Cocos2dxActivity)context).runOnGLThread(new Runnable() {     
            @Override
            public void run() {
            	Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
