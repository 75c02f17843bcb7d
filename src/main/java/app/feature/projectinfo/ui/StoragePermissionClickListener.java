/*
 * On click, requests read and write external storage through the fragment's permission handler and
 * acts on the Boolean result. If the result is true, it reads the unit id from the host activity's
 * intent and hands it to the fragment's lazily created IxveTiaViewModel. If the result is false,
 * it calls the fragment's showPermissionDeclined. The inner handler is a Kotlin Function1 that the
 * permission requester calls with the result.
 */
package app.feature.projectinfo.ui;

import android.app.Activity;
import android.view.View;

import app.notification.PermissionRequester;
import app.ixvetia.IxveTiaViewModel;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final ProjectInfoFragment fragment;
    public StoragePermissionClickListener(ProjectInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
    // Receives whether the storage permissions were granted
    final class PermissionResultHandler extends Lambda implements Function1 {
        PermissionResultHandler() {
            super(1);
        }

        @Override
        public java.lang.Object invoke(java.lang.Object obj) {
            java.lang.Object result = obj;
            handleResult((java.lang.Boolean) result);
            return Unit.INSTANCE;
        }

        public final void handleResult(java.lang.Boolean result) {
            // Unboxing means a null result throws NullPointerException here.
            boolean granted = result;
            if (granted) {
                ProjectInfoFragment fragment = StoragePermissionClickListener.this.fragment;
                Lazy ixveTiaLazy = fragment.ixveTiaViewModel;
                KProperty propertyDelegate = ProjectInfoFragment.propertyDelegates[3];
                // Lazy creates the view model on its first getValue and returns the same instance
                // on every later call.
                IxveTiaViewModel ixveTiaViewModel = (IxveTiaViewModel) ((Lazy) ixveTiaLazy).getValue();
                Activity activity = fragment.requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                // The id is read under the key unit_id; if the extra is missing, the check below
                // throws.
                String unitId = activity.getIntent().getStringExtra("unit_id");
                Intrinsics.checkExpressionValueIsNotNull(unitId, "requireActivity().intent…tra(UnitActivity.UNIT_ID)");
                ixveTiaViewModel.setUnitId(unitId);
            } else {
                ProjectInfoFragment.showPermissionDeclined(StoragePermissionClickListener.this.fragment);
            }
        }
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {
        PermissionRequester permissionHandler = this.fragment.getPermissionHandler();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // Both storage permissions are requested in one call, and the handler receives a single
        // Boolean for that request.
        permissionHandler.requestPermissions(requireActivity, new java.lang.String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new StoragePermissionClickListener.PermissionResultHandler());
    }
}
