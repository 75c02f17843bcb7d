/*
 * Flattens filter selections into lists of kotlin Pair values keyed by label: one pair per filter,
 * with its option values joined into a string, and two pairs per range holding its minimum and
 * maximum. Null entries in either input list are skipped, and a null list is rejected with an
 * exception naming the parameter. The class keeps no state between calls.
 */
package app.analytics.events;

import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue;
import com.eldevex.damacagentsapp.android.data.unit.OptionDto;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class FilterPairMapper {

    /* Constructors */
    @Inject
    public FilterPairMapper() {
    }



    /**
     * Each option value is followed by a semicolon, so values "1BR" and "2BR" under label
     * "Bedrooms" give ("Bedrooms", "1BR;2BR;") with a trailing separator, and a filter with no
     * values gives an empty string.
     */
    public final List<Pair<String, String>> toFilterValuePairs(List<FilterDto> filters) {
        if (filters == null) {
            Intrinsics.checkParameterIsNotNull(null, "filters");
            throw null;
        }
        List pairs = new ArrayList();
        for (FilterDto filter : filters) {
            if (filter != null) {
                StringBuilder concatenatedValues = new StringBuilder();
                for (OptionDto it : filter.getValues()) {
                    concatenatedValues.append(it.getValue());
                    concatenatedValues.append(";");
                }
                pairs.add(new Pair(filter.getLabel(), concatenatedValues.toString()));
            }
        }
        return pairs;
    }
    
    
    /* Mapping */
    public final List<Pair<String, Double>> toRangeLabelPairs(List<FilterRangeValue> rangeValues) {
        if (rangeValues == null) {
            Intrinsics.checkParameterIsNotNull(null, "rangeValues");
            throw null;
        }
        List pairs = new ArrayList();
        for (FilterRangeValue rangeValue : rangeValues) {
            if (rangeValue != null) {
                // Both keys use the label of the first filter in the range's list. If that list is
                // empty, appending the null label writes the text "null", giving "MIN_null". A
                // range labelled "Price" from 100 to 500 yields ("MIN_Price", 100) and then
                // ("MAX_Price", 500).
                StringBuilder minKeyBuilder = new StringBuilder();
                minKeyBuilder.append("MIN_");
                FilterDto minFilter = CollectionsKt.firstOrNull(rangeValue.getFilters());
                minKeyBuilder.append(minFilter != null ? minFilter.getLabel() : null);
                pairs.add(new Pair(minKeyBuilder.toString(), rangeValue.getRange().getMinValue()));

                StringBuilder maxKeyBuilder = new StringBuilder();
                maxKeyBuilder.append("MAX_");
                FilterDto maxFilter = CollectionsKt.firstOrNull(rangeValue.getFilters());
                maxKeyBuilder.append(maxFilter != null ? maxFilter.getLabel() : null);
                pairs.add(new Pair(maxKeyBuilder.toString(), rangeValue.getRange().getMaxValue()));
            }
        }
        return pairs;
    }



    /* Nested Types */
    public static final class Companion {

        /* Constructors */
        private Companion() {
        }
    }



    static {
        new Companion();
    }
}
