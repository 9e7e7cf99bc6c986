// Stand-in for groupie 2.5 (com.xwray.groupie.Group), written from the app's callers.
package com.xwray.groupie;

/** A run of adapter items: one Item, or a nested group of groups. */
public interface Group {
    /**
     * Groupie's Group also declares getPosition(Item), which this stub leaves out.
     */
    int getItemCount();

    Item getItem(int position);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
