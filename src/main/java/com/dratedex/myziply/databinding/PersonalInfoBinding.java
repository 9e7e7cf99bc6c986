/*
 * Declares a binding that carries a PersonalInfoPrefViewModel in mPersonalInfo, set through the
 * abstract setPersonalInfo and read back by getPersonalInfo.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

public abstract class PersonalInfoBinding extends ViewDataBinding {
  @Bindable()
  protected PersonalInfoPrefViewModel mPersonalInfo;

  /**
   * The image, text and divider views passed in are not stored, so none of them can be reached
   * through this type.
   */
  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoneIcon, TextView addPhoneText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPersonalInfo(@Nullable PersonalInfoPrefViewModel personalInfo);

  public PersonalInfoPrefViewModel getPersonalInfo() {
    return mPersonalInfo;
  }
}
