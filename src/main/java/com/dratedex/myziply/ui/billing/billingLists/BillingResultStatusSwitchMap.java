/*
 * Turns ResultStatus values into case numbers for a switch: SUCCESS reads 1, ERROR 2 and
 * NO_INTERNET 3 from the table below.
 */
package com.dratedex.myziply.ui.billing.billingLists;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Maps enum ordinals to switch case labels.
public final class BillingResultStatusSwitchMap {
    /**
     * Sized from values().length so every ordinal is a valid index; a slot left unset keeps Java's
     * default 0.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
