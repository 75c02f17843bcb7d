/*
 * Handles a failed project-collections request from CollectionViewModel.loadProjectCollections by
 * setting projectCollections to null and viewState to LOADED, so the screen leaves the loading
 * state even when there is no data.
 */
package app.commission.viewmodel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionErrorHandler extends Lambda implements Function1 {
    public final CollectionViewModel viewModel;

    public CollectionErrorHandler(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        this.onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable error) {
        // Null is set before the state, so an observer that reacts to LOADED already sees the
        // cleared list.
        this.viewModel.getProjectCollections().setValue((CollectionListModel) null);
        this.viewModel.getViewState().setValue(LoadState.LOADED);
    }
}
