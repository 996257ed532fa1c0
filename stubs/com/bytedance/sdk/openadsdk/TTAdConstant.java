// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
	int VERTICAL = 1;
	int INTERACTION_TYPE_LANDING_PAGE = 3;
	int INTERACTION_TYPE_DOWNLOAD = 4;
	int TITLE_BAR_THEME_DARK = 1;
	int NETWORK_STATE_3G = 3;
	int NETWORK_STATE_WIFI = 4;
}
