package com.eldevex.damacagentsapp.android.data.unit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable pair of sort field and direction. getLabel joins their display texts, giving for
 * example "Price - Low to High".
 */
public final class SortingOption implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public final SortingField sortingField;
    public final SortingType sortingType;

    // Builds the label shown for this sorting option.
    public final String getLabel() {
        // calls the enum's toString() method, which gives the literal constants, which looks good in the label.
        return sortingField + " - " + sortingType;
    }


    public final SortingField getSortingField() {
        return this.sortingField;
    }

    public final SortingType getSortingType() {
        return this.sortingType;
    }

    // creates and returns the object of the class, with the given sortingField and sortingType parameters.
    public SortingOption(SortingField sortingField, SortingType sortingType) {
        this.sortingField = sortingField;
        this.sortingType = sortingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes both enums by name; Creator reads them back in the same order.
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // name() is written rather than toString(), because the overridden toString returns
        // display text that valueOf cannot read back.
        parcel.writeString(this.sortingField.name());
        parcel.writeString(this.sortingType.name());
    }


    /**
     * toString is overridden only for display in getLabel. name() still returns ASCENDING or
     * DESCENDING.
     */
    public enum SortingType {
        ASCENDING {
            @Override
            public String toString() {
                return "Low to High";
            }
        },
        DESCENDING {
            @Override
            public String toString() {
                return "High to Low";
            }
        };

        private SortingType() {
        }


    }

    public enum SortingField {
        PRICE {
            @Override
            public String toString() {
                return "Price";
            }
        },
        AREA {
            @Override
            public String toString() {
                return "Area";
            }
        },
        BEDROOM {
            @Override
            public String toString() {
                return "Bedroom";
            }
        };


    }

    // Restores a SortingOption from the enum names written by writeToParcel.
    public static final class Creator implements android.os.Parcelable.Creator {
        public Creator() {
        }

        @Override
        public final Object createFromParcel(Parcel in) {
            // The read order must match writeToParcel: the field first, then the type. valueOf
            // throws IllegalArgumentException on an unknown name and NullPointerException on a
            // null string.
            return new SortingOption(SortingField.valueOf(in.readString()), SortingType.valueOf(in.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new SortingOption[size];
        }
    }

    static {
        Creator creator = new Creator();
        CREATOR = creator;
    }
}
