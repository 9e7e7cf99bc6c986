package com.dratedex.myziply.ui.preferences.personalinfo

import a.e.a.b_2
import a.e.a.c_2
import a.e.a.n.a_2
import com.dratedex.myziply.R
import com.dratedex.myziply.databinding.EmailSelectionBinding

/**
 * Row holding the add-phone input; it binds only the view model, so no per-item data is needed.
 */
class AddPhoneItemModel(
    private val viewModel: PersonalInfoViewModel
) : a_2<EmailSelectionBinding>(), c_2 {
    override fun c(): Int {
        return R.layout.personal_info_recycler_phone_item
    }

    /**
     * The toggle listener is ignored; this row has nothing to toggle.
     */
    override fun a(onToggleListener: b_2) = Unit

    override fun a(viewBinding: EmailSelectionBinding, position: Int) {
        viewBinding.second = viewModel
    }
}
