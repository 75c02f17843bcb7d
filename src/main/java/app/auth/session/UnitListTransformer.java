/*
 * ObservableTransformer that routes the upstream through UnitFilterViewModel.convertObservable,
 * with the outer LoadCallbacks' view model as first argument; a null upstream throws rather than
 * passing through.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class UnitListTransformer<Upstream, Downstream> implements io.reactivex.ObservableTransformer {
    public final LoadCallbacks outer;

    public UnitListTransformer(LoadCallbacks loadCallbacks) {
        this.outer = loadCallbacks;
    }

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        if (upstream != null) {
            return UnitFilterViewModel.convertObservable(this.outer.viewModel, upstream);
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
