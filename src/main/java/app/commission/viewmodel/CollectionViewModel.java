/*
 * Holds the collection screen's state as LiveData and fills it through two chained repository
 * requests. loadCollections fetches the chosen grouping and stores it in groupCollections. On
 * either outcome it then calls loadProjectCollections, which fetches the "PROJECT" grouping for
 * the same period into projectCollections. viewState turns LOADING when the first request is
 * subscribed and turns LOADED only when the second request ends, whether it succeeds or fails.
 * Both requests add their subscriptions to one CompositeDisposable, which onCleared empties.
 */
package app.commission.viewmodel;


import app.feature.commission.tab.CollectionRepository;
import app.ui.listener.LoadState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.commission.CollectionListModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionViewModel extends ViewModel {
    public final CompositeDisposable disposables;
    public final MutableLiveData<CollectionListModel> groupCollections;
    public final MutableLiveData<CollectionListModel> projectCollections;
    public final CollectionRepository repository;
    public final MutableLiveData<LoadState> viewState;

    public CollectionViewModel(CollectionRepository collectionRepository) {
        super();
        this.repository = collectionRepository;
        this.disposables = new CompositeDisposable();
        this.viewState = new MutableLiveData();
        this.projectCollections = new MutableLiveData();
        this.groupCollections = new MutableLiveData();
    }

    public final MutableLiveData<CollectionListModel> getProjectCollections() {
        return this.projectCollections;
    }

    public final MutableLiveData<CollectionListModel> getGroupCollections() {
        return this.groupCollections;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    @Override
    protected void onCleared() {
        // clear() disposes each pending request so that no handler writes LiveData after the
        // ViewModel is gone; unlike dispose(), it leaves the composite able to take new
        // subscriptions.
        this.disposables.clear();
        super.onCleared();
    }

    // Loads the collections for the given grouping, then the project collections.
    public final void loadCollections(final String groupBy, final String period) {
        // The Disposable returned by subscribeBy at the end is added to this composite;
        // subscribeBy takes the error handler first and the success handler second.
        CompositeDisposable disposables = this.disposables;
        // doOnSubscribe fires when subscribeBy subscribes, before any result arrives, so LOADING
        // is published at the start of the chain.
        Single request = this.repository.fetchCollectionList(groupBy, period).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                CollectionViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        /*= group success handler =*/final class GroupSuccessHandler extends Lambda implements Function1 {
            GroupSuccessHandler() {
                super(1);
            }

            @Override  // e1.o.b.b
            public Object invoke(Object o) {
                this.onSuccess((CollectionListModel) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(CollectionListModel model) {
                CollectionViewModel.this.getGroupCollections().setValue(model);
                // The project step starts only after the group result is stored, so the two
                // requests run one after the other; for example, loadCollections("A", "p") fetches
                // ("A", "p") and then ("PROJECT", "p").
                CollectionViewModel.loadProjectCollections(CollectionViewModel.this, "PROJECT", period);
            }
        }/*= error handler =*/
        final class GroupErrorHandler extends Lambda implements Function1 {
            GroupErrorHandler() {
                super(1);
            }

            @Override  // e1.o.b.b
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable th) {
                // A failed group load clears groupCollections but still goes on to the project
                // step, because that step is what sets viewState back to LOADED.
                CollectionViewModel.this.getGroupCollections().setValue((CollectionListModel)null);
                CollectionViewModel.loadProjectCollections(CollectionViewModel.this, "PROJECT", period);
            }
        }DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new GroupErrorHandler(), new GroupSuccessHandler()));
    }

    /**
     * Leaves viewState unchanged on subscribe, so the LOADING set by loadCollections stays until
     * CollectionSuccessHandler or CollectionErrorHandler sets LOADED; groupBy is passed straight
     * to the repository.
     */
    public static final void loadProjectCollections(CollectionViewModel collectionViewModel, String groupBy, String period) {
        CompositeDisposable disposables = collectionViewModel.disposables;
        Single request = collectionViewModel.repository.fetchCollectionList(groupBy, period).doOnSubscribe(NoOpConsumer.INSTANCE);
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new CollectionErrorHandler(collectionViewModel),  new CollectionSuccessHandler(collectionViewModel)));
    }
}
