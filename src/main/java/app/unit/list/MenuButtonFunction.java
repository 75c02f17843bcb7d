package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

/**
 * Forwards a menu-button click to UnitActivity.onPopupCardClick and rejects a null view first. It
 * reports itself as onMenuButtonClicked, but the call it makes is onPopupCardClick.
 */
public final class MenuButtonFunction extends e1.o.c.h implements e1.o.b.b {

    public final void invoke(View p1) {
        if(p1 == null) {
            e1.o.c.i.a("p1");
            throw null;
        }
        UnitActivity.onPopupCardClick((UnitActivity)f, p1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return e1.j.a;
    }

    @Override public final String g() {
        return "onMenuButtonClicked(Landroid/view/View;)V";
    }

    @Override public final String e() {
        return "onMenuButtonClicked";
    }

    @Override public final e1.s.d f() {
        return e1.o.c.r.a(UnitActivity.class);
    }

    public MenuButtonFunction(UnitActivity activity) {
        super(1, activity);
    }
}
