package app.profile.password;

import app.util.collections.j;

/**
 * Callback whose invoke runs clear, which does nothing, and then returns e1.j.a.
 */
public final class ClearAction extends j implements e1.o.b.a<e1.j> {
    /**
     * The action holds no state, so one shared instance is enough.
     */
    public static final ClearAction INSTANCE = new ClearAction();
    @Override
    public e1.j invoke() {
        clear();
        return e1.j.a;
    }
    // Intentionally does nothing.
    public final void clear() {
    }
    public ClearAction() {
        super(0);
    }
}
