/*
 * Abstract binding base that holds one MaterialButton as backButton and an AppointmentItem in
 * troubleshootingViewModel. Subclasses such as FloatingActionMenuBinding implement setViewModel to
 * store the item and schedule a rebind. getViewModel returns the item, which is null until set.
 */
package com.dratedex.myziply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.troubleshooting.AppointmentItem;

public abstract class TroubleshootingBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton backButton;

    @Bindable
    protected AppointmentItem troubleshootingViewModel;

    protected TroubleshootingBinding2(Object obj, View view, int i, MaterialButton materialButton) {
        super(obj, view, i);
        this.backButton = materialButton;
    }

    public abstract void setViewModel(@Nullable AppointmentItem appointmentItem);

    public AppointmentItem getViewModel() {
        return troubleshootingViewModel;
    }
}
