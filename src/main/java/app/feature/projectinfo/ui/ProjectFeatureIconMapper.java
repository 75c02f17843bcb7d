/*
 * Turns a free-text project feature name into a drawable resource id for the feature grid. The
 * name is lower-cased and its spaces become underscores before it is matched against a fixed set
 * of keys. Anything unmatched is logged at debug level and yields null, which
 * ProjectFeatureAdapter drops.
 */
package app.feature.projectinfo.ui;

import timber.log.Timber;
import com.eldevex.damacagentsapp.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps a project feature name to the correct icon.
 */
public final class ProjectFeatureIconMapper {

    /**
     * Maps a Project Feature to an icon, or returns null when no icon is associated with it.
     */
    public final Integer mapFeatureToIcon(String feature) {
        // A null name fails with an exception naming feature.
        if (feature == null) {
            Intrinsics.checkParameterIsNotNull(feature, "feature");
            throw null;
        }

        // Example: "Swimming Pool" becomes "swimming_pool" and "Children's Play Area" becomes
        // "children's_play_area". Only spaces are replaced, so apostrophes and slashes stay, which
        // is why some keys keep them. Lower-casing uses the default locale.
        String key = StringsKt.replace(feature.toLowerCase(), " ", "_", false);
        // Matching is exact after normalising, so extra words or surrounding spaces miss every
        // case.
        switch (key) {
            case "beach":
                return R.drawable.ic_beach;

            case "world_class_dining":
                return R.drawable.ic_world_class_dinings;

            case "great_access":
                return R.drawable.ic_great_access;

            case "room_service":
                return R.drawable.ic_room_service;

            case "laundry_services":
                return R.drawable.ic_laundry;

            case "cafes":
                return R.drawable.ic_cafe;

            case "open_roof_terraces":
                return R.drawable.ic_terraces;

            case "disabled_accessibility":
                return R.drawable.ic_disabled_access;

            case "main_roads":
                return R.drawable.ic_main_roads;

            case "al_maktoum_airport":
                return R.drawable.ic_airport;

            case "entertainment":
                return R.drawable.ic_entertainment;

            case "private_storage_space":
                return R.drawable.ic_private_storage_space;

            case "public_transport":
                return R.drawable.ic_public_transport;

            case "male/female_facilities":
                return R.drawable.ic_male_female_facilities;

            // Several keys fall through to one icon; both forms of this key, with and without the
            // apostrophe, give the same drawable.
            case "children's_play_area":
            case "childrens_play_area":
                return R.drawable.ic_children_play_arena;

            case "school_and_nurseries":
                return R.drawable.ic_school_nursery;

            case "security":
                return R.drawable.ic_security;

            // Both spellings of this key give the pool icon.
            case "swimmimg_pool":
            case "swimming_pool":
                return R.drawable.ic_swimming_pool;

            case "barbecue_area":
                return R.drawable.ic_bbq_area;

            case "fitness":
                return R.drawable.ic_fitness;

            case "spa":
                return R.drawable.ic_spa;

            case "parking":
            case "driver's_quarters":
                return R.drawable.ic_drivers_quarters;

            case "vallet_services":
            case "valet_services":
                return R.drawable.ic_valet_parking;

            case "golf":
                return R.drawable.ic_golf;

            case "dining":
                return R.drawable.ic_dining;

            case "community":
                return R.drawable.ic_community;

            case "shopping":
                return R.drawable.ic_shoping;

            case "meeting_rooms":
                return R.drawable.ic_meeting_room;

            case "hotel_services":
                return R.drawable.ic_hotel;
        }

        // Reached for every name without a case, e.g. "Kids Club" normalised to "kids_club"; the
        // message quotes the name as received, before normalising.
        Object[] objArr = new Object[0];
        Timber.d("Project feature " + feature + " skipped, no icon associated with this name!", objArr);
        return null;
    }
}
