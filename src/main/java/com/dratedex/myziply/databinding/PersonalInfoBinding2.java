/*
 * Holds a personal-info preference row's icon and name input, plus a bindable
 * PersonalInfoPrefViewModel for a concrete subclass to bind.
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
import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

public abstract class PersonalInfoBinding2 extends ViewDataBinding {

    @Bindable
    protected PersonalInfoPrefViewModel viewModel;


    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextInputEditText nameInput;

    /**
     * The input layout and both guidelines are accepted to match the layout but are not kept; only
     * icon and nameInput become fields.
     */
    protected PersonalInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextInputLayout nameInputLayout, TextInputEditText nameInput, Guideline titleStart, Guideline titleEnd) {
        super(_bindingComponent, _root, _localFieldCount);

        this.icon = icon;
        this.nameInput = nameInput;
    }
    /**
     * Implementations keep the model in viewModel so getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable PersonalInfoPrefViewModel viewModel);

    public PersonalInfoPrefViewModel getViewModel() {
        return viewModel;
    }

}
