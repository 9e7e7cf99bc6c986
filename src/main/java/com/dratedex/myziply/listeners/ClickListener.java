/*
 * Turns a view click into a call on a shared callback, tagged with the index fixed at
 * construction.
 */
package com.dratedex.myziply.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

	final ClickCallback callback;

	final int index;

	public ClickListener(ClickCallback callback, int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// The clicked view is passed along with the index.
		callback.onItemClick(index, v);
	}

	public interface ClickCallback {
		void onItemClick(int index, View v);
	}
}
