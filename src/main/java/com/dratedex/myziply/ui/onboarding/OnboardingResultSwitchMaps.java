/*
 * Holds sixteen separate tables, each turning a ResultStatus ordinal into the case number that one
 * switch uses. Fifteen of them map SUCCESS to 1, ERROR to 2 and NO_INTERNET to 3; the one whose
 * name ends in seven dollar signs maps ERROR to 1 and NO_INTERNET to 2, and leaves SUCCESS at 0.
 * Each table is sized by ResultStatus.values().length, so every ordinal indexes within range, and
 * a constant left unwritten reads as 0 because new int arrays start zero-filled. Only the first
 * table is created in its declaration; the static block creates and fills the other fifteen, one
 * after another.
 */
package com.dratedex.myziply.ui.onboarding;

import com.dratedex.myziply.datasource.network.ResultStatus;

// Ordinal lookup tables for the separate switches over ResultStatus in the onboarding screens.
public final class OnboardingResultSwitchMaps {
    /**
     * This is the only table created in its own declaration, so it already exists when the static
     * block begins writing its three entries.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];
    /**
     * From here on, each field is a blank final assigned once in the static block below; the
     * tables differ only in how many dollar signs end the name, so a miscounted suffix points a
     * lookup at a different table.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$;
    /**
     * Unlike its neighbours, this table holds two case numbers rather than three.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$$;

    static {
        // Declaration initializers and the static block run in source order, so the base array is
        // already allocated when these writes happen.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Each later table repeats this pattern: allocate it with values().length, then write one
        // case number per handled constant; entries never written keep the zero that new int
        // arrays start with.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Each call to values() returns a fresh array of the constants, so the length is
        // recomputed for every table, but it is the same each time.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Entries are written by constant, not by position, so reordering the constants of
        // ResultStatus moves the slots but keeps each constant's case number.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // This switch has no SUCCESS case.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$ = new int[ResultStatus.values().length];
        // With SUCCESS absent, numbering starts at ERROR: a SUCCESS lookup returns 0, which
        // matches neither case 1 nor case 2, while ERROR and NO_INTERNET return 1 and 2.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$[ResultStatus.ERROR.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 2;
        // Numbering returns to the full three-case pattern here and stays that way through the
        // last table.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Each table is its own array, so editing an entry here changes only lookups made through
        // this field, not through its identical-looking neighbours.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Lookups index by ordinal, which for any ResultStatus constant runs from 0 to
        // values().length minus 1; for instance, if ResultStatus had three constants, ordinals 0,
        // 1 and 2 would all fit this three-slot array.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // This is the last table; because every field above is final, each must be assigned
        // exactly once in this block, and dropping an allocation line leaves its field unassigned,
        // which Java rejects.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$$$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
