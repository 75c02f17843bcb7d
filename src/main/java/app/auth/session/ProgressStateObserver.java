/*
 * LiveData observer that turns the fragment's LoadState into progress and error feedback: LOADING
 * shows the progress bar, LOADED hides it, and ERROR hides it and shows a long Snackbar with the
 * unexpected-error text. Case numbers come from the first LoadState table in NavigationSwitchMap,
 * so the branches here must match its 1, 2 and 3.
 */
package app.auth.session;

import android.widget.ProgressBar;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.google.android.material.snackbar.Snackbar;

import app.ViewIds;
import app.ui.listener.LoadState;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressStateObserver<T> implements Observer<T> {
    public final UnitSearchResultFragment fragment;

    public ProgressStateObserver(UnitSearchResultFragment unitSearchResultFragment) {
        this.fragment = unitSearchResultFragment;
    }

    @Override
    public final void onChanged(T t) {
        LoadState loadState = (LoadState) t;
        // A null state leaves the views unchanged.
        if (loadState != null) {
            // For example ERROR maps to 3 and takes the last branch; a constant missing from the
            // table reads 0 and changes nothing.
            int i = NavigationSwitchMap.$SwitchMap$app$ui$listener$LoadState[loadState.ordinal()];
            if (i == 1) {
                // findCachedView returns null once the fragment has no view, and the not-null
                // check then throws before setVisibility is reached.
                ProgressBar progressBar = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                ProgressBar progressBar2 = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
                progressBar2.setVisibility(View.GONE);
            } else if (i == 3) {
                ProgressBar progressBar3 = (ProgressBar) this.fragment.findCachedView(ViewIds.progressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar3, "progressBar");
                progressBar3.setVisibility(View.GONE);
                UnitSearchResultFragment unitSearchResultFragment = this.fragment;
                // Anchored on the recycler view.
                Snackbar.make((RecyclerView) unitSearchResultFragment.findCachedView(ViewIds.unitRecyclerView), unitSearchResultFragment.getString(R.string.unexpected_error_text), Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
