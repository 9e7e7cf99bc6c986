package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.AddEmailItemBinding

/**
 * The row that starts adding an email address and is bound to the shared view model.
 */
class AddEmailItem(
        private val viewModel: PersonalInfoViewModel
) : a_2<AddEmailItemBinding>() {
    override fun a(viewBinding: AddEmailItemBinding, position: Int) {
       viewBinding.personalInfo = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_add_email_item
    }
}
