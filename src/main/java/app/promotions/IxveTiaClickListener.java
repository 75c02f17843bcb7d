/*
 * Each click asks for read and write external storage permissions against the hosting activity.
 * When the result arrives, a granted result loads data for the fragment's unit through the
 * activity-scoped IxveTiaViewModel. A denied result shows the fragment's permission-declined
 * snackbar instead.
 */
package app.promotions;

import android.view.View;

import app.ixvetia.IxveTiaViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class IxveTiaClickListener implements View.OnClickListener {
    public final UnitDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        // Loads the sales offer once storage access is granted
        final class PermissionResultAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object granted) {
                // The result arrives as an Object and is cast to Boolean, so a null result would
                // fail when it is unboxed.
                if ((Boolean) granted) {
                    UnitDetailsFragment unitDetailsFragment = IxveTiaClickListener.this.fragment;
                    Lazy lazy = unitDetailsFragment.ixveTiaViewModelLazy;
                    // Index 1 must stay the ixveTiaViewModel entry of
                    // UnitDetailsFragment.delegatedProperties.
                    KProperty property = UnitDetailsFragment.delegatedProperties[1];
                    // Reading the lazy creates the view model on first use, scoped to the hosting
                    // activity; later reads return the same instance.
                    IxveTiaViewModel ixveTiaViewModel = (IxveTiaViewModel) ((Lazy) lazy).getValue();
                    String unitId = unitDetailsFragment.unitId;
                    // unitId is set in onViewCreated; if this callback ran before that, reading it
                    // throws an uninitialized-property exception.
                    if (unitId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("unitId");
                        throw null;
                    }
                    ixveTiaViewModel.loadIxveTia(unitId);
                } else {
                    UnitDetailsFragment.showPermissionDeniedSnackbar(IxveTiaClickListener.this.fragment);
                }
                return Unit.INSTANCE;
            }

            public PermissionResultAction() {
                super(1);
            }
        }
        // Both permissions go in one request, and the action below handles its single boolean
        // outcome.
        this.fragment.getPermissionHandler().requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultAction());
    }

    public IxveTiaClickListener(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
