/*
 * Holds int arrays indexed by enum ordinal, each slot giving a small case number so a switch can
 * branch on array[value.ordinal()] rather than on the ordinal itself. Every array is sized by
 * values().length and filled once during class initialization, which also loads each enum it
 * reads. Slots that are not assigned keep 0, which matches no case. The arrays are public and
 * mutable, so every switch reading them depends on these exact numbers staying as set here.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

import app.ui.listener.LoadState;

// Ordinal lookup tables for switches over LoadState, MainActivity's enums and NavigationLayout.Tab
public final class NavigationSwitchMap {
    /**
     * Created at its declaration, which runs before the static block below, so the block can fill
     * it directly; the other arrays are created inside the block.
     */
    public static final int[] $SwitchMap$app$ui$listener$LoadState = new int[LoadState.values().length];
    public static final int[] $SwitchMap$app$ui$listener$LoadState$;
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period;
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status;
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period$;
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status$;
    public static final int[] $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab;

    static {
        // LOADING 1, LOADED 2, ERROR 3: ProgressStateObserver reads this table, so an ERROR state
        // yields 3 and takes its error branch.
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState[LoadState.ERROR.ordinal()] = 3;
        // Second LoadState table with the same numbers, so a switch reading this one branches
        // identically.
        $SwitchMap$app$ui$listener$LoadState$ = new int[LoadState.values().length];
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADING.ordinal()] = 1;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.LOADED.ordinal()] = 2;
        $SwitchMap$app$ui$listener$LoadState$[LoadState.ERROR.ordinal()] = 3;
        // Both FilterPeriod tables number SIX_MONTHS 1, THREE_MONTHS 2, ONE_YEAR 3, whatever the
        // enum's own ordinals are.
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period = new int[MainActivity.FilterPeriod.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period[MainActivity.FilterPeriod.SIX_MONTHS.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period[MainActivity.FilterPeriod.THREE_MONTHS.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period[MainActivity.FilterPeriod.ONE_YEAR.ordinal()] = 3;
        // This LeadStatus table gives ACTIVE 1, NEW 2, CLOSED 3.
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status = new int[MainActivity.LeadStatus.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status[MainActivity.LeadStatus.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status[MainActivity.LeadStatus.NEW.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status[MainActivity.LeadStatus.CLOSED.ordinal()] = 3;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period$ = new int[MainActivity.FilterPeriod.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period$[MainActivity.FilterPeriod.SIX_MONTHS.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period$[MainActivity.FilterPeriod.THREE_MONTHS.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Period$[MainActivity.FilterPeriod.ONE_YEAR.ordinal()] = 3;
        // Unlike the first LeadStatus table, this one swaps the last two: ACTIVE 1, CLOSED 2, NEW
        // 3, so CLOSED reads 2 here but 3 there, and each switch must use the numbering of the
        // table it reads.
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status$ = new int[MainActivity.LeadStatus.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status$[MainActivity.LeadStatus.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status$[MainActivity.LeadStatus.CLOSED.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$feature$main$MainActivity$Status$[MainActivity.LeadStatus.NEW.ordinal()] = 3;
        // Nine listed tabs numbered 1 to 9 in the order PROJECTS, LEADS, UNITS, SESSIONS, VT,
        // BOOKINGS, PROFILE, OFFERS, FAB; UNITS, for example, reads 3.
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab = new int[NavigationLayout.Tab.values().length];
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.PROJECTS.ordinal()] = 1;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.LEADS.ordinal()] = 2;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.UNITS.ordinal()] = 3;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.SESSIONS.ordinal()] = 4;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.VT.ordinal()] = 5;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.BOOKINGS.ordinal()] = 6;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.PROFILE.ordinal()] = 7;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.OFFERS.ordinal()] = 8;
        $SwitchMap$com$eldevex$damacagentsapp$android$common$ui$NavigationLayout$Tab[NavigationLayout.Tab.FAB.ordinal()] = 9;
    }
}
