package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import java.util.List;

/**
 * Middle step of the chain: keeps the gallery list and hands each units list on as project items.
 */
public final class UnitListConsumer<T> implements b1.n.t {
    public final FavoritesConsumer favoritesConsumer;
    public final List galleryItems;

    public UnitListConsumer(FavoritesConsumer favoritesConsumer, List list) {
        this.favoritesConsumer = favoritesConsumer;
        this.galleryItems = list;
    }

    @Override
    public void a(Object o) {
        List list = (List) o;
        UnitActivity.getUnitViewModelOf(this.favoritesConsumer.activity).getCoordinatesLiveData().a(this.favoritesConsumer.activity, new UnitBookingConsumer(this, list));
    }
}
