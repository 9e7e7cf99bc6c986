/*
 * Groupie list row that inflates the add-email layout and hands it the given
 * PersonalInfoPrefViewModel, so the layout's data-binding expressions can reach it.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.AddEmailItemBinding

class AddEmailItem(
        private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<AddEmailItemBinding>() {
    override fun bind(viewBinding: AddEmailItemBinding, position: Int) {
       viewBinding.personalInfo = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_add_email_item
    }
}
