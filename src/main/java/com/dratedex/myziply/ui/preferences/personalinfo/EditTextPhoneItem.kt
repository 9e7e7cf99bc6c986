/*
 * Groupie list row for the phone-number input layout; bind gives the binding the
 * PersonalInfoPrefViewModel, so the layout's expressions resolve against it on every rebind.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.EditTextPhoneItemBinding

class EditTextPhoneItem(
        private val viewModel: PersonalInfoPrefViewModel
) : BindableItem<EditTextPhoneItemBinding>() {

    override fun bind(viewBinding: EditTextPhoneItemBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_edit_text_phone_item
    }
}
