package app.profile.password;

import kotlin.jvm.internal.Lambda;

/**
 * Callback whose invoke runs clear, which does nothing, and then returns kotlin.Unit.INSTANCE.
 */
public final class ClearAction extends Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The action holds no state, so one shared instance is enough.
     */
    public static final ClearAction INSTANCE = new ClearAction();
    @Override
    public kotlin.Unit invoke() {
        clear();
        return kotlin.Unit.INSTANCE;
    }
    // Intentionally does nothing.
    public final void clear() {
    }
    public ClearAction() {
        super(0);
    }
}
