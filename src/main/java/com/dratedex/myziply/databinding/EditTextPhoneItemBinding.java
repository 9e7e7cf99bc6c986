/*
 * Gives a phone entry row a bindable PersonalInfoPrefViewModel slot and public handles to its
 * action icon and text field, while a subclass does the actual binding.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditTextPhoneItemBinding extends ViewDataBinding {

    /**
     * actionIcon is stored as addPhoneIcon and the emailEditText argument as phoneInput, so the
     * phone text field arrives under that parameter name.
     */
    protected EditTextPhoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView  actionIcon, TextInputLayout  nameInputLayout, TextInputEditText  emailEditText, Guideline  endGuideline, Guideline  startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoneIcon = actionIcon;
        this.phoneInput = emailEditText;
    }
    @NonNull
    public final ImageView addPhoneIcon;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * Null until setViewModel runs, and getViewModel returns it as is.
     */
    @Bindable
    protected com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel;
    /**
     * Takes the same PersonalInfoPrefViewModel type as the email row binding.
     */
    public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel);

    public com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel getViewModel() {
        return viewModel;
    }
}
