/*
 * Passes LiveData LoadState changes on to a CommissionDetailsActivity held as a plain Object, with
 * the type field choosing how each state is handled. Loading states show or hide the activity's
 * progress dialog through its static bridge methods. On LOADED, type 1 also builds the file path
 * and writes the view model's input stream to the file.
 */
package com.eldevex.damacagentsapp.android.feature.commission;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ui.listener.LoadState;

import java.io.InputStream;

// Type 0 only toggles the loading dialog; type 1 also saves and shows the downloaded invoice
public final class StateObserver<T>
        implements Observer {
    /**
     * Only 0 and 1 are handled; any other value makes onChanged throw a NullPointerException.
     */
    public final int type;
    /**
     * Cast to CommissionDetailsActivity at every use, so any other object fails with
     * ClassCastException.
     */
    public final Object target;

    public final void onChanged(Object value) {
        if (this.type != 0) {
            if (this.type != 1) {
                throw null;
            } else {
                LoadState state = (LoadState) value;
                // Type 1 treats a null state as LOADING and shows the dialog, while type 0 ignores
                // null.
                if (state == null) {
                    state = LoadState.LOADING;
                }

                switch (state) {
                    case LOADING:
                        CommissionDetailsActivity.access$showLoadingDialog((CommissionDetailsActivity) this.target);
                        break;
                    case LOADED:
                        CommissionDetailsActivity.access$hideLoading((CommissionDetailsActivity) this.target);
                        Toast.makeText((CommissionDetailsActivity) this.target, (CharSequence) "success", Toast.LENGTH_LONG).show();
                        ((CommissionDetailsActivity) this.target).setFilePath();
                        InputStream inputStream = CommissionDetailsActivity.access$getViewModel$p((CommissionDetailsActivity) this.target).getInputStream();
                        // With no stream from the view model, nothing is written and no dialog
                        // appears, although the success toast has already shown.
                        if (inputStream != null) {
                            ((CommissionDetailsActivity) this.target).writeInvoice(inputStream);
                            break;
                        }
                        break;
                    case ERROR:
                        CommissionDetailsActivity.access$hideLoading((CommissionDetailsActivity) this.target);
                        Toast.makeText((CommissionDetailsActivity) this.target, (CharSequence) "failed", Toast.LENGTH_LONG).show();
                }

            }
        } else {
            LoadState it = (LoadState) value;
            if (it != null)
                switch (it) {
                    case LOADING:
                        CommissionDetailsActivity.access$showLoadingDialog((CommissionDetailsActivity) this.target);
                        break;
                    case LOADED:
                    // LOADED and ERROR both fall through to one hide, so any finished request
                    // removes the dialog.
                    case ERROR:
                        CommissionDetailsActivity.access$hideLoading((CommissionDetailsActivity) this.target);
                }
        }

    }

    public StateObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
