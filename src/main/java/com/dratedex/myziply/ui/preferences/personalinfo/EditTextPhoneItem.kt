package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.EditTextPhoneItemBinding

/**
 * A list row that holds the phone input field and is bound to the shared view model.
 */
class EditTextPhoneItem(
        private val viewModel: PersonalInfoViewModel
) : a_2<EditTextPhoneItemBinding>() {

    override fun a(viewBinding: EditTextPhoneItemBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_edit_text_phone_item
    }
}
