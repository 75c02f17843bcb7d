package app.commission.viewmodel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import app.util.collections.j;

public final class CollectionErrorHandler extends j implements e1.o.b.b {
    public final CollectionViewModel viewModel;

    public CollectionErrorHandler(CollectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        this.onError((Throwable) o);
        return e1.j.a;
    }

    /**
     * On failure the project list is cleared with null, and the view is still marked LOADED, not
     * ERROR, so loading ends.
     */
    public final void onError(Throwable error) {
        this.viewModel.getProjectCollections().b((CollectionListModel) null);
        this.viewModel.getViewState().b(LoadState.LOADED);
    }
}
