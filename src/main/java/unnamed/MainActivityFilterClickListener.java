/*
 * Toggles one option in a MainActivity's lead filter popup. Types 0 to 2 pick a period (six
 * months, three months, one year) and types 3 to 5 pick a lead status (new, active, closed). Each
 * group works like radio buttons that can also be cleared: clicking the option already chosen
 * unchecks it and sets the group to NONE, while clicking another option checks it, unchecks the
 * other two in its group and stores it. Period and status are independent. Every click then calls
 * applyLeadFilters and dismisses the popup.
 */
package unnamed;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

public final class MainActivityFilterClickListener implements View.OnClickListener {
    // Selects which filter option this listener toggles.
    public final int type;
    public final Object target;

    public MainActivityFilterClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.FilterPeriod filterPeriod;
                // Example: if filterPeriod is SIX_MONTHS, the click unchecks six months and stores
                // NONE. If it is THREE_MONTHS, ONE_YEAR or NONE, the click checks six months,
                // unchecks the other two and stores SIX_MONTHS.
                if (mainActivity.filterPeriod == MainActivity.FilterPeriod.SIX_MONTHS) {
                    mainActivity.setFilterChecked(mainActivity.sixMonthsText, false);
                    filterPeriod = MainActivity.FilterPeriod.NONE;
                } else {
                    // Both sibling period views are unchecked whatever their state, so exactly one
                    // period view is left checked.
                    mainActivity.setFilterChecked(mainActivity.sixMonthsText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.threeMonthsText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.oneYearText, false);
                    filterPeriod = MainActivity.FilterPeriod.SIX_MONTHS;
                }
                // The new period is stored on the activity before applyLeadFilters is called, so
                // any read of filterPeriod during that call sees this click's choice.
                mainActivity.filterPeriod = filterPeriod;
                ((MainActivity) this.target).applyLeadFilters();
                // The popup closes after every click, so each opening of it changes at most one
                // option.
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.FilterPeriod filterPeriod;
                // Same toggle for three months. Example: with filterPeriod ONE_YEAR, this click
                // checks three months, unchecks six months and one year, and stores THREE_MONTHS.
                if (mainActivity.filterPeriod == MainActivity.FilterPeriod.THREE_MONTHS) {
                    mainActivity.setFilterChecked(mainActivity.threeMonthsText, false);
                    filterPeriod = MainActivity.FilterPeriod.NONE;
                } else {
                    mainActivity.setFilterChecked(mainActivity.threeMonthsText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.sixMonthsText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.oneYearText, false);
                    filterPeriod = MainActivity.FilterPeriod.THREE_MONTHS;
                }
                mainActivity.filterPeriod = filterPeriod;
                ((MainActivity) this.target).applyLeadFilters();
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.FilterPeriod filterPeriod;
                // Same toggle for one year. A second click in a row, with the popup reopened,
                // clears the period back to NONE.
                if (mainActivity.filterPeriod == MainActivity.FilterPeriod.ONE_YEAR) {
                    mainActivity.setFilterChecked(mainActivity.oneYearText, false);
                    filterPeriod = MainActivity.FilterPeriod.NONE;
                } else {
                    mainActivity.setFilterChecked(mainActivity.oneYearText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.sixMonthsText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.threeMonthsText, false);
                    filterPeriod = MainActivity.FilterPeriod.ONE_YEAR;
                }
                mainActivity.filterPeriod = filterPeriod;
                ((MainActivity) this.target).applyLeadFilters();
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.LeadStatus leadStatus;
                // Lead status uses the same toggle as the period. If NEW is already chosen, it
                // clears to NONE; otherwise NEW is checked and active and closed are unchecked.
                // filterPeriod is left untouched, so a period chosen earlier stays in force.
                if (mainActivity.leadStatus == MainActivity.LeadStatus.NEW) {
                    mainActivity.setFilterChecked(mainActivity.newStatusText, false);
                    leadStatus = MainActivity.LeadStatus.NONE;
                } else {
                    mainActivity.setFilterChecked(mainActivity.newStatusText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.activeStatusText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.closedStatusText, false);
                    leadStatus = MainActivity.LeadStatus.NEW;
                }
                // The status is stored before applyLeadFilters for the same reason as the period.
                mainActivity.leadStatus = leadStatus;
                ((MainActivity) this.target).applyLeadFilters();
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.LeadStatus leadStatus;
                // Same toggle for ACTIVE, with new and closed as its siblings.
                if (mainActivity.leadStatus == MainActivity.LeadStatus.ACTIVE) {
                    mainActivity.setFilterChecked(mainActivity.activeStatusText, false);
                    leadStatus = MainActivity.LeadStatus.NONE;
                } else {
                    mainActivity.setFilterChecked(mainActivity.activeStatusText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.newStatusText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.closedStatusText, false);
                    leadStatus = MainActivity.LeadStatus.ACTIVE;
                }
                mainActivity.leadStatus = leadStatus;
                ((MainActivity) this.target).applyLeadFilters();
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.LeadStatus leadStatus;
                // Same toggle for CLOSED, with new and active as its siblings.
                if (mainActivity.leadStatus == MainActivity.LeadStatus.CLOSED) {
                    mainActivity.setFilterChecked(mainActivity.closedStatusText, false);
                    leadStatus = MainActivity.LeadStatus.NONE;
                } else {
                    mainActivity.setFilterChecked(mainActivity.closedStatusText, true);
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    mainActivity2.setFilterChecked(mainActivity2.newStatusText, false);
                    MainActivity mainActivity3 = (MainActivity) this.target;
                    mainActivity3.setFilterChecked(mainActivity3.activeStatusText, false);
                    leadStatus = MainActivity.LeadStatus.CLOSED;
                }
                mainActivity.leadStatus = leadStatus;
                ((MainActivity) this.target).applyLeadFilters();
                MainActivity.getLeadFilterPopupWindow((MainActivity) this.target).dismiss();
                return;
            }
            default:
                // A type outside 0 to 5 throws a NullPointerException.
                throw null;
        }
    }
}
