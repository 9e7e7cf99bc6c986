/*
 * Exposes the login screen's inputs, switch, texts and button together with a bindable
 * LoginFragmentViewModel; a concrete subclass fills the fields and binds the model.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dratedex.myziply.ui.login.LoginFragmentViewModel;

public abstract class LoginBinding2 extends ViewDataBinding {

    @Bindable
    protected LoginFragmentViewModel viewModel;


    @NonNull
    public final TextView signUpText;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the emailInput constructor argument.
     */
    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final SwitchCompat rememberSwitch;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the loginButton constructor argument.
     */
    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final TextInputEditText passwordInput;

    /**
     * Of the sixteen views received, only eight are kept as fields; inputContainer, loginImage,
     * logoText, titleInstructions, the two TextInputLayouts, boundary and divider are dropped
     * after the super call.
     */
    protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout inputContainer, ImageView loginImage, TextView logoText, TextView signUpText, TextView titleText, TextView titleInstructions, TextInputEditText emailInput, TextInputLayout emailInputLayout, SwitchCompat rememberSwitch, TextView errorText, ConstraintLayout rootLayout, MaterialButton loginButton, Guideline boundary, TextInputEditText passwordInput, TextInputLayout passwordInputLayout, ImageView divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.signUpText = signUpText;
        this.titleText = titleText;
        this.usernameInput = emailInput;
        this.rememberSwitch = rememberSwitch;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.signInButton = loginButton;
        this.passwordInput = passwordInput;
    }
    /**
     * Implementations store the model in viewModel so getViewModel can return it.
     */
    public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

    public LoginFragmentViewModel getViewModel() {
        return viewModel;
    }

}
