/*
 * Abstract base for the change-password binding. It exposes the submit button and the two password
 * edit texts as public fields and holds the bindable ChangePasswordFragmentViewModel. Subclasses
 * implement setViewModel so that setting the model also marks it dirty and schedules a rebind, and
 * getViewModel returns the stored field.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.preferences.ChangePasswordFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton changePasswordButton;
    @NonNull
    public final TextInputEditText newPasswordEditText;

    @NonNull
    public final TextInputEditText reEnterPasswordEditText;

    /**
     * Written through setViewModel in the subclass and read by its text watchers, its click
     * handler and executeBindings.
     */
    @Bindable
    protected ChangePasswordFragmentViewModel viewModel;

    /**
     * Parameter order fixes which slot each view comes from; ChangePasswordBindingImpl passes
     * slots 5, 4, 3, 1, 6, 10, 9, 7, 2 and 8 in this order.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView changeNewPasswordText, View changePasswordDivider, MaterialButton changePasswordButton, TextInputEditText newPasswordEditText, TextInputLayout newPasswordEditTextLayout, TextView newPasswordRequirements, TextView newPasswordRequirementsLabel, TextView reEnterNewPasswordText, TextInputEditText reEnterPasswordEditText, TextInputLayout reEnterPasswordEditTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordButton = changePasswordButton;
        this.newPasswordEditText = newPasswordEditText;
        this.reEnterPasswordEditText = reEnterPasswordEditText;
    }

    public abstract void setViewModel(@Nullable ChangePasswordFragmentViewModel viewModel);

    public ChangePasswordFragmentViewModel getViewModel() {
        return viewModel;
    }

}
