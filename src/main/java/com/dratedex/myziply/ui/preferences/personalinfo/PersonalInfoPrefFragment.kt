/*
 * Shows personal info as a Groupie list: an address row, then a phone group and an email group
 * that expand under header rows. The view model drives the screen through LiveData: a refresh
 * event attaches the adapter with header-only groups, and a dismiss event refills the same adapter
 * with phone and email rows plus an add or input row in each group. Only the refresh path attaches
 * the adapter, so rows built before a refresh stay hidden until one arrives. Delete requests open
 * a confirmation dialog, and loading, messages and errors go to the activity view model, snackbars
 * or dialogs.
 */
package com.dratedex.myziply.ui.preferences.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.ViewHolder
import com.dratedex.myziply.R
import com.dratedex.myziply.ResourceIds
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.dialog.AlertDialogFragment
import com.dratedex.myziply.dialog.AlertDialogFragment.DialogStyle.DEFAULT_DIALOG
import com.dratedex.myziply.databinding.PersonalInfoBinding5


class PersonalInfoPrefFragment : BaseFragment() {
    /**
     * Scoped to this fragment, while activityViewModel is scoped to the host activity, which is
     * how the loading flag reaches the activity's update dialog.
     */
    private val personalInfoViewModel: PersonalInfoPrefViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PersonalInfoBinding5>(
                inflater, R.layout.personal_info_pref_fragment, container, false)
        binding.personalInfo = personalInfoViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the page name and action are reported again each time the screen
        // returns to the foreground.
        val preferencesTrackingHelper = getConfigService()
        preferencesTrackingHelper.setPageName("app:user info")
        preferencesTrackingHelper.trackAction("app:user info")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers run on the main thread, so the loading flag can be set on the activity's
        // LiveData directly.
        personalInfoViewModel.loading.observe(viewLifecycleOwner) {
            activityViewModel.updateDialogVisible.value = it
        }
        // Both rebuild paths share this one adapter, so each replaces the contents that the other
        // left.
        val adapter = GroupAdapter<ViewHolder>()
        personalInfoViewModel.refreshEvent.observe(viewLifecycleOwner) {
            val recycler = view.findViewById<RecyclerView>(ResourceIds.personal_info_recycler)
            setupRecycler(adapter, recycler)
        }

        personalInfoViewModel.dismissEvent.observe(viewLifecycleOwner) {
            buildItems(adapter)
        }

        // The value is a string resource id, not a count; getString turns it into the snackbar
        // text.
        personalInfoViewModel.badgeCount.observe(viewLifecycleOwner) { newBadgeCount ->
            showSnackbar(getString(newBadgeCount))
        }

        personalInfoViewModel.statusMessage.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }

        // A selected phone only opens the confirmation dialog; deletePhone runs from the positive
        // button alone, and the tag keeps this dialog distinct from the email one.
        personalInfoViewModel.selectedPhone.observe(viewLifecycleOwner) {
            AlertDialogFragment(
                    DEFAULT_DIALOG,
                    getString(R.string.preferences_confirm_delete),
                    getString(R.string.preferences_delete_phone_confirmation_message, it.number),
                    getString(R.string.yes), getString(R.string.no),
                    positiveOnClick = {
                        personalInfoViewModel.deletePhone(it)
                    }
            ).show(requireFragmentManager(), "delete_phone_dialog")
        }

        personalInfoViewModel.selectedEmail.observe(viewLifecycleOwner) {
            AlertDialogFragment(
                    DEFAULT_DIALOG,
                    getString(R.string.preferences_confirm_delete),
                    getString(R.string.preferences_delete_email_confirmation_message,
                            it.emailAddress),
                    getString(R.string.yes), getString(R.string.no),
                    positiveOnClick = {
                        personalInfoViewModel.deleteEmail(it)
                    }
            ).show(requireFragmentManager(), "delete_email_dialog")
        }

        // Any error event shows the generic error; its payload is not read.
        personalInfoViewModel.errorEvent().observe(viewLifecycleOwner) {
            showGenericError()
        }

        personalInfoViewModel.loading.observe(viewLifecycleOwner) {
            activityViewModel.updateDialogVisible.postValue(it)
        }

        personalInfoViewModel.updateEvent().observe(viewLifecycleOwner) {
            showNoInternetDialog()
        }

    }

    /**
     * Builds the initial list of the address row plus two groups holding only their header items,
     * so no phone or email rows show until buildItems runs; clearing first stops repeated
     * refreshes from stacking duplicate rows.
     */
    private fun setupRecycler(
            adapter: GroupAdapter<ViewHolder>,
            recycler: RecyclerView
    ) {
        adapter.clear()
        // With no item animator, the full clear-and-add rebuilds redraw without change animations.
        recycler.itemAnimator = null
        adapter.add(AddressItem(activityViewModel))
        adapter.add(ExpandableGroup(AddPhoneItemModel(personalInfoViewModel)))
        adapter.add(ExpandableGroup(RecyclerEmailItem(personalInfoViewModel)))
        recycler.adapter = adapter
    }

    /**
     * Assembles the list from the view model's current LiveData values, treating a null list as
     * empty and a null flag as false.
     */
    private fun buildItems(
            adapter: GroupAdapter<ViewHolder>
    ) {
        val addressItem = AddressItem(activityViewModel)

        // The initial expanded state comes from a view model flag and is collapsed when that flag
        // has no value yet.
        val primaryPhoneItem = ExpandableGroup(
                AddPhoneItemModel(personalInfoViewModel),
                personalInfoViewModel.emailExpanded.value ?: false
        )
        personalInfoViewModel.secondaryPhones.value?.forEach {
            primaryPhoneItem.add(PhoneItemModel(it, personalInfoViewModel))
        }

        // Only an exact true picks the input row; false or null both give the add row, so the
        // group always ends with exactly one of the two.
        if (personalInfoViewModel.showEmailInput.value == true) {
            primaryPhoneItem.add(EditTextPhoneItem(personalInfoViewModel))
        } else {
            primaryPhoneItem.add(AddPhoneItem(personalInfoViewModel))
        }

        val primaryEmailItem = ExpandableGroup(
                RecyclerEmailItem(personalInfoViewModel),
                personalInfoViewModel.phoneExpanded.value ?: false
        )

        personalInfoViewModel.secondaryEmails.value?.forEach {
            primaryEmailItem.add(EmailItem(it, personalInfoViewModel))
        }
        if (personalInfoViewModel.addingPhone.value == true) {
            primaryEmailItem.add(EditTextEmailItem(personalInfoViewModel))
        } else {
            primaryEmailItem.add(AddEmailItem(personalInfoViewModel))
        }

        val adapterItems = arrayListOf(addressItem, primaryPhoneItem, primaryEmailItem)

        // Clearing before addAll replaces the list instead of appending, so each dismiss event
        // leaves one copy of each row.
        adapter.clear()
        adapter.addAll(adapterItems)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
