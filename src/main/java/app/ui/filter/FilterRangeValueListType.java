/*
 * Captures the generic type List<? extends FilterRangeValue> in a Gson TypeToken subclass, so that
 * parsing JSON keeps the element type.
 */
package app.ui.filter;

import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterRangeValueListType extends TypeToken<List<? extends FilterRangeValue>> {
    public FilterRangeValueListType() {
    }
}
