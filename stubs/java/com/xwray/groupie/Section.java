// Stand-in for groupie 2.5 (com.xwray.groupie.Section), written from the app's callers.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A list of child groups followed by an optional footer. */
public class Section extends NestedGroup {
    private final List<Group> children = new ArrayList<>();
    private Group footer;

    public Section() {
    }

    @Override
    public Group getGroup(int position) {
        if (position < children.size()) return children.get(position);
        if (footer != null && position == children.size()) return footer;
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return children.size() + (footer == null ? 0 : 1);
    }

    private int getChildrenItemCount() {
        int count = 0;
        for (Group child : children) count += child.getItemCount();
        return count;
    }

    /** Replaces the children (the footer stays). */
    public void update(Collection<? extends Group> groups) {
        // Unlike groupie's Section, whose update diffs the old and new children with DiffUtil and
        // reports only the changed ranges, this stub reports every old child item as removed and
        // every new one as inserted.
        removeChildren();
        children.addAll(groups);
        for (Group group : groups) group.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, getChildrenItemCount());
    }

    /** Removes every child (the footer stays). */
    public void clear() {
        removeChildren();
    }

    private void removeChildren() {
        int count = getChildrenItemCount();
        for (Group child : children) child.unregisterGroupDataObserver(this);
        children.clear();
        notifyItemRangeRemoved(0, count);
    }

    /** Sets the group shown after the children. */
    public void setFooter(Group group) {
        if (group == null) throw new NullPointerException("Footer can't be null.  Please use removeFooter() instead!");
        int start = getChildrenItemCount();
        if (footer != null) {
            footer.unregisterGroupDataObserver(this);
            int previous = footer.getItemCount();
            footer = null;
            notifyItemRangeRemoved(start, previous);
        }
        footer = group;
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }
}
