package app.commission.viewmodel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import app.util.collections.j;

/**
 * Last step of loadCollections: hands over the project list and marks the view LOADED, closing the
 * LOADING state set at the start.
 */
public final class CollectionSuccessHandler extends j implements e1.o.b.b {

    public final CollectionViewModel viewModel;

    public final void onSuccess(CollectionListModel collectionList) {
        this.viewModel.getProjectCollections().b(collectionList);
        this.viewModel.getViewState().b(LoadState.LOADED);
    }

    @Override
    public Object invoke(Object o) {
        onSuccess((CollectionListModel) o);
        return e1.j.a;
    }

    public CollectionSuccessHandler(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
