/*
 * Groupie list row for one stored email: bind puts the Email into the binding's state variable and
 * the view model beside it, so the layout can read that address and reach the view model.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.PersonalInfoBinding3

class EmailItem(
        private val email: Email,
        private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<PersonalInfoBinding3>() {
    override fun bind(viewBinding: PersonalInfoBinding3, position: Int,) {
        viewBinding.state = email
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_email_item
    }
}
