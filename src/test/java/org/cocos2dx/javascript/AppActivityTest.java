/*
 * Drives AppActivity as the game's JS would, under Robolectric: each test starts the launcher
 * activity from the manifest, calls the static jsCall_* entry points, drains the main looper so
 * posted work runs, then checks the views under android.R.id.content, the vibrator shadow, dialogs
 * or the bridge log. The stub ad SDK delivers its placeholder ads through main-thread posts, so a
 * call that loads an ad must be followed by idleMain before its views are checked. Video results
 * reach JS on the stub GL thread, so that test waits on that thread rather than on the looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnono.kpz.vivoo.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Plays the game JS's part: the app starts from its manifest, then the tests call jsCall_*.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private AppActivity activity;
	private ViewGroup content;
	private ViewGroup bannerStrip;
	private ViewGroup interstitialBox;

	@Before
	public void launchFromManifest() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Building from the manifest's launcher intent checks that AppActivity, or a subclass of
		// it, is the launch entry; asSubclass throws ClassCastException if it is not.
		activity = (AppActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(AppActivity.class), launch)
				.setup().get();
		content = activity.findViewById(android.R.id.content);
		// The tests rely on this child order in content: 0 is the GL view, 1 the banner strip and
		// 2 the interstitial box, the last two added over the GL view.
		bannerStrip = (ViewGroup) content.getChildAt(1);
		interstitialBox = (ViewGroup) content.getChildAt(2);
	}

	@Test
	public void start_initsSdksAndLaysHiddenAdViewsOverTheGlView() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof Mapplication);
		assertEquals("vivoo", activity.getString(R.string.app_name));
		// Umeng's init ran: without its device-only asms module it logs why it can't finish.
		assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals(View.GONE, bannerStrip.getVisibility());
		assertEquals(View.GONE, interstitialBox.getVisibility());
		Point screen = new Point();
		((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(screen);
		// The box is expected to take half the real screen height, by integer division, so a
		// screen 1921 px tall gives 960.
		assertEquals(screen.y / 2, interstitialBox.getLayoutParams().height);
	}

	@Test
	public void start_secondNonRootInstanceSkipsSetup() {
		ActivityController<AppActivity> second = Robolectric.buildActivity(AppActivity.class);
		// As a non-root instance the activity is expected to skip its setup, so only the GL view
		// set by the stub Cocos2dxActivity.onCreate stays in content.
		shadowOf(second.get()).setIsTaskRoot(false);
		ViewGroup secondContent = second.setup().get().findViewById(android.R.id.content);
		assertEquals(1, secondContent.getChildCount());
	}

	@Test
	public void beginBanner_showsOneRenderedAdInTheStrip() {
		// Called twice so the assertions below check that a repeated begin still leaves one ad in
		// the slot, not two.
		AppActivity.jsCall_begin_banner();
		AppActivity.jsCall_begin_banner();
		idleMain();
		assertEquals(View.VISIBLE, bannerStrip.getVisibility());
		ViewGroup slot = (ViewGroup) bannerStrip.getChildAt(0);
		assertEquals(1, slot.getChildCount());
		assertEquals("AD", ((TextView) slot.getChildAt(0)).getText().toString());
	}

	@Test
	public void endBanner_hidesTheStrip() {
		AppActivity.jsCall_begin_banner();
		idleMain();
		AppActivity.jsCall_end_banner();
		idleMain();
		assertEquals(View.GONE, bannerStrip.getVisibility());
	}

	@Test
	public void beginChapin_pausesTheBannerAndItsXButtonBringsItBack() {
		AppActivity.jsCall_begin_banner();
		idleMain();
		AppActivity.jsCall_begin_chapin();
		idleMain();
		assertEquals(View.GONE, bannerStrip.getVisibility());
		assertEquals(View.VISIBLE, interstitialBox.getVisibility());
		// Child 1 of the box holds the rendered ad; child 0, clicked below, is its close button.
		assertEquals("AD", ((TextView) ((ViewGroup) interstitialBox.getChildAt(1)).getChildAt(0)).getText().toString());

		interstitialBox.getChildAt(0).performClick();
		idleMain();
		assertEquals(View.GONE, interstitialBox.getVisibility());
		assertEquals(View.VISIBLE, bannerStrip.getVisibility());
	}

	@Test
	public void chapin_adClickBringsBackAPausedBannerOnly() {
		// With no banner shown first, closing the interstitial must not bring one up; with a
		// banner paused by begin_chapin, a click on the ad itself must restore it.
		AppActivity.jsCall_begin_chapin();
		idleMain();
		interstitialBox.getChildAt(0).performClick();
		idleMain();
		assertEquals(View.GONE, bannerStrip.getVisibility());

		AppActivity.jsCall_begin_banner();
		idleMain();
		AppActivity.jsCall_begin_chapin();
		idleMain();
		((ViewGroup) interstitialBox.getChildAt(1)).getChildAt(0).performClick();
		idleMain();
		assertEquals(View.VISIBLE, bannerStrip.getVisibility());
	}

	@Test
	public void beginVideo_tellsJsOnTheGlThread() throws Exception {
		AppActivity.jsCall_begin_video();
		idleMain();
		AppActivity.callJs_video_end(false);
		// The GL thread runs its runnables one at a time in order, so once this latch counts down
		// every earlier evalString sent there has been logged.
		CountDownLatch glDone = new CountDownLatch(1);
		activity.runOnGLThread(glDone::countDown);
		assertTrue(glDone.await(5, TimeUnit.SECONDS));
		String logs = ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").toString();
		int ok = logs.indexOf("GLThread: cc.adManager.closeRewardVideoAd_ok()");
		assertTrue(ok >= 0);
		// Searching for the failed call after the ok one checks their order: the stub video plays
		// through to its close first, then callJs_video_end(false) adds the failure.
		assertTrue(logs.indexOf("GLThread: cc.adManager.closeRewardVideoAd_failed()") > ok);
	}

	@Test
	public void vibrate_longAndShort() {
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		AppActivity.jsCall_vibrate_long();
		// The shadow keeps only the last duration, so each check reads the call just made: 1000 ms
		// for long, 200 ms for short.
		assertEquals(1000, shadowOf(vibrator).getMilliseconds());
		AppActivity.jsCall_vibrate_short();
		assertEquals(200, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void closeYindao_showsExitDialogThatNoDismisses() {
		AppActivity.jsCall_close_yindao();
		idleMain();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleMain();
		// The negative button must close the dialog without finishing the activity.
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void switchOn_requestsAnInterstitialAfterTheDelay() throws Exception {
		// Real time must pass for the delay, so the loop sleeps and then drains the looper, for at
		// most 50 × 100 ms = 5 s before the final check.
		AppActivity.jsCall_switch_on("1,1,0,1");
		idleMain();
		assertEquals(View.GONE, interstitialBox.getVisibility());
		for (int i = 0; i < 50 && interstitialBox.getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(100);
			idleMain();
		}
		assertEquals(View.VISIBLE, interstitialBox.getVisibility());
	}

	@Test
	public void switchOn_autoCloseStillStopsAfterMaxAds() throws Exception {
		AppActivity.jsCall_switch_on("1,1,1,1");
		// With all four flags set the ad loop is expected to end by itself; join waits up to 5 s
		// and isAlive then shows whether it stopped.
		activity.auto_ad_thread.join(5000);
		assertFalse(activity.auto_ad_thread.isAlive());
	}

	@Test
	public void switchOn_ignoresOtherFieldCountsAndRejectsSpaces() throws Exception {
		// Five or three fields are expected to be ignored without error, a space inside a field to
		// throw NumberFormatException, and none of the three to bring up an interstitial within
		// 300 ms.
		AppActivity.jsCall_switch_on("0,1,0,0,0");
		AppActivity.jsCall_switch_on("0,1,0");
		assertThrows(NumberFormatException.class, () -> AppActivity.jsCall_switch_on("0, 1,0,0"));
		Thread.sleep(300);
		idleMain();
		assertEquals(View.GONE, interstitialBox.getVisibility());
	}

	@Test
	public void moreGame_onlyLogs() {
		AppActivity.jsCall_moreGame();
		idleMain();
		// Robolectric resets the latest dialog between tests, so null here means this test showed
		// no AlertDialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(View.GONE, bannerStrip.getVisibility());
		assertEquals(View.GONE, interstitialBox.getVisibility());
	}

	/**
	 * Runs the tasks now queued on the main looper, such as the stub SDK's posted ad loads; until
	 * then views changed by jsCall_* posts keep their old state.
	 */
	private static void idleMain() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
