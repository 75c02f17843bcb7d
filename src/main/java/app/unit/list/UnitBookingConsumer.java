/*
 * Last link of the observer chain: when coordinates arrive, it builds the activity's tabs and
 * reveals booking. It always adds the unit details tab, then gallery if the UnitListConsumer's
 * list is non-empty, project info if its own list is non-empty and location if coordinates are
 * non-null, in that order. Last, it hides loading and shows the book button.
 */
package app.unit.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ViewIds;
import app.promotions.UnitDetailsFragment;
import app.gallery.GalleryFragment;
import app.feature.projectinfo.ui.ProjectInfoFragment;
import app.unit.location.UnitLocationFragment;

import com.eldevex.damacagentsapp.android.data.unit.CoordinatesDto;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;

import java.util.Collection;
import java.util.List;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class UnitBookingConsumer<T> implements Observer {
    public final UnitListConsumer unitListConsumer;
    public final List projectItems;

    public UnitBookingConsumer(UnitListConsumer unitListConsumer, List list) {
        this.unitListConsumer = unitListConsumer;
        this.projectItems = list;
    }

    @Override
    public void onChanged(Object o) {
        CoordinatesDto coordinatesDto = (CoordinatesDto) o;
        UnitActivity.addFragmentTab(this.unitListConsumer.favoritesConsumer.activity, new UnitDetailsFragment());
        // isEmpty starts true and flips only for a non-null, non-empty project list, so a null
        // list counts as empty.
        boolean isEmpty = true;
        Collection collection = this.unitListConsumer.galleryItems;
        if (!(collection == null || collection.isEmpty())) {
            UnitActivity.addFragmentTab(this.unitListConsumer.favoritesConsumer.activity, new GalleryFragment());
        }
        collection = this.projectItems;
        if (!(collection == null || collection.isEmpty())) {
            isEmpty = false;
        }
        if (!isEmpty) {
            UnitActivity.addFragmentTab(this.unitListConsumer.favoritesConsumer.activity, new ProjectInfoFragment());
        }
        // Null coordinates still finish the setup; only the location tab is left out. For example,
        // an empty gallery, projects [p] and null coordinates give the tabs details and project
        // info.
        if (coordinatesDto != null) {
            UnitActivity.addFragmentTab(this.unitListConsumer.favoritesConsumer.activity, new UnitLocationFragment());
        }
        this.unitListConsumer.favoritesConsumer.activity.showLoading(false);
        AppCompatButton appCompatButton = (AppCompatButton) this.unitListConsumer.favoritesConsumer.activity._$_findCachedViewById(ViewIds.unitBookButton);
        Intrinsics.checkExpressionValueIsNotNull(appCompatButton, "unitBookButton");
        appCompatButton.setVisibility(View.VISIBLE);
    }
}
