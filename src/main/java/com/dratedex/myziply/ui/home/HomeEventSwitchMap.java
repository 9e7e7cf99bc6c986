/*
 * Supplies the case numbers for several int switches that branch on ZiplyServices,
 * MessageEvent.EventType, NetworkStatus and ResultStatus. Each field is a table indexed by a
 * constant's ordinal that holds that constant's case number. A constant left unset reads 0 and
 * matches no numbered case. The static block fills the tables in declaration order and allocates
 * each array before writing to it. ResultStatus has eight tables with identical contents, one for
 * each switch, so changing the numbers in one leaves the others untouched.
 */
package com.dratedex.myziply.ui.home;

import com.dratedex.myziply.datasource.network.ResultStatus;
import com.dratedex.myziply.datasource.network.dto.NetworkStatus;
import com.dratedex.myziply.datasource.network.dto.ZiplyServices;
import com.dratedex.myziply.domain.MessageEvent;

// Maps enum ordinals to switch case labels.
public final class HomeEventSwitchMap {
    /**
     * The only field allocated at its declaration; the rest are final fields without initializers,
     * and each gets its single assignment inside the static block.
     */
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$dto$ZiplyServices = new int[ZiplyServices.values().length];
    public static final int[] $SwitchMap$com$dratedex$myziply$domain$MessageEvent$EventType;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$;
    public static final int[] $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$;

    static {
        // Data, Video and Voice take cases 1 to 3; any other ZiplyServices constant reads 0.
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$ZiplyServices[ZiplyServices.Data.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$ZiplyServices[ZiplyServices.Video.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$ZiplyServices[ZiplyServices.Voice.ordinal()] = 3;
        // Allocated before the writes below; a final field may be assigned only once, so this line
        // is its sole assignment.
        $SwitchMap$com$dratedex$myziply$domain$MessageEvent$EventType = new int[MessageEvent.EventType.values().length];
        $SwitchMap$com$dratedex$myziply$domain$MessageEvent$EventType[MessageEvent.EventType.APPOINTMENT.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$domain$MessageEvent$EventType[MessageEvent.EventType.BILL.ordinal()] = 2;
        // This NetworkStatus table covers five constants and leaves Verifying at 0, unlike the
        // first table in NetworkStatusSwitchMap, which maps it to 6.
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus = new int[NetworkStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Online.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Offline.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Pending.ordinal()] = 3;
        // Here Suspended is 4 and Unavailable is 5, the reverse of NetworkStatusSwitchMap. Each
        // number only has to match the case labels of the switch that reads this table.
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Suspended.ordinal()] = 4;
        $SwitchMap$com$dratedex$myziply$datasource$network$dto$NetworkStatus[NetworkStatus.Unavailable.ordinal()] = 5;
        // First of eight ResultStatus tables; a switch reading ERROR looks up slot
        // ERROR.ordinal(), gets 2 and runs the case labelled 2.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Holds the same numbers as the table above but is a separate array, so a switch bound to
        // it is unaffected if the previous table is edited.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Each table is sized from ResultStatus.values().length, so a constant added to the enum
        // gets a valid slot that reads 0 rather than an out-of-range index.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // Allocation comes before the writes because a blank final field cannot be read until it
        // has been assigned.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
        // This is the last table, and the static block ends once it is filled. The block runs
        // once, on the first use of any of the class's fields.
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$ = new int[ResultStatus.values().length];
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$[ResultStatus.ERROR.ordinal()] = 2;
        $SwitchMap$com$dratedex$myziply$datasource$network$ResultStatus$$$$$$$[ResultStatus.NO_INTERNET.ordinal()] = 3;
    }
}
