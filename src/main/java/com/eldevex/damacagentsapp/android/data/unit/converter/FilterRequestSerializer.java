/*
 * Serializes a FilterRequestDto into one flat JsonObject of request parameters. Multi-select
 * filters are re-keyed by their API field, and each becomes a string or an array. Each range
 * filter with a non-empty API field becomes two numeric entries, prefixed "(MIN)" and "(MAX)".
 * Multi-select entries are added first and range entries after them. A null request serializes to
 * null.
 */
package com.eldevex.damacagentsapp.android.data.unit.converter;

import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRange;
import com.eldevex.damacagentsapp.android.data.unit.FilterRequestDto;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FilterRequestSerializer implements JsonSerializer<FilterRequestDto> {
    public static final String MAX_VALUE_PREFIX = "(MAX)";
    public static final String MIN_VALUE_PREFIX = "(MIN)";
    public static final FilterRequestSerializer.Companion Companion = new FilterRequestSerializer.Companion(null);

    @Override
    public JsonElement serialize(FilterRequestDto filterRequest, Type typeOfSrc, JsonSerializationContext context) {
        if (filterRequest != null) {
            // the multi-select filters are keyed by the API field name of their FilterDto.
            Map<FilterDto, List<String>> multiSelect = filterRequest.getMultiSelect();
            // mapCapacity sizes the LinkedHashMap for its load factor. Two filters sharing one API
            // field collapse into one key, and the later entry's values win.
            Map apiFieldMultiSelectMapping = new LinkedHashMap(MapsKt.mapCapacity(multiSelect.size()));
            Iterator multiSelectIterator = multiSelect.entrySet().iterator();

            Map.Entry entry;
            while (multiSelectIterator.hasNext()) {
                entry = (Map.Entry) multiSelectIterator.next();
                apiFieldMultiSelectMapping.put(
                        ((FilterDto) entry.getKey()).getApiField(),
                        entry.getValue());
            }

            // a single selected value is sent as a JSON primitive, several values as a JSON array.
            Map filterParameter = new LinkedHashMap(MapsKt.mapCapacity(apiFieldMultiSelectMapping.size()));
            Iterator mappingIterator = apiFieldMultiSelectMapping.entrySet().iterator();

            while (mappingIterator.hasNext()) {
                entry = (Map.Entry) mappingIterator.next();
                JsonElement value;
                // For example, ["A"] becomes "A" and ["A","B"] becomes ["A","B"]. An empty list is
                // not size 1, so it becomes an empty JSON array.
                if (((List) entry.getValue()).size() == 1) {
                    value = new JsonPrimitive((String) ((List) entry.getValue()).get(0));
                } else {
                    JsonArray values = new JsonArray();
                    value = values;

                    Iterator valueIterator = ((Iterable) entry.getValue()).iterator();

                    while (valueIterator.hasNext()) {
                        values.add((String) valueIterator.next());
                    }
                }

                filterParameter.put(entry.getKey(), value);
            }

            // Map each range filter to the API field name of its filter, or "" when there is none.
            Map<FilterDto, FilterRange> range = filterRequest.getRange();
            Map rangeRequestMapping = new LinkedHashMap(MapsKt.mapCapacity(range.size()));
            Iterator rangeIterator = range.entrySet().iterator();

            while (rangeIterator.hasNext()) {
                entry = (Map.Entry) rangeIterator.next();
                FilterDto filter = (FilterDto) entry.getKey();
                String apiField;
                // A null filter or a null API field falls back to "", and the empty-key filter
                // below then drops that range entirely.
                if (filter == null || (apiField = filter.getApiField()) == null) {
                    apiField = "";
                }

                rangeRequestMapping.put(apiField, entry.getValue());
            }

            // from this map, get all those which has not empty key values.
            Map nonEmptyRangeMapping = new LinkedHashMap();
            rangeIterator = rangeRequestMapping.entrySet().iterator();

            while (rangeIterator.hasNext()) {
                entry = (Map.Entry) rangeIterator.next();
                if (((CharSequence) entry.getKey()).length() > 0) {
                    nonEmptyRangeMapping.put(entry.getKey(), entry.getValue());
                }
            }

            rangeRequestMapping = nonEmptyRangeMapping;

            // each range becomes two parameters, (MIN)<field> and (MAX)<field>.
            Map parameterRangeMapping = new LinkedHashMap();

            rangeIterator = rangeRequestMapping.entrySet().iterator();

            while (rangeIterator.hasNext()) {
                entry = (Map.Entry) rangeIterator.next();

                // For a field "price" with min 100 and max 500, this yields "(MIN)price": 100.0
                // and "(MAX)price": 500.0 as JSON numbers.
                parameterRangeMapping.put("(MIN)" + (String) entry.getKey(), new JsonPrimitive(
                        Double.valueOf(((FilterRange) entry.getValue()).getMinValue())));

                parameterRangeMapping.put(MAX_VALUE_PREFIX + (String) entry.getKey(), new JsonPrimitive(
                        Double.valueOf(((FilterRange) entry.getValue()).getMaxValue())));
            }

            rangeRequestMapping = parameterRangeMapping;

            JsonObject finalParameter = new JsonObject();

            // The update clause runs after each next(), so every entry is added to the object once
            // it has been read.
            for (rangeIterator = filterParameter.entrySet().iterator(); rangeIterator.hasNext(); finalParameter.add((String) entry.getKey(), (JsonElement) entry.getValue())) {
                entry = (Map.Entry) rangeIterator.next();
            }

            // Ranges are added last, so if a multi-select API field equals a generated "(MIN)" or
            // "(MAX)" key, Gson's add replaces the multi-select value with the range value.
            for (rangeIterator = rangeRequestMapping.entrySet().iterator(); rangeIterator.hasNext(); finalParameter.add((String) entry.getKey(), (JsonElement) entry.getValue())) {
                entry = (Map.Entry) rangeIterator.next();
            }

            return finalParameter;
        }
        return null;
    }

    /**
     * Holds nothing. The marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
