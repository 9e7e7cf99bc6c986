/*
 * Groupie row for the personal-info detail layout that also implements ExpandableItem, so an
 * ExpandableGroup can use it as its header; bind sets the PersonalInfoPrefViewModel through the
 * binding's generated setter.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoDetailBinding

class RecyclerEmailItem(
        private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<PersonalInfoDetailBinding>(), ExpandableItem {
    override fun bind(viewBinding: PersonalInfoDetailBinding, position: Int) {
        viewBinding.setPersonalInfoViewModel(viewModel)
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_recycler_email_item
    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {  }
}
