package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoBinding

/**
 * The row that starts adding a phone number and is bound to the shared view model.
 */
class AddPhoneItem(
        private val viewModel: PersonalInfoViewModel
): a_2<PersonalInfoBinding>() {
    override fun a(viewBinding: PersonalInfoBinding, position: Int) {
        viewBinding.personalInfo = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_add_phone_item
    }
}
