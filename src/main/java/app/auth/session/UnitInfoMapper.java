/*
 * RxJava mapping step that turns a UnitListInfo into its unit details and, as a side effect,
 * stores the total record count on the outer ListCallbacks' view model through
 * setSelectedPosition.
 */
package app.auth.session;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitListInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UnitInfoMapper<T, R> implements Function {
    public final ListCallbacks outer;

    public UnitInfoMapper(ListCallbacks listCallbacks) {
        this.outer = listCallbacks;
    }

    @Override
    public final Object apply(Object obj) {
        UnitListInfo unitListInfo = (UnitListInfo) obj;
        // A null item throws instead of being mapped.
        if (unitListInfo != null) {
            UnitFilterViewModel unitFilterViewModel = this.outer.viewModel;
            CharSequence totalRecordsCount = unitListInfo.getTotalRecords().getTotalRecordsCount();
            // A null or empty count text stores 0; "42" stores 42, and text that parseInt cannot
            // read throws NumberFormatException.
            unitFilterViewModel.setSelectedPosition(true ^ (totalRecordsCount == null || totalRecordsCount.length() == 0) ? Integer.parseInt(unitListInfo.getTotalRecords().getTotalRecordsCount()) : 0);
            return unitListInfo.getUnitDetails();
        }
        Intrinsics.checkParameterIsNotNull(null, "t");
        throw null;
    }
}
