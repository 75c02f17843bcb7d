package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

/**
 * Same forwarding as MenuButtonFunction: a menu-button click goes to
 * UnitActivity.onPopupCardClick, and a null view is rejected. The name it reports is
 * onMenuButtonClicked.
 */
public final class MenuButtonAdapter extends e1.o.c.h implements e1.o.b.b {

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

    public MenuButtonAdapter(UnitActivity activity) {
        super(1, activity);
    }
}
