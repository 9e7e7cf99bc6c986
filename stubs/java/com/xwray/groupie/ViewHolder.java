// Stand-in for groupie 2.5 (com.xwray.groupie.ViewHolder, renamed GroupieViewHolder in 2.6), written from the app's callers.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView holder of one item's view; remembers the item bound to it. */
public class ViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    /**
     * Groupie also sets click listeners when binding; this stub only stores the item.
     */
    void setItem(Item item) {
        this.item = item;
    }
}
