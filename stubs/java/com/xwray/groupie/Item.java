// Stand-in for groupie 2.5 (com.xwray.groupie.Item), written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import java.util.List;

/** A group of exactly one adapter row: its layout is its view type. */
public abstract class Item<VH extends ViewHolder> implements Group {
    /**
     * There is no notifyChanged() here, though groupie's Item uses this observer to report its own
     * changes.
     */
    private GroupDataObserver parentDataObserver;

    public Item() {
    }

    /** The layout resource this row inflates. */
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    public void bind(VH holder, int position, List<Object> payloads) {
        holder.setItem(this);
        bind(holder, position);
    }

    public void unbind(VH holder) {
        holder.setItem(null);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        return this;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) parentDataObserver = null;
    }
}
