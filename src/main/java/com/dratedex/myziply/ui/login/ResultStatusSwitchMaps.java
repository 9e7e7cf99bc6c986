/*
 * Holds two independent tables, each mapping a ResultStatus ordinal to a case number: SUCCESS 1,
 * ERROR 2, NO_INTERNET 3. The contents match, but they are separate arrays, so changing one table
 * leaves lookups through the other unaffected.
 */
package com.dratedex.myziply.ui.login;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup tables for two separate switches over ResultStatus.
public final class ResultStatusSwitchMaps {
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];
    /**
     * Blank final: the static block must assign it exactly once, allocating it before writing its
     * three entries.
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
