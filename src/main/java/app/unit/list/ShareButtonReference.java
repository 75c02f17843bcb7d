package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

/* Function reference to UnitActivity.onShareButtonClicked(View). */
public final class ShareButtonReference extends e1.o.c.h implements e1.o.b.b {
    /**
     * Arity 1, bound to the given activity.
     */
    public ShareButtonReference(UnitActivity activity) {
        super(1, activity);
    }

    @Override
    public final String e() {
        return "onShareButtonClicked";
    }

    @Override
    public final e1.s.d f() {
        return e1.o.c.r.a(UnitActivity.class);
    }

    @Override
    public final String g() {
        // JVM descriptor: one View argument, void return; it must match the name returned by e().
        return "onShareButtonClicked(Landroid/view/View;)V";
    }

    public final void onShareClick(View view) {
        // A null view always throws and never reaches the activity.
        if (view != null) {
            UnitActivity.access$onShareButtonClicked((UnitActivity) this.f, view);
        } else {
            e1.o.c.i.a("p1");
            throw null;
        }
    }

    @Override
    public Object invoke(Object obj) {
        onShareClick((View) obj);
        return e1.j.a;
    }
}
