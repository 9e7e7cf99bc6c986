/*
 * Groupie list row for the email input layout; each bind sets the given PersonalInfoPrefViewModel
 * on the binding so the layout's expressions resolve against that view model.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoEditTextEmailItemBinding

class EditTextEmailItem(
        private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<PersonalInfoEditTextEmailItemBinding>() {
    override fun bind(viewBinding: PersonalInfoEditTextEmailItemBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_edit_text_email_item
    }
}
