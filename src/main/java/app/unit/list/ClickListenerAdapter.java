package app.unit.list;

import android.view.View;

/**
 * Adapts a one-argument function to View.OnClickListener, passing the clicked view.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final e1.o.b.b listener;

    public ClickListenerAdapter(e1.o.b.b listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        e1.o.c.i.a(this.listener.invoke(view), "invoke(...)");
    }
}
