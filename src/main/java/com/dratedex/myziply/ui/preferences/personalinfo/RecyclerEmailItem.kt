package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.b_2
import a.e.a.c_2
import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoDetailBinding

/**
 * Header of the email group. The toggle listener is ignored, so this item does not react to
 * expanding or collapsing.
 */
class RecyclerEmailItem(
        private val viewModel: PersonalInfoViewModel
) : a_2<PersonalInfoDetailBinding>(), c_2 {
    override fun a(viewBinding: PersonalInfoDetailBinding, position: Int) {
        viewBinding.setPersonalInfoViewModel(viewModel)
    }

    override fun c(): Int {
        return R.layout.personal_info_recycler_email_item
    }

    override fun a(onToggleListener: b_2) {  }
}
