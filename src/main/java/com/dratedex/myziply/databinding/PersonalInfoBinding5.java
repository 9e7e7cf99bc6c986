/*
 * Base binding for a personal-info preferences screen that keeps no view references: the four
 * views its constructor receives are discarded. It holds one PersonalInfoPrefViewModel, returned
 * by getPersonalInfo, and leaves storing it to an implementation of setPersonalInfo.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

public abstract class PersonalInfoBinding5 extends ViewDataBinding {
  protected PersonalInfoPrefViewModel mPersonalInfo;

  protected PersonalInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View autopayTitle, View drawerTopLine, FrameLayout bottomNav,
      RecyclerView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPersonalInfo(@Nullable PersonalInfoPrefViewModel personalInfo);

  public PersonalInfoPrefViewModel getPersonalInfo() {
    return mPersonalInfo;
  }
}
