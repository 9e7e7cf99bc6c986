/*
 * Adapts Snackbar lifecycle events to optional lambdas: onShown calls the shown callback, and
 * onDismissed passes the dismissal event code on; missing lambdas are skipped.
 */
package com.dratedex.myziply.base

import com.google.android.material.snackbar.Snackbar

class SnackbarCallback(
    private val dismissCallback: ((_event: Int) -> Unit)? = null,
    private val shownCallback: (() -> Unit)? = null
) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        dismissCallback?.invoke(event)
    }

    override fun onShown(sb: Snackbar?) {
        shownCallback?.invoke()
    }
}
