// Stand-in for groupie 2.5 (com.xwray.groupie.ExpandableItem), written from the app's callers.
package com.xwray.groupie;

/** The header of an ExpandableGroup; the group hands itself over so the header can toggle it. */
public interface ExpandableItem {
    void setExpandableGroup(ExpandableGroup onToggleListener);
}
