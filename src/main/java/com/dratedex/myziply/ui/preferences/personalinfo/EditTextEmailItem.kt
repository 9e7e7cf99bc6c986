package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoEditTextEmailItemBinding

/**
 * A list row that holds the email input field and is bound to the shared view model.
 */
class EditTextEmailItem(
        private val viewModel: PersonalInfoViewModel
) : a_2<PersonalInfoEditTextEmailItemBinding>() {
    override fun a(viewBinding: PersonalInfoEditTextEmailItemBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_edit_text_email_item
    }
}
