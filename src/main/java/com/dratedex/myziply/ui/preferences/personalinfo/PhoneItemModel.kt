package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoBinding4

class PhoneItemModel(
    private val phone: Phone,
    private val viewModel: PersonalInfoViewModel
) : a_2<PersonalInfoBinding4>() {
    override fun c(): Int {
        return R.layout.personal_info_phone_item
    }

    /**
     * Binds the phone to the "second" variable and the shared view model, so the row can act on
     * its phone.
     */
    override fun a(viewBinding: PersonalInfoBinding4, position: Int) {
        viewBinding.second = phone
        viewBinding.viewModel = viewModel
    }
}
