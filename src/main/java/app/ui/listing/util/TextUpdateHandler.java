package app.ui.listing.util;

import app.util.collections.i;

public final class TextUpdateHandler extends e1.o.c.j implements e1.o.b.b {

    public final e1.o.b.a onNonEmptyAction;
    public final e1.o.b.a onChangedAction;

    /**
     * onChangedAction runs on every call and must be non-null. The optional onNonEmptyAction runs
     * before it, only for non-empty text.
     */
    public final void invoke(String text) {
        if (text == null) i.a("it");
        boolean notEmpty = text.length() > 0;
        if(notEmpty && onNonEmptyAction != null)
            onNonEmptyAction.invoke();
        onChangedAction.invoke();
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return e1.j.a;
    }

    public TextUpdateHandler(e1.o.b.a onNonEmptyAction, e1.o.b.a onChangedAction) {
        super(1);
        this.onNonEmptyAction = onNonEmptyAction;
        this.onChangedAction = onChangedAction;
    }
}
