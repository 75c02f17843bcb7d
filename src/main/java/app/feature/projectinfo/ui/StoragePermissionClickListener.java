package app.feature.projectinfo.ui;

import android.app.Activity;
import android.view.View;

import app.notification.PermissionRequester;
import app.ixvetia.IxveTiaViewModel;

/**
 * Click handler that asks for both external storage permissions. When they are granted, it passes
 * the hosting activity's unit id to the sales offer view model.
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final ProjectInfoFragment fragment;
    public StoragePermissionClickListener(ProjectInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }
    // Receives whether the storage permissions were granted
    final class PermissionResultHandler extends e1.o.c.j implements e1.o.b.b {
        PermissionResultHandler() {
            super(1);
        }

        @Override
        public java.lang.Object invoke(java.lang.Object obj) {
            java.lang.Object result = obj;
            handleResult((java.lang.Boolean) result);
            return e1.j.a;
        }

        /**
         * If granted, the unit id is read from the activity intent's "unit_id" extra. If denied,
         * the fragment shows its declined message and nothing else changes.
         */
        public final void handleResult(java.lang.Boolean result) {
            // Unboxing throws a NullPointerException if the result is null.
            boolean granted = result;
            if (granted) {
                ProjectInfoFragment fragment = StoragePermissionClickListener.this.fragment;
                e1.c_2 ixveTiaLazy = fragment.ixveTiaViewModel;
                e1.s.h propertyDelegate = ProjectInfoFragment.propertyDelegates[3];
                IxveTiaViewModel ixveTiaViewModel = (IxveTiaViewModel) ((e1.h) ixveTiaLazy).a();
                Activity activity = fragment.requireActivity();
                e1.o.c.i.a(activity, "requireActivity()");
                String unitId = activity.getIntent().getStringExtra("unit_id");
                e1.o.c.i.a(unitId, "requireActivity().intent…tra(UnitActivity.UNIT_ID)");
                ixveTiaViewModel.setUnitId(unitId);
            } else {
                ProjectInfoFragment.showPermissionDeclined(StoragePermissionClickListener.this.fragment);
            }
        }
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {
        PermissionRequester permissionHandler = this.fragment.getPermissionHandler();
        b1.k.d.d requireActivity = this.fragment.requireActivity();
        e1.o.c.i.a(requireActivity, "requireActivity()");
        // Both permissions go in one request, and the handler gets a single Boolean rather than
        // one answer per permission.
        permissionHandler.requestPermissions(requireActivity, new java.lang.String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new StoragePermissionClickListener.PermissionResultHandler());
    }
}
