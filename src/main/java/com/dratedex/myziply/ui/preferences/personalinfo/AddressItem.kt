/*
 * Groupie list row for the address layout that binds a MainActivityViewModel instead of
 * PersonalInfoPrefViewModel, setting it on the binding each time the row is bound.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import com.xwray.groupie.databinding.BindableItem
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.databinding.TextPreferenceBinding

class AddressItem(
        private val viewModel: MainActivityViewModel
) : BindableItem<TextPreferenceBinding>() {
    override fun bind(viewBinding: TextPreferenceBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.personal_info_address_item
    }
}
