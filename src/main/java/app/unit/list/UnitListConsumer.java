/*
 * Middle link of the observer chain. It holds the gallery list given by FavoritesConsumer and, for
 * each units list, swaps in a new UnitBookingConsumer on the coordinates LiveData.
 * coordinatesObserver is package-visible so that FavoritesConsumer can remove it.
 */
package app.unit.list;

import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import java.util.List;
import androidx.lifecycle.Observer;

public final class UnitListConsumer<T> implements Observer {
    public final FavoritesConsumer favoritesConsumer;
    public final List galleryItems;
    Observer coordinatesObserver;

    public UnitListConsumer(FavoritesConsumer favoritesConsumer, List list) {
        this.favoritesConsumer = favoritesConsumer;
        this.galleryItems = list;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // Dropping the old coordinates observer keeps one UnitBookingConsumer live, so tabs are
        // not added again by chains for past lists.
        if (this.coordinatesObserver != null) {
            UnitActivity.getUnitViewModelOf(this.favoritesConsumer.activity).getCoordinatesLiveData().removeObserver(this.coordinatesObserver);
        }
        this.coordinatesObserver = new UnitBookingConsumer(this, list);
        UnitActivity.getUnitViewModelOf(this.favoritesConsumer.activity).getCoordinatesLiveData().observe(this.favoritesConsumer.activity, this.coordinatesObserver);
    }
}
