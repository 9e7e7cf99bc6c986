/*
 * Holds a lookup table that turns each TroubleshootingType constant into a case number, so a
 * switch can branch on 1, 2 or 3 by the enum's ordinal.
 */
package com.dratedex.myziply;

import com.dratedex.myziply.ui.troubleshooting.TroubleshootingType;

public final class TroubleshootingSwitchMap {

    /**
     * Sized to the enum's constant count; any constant not set in the static block keeps 0, which
     * matches no case.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$ui$troubleshooting$TroubleshootingType = new int[TroubleshootingType.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$ui$troubleshooting$TroubleshootingType[TroubleshootingType.TROUBLESHOOTING.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$ui$troubleshooting$TroubleshootingType[TroubleshootingType.TROUBLESHOOTING_TIMED_OUT.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$ui$troubleshooting$TroubleshootingType[TroubleshootingType.GENERIC.ordinal()] = 3;
    }
}
