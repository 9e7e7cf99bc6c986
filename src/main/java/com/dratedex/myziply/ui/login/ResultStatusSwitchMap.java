/*
 * Turns a ResultStatus ordinal into a case number: SUCCESS gives 1, ERROR 2, NO_INTERNET 3.
 */
package com.dratedex.myziply.ui.login;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup table for switches over ResultStatus.
public final class ResultStatusSwitchMap {
    /**
     * One slot per constant because its length is values().length; any slot left unwritten keeps
     * 0.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
