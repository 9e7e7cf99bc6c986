/*
 * Keeps its own ResultStatus-to-case-number table, with the same numbers as
 * BillingResultStatusSwitchMap: SUCCESS 1, ERROR 2 and NO_INTERNET 3.
 */
package com.dratedex.myziply.ui.billing.billingLists;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Maps enum ordinals to switch case labels.
public final class BillingResultStatusSwitchMapAlt {
    /**
     * Indexed by ordinal, so a lookup for NO_INTERNET reads slot NO_INTERNET.ordinal() and yields
     * 3.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
