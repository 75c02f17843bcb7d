package app.unit.list;

import android.view.View;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

/**
 * Forwards a favorites-button click to UnitActivity.onFavoriteClick and rejects a null view. It
 * reports itself as onFavoritesButtonClicked, but the call it makes is onFavoriteClick.
 */
public final class FavoritesButtonFunction extends e1.o.c.h implements e1.o.b.b {

    public final void invoke(View p1) {
        if(p1 == null) {
            e1.o.c.i.a("p1");
            throw null;
        }
        UnitActivity.onFavoriteClick((UnitActivity)f, p1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return e1.j.a;
    }

    @Override public final String g() {
        return "onFavoritesButtonClicked(Landroid/view/View;)V";
    }

    @Override public final String e() {
        return "onFavoritesButtonClicked";
    }

    @Override public final e1.s.d f() {
        return e1.o.c.r.a(UnitActivity.class);
    }

    public FavoritesButtonFunction(UnitActivity activity) {
        super(1, activity);
    }
}
