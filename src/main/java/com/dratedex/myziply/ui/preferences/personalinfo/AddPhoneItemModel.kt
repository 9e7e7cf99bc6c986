/*
 * Groupie list row that inflates the phone-entry layout and gives its binding the shared
 * PersonalInfoPrefViewModel, so the row's views act on the same view model as the rest of the
 * screen.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.EmailSelectionBinding

class AddPhoneItemModel(
    private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<EmailSelectionBinding>(), ExpandableItem {
    override fun getLayout(): Int {
        return R.layout.personal_info_recycler_phone_item
    }

    /**
     * The group passed in is ignored, so this row keeps no handle for expanding or collapsing.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) = Unit

    override fun bind(viewBinding: EmailSelectionBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }
}
