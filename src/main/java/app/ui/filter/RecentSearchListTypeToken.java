package app.ui.filter;

import com.eldevex.damacagentsapp.android.data.unitlisting.RecentSearchModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken to represent generic type of list of Recent Search model.
 *
 */
public final class RecentSearchListTypeToken extends TypeToken<ArrayList<RecentSearchModel>>
{
    /**
     * Subclassing keeps the ArrayList<RecentSearchModel> type argument at runtime for Gson, which
     * erasure would otherwise drop.
     */
    public RecentSearchListTypeToken() { super(); }
}
