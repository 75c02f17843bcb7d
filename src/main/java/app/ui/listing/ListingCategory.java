/*
 * Listing categories, each carrying the lower-case type string given with it; for example, POPULAR
 * gives "popular".
 */
package app.ui.listing;

public enum ListingCategory {
    ALL("general"), POPULAR("popular"), NEW("new"), SAVED("saved");

    public final String type;

    ListingCategory(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
