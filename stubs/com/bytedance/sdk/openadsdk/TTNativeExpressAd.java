// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): not the SDK, only the members that
// this project calls; it serves placeholder ads locally, with no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
	private final Context context;
	private final AdSlot slot;
	private final int color;
	private ExpressAdInteractionListener listener;

	TTNativeExpressAd(Context context, AdSlot slot, int color) {
		this.context = context;
		this.slot = slot;
		this.color = color;
	}

	public interface ExpressAdInteractionListener {
		void onAdClicked(View view, int type);

		void onAdShow(View view, int type);

		void onRenderFail(View view, String msg, int code);

		void onRenderSuccess(View view, float width, float height);
	}

	public interface AdInteractionListener extends ExpressAdInteractionListener {
		void onAdDismiss();
	}

	public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
		this.listener = listener;
	}

	// A single placeholder stays in place here; there is no carousel to rotate.
	public void setSlideIntervalTime(int intervalMs) {
	}

	// The placeholder holds no timer or connection, so there is nothing to release.
	public void destroy() {
	}

	public int getInteractionType() {
		return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
	}

	// Only download-type ads report downloads, and the placeholder is not one.
	public void setDownloadListener(TTAppDownloadListener downloadListener) {
	}

	/** Renders a solid placeholder labelled "AD", sized from the slot's express size in dp. */
	public void render() {
		float density = context.getResources().getDisplayMetrics().density;
		TextView view = new TextView(context);
		view.setText("AD");
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(color);
		view.setLayoutParams(new ViewGroup.LayoutParams((int) (slot.expressWidth * density),
				(int) (slot.expressHeight * density)));
		view.setOnClickListener(v -> listener.onAdClicked(v, getInteractionType()));
		listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
	}
}
