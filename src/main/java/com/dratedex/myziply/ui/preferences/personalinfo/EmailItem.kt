package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoEmailItemBinding

/**
 * One row for a secondary email. The row's layout state is the Email it was built with.
 */
class EmailItem(
        private val email: Email,
        private val viewModel: PersonalInfoViewModel
) : a_2<PersonalInfoEmailItemBinding>() {
    override fun a(viewBinding: PersonalInfoEmailItemBinding, position: Int,) {
        viewBinding.state = email
        viewBinding.viewModel = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_email_item
    }
}
