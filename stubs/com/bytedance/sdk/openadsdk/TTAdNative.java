// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
	private static final int BANNER_COLOR = 0xFF1565C0;
	private static final int INTERACTION_COLOR = 0xFFE65100;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	TTAdNative(Context context) {
		this.context = context;
	}

	public interface NativeExpressAdListener {
		void onError(int code, String message);

		void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
	}

	public interface InteractionAdListener {
	}

	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();

		void onRewardVideoCached(TTRewardVideoAd ad);
	}

	public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadExpressAds(slot, listener, BANNER_COLOR);
	}

	public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
		loadExpressAds(slot, listener, INTERACTION_COLOR);
	}

	// Delivered later on the main thread, as a load from the network would be.
	private void loadExpressAds(AdSlot slot, NativeExpressAdListener listener, int color) {
		mainHandler.post(() -> {
			List<TTNativeExpressAd> ads = new ArrayList<>();
			for (int i = 0; i < slot.adCount; i++) {
				ads.add(new TTNativeExpressAd(context, slot, color));
			}
			listener.onNativeExpressAdLoad(ads);
		});
	}

	public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
		mainHandler.post(() -> listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot)));
	}
}
