/*
 * Data binding adapters that connect an EditText's keyboard action to the view model: pressing
 * Done adds an email or a phone entry, depending on which XML attribute the layout sets.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.BindingAdapter

object PersonalInfoBindingAdapters {
    @JvmStatic
    @BindingAdapter("prefViewModelEmail")
    fun bindEmailViewModel(editText: EditText, viewModel: PersonalInfoPrefViewModel) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.addEmail()
                true
            } else {
                false
            }
        }
    }

    @JvmStatic
    @BindingAdapter("prefViewModelPhone")
    fun bindPhoneViewModel(editText: EditText, viewModel: PersonalInfoPrefViewModel) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.addPhone()
                true
            } else {
                false
            }
        }
    }
}
