// Stand-in for groupie-databinding 2.5 (com.xwray.groupie.databinding.BindableItem), written from the app's callers.
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

import java.util.List;

/** A row whose layout is a data-binding layout: the binding is made once per view and bound per position. */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder<T>> {
    public BindableItem() {
    }

    public abstract void bind(T viewBinding, int position);

    @Override
    public ViewHolder<T> createViewHolder(View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new ViewHolder<>(binding);
    }

    @Override
    public void bind(ViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public void bind(ViewHolder<T> holder, int position, List<Object> payloads) {
        super.bind(holder, position, payloads);
        holder.binding.executePendingBindings();
    }
}
