// Stand-in for groupie-databinding 2.5 (com.xwray.groupie.databinding.ViewHolder), written from the app's callers.
package com.xwray.groupie.databinding;

import androidx.databinding.ViewDataBinding;

/** A row holder that carries the row's binding. */
public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {
    public final T binding;

    public ViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
