// Stand-in for groupie 2.5 (com.xwray.groupie.GroupDataObserver), written from the app's callers.
package com.xwray.groupie;

/** Told by a group when its items change; positions are relative to that group. */
public interface GroupDataObserver {
    /**
     * Only inserts and removals are reported, while groupie's observer also has onChanged,
     * onItemChanged, onItemMoved and more.
     */
    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
