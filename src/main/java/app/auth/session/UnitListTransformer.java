package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the upstream to UnitFilterViewModel.convertObservable with the view model from
 * LoadCallbacks. A null upstream throws.
 */
public final class UnitListTransformer<Upstream, Downstream> implements d1.c.j {
    public final LoadCallbacks outer;

    public UnitListTransformer(LoadCallbacks loadCallbacks) {
        this.outer = loadCallbacks;
    }

    @Override
    public d1.c.i a(d1.c.h upstream) {
        if (upstream != null) {
            return UnitFilterViewModel.convertObservable(this.outer.viewModel, upstream);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
