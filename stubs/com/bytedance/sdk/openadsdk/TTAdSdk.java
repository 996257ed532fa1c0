// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
	private static TTAdConfig sConfig = null;

	public static void init(Context context, TTAdConfig config) {
		sConfig = config;
	}

	public static TTAdManager getAdManager() {
		if (sConfig == null) {
			throw new IllegalStateException("TTAdSdk.init has not been called");
		}
		return new TTAdManager();
	}
}
