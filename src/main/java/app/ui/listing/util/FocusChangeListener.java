package app.ui.listing.util;

import android.view.View;

import app.util.collections.i;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final e1.o.b.a onFocusChangeAction;

    /**
     * Runs the action on both gaining and losing focus; hasFocus is ignored. A null view throws
     * NullPointerException.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view == null) {
            i.a("view");
            throw null;
        }
        onFocusChangeAction.invoke();
    }

    public FocusChangeListener(e1.o.b.a onFocusChangeAction) {
        this.onFocusChangeAction = onFocusChangeAction;
    }
}
