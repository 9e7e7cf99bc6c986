/*
 * Maps InformationalImageEnum ordinals to case numbers, QuestionMark to 1 and ExclamationMark to
 * 2, so that a switch can branch on a plain int instead of the enum itself.
 */
package com.dratedex.myziply.ui.custom;

// Maps enum ordinals to switch case labels.
public final class InformationalImageSwitchMap {
    public static final int[] $SwitchMap$com$dratedex$myziply$ui$custom$InformationalImageEnum = new int[InformationalImageEnum.values().length];

    static {
        $SwitchMap$com$dratedex$myziply$ui$custom$InformationalImageEnum[InformationalImageEnum.QuestionMark.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$ui$custom$InformationalImageEnum[InformationalImageEnum.ExclamationMark.ordinal()] = 2;
    }
}
