/*
 * Maps each ResultStatus ordinal to a case number: SUCCESS to 1, ERROR to 2, NO_INTERNET to 3.
 */
package com.dratedex.myziply.ui.login;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup table for switches over ResultStatus.
public final class ResultStatusIndex {
    /**
     * Sized from values().length so every ordinal fits; unwritten slots stay 0 and match no
     * numbered case.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
