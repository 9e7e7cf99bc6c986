/*
 * Binds the home screen layout to a HomeFragmentViewModel. It looks up the layout's views once,
 * observes 34 LiveData values from the view model, and writes their values into text views,
 * visibility settings and custom components. Each LiveData change sets its own bit in a 64-bit
 * dirty mask through onFieldChange. setViewModel and invalidateAll each set a shared bit that
 * makes every value be read again. executeBindings takes and clears that mask under the object
 * lock, reads again only the values whose bits are set, and writes only the views those values
 * feed. Clicks on seven views come back through ClickListener objects into onItemClick, which
 * forwards each click to a view-model method when a view model is set.
 */
package com.dratedex.myziply.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dratedex.myziply.R;
import com.dratedex.myziply.datasource.network.dto.NetworkStatus;
import com.dratedex.myziply.fab.BindingAdapters;
import com.dratedex.myziply.listeners.ClickListener;
import com.dratedex.myziply.ui.custom.AccountInformationBindingKt;
import com.dratedex.myziply.ui.custom.AccountInformationComponent;
import com.dratedex.myziply.ui.custom.CustomerCustomHeader;
import com.dratedex.myziply.ui.custom.CustomerCustomHeaderBindingKt;
import com.dratedex.myziply.ui.custom.EventComponent;
import com.dratedex.myziply.ui.custom.EventComponentBindingKt;
import com.dratedex.myziply.ui.custom.HomeNetworkBindingKt;
import com.dratedex.myziply.ui.custom.HomeNetworkComponent;
import com.dratedex.myziply.ui.custom.NetworkUnavailableComponent;
import com.dratedex.myziply.ui.custom.WifiBindingAdapter;
import com.dratedex.myziply.ui.custom.WifiComponent;
import com.dratedex.myziply.ui.home.HomeFragmentViewModel;

/**
 * Implements ClickCallback so that each ClickListener created in the constructor can call
 * onItemClick with its own source id. The switch in onItemClick then turns that id into a
 * view-model call.
 */
