package com.dratedex.myziply.ui.billing.billingLists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder
import com.dratedex.myziply.R
import com.dratedex.myziply.base.MainActivityViewModel
import com.dratedex.myziply.base.BaseFragment
import com.dratedex.myziply.databinding.BillingListBinding
import timber.log.Timber

/**
 * A fragment that will display a list of payments previously made.
 * See @see [BaseFragment] for more details.
 */
class PaymentHistoryFragment : BaseFragment() {
    /**
     * Same add-in-onStart, clear-in-onStop pairing as the billing list keeps at most one section
     * in the adapter.
     */
    private val adapter = GroupAdapter<ViewHolder>()

    // Create a Groupie Section
    private val section = Section()

    /**
     * Activity-scoped so network status written here reaches the host activity's observers. Null
     * when no activity is attached.
     */
    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
    }

    private val fragmentViewModel: PaymentHistoryFragmentViewModel? by lazy {
        obtainViewModel(PaymentHistoryFragmentViewModel::class.java)
    }

    /**
     * onCreateView is called when this fragment is created. We need to inflate the layout using
     * [payment_history_fragment.xml].
     * @param inflater LayoutInflater, we need this to inflate the layout.
     * @param container ViewGroup? parent view that the fragment's UI should be attached to.
     * @param savedInstanceState Bundle? that was previously destroyed and saved.
     * @return View containing the inflated payment_history_fragment.xml
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        val dataBinding = DataBindingUtil.inflate<BillingListBinding>(
                inflater, R.layout.payment_history_fragment, container, false)

        // Bind the view model and the lifecycle owner
        dataBinding.apply {
            // The binding variable is named viewModel here, unlike the billing list layout,
            // because each layout declares its own variable name.
            viewModel = fragmentViewModel
            // The view lifecycle owner keeps bound LiveData from writing to a destroyed view
            // hierarchy.
            lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Track this page view.
        configService.apply {
            setPageName("app:payment history")
            trackAction("app:payment history")
        }

        // Add Section into Adapter
        adapter.add(section)
    }

    /**
     * onActivity created is called when the supporting activity is created.
     * @param savedInstanceState Bundle? that was previously destroyed and saved.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The list is set up here instead of onViewCreated, so requireView() relies on
        // onCreateView having returned a non-null root before this call.
        super.onActivityCreated(savedInstanceState)

        // Create and populate the RecyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.payment_history_recyclerview)
                .layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.payment_history_recyclerview)
                .adapter = adapter
        fragmentViewModel?.apply {
            // Observed with viewLifecycleOwner, so recreating the view while the fragment is kept
            // does not add another active observer.
            payments?.observe(viewLifecycleOwner,
                                   androidx.lifecycle.Observer { entryList ->
                                       if (entryList != null && entryList.isNotEmpty()) {
                                           try {
                                               section.update(entryList.map { PaymentHistoryListItem(it) })
                                           } catch (e: Exception) {
                                               // Logged through logThrowable, while the billing
                                               // list uses logError; a failed update leaves the
                                               // section unchanged.
                                               Timber.e(e, "Error updating Groupie section")
                                           }
                                       }
                                   })
        }
    }

    /**
     * Clearing the adapter drops the section, so onStart must add it again before rows can show.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("Payment History onStop called")

        // Remove all the Section's and their Item's from the Adapter
        adapter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentViewModel?.errorEvent?.observe(viewLifecycleOwner) { showNoInternetDialog() }
        fragmentViewModel?.messageEvent?.observe(viewLifecycleOwner) { showGenericError() }
        fragmentViewModel?.loading?.observe(viewLifecycleOwner, Observer {
            // Forwards loading state to the activity-wide network status so shared progress UI
            // reflects this screen.
            mainActivityViewModel?.updateDialogVisible?.value = it
        })
    }

    /**
     * Release resources
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
