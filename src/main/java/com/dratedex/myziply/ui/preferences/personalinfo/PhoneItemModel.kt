/*
 * List row for one saved phone number that puts the Phone and the shared view model into the two
 * variables of the personal_info_phone_item binding.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoBinding4

class PhoneItemModel(
    private val phone: Phone,
    private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<PersonalInfoBinding4>() {
    override fun getLayout(): Int {
        return R.layout.personal_info_phone_item
    }

    override fun bind(viewBinding: PersonalInfoBinding4, position: Int) {
        viewBinding.setPersonalInfoViewModel(phone)
        viewBinding.setPhotoViewModel(viewModel)
    }
}