public class HomeFragmentBinding2 extends HomeFragmentBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain layout ids to slots 22 through 43 of the bindings array. The constructor later
     * casts each slot to the view type the base constructor expects.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A SparseIntArray keeps the id-to-slot pairs compact. mapBindings reads it once per
        // constructed binding.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id home_outage_component lands in slot 22, and the
        // constructor passes bindings[22] to the base class as a plain View.
        sViewsWithIds.put(R.id.home_outage_component, 22);
        sViewsWithIds.put(R.id.home_divider_vert, 23);
        sViewsWithIds.put(R.id.home_header_container, 24);
        sViewsWithIds.put(R.id.home_city_image, 25);
        sViewsWithIds.put(R.id.home_ziply_logo, 26);
        sViewsWithIds.put(R.id.home_divider2, 27);
        sViewsWithIds.put(R.id.account_info_guideline, 28);
        sViewsWithIds.put(R.id.general_event_layout, 29);
        sViewsWithIds.put(R.id.events_top_divider, 30);
        sViewsWithIds.put(R.id.home_divider3, 31);
        sViewsWithIds.put(R.id.eco_support_container, 32);
        sViewsWithIds.put(R.id.eco_guideline, 33);
        sViewsWithIds.put(R.id.eco_horizontal_guideline, 34);
        sViewsWithIds.put(R.id.home_divider4, 35);
        sViewsWithIds.put(R.id.services_container, 36);
        sViewsWithIds.put(R.id.home_service_title, 37);
        sViewsWithIds.put(R.id.home_divider5, 38);
        sViewsWithIds.put(R.id.home_divider6, 39);
        sViewsWithIds.put(R.id.home_phone_icon, 40);
        sViewsWithIds.put(R.id.home_phone_text, 41);
        sViewsWithIds.put(R.id.home_fab_spacer, 42);
        sViewsWithIds.put(R.id.home_vert_guideline, 43);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * rootLayout is slot 1 and scrollView is slot 0, the root. Both are kept here only so the
     * constructor can clear their tags; no expression binds them.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final View.OnClickListener clickCallback2;
    /**
     * The seven click listeners are created once in the constructor, one per source id 1 to 7,
     * matching the number in each field name. executeBindings attaches them only on a full
     * invalidate pass.
     */
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback7;
    @Nullable
    private final View.OnClickListener clickCallback6;
    @Nullable
    private final View.OnClickListener clickCallback5;
    @Nullable
    private final View.OnClickListener clickCallback4;
    @Nullable
    private final View.OnClickListener clickCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flags 0..33: the live data registered under the same local field id
        flag 34 (0x400000000L): viewModel
        flag 35 (0x800000000L): invalidateAll
        flags 36..41: branch results of accountInformationIncomplete, accountNumberMissing and voiceSupported
    flag mapping end*/

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the size of the bindings array, slots 0 through 43. 43 is the highest slot listed
        // in sViewsWithIds, so every mapped view has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array filled by mapBindings and casts each slot to the type of the matching
     * base-class view field. A slot whose view has a different type fails here with a
     * ClassCastException.
     */
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of local field ids the base class keeps for observed values. It matches
        // cases 0 through 33 in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 34
                , (ConstraintLayout) bindings[3]
                , (Guideline) bindings[28]
                , (Guideline) bindings[33]
                , (Guideline) bindings[34]
                , (ConstraintLayout) bindings[32]
                , (View) bindings[30]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[29]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AccountInformationComponent) bindings[19]
                , (ImageView) bindings[25]
                , (ConstraintLayout) bindings[20]
                , (CustomerCustomHeader) bindings[2]
                , (View) bindings[27]
                , (View) bindings[31]
                , (View) bindings[35]
                , (View) bindings[38]
                , (View) bindings[39]
                , (View) bindings[21]
                , (View) bindings[23]
                , (EventComponent) bindings[8]
                , (EventComponent) bindings[9]
                , (View) bindings[42]
                , (ConstraintLayout) bindings[24]
                , (HomeNetworkComponent) bindings[10]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (NetworkUnavailableComponent) bindings[7]
                , (View) bindings[22]
                , (ImageView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[15]
                , (TextView) bindings[37]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (Guideline) bindings[43]
                , (WifiComponent) bindings[18]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[36]
        );
        // Clears the binding tags that mapBindings read to find these views. The views touched
        // here are exactly the ones that receive values or listeners in executeBindings.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.accountInformation.setTag(null);
        this.networkLayout.setTag(null);
        this.customerHeader.setTag(null);
        this.topDivider.setTag(null);
        this.eventFirst.setTag(null);
        this.eventSecond.setTag(null);
        this.homeNetwork.setTag(null);
        this.iconFirst.setTag(null);
        this.labelFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.labelSecond.setTag(null);
        this.networkUnavailable.setTag(null);
        this.valueFirst.setTag(null);
        this.valueSecond.setTag(null);
        this.valueThird.setTag(null);
        this.wifi.setTag(null);
        // Slot 0 holds the root ScrollView itself, cast here because the base constructor does not
        // take it.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Associates the root view with this binding, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        clickCallback2 = new ClickListener(this, 2);
        // Each listener pairs this callback with a fixed source id. Changing a number here changes
        // which view-model method the wired view calls in onItemClick.
        clickCallback1 = new ClickListener(this, 1);
        clickCallback7 = new ClickListener(this, 7);
        clickCallback6 = new ClickListener(this, 6);
        clickCallback5 = new ClickListener(this, 5);
        clickCallback4 = new ClickListener(this, 4);
        clickCallback3 = new ClickListener(this, 3);
        // Sets only bit 35, which appears in every check in executeBindings. The first pass
        // therefore reads every value, registers every observer and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Marks every binding stale and schedules a new pass.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask. This is enough because bit 35 alone already makes each
        // section of executeBindings run.
        synchronized (this) {
            mDirtyFlags = 0x800000000L;
        }
        // Schedules executeBindings instead of running it, so several changes in a row are bound
        // together in one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts, whether it comes from a LiveData change, a new view model or a
        // full invalidate.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the variable id of viewModel, the only variable this binding accepts. Any other id
        // leaves state untouched and returns false, so the caller knows the variable was not
        // taken.
        if (18 == variableId) {
            setViewModel((HomeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and forces every observed value to be read again from it.
     */
    @Override
    public void setViewModel(@Nullable HomeFragmentViewModel viewModel) {
        // Stores the new view model before the lock and the rebind. The next executeBindings pass
        // and any later click read this field.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 34 is part of every compute mask in executeBindings. The next pass asks the new
            // view model for each LiveData, moves every observer slot to it and writes every view.
            // Bit 34 does not re-attach click listeners; onItemClick reads this field at click
            // time instead.
            mDirtyFlags |= 0x400000000L;
        }
        // Tells property observers of this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData under a local field id reports a change. Returning true
     * lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the change to the handler for that slot, which sets the bit with the same number
        // as the id.
        switch (localFieldId) {
            // Each cast must match the LiveData type registered under the same id in
            // executeBindings. For example, id 7 is registered with getTroubleshootingLive and is
            // cast here to LiveData<Boolean>.
            case 0:
                return onChangeViewModelPasswordVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelOutageVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelAddress((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelNetworkStatus((MutableLiveData<NetworkStatus>) object, fieldId);
            case 4:
                return onChangeViewModelVoiceActive((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelNetworkUnavailableVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelDataActive((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                // Id 7 is cast to plain LiveData rather than MutableLiveData, matching what
                // getTroubleshootingLive returns. The same holds for ids 25 and 28.
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelPrimaryEventDetailVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelOutageSupporting((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelCustomerName((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelSecondaryEventDetailVisible((MutableLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelPrimaryEventDescription((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeViewModelNoInternetVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelDueAmount((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeViewModelPrimaryEventVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelSecondaryEventVisible((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelSecondaryEventDescription((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelTotalDue((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeViewModelDueDate((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelAccountNumber((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewModelNextPayDate((MutableLiveData<String>) object, fieldId);
            case 22:
                return onChangeViewModelGeneralEventVisible((MutableLiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelHighOutageSupportVisible((MutableLiveData<Boolean>) object, fieldId);
            case 24:
                return onChangeViewModelTsSuccess((MutableLiveData<Boolean>) object, fieldId);
            case 25:
                return onChangeViewModelAccountNumberMissing((LiveData<Boolean>) object, fieldId);
            case 26:
                return onChangeViewModelPrimaryEventTitle((MutableLiveData<String>) object, fieldId);
            case 27:
                return onChangeViewModelSsidOrDefault((MutableLiveData<String>) object, fieldId);
            case 28:
                return onChangeViewModelAccountInformationIncomplete((LiveData<Boolean>) object, fieldId);
            case 29:
                return onChangeViewModelSecondaryEventTitle((MutableLiveData<String>) object, fieldId);
            case 30:
                return onChangeViewModelShowEvent((MutableLiveData<Boolean>) object, fieldId);
            case 31:
                return onChangeViewModelSsidData((MutableLiveData<String>) object, fieldId);
            case 32:
                return onChangeViewModelVoiceSupported((MutableLiveData<Boolean>) object, fieldId);
            case 33:
                return onChangeViewModelServiceUpdateTitle((MutableLiveData<String>) object, fieldId);
        }
        // An id outside 0 to 33 changes no bit and returns false, so no rebind is requested.
        return false;
    }

    /**
     * Sets bit 0 (0x1) on a whole-value change, fieldId 0. This makes the next pass read
     * passwordVisibility again and pass it to WifiBindingAdapter.setPasswordVisibility. Any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelPasswordVisibility(MutableLiveData<Integer> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 1 (0x2): outageVisible again drives the enabled state of iconSecond and labelSecond.
     */
    private boolean onChangeViewModelOutageVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 2 (0x4): the address is written again into the customer header.
     */
    private boolean onChangeViewModelAddress(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 3 (0x8): the NetworkStatus value is handed again to homeNetwork.
     */
    private boolean onChangeViewModelNetworkStatus(MutableLiveData<NetworkStatus> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 (0x10): voiceActive is passed again to setFabIsVisible for valueThird.
     */
    private boolean onChangeViewModelVoiceActive(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 5 (0x20): networkUnavailableVisible is passed again to setFabIsVisible for the
     * networkUnavailable component.
     */
    private boolean onChangeViewModelNetworkUnavailableVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 6 (0x40): dataActive is passed again to setFabIsVisible for valueFirst.
     */
    private boolean onChangeViewModelDataActive(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 7 (0x80) marks the value from getTroubleshootingLive. It feeds both the header loading
     * state and setSsidData, so both are written again.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 (0x100): detail visibility of eventFirst is set again.
     */
    private boolean onChangeViewModelPrimaryEventDetailVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 9 (0x200): outageSupporting is passed again to setFabIsVisible for bottomDivider.
     */
    private boolean onChangeViewModelOutageSupporting(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 10 (0x400): the customer name is written again into the header.
     */
    private boolean onChangeViewModelCustomerName(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 11 (0x800): detail visibility of eventSecond is set again.
     */
    private boolean onChangeViewModelSecondaryEventDetailVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 12 (0x1000): the description of eventFirst is set again.
     */
    private boolean onChangeViewModelPrimaryEventDescription(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 13 (0x2000): noInternetVisible again drives the enabled state of iconFirst and
     * labelFirst.
     */
    private boolean onChangeViewModelNoInternetVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 14 (0x4000): shares a section with bit 21. Both due amount and next pay date are read
     * again and passed together to setDueAmount.
     */
    private boolean onChangeViewModelDueAmount(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 15 (0x8000): primaryEventVisible is passed again to setFabIsVisible for eventFirst.
     */
    private boolean onChangeViewModelPrimaryEventVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 16 (0x10000): secondaryEventVisible is passed again to setFabIsVisible for eventSecond.
     */
    private boolean onChangeViewModelSecondaryEventVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 17 (0x20000): the description of eventSecond is set again.
     */
    private boolean onChangeViewModelSecondaryEventDescription(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 18 (0x40000): the total due is written again into accountInformation.
     */
    private boolean onChangeViewModelTotalDue(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 19 (0x80000): the due date is written again into accountInformation.
     */
    private boolean onChangeViewModelDueDate(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 20 (0x100000): the account number is written again as the text of detailText.
     */
    private boolean onChangeViewModelAccountNumber(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 21 (0x200000): pairs with bit 14, because setDueAmount needs both strings on each call.
     */
    private boolean onChangeViewModelNextPayDate(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 22 (0x400000): generalEventVisible is passed again to setFabIsVisible for titleText.
     */
    private boolean onChangeViewModelGeneralEventVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 23 (0x800000): highOutageSupportVisible is passed again to setFabIsVisible for both
     * iconSecond and labelSecond.
     */
    private boolean onChangeViewModelHighOutageSupportVisible(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 24 (0x1000000): tsSuccess is handed again to homeNetwork.
     */
    private boolean onChangeViewModelTsSuccess(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 25 (0x2000000): the visibility of subtitleText is worked out again from
     * accountNumberMissing.
     */
    private boolean onChangeViewModelAccountNumberMissing(LiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 26 (0x4000000): the title of eventFirst is set again.
     */
    private boolean onChangeViewModelPrimaryEventTitle(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 27 (0x8000000): the SSID-or-default string is handed again to the wifi component.
     */
    private boolean onChangeViewModelSsidOrDefault(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 28 (0x10000000): the visibility of contentLayout is worked out again from
     * accountInformationIncomplete.
     */
    private boolean onChangeViewModelAccountInformationIncomplete(LiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 29 (0x20000000): the title of eventSecond is set again.
     */
    private boolean onChangeViewModelSecondaryEventTitle(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 30 (0x40000000): showEvent is passed again to setFabIsVisible for valueSecond.
     */
    private boolean onChangeViewModelShowEvent(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 31 (0x80000000): shares the setSsidData call with bit 7, so the loading value is read
     * again alongside it.
     */
    private boolean onChangeViewModelSsidData(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 32 (0x100000000) is the first bit past the int range. It only works because the mask is
     * a long and the constant carries the L suffix. voiceSupported drives networkLayout and
     * topDivider.
     */
    private boolean onChangeViewModelVoiceSupported(MutableLiveData<Boolean> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 33 (0x200000000): the service update title is written again as the text of titleText.
     */
    private boolean onChangeViewModelServiceUpdateTitle(MutableLiveData<String> Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two stages. First it reads each dirty value from the view model and moves its
     * observer registration. Then it writes the views whose bits are set. The checks in the second
     * stage test the same bits as, or a subset of, those in the first, so a fallback value from an
     * unread section is not written to a view.
     */
    @Override
    protected void executeBindings() {
        // Local copy of the mask. The branch bits 36 to 41 are ORed into this copy only, never
        // into the shared field.
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the same lock as the handlers means a change that
            // arrives during this pass sets a fresh bit and gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the view model once, so every section of this pass uses the same instance even if
        // setViewModel runs meanwhile. That call sets bit 34 again for the next pass.
        HomeFragmentViewModel viewModel = this.viewModel;
        String serviceUpdateTitle;
        int passwordVisibility;
        NetworkStatus networkStatus;
        String ssidData;
        Boolean dataActive;
        Boolean voiceActive;
        Boolean networkUnavailableVisible;
        int networkLayoutVisibility;
        boolean primaryEventDetailVisible;
        boolean secondaryEventDetailVisible;
        String primaryEventDescription;
        Boolean outageSupporting;
        String nextPayDate;
        Boolean primaryEventVisible;
        Boolean secondaryEventVisible;
        String secondaryEventDescription;
        String totalDue;
        String dueDate;
        String accountNumber;
        boolean tsSuccess;
        String dueAmount;
        int subtitleTextVisibility;
        String ssidOrDefault;
        String primaryEventTitle;
        int contentLayoutVisibility;
        Boolean showEvent;
        String secondaryEventTitle;
        String address;
        Boolean voiceSupported;
        Boolean generalEventVisible;
        String customerName;
        boolean loading;
        boolean noInternetVisible;
        boolean outageVisible;
        Boolean highOutageSupportVisible;
        // 0xfffffffff covers bits 0 through 35, meaning every LiveData bit plus the view-model and
        // invalidate bits. With none set, the else branch fills in placeholders and no view is
        // written.
        if ((dirtyFlags & 0xfffffffffL) != 0L) {
            // Each mask is 0xc00000000, meaning bits 34 and 35, plus the section's own bit. For
            // example, 0xc00000001 runs this section after invalidateAll, after setViewModel, or
            // when passwordVisibility changed.
            if ((dirtyFlags & 0xc00000001L) != 0L) {
                // A null view model yields a null LiveData, which clears slot 0's registration.
                // safeUnbox then turns the missing value into 0.
                MutableLiveData<Integer> viewModelPasswordVisibility = viewModel != null ? viewModel.getPasswordVisibility() : null;
                // Points observer slot 0 at this LiveData and drops whatever the slot watched
                // before. A later change to it comes back through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelPasswordVisibility);
                passwordVisibility = safeUnbox(viewModelPasswordVisibility != null ? viewModelPasswordVisibility.getValue() : null);
            } else {
                passwordVisibility = 0;
            }
            if ((dirtyFlags & 0xc00000002L) != 0L) {
                MutableLiveData<Boolean> viewModelOutageVisible = viewModel != null ? viewModel.getOutageVisible() : null;
                updateLiveDataRegistration(1, viewModelOutageVisible);
                outageVisible = safeUnbox(viewModelOutageVisible != null ? viewModelOutageVisible.getValue() : null);
            } else {
                outageVisible = false;
            }
            if ((dirtyFlags & 0xc00000004L) != 0L) {
                MutableLiveData<String> viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(2, viewModelAddress);
                address = viewModelAddress != null ? viewModelAddress.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 0xc00000008L) != 0L) {
                MutableLiveData<NetworkStatus> viewModelNetworkStatus = viewModel != null ? viewModel.getNetworkStatus() : null;
                updateLiveDataRegistration(3, viewModelNetworkStatus);
                networkStatus = viewModelNetworkStatus != null ? viewModelNetworkStatus.getValue() : null;
            } else {
                networkStatus = null;
            }
            if ((dirtyFlags & 0xc00000010L) != 0L) {
                MutableLiveData<Boolean> viewModelVoiceActive = viewModel != null ? viewModel.getVoiceActive() : null;
                updateLiveDataRegistration(4, viewModelVoiceActive);
                voiceActive = viewModelVoiceActive != null ? viewModelVoiceActive.getValue() : null;
            } else {
                voiceActive = null;
            }
            if ((dirtyFlags & 0xc00000020L) != 0L) {
                MutableLiveData<Boolean> viewModelNetworkUnavailableVisible = viewModel != null ? viewModel.getNetworkUnavailableVisible() : null;
                updateLiveDataRegistration(5, viewModelNetworkUnavailableVisible);
                networkUnavailableVisible = viewModelNetworkUnavailableVisible != null ? viewModelNetworkUnavailableVisible.getValue() : null;
            } else {
                networkUnavailableVisible = null;
            }
            if ((dirtyFlags & 0xc00000040L) != 0L) {
                MutableLiveData<Boolean> viewModelDataActive = viewModel != null ? viewModel.getDataActive() : null;
                updateLiveDataRegistration(6, viewModelDataActive);
                dataActive = viewModelDataActive != null ? viewModelDataActive.getValue() : null;
            } else {
                dataActive = null;
            }
            // 0xc80000080 adds bits 7 and 31. Loading and ssidData are read together because
            // setSsidData needs both, so a change to either reads both.
            if ((dirtyFlags & 0xc80000080L) != 0L) {
                LiveData<Boolean> viewModelLoading;
                MutableLiveData<String> viewModelSsidData;
                if (viewModel != null) {
                    // The loading value comes from getTroubleshootingLive. It is registered under
                    // id 7, which onFieldChange routes to onChangeViewModelLoading.
                    viewModelLoading = viewModel.getTroubleshootingLive();
                    viewModelSsidData = viewModel.getSsidData();
                } else {
                    viewModelSsidData = null;
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(7, viewModelLoading);
                // Id 31 must match case 31 in onFieldChange, or a change to ssidData would set the
                // wrong bit.
                updateLiveDataRegistration(31, viewModelSsidData);
                Boolean loadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                ssidData = viewModelSsidData != null ? viewModelSsidData.getValue() : null;
                // safeUnbox maps a null or unset value to false, so the header and wifi component
                // never receive a null loading flag.
                loading = safeUnbox(loadingValue);
            } else {
                ssidData = null;
                loading = false;
            }
            if ((dirtyFlags & 0xc00000100L) != 0L) {
                MutableLiveData<Boolean> viewModelPrimaryEventDetailVisible = viewModel != null ? viewModel.getPrimaryEventDetailVisible() : null;
                updateLiveDataRegistration(8, viewModelPrimaryEventDetailVisible);
                primaryEventDetailVisible = safeUnbox(viewModelPrimaryEventDetailVisible != null ? viewModelPrimaryEventDetailVisible.getValue() : null);
            } else {
                primaryEventDetailVisible = false;
            }
            if ((dirtyFlags & 0xc00000200L) != 0L) {
                MutableLiveData<Boolean> viewModelOutageSupporting = viewModel != null ? viewModel.getOutageSupporting() : null;
                updateLiveDataRegistration(9, viewModelOutageSupporting);
                outageSupporting = viewModelOutageSupporting != null ? viewModelOutageSupporting.getValue() : null;
            } else {
                outageSupporting = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0L) {
                MutableLiveData<String> viewModelCustomerName = viewModel != null ? viewModel.getCustomerName() : null;
                updateLiveDataRegistration(10, viewModelCustomerName);
                customerName = viewModelCustomerName != null ? viewModelCustomerName.getValue() : null;
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0L) {
                MutableLiveData<Boolean> viewModelSecondaryEventDetailVisible = viewModel != null ? viewModel.getSecondaryEventDetailVisible() : null;
                updateLiveDataRegistration(11, viewModelSecondaryEventDetailVisible);
                secondaryEventDetailVisible = safeUnbox(viewModelSecondaryEventDetailVisible != null ? viewModelSecondaryEventDetailVisible.getValue() : null);
            } else {
                secondaryEventDetailVisible = false;
            }
            if ((dirtyFlags & 0xc00001000L) != 0L) {
                MutableLiveData<String> viewModelPrimaryEventDescription = viewModel != null ? viewModel.getPrimaryEventDescription() : null;
                updateLiveDataRegistration(12, viewModelPrimaryEventDescription);
                primaryEventDescription = viewModelPrimaryEventDescription != null ? viewModelPrimaryEventDescription.getValue() : null;
            } else {
                primaryEventDescription = null;
            }
            if ((dirtyFlags & 0xc00002000L) != 0L) {
                MutableLiveData<Boolean> viewModelNoInternetVisible = viewModel != null ? viewModel.getNoInternetVisible() : null;
                updateLiveDataRegistration(13, viewModelNoInternetVisible);
                noInternetVisible = safeUnbox(viewModelNoInternetVisible != null ? viewModelNoInternetVisible.getValue() : null);
            } else {
                noInternetVisible = false;
            }
            // 0xc00204000 is bits 14 and 21 (0x4000 + 0x200000) plus the shared bits. Due amount
            // and next pay date share this section because one setter takes both.
            if ((dirtyFlags & 0xc00204000L) != 0L) {
                MutableLiveData<String> viewModelDueAmount;
                MutableLiveData<String> viewModelNextPayDate;
                if (viewModel != null) {
                    viewModelDueAmount = viewModel.getDueAmount();
                    viewModelNextPayDate = viewModel.getNextPayDate();
                } else {
                    viewModelNextPayDate = null;
                    viewModelDueAmount = null;
                }
                updateLiveDataRegistration(14, viewModelDueAmount);
                updateLiveDataRegistration(21, viewModelNextPayDate);
                dueAmount = viewModelDueAmount != null ? viewModelDueAmount.getValue() : null;
                nextPayDate = viewModelNextPayDate != null ? viewModelNextPayDate.getValue() : null;
            } else {
                nextPayDate = null;
                dueAmount = null;
            }
            if ((dirtyFlags & 0xc00008000L) != 0L) {
                MutableLiveData<Boolean> viewModelPrimaryEventVisible = viewModel != null ? viewModel.getPrimaryEventVisible() : null;
                updateLiveDataRegistration(15, viewModelPrimaryEventVisible);
                primaryEventVisible = viewModelPrimaryEventVisible != null ? viewModelPrimaryEventVisible.getValue() : null;
            } else {
                primaryEventVisible = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0L) {
                MutableLiveData<Boolean> viewModelSecondaryEventVisible = viewModel != null ? viewModel.getSecondaryEventVisible() : null;
                updateLiveDataRegistration(16, viewModelSecondaryEventVisible);
                secondaryEventVisible = viewModelSecondaryEventVisible != null ? viewModelSecondaryEventVisible.getValue() : null;
            } else {
                secondaryEventVisible = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0L) {
                MutableLiveData<String> viewModelSecondaryEventDescription = viewModel != null ? viewModel.getSecondaryEventDescription() : null;
                updateLiveDataRegistration(17, viewModelSecondaryEventDescription);
                secondaryEventDescription = viewModelSecondaryEventDescription != null ? viewModelSecondaryEventDescription.getValue() : null;
            } else {
                secondaryEventDescription = null;
            }
            if ((dirtyFlags & 0xc00040000L) != 0L) {
                MutableLiveData<String> viewModelTotalDue = viewModel != null ? viewModel.getTotalDue() : null;
                updateLiveDataRegistration(18, viewModelTotalDue);
                totalDue = viewModelTotalDue != null ? viewModelTotalDue.getValue() : null;
            } else {
                totalDue = null;
            }
            if ((dirtyFlags & 0xc00080000L) != 0L) {
                MutableLiveData<String> viewModelDueDate = viewModel != null ? viewModel.getDueDate() : null;
                updateLiveDataRegistration(19, viewModelDueDate);
                dueDate = viewModelDueDate != null ? viewModelDueDate.getValue() : null;
            } else {
                dueDate = null;
            }
            if ((dirtyFlags & 0xc00100000L) != 0L) {
                MutableLiveData<String> viewModelAccountNumber = viewModel != null ? viewModel.getAccountNumber() : null;
                updateLiveDataRegistration(20, viewModelAccountNumber);
                accountNumber = viewModelAccountNumber != null ? viewModelAccountNumber.getValue() : null;
            } else {
                accountNumber = null;
            }
            if ((dirtyFlags & 0xc00400000L) != 0L) {
                MutableLiveData<Boolean> viewModelGeneralEventVisible = viewModel != null ? viewModel.getGeneralEventVisible() : null;
                updateLiveDataRegistration(22, viewModelGeneralEventVisible);
                generalEventVisible = viewModelGeneralEventVisible != null ? viewModelGeneralEventVisible.getValue() : null;
            } else {
                generalEventVisible = null;
            }
            if ((dirtyFlags & 0xc00800000L) != 0L) {
                MutableLiveData<Boolean> viewModelHighOutageSupportVisible = viewModel != null ? viewModel.getHighOutageSupportVisible() : null;
                updateLiveDataRegistration(23, viewModelHighOutageSupportVisible);
                highOutageSupportVisible = viewModelHighOutageSupportVisible != null ? viewModelHighOutageSupportVisible.getValue() : null;
            } else {
                highOutageSupportVisible = null;
            }
            if ((dirtyFlags & 0xc01000000L) != 0L) {
                MutableLiveData<Boolean> viewModelTsSuccess = viewModel != null ? viewModel.getTsSuccess() : null;
                updateLiveDataRegistration(24, viewModelTsSuccess);
                tsSuccess = safeUnbox(viewModelTsSuccess != null ? viewModelTsSuccess.getValue() : null);
            } else {
                tsSuccess = false;
            }
            // Keeps the masked value for this section, since its result also sets a branch bit
            // below.
            long accountNumberMissingDirty = dirtyFlags & 0xc02000000L;
            if (accountNumberMissingDirty != 0L) {
                LiveData<Boolean> viewModelAccountNumberMissing = viewModel != null ? viewModel.getAccountNumberMissing() : null;
                updateLiveDataRegistration(25, viewModelAccountNumberMissing);
                boolean accountNumberMissing = safeUnbox(viewModelAccountNumberMissing != null ? viewModelAccountNumberMissing.getValue() : null);
                // Always true inside this block. It ORs bit 39 (0x8000000000) for true or bit 38
                // (0x4000000000) for false into the local copy.
                if (accountNumberMissingDirty != 0L) {
                    dirtyFlags |= accountNumberMissing ? 0x8000000000L : 0x4000000000L;
                }
                // A missing account number hides subtitleText but keeps its space; INVISIBLE does
                // not collapse it. A null value unboxes to false and leaves it visible.
                if (accountNumberMissing) {
                    subtitleTextVisibility = View.INVISIBLE;
                } else {
                    subtitleTextVisibility = View.VISIBLE;
                }
            } else {
                subtitleTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04000000L) != 0L) {
                MutableLiveData<String> viewModelPrimaryEventTitle = viewModel != null ? viewModel.getPrimaryEventTitle() : null;
                updateLiveDataRegistration(26, viewModelPrimaryEventTitle);
                primaryEventTitle = viewModelPrimaryEventTitle != null ? viewModelPrimaryEventTitle.getValue() : null;
            } else {
                primaryEventTitle = null;
            }
            if ((dirtyFlags & 0xc08000000L) != 0L) {
                MutableLiveData<String> viewModelSsidOrDefault = viewModel != null ? viewModel.getSsidOrDefault() : null;
                updateLiveDataRegistration(27, viewModelSsidOrDefault);
                ssidOrDefault = viewModelSsidOrDefault != null ? viewModelSsidOrDefault.getValue() : null;
            } else {
                ssidOrDefault = null;
            }
            // 0xc10000000 is bit 28 plus the shared bits. The result sets bit 37 or 36 in the
            // local copy.
            long accountInformationIncompleteDirty = dirtyFlags & 0xc10000000L;
            if (accountInformationIncompleteDirty != 0L) {
                LiveData<Boolean> viewModelAccountInformationIncomplete = viewModel != null ? viewModel.getAccountInformationIncomplete() : null;
                updateLiveDataRegistration(28, viewModelAccountInformationIncomplete);
                boolean accountInformationIncomplete = safeUnbox(viewModelAccountInformationIncomplete != null ? viewModelAccountInformationIncomplete.getValue() : null);
                if (accountInformationIncompleteDirty != 0L) {
                    dirtyFlags |= accountInformationIncomplete ? 0x2000000000L : 0x1000000000L;
                }
                // The test is inverted relative to the name. When accountInformationIncomplete is
                // false or null, contentLayout becomes INVISIBLE. It is VISIBLE only when the
                // value is true.
                if (!accountInformationIncomplete) {
                    contentLayoutVisibility = View.INVISIBLE;
                } else {
                    contentLayoutVisibility = View.VISIBLE;
                }
            } else {
                contentLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc20000000L) != 0L) {
                MutableLiveData<String> viewModelSecondaryEventTitle = viewModel != null ? viewModel.getSecondaryEventTitle() : null;
                updateLiveDataRegistration(29, viewModelSecondaryEventTitle);
                secondaryEventTitle = viewModelSecondaryEventTitle != null ? viewModelSecondaryEventTitle.getValue() : null;
            } else {
                secondaryEventTitle = null;
            }
            if ((dirtyFlags & 0xc40000000L) != 0L) {
                MutableLiveData<Boolean> viewModelShowEvent = viewModel != null ? viewModel.getShowEvent() : null;
                updateLiveDataRegistration(30, viewModelShowEvent);
                showEvent = viewModelShowEvent != null ? viewModelShowEvent.getValue() : null;
            } else {
                showEvent = null;
            }
            // 0xd00000000 is bits 35, 34 and 32. The constant needs the L suffix because bit 32 is
            // beyond the int range.
            long voiceSupportedDirty = dirtyFlags & 0xd00000000L;
            if (voiceSupportedDirty != 0L) {
                MutableLiveData<Boolean> viewModelVoiceSupported = viewModel != null ? viewModel.getVoiceSupported() : null;
                updateLiveDataRegistration(32, viewModelVoiceSupported);
                // The boxed value is kept for setFabIsVisible on topDivider. The unboxed copy,
                // where null counts as false, chooses the networkLayout visibility.
                voiceSupported = viewModelVoiceSupported != null ? viewModelVoiceSupported.getValue() : null;
                boolean voiceSupportedUnboxed = safeUnbox(voiceSupported);
                if (voiceSupportedDirty != 0L) {
                    // Records the branch in bit 41 (0x20000000000) or bit 40 (0x10000000000) of
                    // the local copy only.
                    dirtyFlags |= voiceSupportedUnboxed ? 0x20000000000L : 0x10000000000L;
                }
                // An unsupported or unknown voiceSupported makes networkLayout INVISIBLE. For
                // example, a null value unboxes to false and takes this branch.
                if (!voiceSupportedUnboxed) {
                    networkLayoutVisibility = View.INVISIBLE;
                } else {
                    networkLayoutVisibility = View.VISIBLE;
                }
            } else {
                voiceSupported = null;
                networkLayoutVisibility = View.VISIBLE;
            }
            // 0xe00000000 is bits 35, 34 and 33, the service update title's section.
            if ((dirtyFlags & 0xe00000000L) != 0L) {
                MutableLiveData<String> viewModelServiceUpdateTitle = viewModel != null ? viewModel.getServiceUpdateTitle() : null;
                updateLiveDataRegistration(33, viewModelServiceUpdateTitle);
                serviceUpdateTitle = viewModelServiceUpdateTitle != null ? viewModelServiceUpdateTitle.getValue() : null;
            } else {
                serviceUpdateTitle = null;
            }
        } else {
            // Placeholders only. The write stage tests the same bits, none of which are set on
            // this path, so nothing here reaches a view.
            contentLayoutVisibility = View.VISIBLE;
            generalEventVisible = null;
            serviceUpdateTitle = null;
            subtitleTextVisibility = View.VISIBLE;
            accountNumber = null;
            totalDue = null;
            dueDate = null;
            dueAmount = null;
            nextPayDate = null;
            networkLayoutVisibility = View.VISIBLE;
            voiceSupported = null;
            address = null;
            customerName = null;
            loading = false;
            primaryEventVisible = null;
            primaryEventDescription = null;
            primaryEventDetailVisible = false;
            primaryEventTitle = null;
            secondaryEventVisible = null;
            secondaryEventDescription = null;
            secondaryEventDetailVisible = false;
            secondaryEventTitle = null;
            tsSuccess = false;
            networkStatus = null;
            noInternetVisible = false;
            outageVisible = false;
            highOutageSupportVisible = null;
            networkUnavailableVisible = null;
            outageSupporting = null;
            dataActive = null;
            showEvent = null;
            voiceActive = null;
            ssidOrDefault = null;
            passwordVisibility = 0;
            ssidData = null;
        }
        // Second stage: each view is written only when a bit feeding it was in the snapshot, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0xc10000000L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // titleText takes two separate values: generalEventVisible goes to setFabIsVisible and
        // serviceUpdateTitle becomes its text. Each is written under its own bit.
        if ((dirtyFlags & 0xc00400000L) != 0L) {
            BindingAdapters.setFabIsVisible(this.titleText, generalEventVisible);
        }
        if ((dirtyFlags & 0xe00000000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, serviceUpdateTitle);
        }
        // Uses the same mask as the accountNumberMissing section, so subtitleTextVisibility was
        // always computed when this runs.
        if ((dirtyFlags & 0xc02000000L) != 0L) {
            this.subtitleText.setVisibility(subtitleTextVisibility);
        }
        if ((dirtyFlags & 0xc00100000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, accountNumber);
        }
        // Listeners are attached only on a full invalidate pass, bit 35, which the constructor
        // triggers. setViewModel does not re-attach them.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // Mapping from view to source id: accountInformation 6, networkLayout 7, eventFirst 2,
            // eventSecond 3, iconFirst 5, iconSecond 4, networkUnavailable 1. onItemClick depends
            // on this mapping.
            this.accountInformation.setOnClickListener(clickCallback6);
            this.networkLayout.setOnClickListener(clickCallback7);
            this.eventFirst.setOnClickListener(clickCallback2);
            this.eventSecond.setOnClickListener(clickCallback3);
            this.iconFirst.setOnClickListener(clickCallback5);
            this.iconSecond.setOnClickListener(clickCallback4);
            this.networkUnavailable.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0xc00040000L) != 0L) {
            AccountInformationBindingKt.setTotalDue(this.accountInformation, totalDue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0L) {
            AccountInformationBindingKt.setDueDate(this.accountInformation, dueDate);
        }
        // Runs when either bit 14 or bit 21 is set. Both strings are always passed together, one
        // of them possibly null.
        if ((dirtyFlags & 0xc00204000L) != 0L) {
            AccountInformationBindingKt.setDueAmount(this.accountInformation, dueAmount, nextPayDate);
        }
        // networkLayout and topDivider share this check because both come from voiceSupported,
        // read in the 0xd00000000 section.
        if ((dirtyFlags & 0xd00000000L) != 0L) {
            this.networkLayout.setVisibility(networkLayoutVisibility);
            BindingAdapters.setFabIsVisible(this.topDivider, voiceSupported);
        }
        if ((dirtyFlags & 0xc00000004L) != 0L) {
            CustomerCustomHeaderBindingKt.setCustomerAddress(this.customerHeader, address);
        }
        if ((dirtyFlags & 0xc00000400L) != 0L) {
            CustomerCustomHeaderBindingKt.setCustomerName(this.customerHeader, customerName);
        }
        // Tests only bit 7 and the shared bits. A change to ssidData alone, bit 31, does not reset
        // the header loading state, though the value is computed in that pass.
        if ((dirtyFlags & 0xc00000080L) != 0L) {
            CustomerCustomHeaderBindingKt.setLoadingState(this.customerHeader, loading);
        }
        if ((dirtyFlags & 0xc00008000L) != 0L) {
            BindingAdapters.setFabIsVisible(this.eventFirst, primaryEventVisible);
        }
        if ((dirtyFlags & 0xc00001000L) != 0L) {
            EventComponentBindingKt.setDescription(this.eventFirst, primaryEventDescription);
        }
        if ((dirtyFlags & 0xc00000100L) != 0L) {
            EventComponentBindingKt.setDetailVisibility(this.eventFirst, primaryEventDetailVisible);
        }
        if ((dirtyFlags & 0xc04000000L) != 0L) {
            EventComponentBindingKt.setTitle(this.eventFirst, primaryEventTitle);
        }
        if ((dirtyFlags & 0xc00010000L) != 0L) {
            BindingAdapters.setFabIsVisible(this.eventSecond, secondaryEventVisible);
        }
        if ((dirtyFlags & 0xc00020000L) != 0L) {
            EventComponentBindingKt.setDescription(this.eventSecond, secondaryEventDescription);
        }
        if ((dirtyFlags & 0xc00000800L) != 0L) {
            EventComponentBindingKt.setDetailVisibility(this.eventSecond, secondaryEventDetailVisible);
        }
        if ((dirtyFlags & 0xc20000000L) != 0L) {
            EventComponentBindingKt.setTitle(this.eventSecond, secondaryEventTitle);
        }
        if ((dirtyFlags & 0xc01000000L) != 0L) {
            HomeNetworkBindingKt.setTsSuccess(this.homeNetwork, tsSuccess);
        }
        if ((dirtyFlags & 0xc00000008L) != 0L) {
            HomeNetworkBindingKt.setNetworkStatus(this.homeNetwork, networkStatus);
        }
        // noInternetVisible feeds three calls: the icon adapter for iconFirst, plus both
        // setEnabled and the text adapter for labelFirst.
        if ((dirtyFlags & 0xc00002000L) != 0L) {
            BindingAdapters.setIconEnabled(this.iconFirst, noInternetVisible);
            this.labelFirst.setEnabled(noInternetVisible);
            BindingAdapters.setTextEnabled(this.labelFirst, noInternetVisible);
        }
        // iconSecond and labelSecond take two independent values. outageVisible goes to the
        // enabled-state adapters here, and highOutageSupportVisible goes to setFabIsVisible below.
        if ((dirtyFlags & 0xc00000002L) != 0L) {
            BindingAdapters.setIconEnabled(this.iconSecond, outageVisible);
            BindingAdapters.setTextEnabled(this.labelSecond, outageVisible);
        }
        if ((dirtyFlags & 0xc00800000L) != 0L) {
            BindingAdapters.setFabIsVisible(this.iconSecond, highOutageSupportVisible);
            BindingAdapters.setFabIsVisible(this.labelSecond, highOutageSupportVisible);
        }
        if ((dirtyFlags & 0xc00000020L) != 0L) {
            BindingAdapters.setFabIsVisible(this.networkUnavailable, networkUnavailableVisible);
        }
        if ((dirtyFlags & 0xc00000200L) != 0L) {
            // outageSupporting is passed to setFabIsVisible for bottomDivider, a view not
            // otherwise touched by this binding.
            BindingAdapters.setFabIsVisible(this.bottomDivider, outageSupporting);
        }
        if ((dirtyFlags & 0xc00000040L) != 0L) {
            BindingAdapters.setFabIsVisible(this.valueFirst, dataActive);
        }
        if ((dirtyFlags & 0xc40000000L) != 0L) {
            BindingAdapters.setFabIsVisible(this.valueSecond, showEvent);
        }
        if ((dirtyFlags & 0xc00000010L) != 0L) {
            BindingAdapters.setFabIsVisible(this.valueThird, voiceActive);
        }
        if ((dirtyFlags & 0xc08000000L) != 0L) {
            WifiBindingAdapter.setSsidOrDefault(this.wifi, ssidOrDefault);
        }
        // passwordVisibility is an int that safeUnbox turned from null into 0 when the LiveData
        // had no value.
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            WifiBindingAdapter.setPasswordVisibility(this.wifi, passwordVisibility);
        }
        // Uses the combined mask of bits 7 and 31, so a change to either the SSID data or the
        // loading value rewrites both arguments.
        if ((dirtyFlags & 0xc80000080L) != 0L) {
            WifiBindingAdapter.setSsidData(this.wifi, ssidData, loading);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Each click carries the source id given to its ClickListener in the constructor. The view
        // model is read at click time, so clicks always reach the current instance even after
        // setViewModel.
        switch (sourceId) {
            // Id 1 comes from the networkUnavailable component.
            case 1: {
                // viewModel.onResolutionCenterClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                // A click before any view model is set, or after it is set to null, does nothing
                // instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResolutionCenterClick();
                }
                break;
            }
            // Id 2 comes from eventFirst.
            case 2: {
                // viewModel.onOutageIncidentClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                // The same null guard applies to every case.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOutageIncidentClick();
                }
                break;
            }
            // Id 3 comes from eventSecond.
            case 3: {
                // viewModel.onOutagePrimaryIncidentClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOutagePrimaryIncidentClick();
                }
                break;
            }
            // Id 4 comes from iconSecond.
            case 4: {
                // viewModel.onOutageStatusClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOutageStatusClick();
                }
                break;
            }
            // Id 5 comes from iconFirst.
            case 5: {
                // viewModel.onServiceRequestClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onServiceRequestClick();
                }
                break;
            }
            // Id 6 comes from the accountInformation component.
            case 6: {
                // viewModel.onAccountInformationClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAccountInformationClick();
                }
                break;
            }
            // Id 7 comes from networkLayout. An id with no case here falls through the switch
            // without any call.
            case 7: {
                // viewModel.onNetworkClick()
                HomeFragmentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNetworkClick();
                }
                break;
            }
        }
    }
}
