/*
 * Maps each LoginFlow.Destination ordinal to a case number: HOME to 1, LOGIN to 2, and any other
 * constant to 0.
 */
package com.dratedex.myziply.ui.login;

// Ordinal lookup table for switches over LoginFlow.Destination.
public final class DestinationSwitchMap {
    /**
     * Sized by values().length, so every ordinal indexes within range.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$ui$login$LoginFlow$Destination = new int[LoginFlow.Destination.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$ui$login$LoginFlow$Destination[LoginFlow.Destination.HOME.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$ui$login$LoginFlow$Destination[LoginFlow.Destination.LOGIN.ordinal()] = 2;
    }
}
