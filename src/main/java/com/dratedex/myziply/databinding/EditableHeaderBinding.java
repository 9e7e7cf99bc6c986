/*
 * Holds typed references to the views of the editable_header layout and a bindable paymentStatus
 * of type ActionMenuItem, and inflates that layout through the androidx data binding library.
 * setItem is left to a subclass; getItem returns the paymentStatus field.
 */
package com.dratedex.myziply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.R;

public abstract class EditableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView subtitle;

  @Bindable
  protected com.dratedex.myziply.ui.custom.ActionMenuItem paymentStatus;

  protected EditableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout container, ImageView icon, ConstraintLayout content,
      TextView subtitle) {
    // _localFieldCount sizes the base class's table of observed fields that a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.icon = icon;
    this.content = content;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable com.dratedex.myziply.ui.custom.ActionMenuItem item);

  public com.dratedex.myziply.ui.custom.ActionMenuItem getItem() {
    return paymentStatus;
  }

  @NonNull
  public static EditableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the process-wide component, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates editable_header into root, attaching it only when attachToRoot is
    // true, and returns the binding typed by the generic argument.
    return ViewDataBinding.<EditableHeaderBinding>inflateInternal(inflater, R.layout.editable_header, root, attachToRoot, component);
  }
}
