/*
 * Shows an expandable list header from editable_header, bound to an ActionMenuItem. Groupie passes
 * in the owning ExpandableGroup. A tap on the container first toggles that group open or closed,
 * then runs the item's own click action.
 */
package com.dratedex.myziply.ui.billing

import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.EditableHeaderBinding
import com.dratedex.myziply.ui.custom.ActionMenuItem

class EditableHeaderItem(
    private val myLifecycleOwner: LifecycleOwner,
    private val editableHeaderViewModel: ActionMenuItem
) : BindableItem<EditableHeaderBinding>(), ExpandableItem {

    /**
     * Set by setExpandableGroup once this header belongs to an ExpandableGroup; a tap before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var expandGroup: ExpandableGroup

    override fun bind(viewBinding: EditableHeaderBinding, position: Int) {
        // Gives the binding a lifecycle so LiveData read by the layout updates the view.
        viewBinding.lifecycleOwner = myLifecycleOwner
        viewBinding.item = editableHeaderViewModel
        viewBinding.container.setOnClickListener {
            expandGroup.onToggleExpanded()
            editableHeaderViewModel.performClick()
        }
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandGroup = onToggleListener
    }

    override fun getLayout(): Int {
        return R.layout.editable_header
    }
}
