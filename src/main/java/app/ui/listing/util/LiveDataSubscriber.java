package app.ui.listing.util;

import b1.n.s;

import app.util.collections.i;

public final class LiveDataSubscriber implements d1.c.n {

    public final s observer;

    /**
     * Forwards every emitted value unchanged to the wrapped observer.
     */
    @Override
    public void a(Object data) {
        observer.a(data);
    }

    /**
     * Errors are only logged and never forwarded, so the observer gets no signal on failure.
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
     * Only checked for null; the handle is not stored.
     */
    @Override
    public void a(d1.c.r.b d) {
        if (d == null) {
            i.a("d");
            throw null;
        }
    }

    public LiveDataSubscriber(s observer) {
        this.observer = observer;
    }
}
