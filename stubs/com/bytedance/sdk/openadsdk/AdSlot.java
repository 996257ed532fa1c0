// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

/**
 * Holds one ad request; the stub loaders read only adCount, the express size and rewardName,
 * whereas the real SDK sends the slot to its ad server.
 */
public class AdSlot {
	String codeId;
	boolean supportDeepLink;
	int adCount = 1;
	float expressWidth;
	float expressHeight;
	int imageWidth;
	int imageHeight;
	String rewardName;
	String userID;
	String mediaExtra;
	int orientation;

	public static class Builder {
		private final AdSlot slot = new AdSlot();

		public Builder setCodeId(String codeId) {
			slot.codeId = codeId;
			return this;
		}

		public Builder setSupportDeepLink(boolean supportDeepLink) {
			slot.supportDeepLink = supportDeepLink;
			return this;
		}

		public Builder setAdCount(int adCount) {
			slot.adCount = adCount;
			return this;
		}

		public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
			slot.expressWidth = widthDp;
			slot.expressHeight = heightDp;
			return this;
		}

		public Builder setImageAcceptedSize(int width, int height) {
			slot.imageWidth = width;
			slot.imageHeight = height;
			return this;
		}

		public Builder setRewardName(String rewardName) {
			slot.rewardName = rewardName;
			return this;
		}

		public Builder setUserID(String userID) {
			slot.userID = userID;
			return this;
		}

		public Builder setMediaExtra(String mediaExtra) {
			slot.mediaExtra = mediaExtra;
			return this;
		}

		public Builder setOrientation(int orientation) {
			slot.orientation = orientation;
			return this;
		}

		public AdSlot build() {
			return slot;
		}
	}
}
