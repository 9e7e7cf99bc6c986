/*
 * Declares the abstract binding for the home screen layout. It exposes a subset of the layout's
 * views as final fields and holds the bindable HomeFragmentViewModel, while subclasses supply
 * setViewModel and the update logic. The constructor receives every view of the layout in a fixed
 * parameter order that a subclass must follow exactly, because each argument is matched by
 * position rather than by type.
 */
package com.dratedex.myziply.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratedex.myziply.ui.custom.AccountInformationComponent;
import com.dratedex.myziply.ui.custom.CustomerCustomHeader;
import com.dratedex.myziply.ui.custom.EventComponent;
import com.dratedex.myziply.ui.custom.HomeNetworkComponent;
import com.dratedex.myziply.ui.custom.NetworkUnavailableComponent;
import com.dratedex.myziply.ui.custom.WifiComponent;
import com.dratedex.myziply.ui.home.HomeFragmentViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    // region data
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The public final view fields are assigned once in the constructor and stay fixed for the
     * life of the binding. Code that updates the screen reaches views through these fields.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final AccountInformationComponent accountInformation;
    @NonNull
    public final ConstraintLayout networkLayout;
    @NonNull
    public final CustomerCustomHeader customerHeader;
    @NonNull
    public final View topDivider;
    @NonNull
    public final EventComponent eventFirst;
    @NonNull
    public final EventComponent eventSecond;
    @NonNull
    public final HomeNetworkComponent homeNetwork;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final NetworkUnavailableComponent networkUnavailable;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView valueFirst;
    @NonNull
    public final TextView valueSecond;
    @NonNull
    public final TextView valueThird;
    @NonNull
    public final WifiComponent wifi;
    /**
     * Bindable, so it can take part in property change notification. Subclasses write it from
     * setViewModel, and getViewModel returns it.
     */
    @Bindable
    protected HomeFragmentViewModel viewModel;
    // endregion

    protected HomeFragmentBinding(Object bindingComponent,
                                  View view,
                                  int localFieldCount,
                                  ConstraintLayout contentLayout,
                                  Guideline accountTopGuideline,
                                  Guideline firstGuideline,
                                  Guideline accountGuideline,
                                  ConstraintLayout accountLayout,
                                  View accountDivider,
                                  TextView titleText,
                                  FrameLayout accountIconLayout,
                                  TextView subtitleText,
                                  TextView detailText,
                                  AccountInformationComponent accountInformation,
                                  ImageView accountButton,
                                  ConstraintLayout networkLayout,
                                  CustomerCustomHeader customerHeader,
                                  View daysLabel,
                                  View hoursDash,
                                  View hoursLabel,
                                  View minutesDash,
                                  View minutesLabel,
                                  View topDivider,
                                  View secondGuideline,
                                  EventComponent eventFirst,
                                  EventComponent eventSecond,
                                  View thirdGuideline,
                                  ConstraintLayout footerLayout,
                                  HomeNetworkComponent homeNetwork,
                                  ImageView iconFirst,
                                  TextView labelFirst,
                                  ImageView iconSecond,
                                  TextView labelSecond,
                                  NetworkUnavailableComponent networkUnavailable,
                                  View bottomDivider,
                                  ImageView usageIcon,
                                  TextView usageLabel,
                                  TextView valueFirst,
                                  TextView usageText,
                                  TextView valueSecond,
                                  TextView valueThird,
                                  Guideline wifiGuideline,
                                  WifiComponent wifi,
                                  ImageView wifiIcon,
                                  ConstraintLayout wifiLayout) {
        // localFieldCount sets how many observer slots the base class reserves. A subclass must
        // pass at least as many as the slot indices it later registers.
        super(bindingComponent, view, localFieldCount);
        // Only the views assigned here remain reachable. Parameters such as accountTopGuideline,
        // accountButton, usageIcon, wifiIcon and wifiLayout are accepted to keep the order but are
        // not stored.
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.accountInformation = accountInformation;
        this.networkLayout = networkLayout;
        this.customerHeader = customerHeader;
        this.topDivider = topDivider;
        this.eventFirst = eventFirst;
        this.eventSecond = eventSecond;
        this.homeNetwork = homeNetwork;
        this.iconFirst = iconFirst;
        this.labelFirst = labelFirst;
        this.iconSecond = iconSecond;
        this.labelSecond = labelSecond;
        this.networkUnavailable = networkUnavailable;
        this.bottomDivider = bottomDivider;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.wifi = wifi;
    }

    /**
     * Each subclass decides how a new or null view model is stored and how the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

    /**
     * Returns whatever the subclass last stored, or null if nothing has been stored.
     */
    public HomeFragmentViewModel getViewModel() {
        return viewModel;
    }

}
