package com.dratedex.myziply.listeners;

import kotlin.c0.c.a_2;
import kotlin.v;

/**
 * Binds a fixed index to a callback so a no-argument invoke can forward it; each call passes the
 * same index given at construction.
 */
public final class IndexedSupplier implements a_2 {

	final IndexedCallback callback;

	final int index;

	public IndexedSupplier(IndexedCallback callback, int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public v invoke() {
		return callback.create(index);
	}

	public interface IndexedCallback {
		v create(int index);
	}
}
