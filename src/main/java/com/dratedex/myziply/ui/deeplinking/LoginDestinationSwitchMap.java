/*
 * Translates LoginNavigationViewModel.NavigationTarget values into case numbers, HOME to 1 and
 * LOGIN to 2, through an array indexed by ordinal.
 */
package com.dratedex.myziply.ui.deeplinking;

import com.dratedex.myziply.ui.login.LoginNavigationViewModel;

// Maps enum ordinals to switch case labels.
public final class LoginDestinationSwitchMap {
    /**
     * Any NavigationTarget constant that is not set below reads 0 and so matches no numbered case.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$ui$login$LoginNavigation$Destination = new int[LoginNavigationViewModel.NavigationTarget.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$ui$login$LoginNavigation$Destination[LoginNavigationViewModel.NavigationTarget.HOME.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$ui$login$LoginNavigation$Destination[LoginNavigationViewModel.NavigationTarget.LOGIN.ordinal()] = 2;
    }
}
