/*
 * Declares the views a generated email-row binding exposes and the PersonalInfoPrefViewModel slot
 * it binds. setViewModel is left to the concrete subclass, and getViewModel reads back whatever
 * mViewModel holds.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

/**
 * Base for the email selection row bound to a PersonalInfoPrefViewModel.
 */
public abstract class EmailSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout selectEmailLayout;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ImageView checkIcon;

    @Bindable
    protected PersonalInfoPrefViewModel mViewModel;

    /**
     * Twelve views come in, but only seven are stored. topDivider, startGuideline, headerText,
     * contentLayout and endGuideline are reachable only through the root view hierarchy.
     */
    protected EmailSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , View topDivider
        , ConstraintLayout rootLayout
        , TextView title
        , Guideline startGuideline
        , View divider
        , TextView headerText
        , ConstraintLayout selectEmailLayout
        , TextView emailText
        , ImageView editEmail
        , ConstraintLayout contentLayout
        , Guideline endGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.title = title;
        this.divider = divider;
        this.selectEmailLayout = selectEmailLayout;
        this.emailText = emailText;
        // checkIcon is filled from the editEmail argument, so both names refer to the same
        // ImageView.
        this.checkIcon = editEmail;
    }
    public abstract void setViewModel(@Nullable PersonalInfoPrefViewModel viewModel);

    public PersonalInfoPrefViewModel getViewModel() {
        return mViewModel;
    }
}
