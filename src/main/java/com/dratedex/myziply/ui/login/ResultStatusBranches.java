/*
 * Maps each ResultStatus ordinal to a case number: SUCCESS to 1, ERROR to 2, NO_INTERNET to 3.
 */
package com.dratedex.myziply.ui.login;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup table for switches over ResultStatus.
public final class ResultStatusBranches {
    /**
     * New int arrays start zero-filled, so any constant not written below reads as 0 and matches
     * none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
