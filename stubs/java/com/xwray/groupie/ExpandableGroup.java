// Stand-in for groupie 2.5 (com.xwray.groupie.ExpandableGroup), written from the app's callers.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/** A header (an ExpandableItem) that shows or hides the groups added below it. */
public class ExpandableGroup extends NestedGroup {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    /**
     * There is no isExpanded() getter here, though groupie's ExpandableGroup has one.
     */
    private boolean isExpanded = false;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        expandableItem.registerGroupDataObserver(this);
        ((ExpandableItem) expandableItem).setExpandableGroup(this);
    }

    public void add(Group group) {
        int start = getItemCount();
        children.add(group);
        group.registerGroupDataObserver(this);
        if (isExpanded) notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Shows the children if hidden, hides them if shown. */
    public void onToggleExpanded() {
        int oldSize = getItemCount();
        isExpanded = !isExpanded;
        int newSize = getItemCount();
        if (oldSize > newSize) notifyItemRangeRemoved(newSize, oldSize - newSize);
        else notifyItemRangeInserted(oldSize, newSize - oldSize);
    }

    @Override
    public Group getGroup(int position) {
        return position == 0 ? parent : children.get(position - 1);
    }

    @Override
    public int getGroupCount() {
        return 1 + (isExpanded ? children.size() : 0);
    }

    // Changes of hidden children are not passed up.
    private boolean visible(Group group) {
        return isExpanded || group == parent;
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        if (visible(group)) super.onItemRangeInserted(group, positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        if (visible(group)) super.onItemRangeRemoved(group, positionStart, itemCount);
    }
}
