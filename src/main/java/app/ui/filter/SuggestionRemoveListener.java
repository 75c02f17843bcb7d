/*
 * A click removes this suggestion from the owning RecentSearchFragment's activeSearchList, reached
 * through the owner's this$0, and then calls refreshSearchState so the screen follows the list.
 * With a null model the click does nothing.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel;

public final class SuggestionRemoveListener implements View.OnClickListener {

    public final RecentSearchFragment.SuggestionListener owner;
    public final SearchSuggestionModel model;

    public SuggestionRemoveListener(RecentSearchFragment.SuggestionListener owner, SearchSuggestionModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        SearchSuggestionModel suggestion = model;

        if (suggestion != null) {
            RecentSearchFragment it = owner.this$0;
            // remove(Object) drops only the first element equal to the suggestion.
            it.activeSearchList.remove(suggestion);
            it.refreshSearchState();
        }
    }
}
