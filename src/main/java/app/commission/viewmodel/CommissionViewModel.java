/*
 * Holds the commission screens' data and load states as LiveData and fills them from
 * CommissionRepository through RxJava requests. The details, graph and invoice loads call the
 * repository's commissionApi wrapped by RxExt.applyIoSchedulers, while the list loads go through
 * fetchCommissionList. In each load a pair of success and error handlers writes the result and a
 * state. loadCommissionList chains into loadCommissionGraph after a successful list, so both
 * report through viewState, while loadCommissionListWithState reports through listViewState alone.
 * Every subscription joins one CompositeDisposable, which onCleared disposes.
 */
package app.commission.viewmodel;


import app.feature.commission.tab.CommissionRepository;
import app.ui.listener.LoadState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eldevex.damacagentsapp.android.data.commission.CommissionDetailsModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionGraphDataModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionListModel;

import app.util.RxExt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * viewState is shared by the details, list and graph loads. listViewState is used only by
 * loadCommissionListWithState. graphViewState is set by loadInvoice alone.
 */
public final class CommissionViewModel extends ViewModel {
    /**
     * Holds the Disposable of every request; once onCleared has disposed it, any subscription
     * added later is disposed as soon as it is added.
     */
    public final CompositeDisposable disposables;

    /**
     * Body stream of the last invoice fetched by loadInvoice. It is null before any fetch and when
     * the response had no body, and it should be read once graphViewState reports LOADED.
     */
    public InputStream inputStream;
    public final MutableLiveData<CommissionDetailsModel> commissionDetails;
    public final MutableLiveData<CommissionGraphDataModel> commissionGraphData;
    public final MutableLiveData<CommissionListModel> commissionList;
    public final CommissionRepository repository;
    public final MutableLiveData<LoadState> viewState;
    public final MutableLiveData<LoadState> listViewState;
    public final MutableLiveData<LoadState> graphViewState;


    public final InputStream getInputStream() {
        return this.inputStream;
    }

    /**
     * Each LiveData starts with no value, so observers receive nothing until the first load sets
     * one.
     */
    public CommissionViewModel(CommissionRepository commissionRepository) {
        super();
        this.repository = commissionRepository;
        this.disposables = new CompositeDisposable();
        this.viewState = new MutableLiveData();
        this.listViewState = new MutableLiveData();
        this.commissionList = new MutableLiveData();
        this.commissionGraphData = new MutableLiveData();
        this.commissionDetails = new MutableLiveData();
        this.graphViewState = new MutableLiveData();
        new MutableLiveData();
    }

    @Override
    protected void onCleared() {
        // dispose() cancels pending requests and also makes the composite dispose any subscription
        // added afterwards.
        this.disposables.dispose();
        super.onCleared();
    }

    public final MutableLiveData<CommissionDetailsModel> getCommissionDetails() {
        return this.commissionDetails;
    }

    /** The same LiveData as getCommissionDetails(), under the name CommissionDetailsActivity reads it by. */
    public final MutableLiveData<CommissionDetailsModel> getCommissionDetailsModel() {
        return this.commissionDetails;
    }

    public final MutableLiveData<CommissionGraphDataModel> getCommissionGraphData() {
        return this.commissionGraphData;
    }

    public final MutableLiveData<CommissionListModel> getCommissionList() {
        return this.commissionList;
    }

    public final MutableLiveData<LoadState> getGraphViewState() {
        return this.graphViewState;
    }

