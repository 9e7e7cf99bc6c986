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
import com.dratedex.myziply.databinding.BillingListBaseBinding
import timber.log.Timber

/**
 * A fragment that displays the billing history list.
 * See @see [BaseFragment] for more details.
 */
class BillingHistoryFragment : BaseFragment() {
    /**
     * One adapter instance lives for the whole fragment; onStart adds the section and onStop
     * clears it, so each visible period starts with exactly one section attached.
     */
    private val adapter = GroupAdapter<ViewHolder>()

    // Create a Groupie Section
    private val section = Section()

    /**
     * Scoped to the activity, so the network status set here is seen by whatever else observes the
     * same activity-level model. Null while the fragment is detached.
     */
    private val mainActivityViewModel: MainActivityViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(MainActivityViewModel::class.java) }
    }

    private val fragmentViewModel: BillingHistoryFragmentViewModel? by lazy {
        obtainViewModel(BillingHistoryFragmentViewModel::class.java)
    }

    /**
     * onCreateView is called when this fragment is created. We need to inflate the layout using
     * [billing_history_fragment.xml].
     * @param inflater LayoutInflater, we need this to inflate the layout.
     * @param container ViewGroup? parent view that the fragment's UI should be attached to.
     * @param savedInstanceState Bundle? that was previously destroyed and saved.
     * @return View containing the inflated billing_history_fragment.xml
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val dataBinding = DataBindingUtil.inflate<BillingListBaseBinding>(
                inflater, R.layout.billing_history_fragment, container, false)

        // Bind the view model and the lifecycle owner
        dataBinding.apply {
            this.billingListViewModel = fragmentViewModel
            // Binding to the view lifecycle stops LiveData updates to views that are already
            // destroyed while the fragment instance survives on the back stack.
            this.lifecycleOwner = viewLifecycleOwner
        }
        return dataBinding.root
    }

    /**
     * Pairs with onStop: the section is re-added each time the fragment becomes visible, because
     * onStop removes it.
     */
    override fun onStart() {
        super.onStart()

        // Track this page view.
        configService.apply {
            setPageName("app:billing history")
            trackAction("app:billing history")
        }

        // Add Section into Adapter
        adapter.add(section)
    }

    override fun onStop() {
        super.onStop()
        Timber.d("Billing History onStop called")

        // Remove all the Section's and their Item's from the Adapter
        adapter.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Create and populate the RecyclerView
        val linearLayoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.billing_history_recyclerview)
                .layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.billing_history_recyclerview)
                .adapter = adapter

        // Observed with viewLifecycleOwner, so a view recreated from the back stack replaces the
        // old observer instead of adding another.
        fragmentViewModel?.billingHistory?.observe(viewLifecycleOwner,
                                                   androidx.lifecycle.Observer { entryList ->
                                                       if (entryList != null && entryList.isNotEmpty()) {
                                                           try {
                                                               section.update(entryList.map { PaymentHistoryListItem(it) })
                                                           } catch (e: Exception) {
                                                               // A failed update is logged and the section keeps
                                                               // its previous contents instead of crashing the
                                                               // screen.
                                                               Timber.e(e,
                                                                           "Error updating Groupie section")
                                                           }
                                                       }
                                                   })

        fragmentViewModel?.errorEvent?.observe(viewLifecycleOwner) { showNoInternetDialog() }
        fragmentViewModel?.loading?.observe(viewLifecycleOwner, Observer {
            // Mirrors the loading flag into the activity-wide network status, so shared progress
            // UI follows this request.
            mainActivityViewModel?.updateDialogVisible?.value = it
        })
        fragmentViewModel?.messageEvent?.observe(viewLifecycleOwner) { showGenericError() }
    }

    /**
     * Release resources
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
