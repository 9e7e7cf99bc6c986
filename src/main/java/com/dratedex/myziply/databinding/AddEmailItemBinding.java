/*
 * Abstract base for the add-email row binding that holds the bindable personalInfo model.
 * Subclasses implement setPersonalInfo so that setting the model also marks it dirty, while
 * getPersonalInfo returns the stored field.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.preferences.personalinfo.PersonalInfoPrefViewModel;

@SuppressWarnings("unchecked")
public abstract class AddEmailItemBinding extends ViewDataBinding {

    /**
     * Written through setPersonalInfo in AddEmailBindingImpl and read there when the row is
     * clicked.
     */
    @Bindable
    protected PersonalInfoPrefViewModel personalInfo;

    protected AddEmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addEmailIcon, TextView addEmailText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPersonalInfo(@Nullable PersonalInfoPrefViewModel personalInfo);

    public PersonalInfoPrefViewModel getPersonalInfo() {
        return personalInfo;
    }

}
