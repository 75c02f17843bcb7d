package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import java.util.List;

/**
 * First step of the chain: the received list becomes the gallery items before units are observed.
 */
public final class FavoritesConsumer<T> implements b1.n.t {
    public final UnitActivity activity;

    public FavoritesConsumer(UnitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        UnitActivity.getProjectInfoViewModelOf(this.activity).getUnitsLiveData().a(this.activity, new UnitListConsumer(this, list));
    }
}
