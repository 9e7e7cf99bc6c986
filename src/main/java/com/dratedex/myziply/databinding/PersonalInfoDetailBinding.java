/*
 * Abstract binding base for a personal-info detail layout. It holds a bindable
 * PersonalInfoPrefViewModel and keeps seven of its twelve constructor views as public fields.
 * Subclasses implement setPersonalInfoViewModel, and no getter is declared here.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout divider;
    @NonNull
    public final android.widget.TextView editText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectEmailLayout;
    @NonNull
    public final android.widget.ImageView headerText;

    // Bindable data
    @Bindable
    protected com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel;

    protected PersonalInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView photoView
        , android.view.View bodyWrapper
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.TextView nameText
        , android.widget.TextView emailText
        , androidx.constraintlayout.widget.Guideline guidelineLeft
        , android.view.View divider
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout personalInfoLayout
        , androidx.constraintlayout.widget.Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names do not follow parameter names: icon keeps photoView, divider keeps
        // infoLayout, editText keeps nameText, view2 keeps the divider parameter,
        // selectEmailLayout keeps detailLayout and headerText keeps iconView. bodyWrapper, both
        // guidelines, valueText and personalInfoLayout are dropped.
        this.icon = photoView;
        this.divider = infoLayout;
        this.editText = nameText;
        this.emailText = emailText;
        this.view2 = divider;
        this.selectEmailLayout = detailLayout;
        this.headerText = iconView;
    }
    public abstract void setPersonalInfoViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel personalInfoViewModel);
}
