package app.commission.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;

import app.feature.commission.tab.CollectionRepository;
import app.ui.listener.LoadState;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import d1.c.m;

import app.util.collections.j;

/**
 * Holds the group and project collection lists and one view state shared by both. Every request it
 * starts is added to disposables.
 */
public final class CollectionViewModel extends a0 {
    public final d1.c.r.a disposables;
    public final s<CollectionListModel> groupCollections;
    public final s<CollectionListModel> projectCollections;
    public final CollectionRepository repository;
    public final s<LoadState> viewState;

    public CollectionViewModel(CollectionRepository collectionRepository) {
        super();
        this.repository = collectionRepository;
        this.disposables = new d1.c.r.a();
        this.viewState = new s();
        this.projectCollections = new s();
        this.groupCollections = new s();
    }

    public final s<CollectionListModel> getProjectCollections() {
        return this.projectCollections;
    }

    public final s<CollectionListModel> getGroupCollections() {
        return this.groupCollections;
    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    // Loads the collections for the given grouping, then the project collections.
    public final void loadCollections(final String groupBy, final String period) {
        d1.c.r.a disposables = this.disposables;
        // Only this first request marks the view LOADING. The follow-up project request does not,
        // so the state stays LOADING until the project step finishes.
        m request = this.repository.fetchCollectionList(groupBy, period).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                CollectionViewModel.this.getViewState().b(LoadState.LOADING);
            }
        });
        /*= group success handler =*/final class GroupSuccessHandler extends j implements e1.o.b.b {
            GroupSuccessHandler() {
                super(1);
            }

            @Override  // e1.o.b.b
            public Object invoke(Object o) {
                this.onSuccess((CollectionListModel) o);
                return e1.j.a;
            }

            public final void onSuccess(CollectionListModel model) {
                CollectionViewModel.this.getGroupCollections().b(model);
                // Project collections are requested only after the group collections arrive, with
                // grouping fixed to PROJECT and the same period.
                CollectionViewModel.loadProjectCollections(CollectionViewModel.this, "PROJECT", period);
            }
        }/*= error handler =*/
        final class GroupErrorHandler extends j implements e1.o.b.b {
            GroupErrorHandler() {
                super(1);
            }

            @Override  // e1.o.b.b
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return e1.j.a;
            }

            public final void onError(Throwable th) {
                // A failed group request clears the group list but still moves on to the project
                // request.
                CollectionViewModel.this.getGroupCollections().b((CollectionListModel)null);
                CollectionViewModel.loadProjectCollections(CollectionViewModel.this, groupBy, period);
            }
        }MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new GroupErrorHandler(), new GroupSuccessHandler()));
    }

    /**
     * Adds the request to the model's disposables. Its start hook does nothing, so the view state
     * changes only when the result or error arrives.
     */
    public static final void loadProjectCollections(CollectionViewModel collectionViewModel, String groupBy, String period) {
        d1.c.r.a disposables = collectionViewModel.disposables;
        m request = collectionViewModel.repository.fetchCollectionList(groupBy, period).b(NoOpConsumer.INSTANCE);
        MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new CollectionErrorHandler(collectionViewModel),  new CollectionSuccessHandler(collectionViewModel)));
    }
}
