/*
 * Exposes the content area and SuspendedAccountComponent of a suspended-account layout along with
 * a bindable FlagViewModel, leaving binding to a concrete subclass.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.base.FlagViewModel;
import com.dratedex.myziply.ui.custom.SuspendedAccountComponent;

public abstract class SuspendedAccountBinding extends ViewDataBinding {

    @Bindable
    protected FlagViewModel viewModel;


    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final SuspendedAccountComponent suspendedAccount;

    /**
     * The loading layouts and spinner are accepted to match the layout but are not kept; only
     * content and suspendedAccount are stored.
     */
    protected SuspendedAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout loadingLoadingLayout, ProgressBar loadingSpinner, ConstraintLayout content, SuspendedAccountComponent suspendedAccount, FrameLayout loadingLoadingOverlayLayout, FrameLayout loadingSpinnerLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.content = content;
        this.suspendedAccount = suspendedAccount;
    }
    /**
     * Implementations put the model into viewModel so getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable FlagViewModel viewModel);

    public FlagViewModel getViewModel() {
        return viewModel;
    }

}
