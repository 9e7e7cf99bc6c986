/*
 * Declares view references and two bindable slots, an Email state and a PersonalInfoPrefViewModel,
 * for a personal-info row. The getters only read mState and mViewModel; the setters and all
 * binding work are left to a subclass.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PersonalInfoBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout primaryContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected com.dratedex.myziply.ui.preferences.personalinfo.Email mState;

  @Bindable
  protected com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel mViewModel;

  protected PersonalInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView label, ImageView actionIcon, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // primaryContainer comes from the constructor parameter named root, not from _root, the
    // binding's root view passed to the base class.
    this.primaryContainer = root;
    this.label = label;
    this.container = container;
  }

  public abstract void setState(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.Email personalInfo);

  public com.dratedex.myziply.ui.preferences.personalinfo.Email getState() {
    return mState;
  }

  public abstract void setViewModel(@Nullable com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel viewModel);

  public com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel getViewModel() {
    return mViewModel;
  }
}