    public final MutableLiveData<LoadState> getListViewState() {
        return this.listViewState;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Fetches one commission's details by id into commissionDetails, with LOADING and then LOADED
     * on the shared viewState around the request.
     */
    public final void loadCommissionDetails(String commissionId) {
        CompositeDisposable disposables = this.disposables;
        // LOADING is set when subscribeBy subscribes; the handlers below call LiveData.setValue,
        // which must run on the main thread, so the result has to be delivered there.
        Single request = RxExt.applyIoSchedulers(this.repository.commissionApi.getCommissionDetails(commissionId)).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        final class DetailsSuccessHandler extends Lambda implements Function1 {
            DetailsSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionDetailsModel) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(CommissionDetailsModel commissionDetailsModel) {
                // The data is set before LOADED, so viewState observers find the details already
                // present.
                CommissionViewModel.this.getCommissionDetails().setValue(commissionDetailsModel);
                CommissionViewModel.this.getViewState().setValue(LoadState.LOADED);
            }
        }
        final class DetailsErrorHandler extends Lambda implements Function1 {
            DetailsErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable throwable) {
                // On failure the details are cleared and viewState still becomes LOADED, so only
                // the null value tells observers that this load failed.
                CommissionViewModel.this.getCommissionDetails().setValue((CommissionDetailsModel) null);
                CommissionViewModel.this.getViewState().setValue(LoadState.LOADED);
            }
        }
        // subscribeBy takes the error handler first and the success handler second, and the
        // Disposable it returns joins disposables.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new DetailsErrorHandler(), new DetailsSuccessHandler()));
    }
    /**
     * Fetches graph data for a type and period without changing viewState on subscribe, so when
     * this is chained from loadCommissionList, the LOADING already set stays until this request
     * ends.
     */
    public final void loadCommissionGraph(String graphType, String period) {
        CompositeDisposable disposables = this.disposables;
        Single request = RxExt.applyIoSchedulers(this.repository.commissionApi.getCommissionGraphData(graphType, period)).doOnSubscribe(CommissionNoOpConsumer.INSTANCE);
        final class GraphSuccessHandler extends Lambda implements Function1 {
            GraphSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionGraphDataModel) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(CommissionGraphDataModel commissionGraphDataModel) {
                CommissionViewModel.this.getCommissionGraphData().setValue(commissionGraphDataModel);
                // When the graph is chained from loadCommissionList, this LOADED is what ends the
                // LOADING that the list load began.
                CommissionViewModel.this.getViewState().setValue(LoadState.LOADED);
            }
        }
        final class GraphErrorHandler extends Lambda implements Function1 {
            GraphErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionGraphData().setValue((CommissionGraphDataModel) null);
                // Unlike the details load, a graph failure reports ERROR, so in the
                // list-then-graph chain a stored list with a failed graph still ends in ERROR.
                CommissionViewModel.this.getViewState().setValue(LoadState.ERROR);
            }
        }
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new GraphErrorHandler(), new GraphSuccessHandler()));
    }

    /** Loads a tab's list and graph (CommissionFilterPageListener); the same as loadCommissionList. */
    public final void load(String graphType, String period, String pageNumber, String pageSize, String searchKey) {
        loadCommissionList(graphType, period, pageNumber, pageSize, searchKey);
    }

    // Loads the commission list, then the graph for the same type and period.
    public final void loadCommissionList(final String graphType, final String period, String pageNumber, String pageSize, String searchKey) {
        // Example: loadCommissionList("T", "p", "1", "20", "k") sets LOADING, fetches with
        // pageNumber "1" and pageSize "20", stores the list, then calls loadCommissionGraph("T",
        // "p"), whose result sets LOADED or ERROR.
        CompositeDisposable disposables = this.disposables;
        // Sets LOADING here. A list failure sets ERROR; otherwise LOADED or ERROR is set by the
        // graph step that follows a successful list.
        Single request = this.repository.fetchCommissionList(graphType, period, pageNumber, pageSize, searchKey).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        final class ListSuccessHandler extends Lambda implements Function1 {
            ListSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionListModel) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(CommissionListModel commissionListModel) {
                CommissionViewModel.this.getCommissionList().setValue(commissionListModel);
                // graphType and period are captured from the outer call, which is why they are
                // final, so the graph matches the list just stored; pageNumber, pageSize and
                // searchKey do not reach the graph.
                CommissionViewModel.this.loadCommissionGraph(graphType, period);
            }
        }
        final class ListErrorHandler extends Lambda implements Function1 {
            ListErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * A list failure clears the list and does not start the graph request. viewState is
             * marked ERROR here.
             */
            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionList().setValue((CommissionListModel) null);
                CommissionViewModel.this.getViewState().setValue(LoadState.ERROR);
            }
        }
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new ListErrorHandler(), new ListSuccessHandler()));
    }

    /**
     * Makes the same list request as loadCommissionList but reports only through listViewState and
     * has no graph step, so viewState and commissionGraphData stay as they were.
     */
    public final void loadCommissionListWithState(String graphType, String period, String pageNumber, String pageSize, String searchKey) {
        CompositeDisposable disposables = this.disposables;
        Single request = this.repository.fetchCommissionList(graphType, period, pageNumber, pageSize, searchKey).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getListViewState().setValue(LoadState.LOADING);
            }
        });
        final class StatefulListSuccessHandler extends Lambda implements Function1 {
            StatefulListSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionListModel) o);
                return Unit.INSTANCE;
            }

            public final void onSuccess(CommissionListModel commissionListModel) {
                // Both list loaders write the same commissionList, so whichever request finishes
                // last decides its value.
                CommissionViewModel.this.getCommissionList().setValue(commissionListModel);
                CommissionViewModel.this.getListViewState().setValue(LoadState.LOADED);
            }
        }
        final class StatefulListErrorHandler extends Lambda implements Function1 {
            StatefulListErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable throwable) {
                // A failure clears commissionList and marks listViewState ERROR, leaving viewState
                // and the graph data untouched.
                CommissionViewModel.this.getCommissionList().setValue((CommissionListModel) null);
                CommissionViewModel.this.getListViewState().setValue(LoadState.ERROR);
            }
        }
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(request, new StatefulListErrorHandler(), new StatefulListSuccessHandler()));
    }

    /** Puts the invoice file's body into inputStream; graphViewState goes LOADING, then LOADED, or ERROR on failure. */
    public final void loadInvoice(String invoiceUrl) {
        // Uses plain subscribe with lambdas instead of subscribeBy; the Disposable still joins
        // disposables, so onCleared cancels a pending download.
        DisposableKt.plusAssign(this.disposables, RxExt.applyIoSchedulers(this.repository.commissionApi.getFile(invoiceUrl))
                .doOnSubscribe(disposable -> this.graphViewState.setValue(LoadState.LOADING))
                .subscribe(response -> {
                    // A missing body leaves inputStream null while graphViewState still becomes
                    // LOADED, so readers of getInputStream() must check for null; the stream is
                    // stored before LOADED, so an observer can read it at once.
                    this.inputStream = response.body() != null ? response.body().byteStream() : null;
                    this.graphViewState.setValue(LoadState.LOADED);
                }, error -> this.graphViewState.setValue(LoadState.ERROR)));
    }
}
