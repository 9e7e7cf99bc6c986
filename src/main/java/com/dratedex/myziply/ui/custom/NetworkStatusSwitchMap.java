/*
 * Holds two ordinal-indexed tables that turn NetworkStatus values into case numbers for two
 * separate switches. The first covers six constants, from Online at 1 through Verifying at 6. The
 * second covers only Online at 1 and Offline at 2.
 */
package com.dratedex.myziply.ui.custom;

import com.dratedex.myziply.datasource.network.dto.NetworkStatus;

// Maps enum ordinals to switch case labels.
public final class NetworkStatusSwitchMap {
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus = new int[NetworkStatus.values().length];
    /**
     * Final with no initializer, so it must be assigned exactly once, which the static block does
     * after it fills the first table.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus$;

    static {
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Online.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Offline.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Pending.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Unavailable.ordinal()] = 4;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Suspended.ordinal()] = 5;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Verifying.ordinal()] = 6;
        // Only Online and Offline are set here; every other constant reads 0 and matches no
        // numbered case.
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus$ = new int[NetworkStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus$[NetworkStatus.Online.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus$[NetworkStatus.Offline.ordinal()] = 2;
    }
}
