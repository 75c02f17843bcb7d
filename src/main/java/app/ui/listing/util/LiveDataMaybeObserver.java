package app.ui.listing.util;

import b1.n.s;

import app.util.collections.i;

public final class LiveDataMaybeObserver implements d1.c.k {

    public final s observer;

    /**
     * Errors are logged only; the observer is not told.
     */
    @Override
    public void a(Throwable e) {
        if (e == null) {
            i.a("e");
            throw null;
        }
        k1.a.a.c_4.a("Error " + e.getMessage(), new Object[0]);
    }

    /**
     * Forwards the single success value to the wrapped observer.
     */
    @Override
    public void b(Object data) {
        observer.a(data);
    }

    /**
     * Completion without a value never calls the observer, so it keeps its previous data.
     */
    @Override
    public void a() {
        /*nothing*/
    }

    @Override
    public void a(d1.c.r.b d) {
        if (d == null) {
            i.a("d");
            throw null;
        }
    }

    public LiveDataMaybeObserver(s observer) {
        this.observer = observer;
    }
}
