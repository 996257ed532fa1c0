// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
	String appId;
	String appName;

	public static class Builder {
		private final TTAdConfig config = new TTAdConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder appName(String appName) {
			config.appName = appName;
			return this;
		}

		// No video player, landing page, notification, download or second process here: these
		// options are taken and have nothing to act on.
		public Builder useTextureView(boolean useTextureView) {
			return this;
		}

		public Builder titleBarTheme(int theme) {
			return this;
		}

		public Builder allowShowNotify(boolean allow) {
			return this;
		}

		public Builder directDownloadNetworkType(int... networkTypes) {
			return this;
		}

		public Builder supportMultiProcess(boolean support) {
			return this;
		}

		public TTAdConfig build() {
			return config;
		}
	}
}
