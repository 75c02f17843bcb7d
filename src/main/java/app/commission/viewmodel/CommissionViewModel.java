package app.commission.viewmodel;

import android.support.v4.media.session.MediaSessionCompat;

import app.feature.commission.tab.CommissionRepository;
import app.ui.listener.LoadState;

import b1.n.a0;
import b1.n.s;

import com.eldevex.damacagentsapp.android.data.commission.CommissionDetailsModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionGraphDataModel;
import com.eldevex.damacagentsapp.android.data.commission.CommissionListModel;

import d1.c.m;

import app.util.collections.j;

import java.io.InputStream;

/**
 * viewState is shared by the details, list and graph loads. listViewState is used only by
 * loadCommissionListWithState. No load in this class sets graphViewState.
 */
public final class CommissionViewModel extends a0 {
    public final d1.c.r.a disposables;

    public InputStream inputStream;
    public final s<CommissionDetailsModel> commissionDetails;
    public final s<CommissionGraphDataModel> commissionGraphData;
    public final s<CommissionListModel> commissionList;
    public final CommissionRepository repository;
    public final s<LoadState> viewState;
    public final s<LoadState> listViewState;
    public final s<LoadState> graphViewState;


    public final InputStream getInputStream() {
        return this.inputStream;
    }

    public CommissionViewModel(CommissionRepository commissionRepository) {
        super();
        this.repository = commissionRepository;
        this.disposables = new d1.c.r.a();
        this.viewState = new s();
        this.listViewState = new s();
        this.commissionList = new s();
        this.commissionGraphData = new s();
        this.commissionDetails = new s();
        this.graphViewState = new s();
        new s();
    }

    public final s<CommissionDetailsModel> getCommissionDetails() {
        return this.commissionDetails;
    }

    public final s<CommissionGraphDataModel> getCommissionGraphData() {
        return this.commissionGraphData;
    }

    public final s<CommissionListModel> getCommissionList() {
        return this.commissionList;
    }

    public final s<LoadState> getGraphViewState() {
        return this.graphViewState;
    }

    public final s<LoadState> getListViewState() {
        return this.listViewState;
    }

    public final s<LoadState> getViewState() {
        return this.viewState;
    }

    /**
     * Marks viewState LOADING when the request starts and LOADED on both success and failure. A
     * failure also clears the details with null.
     */
    public final void loadCommissionDetails(String commissionId) {
        d1.c.r.a disposables = this.disposables;
        m request = MediaSessionCompat.a(this.repository.api.getCommissionDetails(commissionId)).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getViewState().b(LoadState.LOADING);
            }
        });
        final class DetailsSuccessHandler extends j implements e1.o.b.b {
            DetailsSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionDetailsModel) o);
                return e1.j.a;
            }

            public final void onSuccess(CommissionDetailsModel commissionDetailsModel) {
                CommissionViewModel.this.getCommissionDetails().b(commissionDetailsModel);
                CommissionViewModel.this.getViewState().b(LoadState.LOADED);
            }
        }
        final class DetailsErrorHandler extends j implements e1.o.b.b {
            DetailsErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return e1.j.a;
            }

            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionDetails().b((CommissionDetailsModel) null);
                CommissionViewModel.this.getViewState().b(LoadState.LOADED);
            }
        }
        // The error handler comes before the success handler in this call, the same order used by
        // every load in these files.
        MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new DetailsErrorHandler(), new DetailsSuccessHandler()));
    }
    /**
     * When called from loadCommissionList, viewState is already LOADING from the list request, so
     * the start hook does nothing here. The result ends that state with LOADED, or with ERROR on
     * failure.
     */
    public final void loadCommissionGraph(String graphType, String period) {
        d1.c.r.a disposables = this.disposables;
        m request = MediaSessionCompat.a(this.repository.api.getCommissionGraphData(graphType, period)).b(CommissionNoOpConsumer.INSTANCE);
        final class GraphSuccessHandler extends j implements e1.o.b.b {
            GraphSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionGraphDataModel) o);
                return e1.j.a;
            }

            public final void onSuccess(CommissionGraphDataModel commissionGraphDataModel) {
                CommissionViewModel.this.getCommissionGraphData().b(commissionGraphDataModel);
                CommissionViewModel.this.getViewState().b(LoadState.LOADED);
            }
        }
        final class GraphErrorHandler extends j implements e1.o.b.b {
            GraphErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return e1.j.a;
            }

            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionGraphData().b((CommissionGraphDataModel) null);
                // Unlike the details and collection loads, a graph failure reports ERROR rather
                // than LOADED.
                CommissionViewModel.this.getViewState().b(LoadState.ERROR);
            }
        }
        MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new GraphErrorHandler(), new GraphSuccessHandler()));
    }

    // Loads the commission list, then the graph for the same type and period.
    public final void loadCommissionList(final String graphType, final String period, String pageNumber, String pageSize, String searchKey) {
        d1.c.r.a disposables = this.disposables;
        // Sets LOADING here. LOADED or ERROR is set only by the graph step that follows a
        // successful list.
        m request = this.repository.fetchCommissionList(graphType, period, pageNumber, pageSize, searchKey).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getViewState().b(LoadState.LOADING);
            }
        });
        final class ListSuccessHandler extends j implements e1.o.b.b {
            ListSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionListModel) o);
                return e1.j.a;
            }

            public final void onSuccess(CommissionListModel commissionListModel) {
                CommissionViewModel.this.getCommissionList().b(commissionListModel);
                // The graph request starts only after the list arrives, using the same type and
                // period, and it closes the LOADING state.
                CommissionViewModel.this.loadCommissionGraph(graphType, period);
            }
        }
        final class ListErrorHandler extends j implements e1.o.b.b {
            ListErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return e1.j.a;
            }

            /**
             * A list failure clears the list and does not start the graph request. viewState is
             * not changed here.
             */
            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionList().b((CommissionListModel) null);
            }
        }
        MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new ListErrorHandler(), new ListSuccessHandler()));
    }

    /**
     * Same list request as loadCommissionList, but progress goes to listViewState rather than
     * viewState, and no graph load follows.
     */
    public final void loadCommissionListWithState(String graphType, String period, String pageNumber, String pageSize, String searchKey) {
        d1.c.r.a disposables = this.disposables;
        m request = this.repository.fetchCommissionList(graphType, period, pageNumber, pageSize, searchKey).b(new d1.c.t.c_2() {
            @Override
            public void accept(Object disposable) {
                CommissionViewModel.this.getListViewState().b(LoadState.LOADING);
            }
        });
        final class StatefulListSuccessHandler extends j implements e1.o.b.b {
            StatefulListSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onSuccess((CommissionListModel) o);
                return e1.j.a;
            }

            public final void onSuccess(CommissionListModel commissionListModel) {
                CommissionViewModel.this.getCommissionList().b(commissionListModel);
                CommissionViewModel.this.getListViewState().b(LoadState.LOADED);
            }
        }
        final class StatefulListErrorHandler extends j implements e1.o.b.b {
            StatefulListErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                this.onError((Throwable) o);
                return e1.j.a;
            }

            public final void onError(Throwable throwable) {
                CommissionViewModel.this.getCommissionList().b((CommissionListModel) null);
                // Failure clears the list with null and marks listViewState ERROR.
                CommissionViewModel.this.getListViewState().b(LoadState.ERROR);
            }
        }
        MediaSessionCompat.a(disposables, d1.c.x.b.a(request, new StatefulListErrorHandler(), new StatefulListSuccessHandler()));
    }
}
