/*
 * Wraps an index-taking callback as a no-argument Kotlin function returning Unit.
 */
package com.dratedex.myziply.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndexedSupplier implements Function0<Unit> {

	final IndexedCallback callback;

	final int index;

	public IndexedSupplier(IndexedCallback callback, int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public Unit invoke() {
		// Each invoke calls create with the same stored index and returns its result.
		return callback.create(index);
	}

	public interface IndexedCallback {
		Unit create(int index);
	}
}
