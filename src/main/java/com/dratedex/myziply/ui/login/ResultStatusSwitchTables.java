/*
 * Keeps two separate ResultStatus tables, each turning an ordinal into a case number: SUCCESS 1,
 * ERROR 2, NO_INTERNET 3. The two arrays hold the same numbers, yet editing one leaves every
 * lookup through the other as it was.
 */
package com.dratedex.myziply.ui.login;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup tables for two separate switches over ResultStatus.
public final class ResultStatusSwitchTables {
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];
    /**
     * Blank final assigned only in the static block below; Java requires exactly one assignment
     * there.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$;

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
