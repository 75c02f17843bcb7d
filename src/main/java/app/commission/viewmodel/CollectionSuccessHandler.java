/*
 * Handles a successful project-collections request from CollectionViewModel.loadProjectCollections
 * by publishing the list to projectCollections and then setting viewState to LOADED, which ends
 * the loading state that loadCollections began.
 */
package app.commission.viewmodel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionSuccessHandler extends Lambda implements Function1 {

    public final CollectionViewModel viewModel;

    public final void onSuccess(CollectionListModel collectionList) {
        this.viewModel.getProjectCollections().setValue(collectionList);
        this.viewModel.getViewState().setValue(LoadState.LOADED);
    }

    @Override
    public Object invoke(Object o) {
        // Function1 delivers the value as Object, so it is cast back here, and Unit.INSTANCE is
        // the return value Kotlin expects from a function that returns nothing.
        onSuccess((CollectionListModel) o);
        return Unit.INSTANCE;
    }

    public CollectionSuccessHandler(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
