package app.promotions;

import android.view.View;

import app.ixvetia.IxveTiaViewModel;

/**
 * Requests storage read and write permission on every click. The sales offer is loaded only when
 * the request is granted; otherwise a permission-denied snackbar is shown.
 */
public final class IxveTiaClickListener implements View.OnClickListener {
    public final UnitDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        // Loads the sales offer once storage access is granted
        final class PermissionResultAction extends e1.o.c.j implements e1.o.b.b {
            @Override
            public Object invoke(Object granted) {
                // The result must be a Boolean. A null result would throw while unboxing.
                if ((Boolean) granted) {
                    UnitDetailsFragment unitDetailsFragment = IxveTiaClickListener.this.fragment;
                    e1.c_2 lazy = unitDetailsFragment.ixveTiaViewModelLazy;
                    // Index 1 must stay the ixveTiaViewModel entry of
                    // UnitDetailsFragment.delegatedProperties.
                    e1.s.h property = UnitDetailsFragment.delegatedProperties[1];
                    IxveTiaViewModel ixveTiaViewModel = (IxveTiaViewModel) ((e1.h) lazy).a();
                    String unitId = unitDetailsFragment.unitId;
                    // A click before onViewCreated set unitId never returns normally.
                    if (unitId == null) {
                        e1.o.c.i.b("unitId");
                        throw null;
                    }
                    ixveTiaViewModel.loadIxveTia(unitId);
                } else {
                    UnitDetailsFragment.showPermissionDeniedSnackbar(IxveTiaClickListener.this.fragment);
                }
                return e1.j.a;
            }

            public PermissionResultAction() {
                super(1);
            }
        }
        this.fragment.getPermissionHandler().requestPermissions(this.fragment.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionResultAction());
    }

    public IxveTiaClickListener(UnitDetailsFragment unitDetailsFragment) {
        this.fragment = unitDetailsFragment;
    }
}
