/*
 * A click passes this suggestion to RecentSearchFragment.selectSuggestion, using the fragment held
 * in the owner's this$0. With a null model the click does nothing.
 */
package app.ui.filter;

import android.view.View;

import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel;

public final class SuggestionSelectListener implements View.OnClickListener {

    public final RecentSearchFragment.SuggestionClickListener owner;
    public final SearchSuggestionModel model;

    public SuggestionSelectListener(RecentSearchFragment.SuggestionClickListener owner, SearchSuggestionModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        SearchSuggestionModel suggestion = model;

        if (suggestion != null) {
            RecentSearchFragment.selectSuggestion(owner.this$0, suggestion);
        }
    }
}
