// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
	public TTAdNative createAdNative(Context context) {
		return new TTAdNative(context);
	}
}
