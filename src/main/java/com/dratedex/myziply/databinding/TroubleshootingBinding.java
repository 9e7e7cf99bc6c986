/*
 * Abstract binding for a layout with a title, a RecyclerView, an empty-state text, an action
 * button and a DateListPicker. It exposes those views and holds a ScheduleServiceFragmentViewModel
 * passed in through setViewModel.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dratedex.myziply.ui.custom.DateListPicker;
import com.dratedex.myziply.ui.troubleshooting.ScheduleServiceFragmentViewModel;

public abstract class TroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView appointmentTimeList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final DateListPicker datePicker;

  /**
   * Bindable property that getViewModel returns; it is null until assigned.
   */
  @Bindable
  protected ScheduleServiceFragmentViewModel mViewModel;

  /**
   * The RecyclerView comes in as list and is stored as appointmentTimeList. The argument order
   * must match the caller that supplies the resolved views.
   */
  protected TroubleshootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RecyclerView list, TextView emptyText, View v0, View v1, View v2, View v3,
      MaterialButton actionButton, DateListPicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.appointmentTimeList = list;
    this.emptyText = emptyText;
    this.actionButton = actionButton;
    this.datePicker = datePicker;
  }

  public abstract void setViewModel(@Nullable ScheduleServiceFragmentViewModel viewModel);

  public ScheduleServiceFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
