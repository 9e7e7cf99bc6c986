/*
 * Groupie list row for the add-phone layout; each bind passes the given PersonalInfoPrefViewModel
 * into the binding's personalInfo variable.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoBinding

class AddPhoneItem(
        private val viewModel: PersonalInfoPrefViewModel
): BindableItem<PersonalInfoBinding>() {
    override fun bind(viewBinding: PersonalInfoBinding, position: Int) {
        viewBinding.personalInfo = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_add_phone_item
    }
}
