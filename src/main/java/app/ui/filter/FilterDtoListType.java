/*
 * Captures the generic type List<? extends FilterDto> in a Gson TypeToken subclass, so that
 * parsing JSON keeps the list's element type.
 */
package app.ui.filter;

import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FilterDtoListType extends TypeToken<List<? extends FilterDto>> {
    public FilterDtoListType() {
    }
}
