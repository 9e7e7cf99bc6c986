/*
 * Adapts an Android checked-change event into a call on a shared callback that also receives the
 * index fixed at construction.
 */
package com.dratedex.myziply.listeners;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final CheckedCallback callback;

	final int index;

	public CheckedChangeListener(CheckedCallback callback, int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Forwards the button and its new state unchanged, adding the stored index.
		callback.onChecked(index, buttonView, isChecked);
	}

	public interface CheckedCallback {
		void onChecked(int index, CompoundButton buttonView, boolean isChecked);
	}
}
