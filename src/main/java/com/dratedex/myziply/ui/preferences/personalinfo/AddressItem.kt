package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.base.AppUpdateViewModel
import com.dratedex.myziply.databinding.TextPreferenceBinding

/**
 * The address row reads the activity's view model, not the personal info one.
 */
class AddressItem(
        private val viewModel: AppUpdateViewModel
) : a_2<TextPreferenceBinding>() {
    override fun a(viewBinding: TextPreferenceBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun c(): Int {
        return R.layout.personal_info_address_item
    }
}
