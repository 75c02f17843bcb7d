/*
 * Injects SearchSuggestionFragment2's members; the Builder seeds that fragment instance, and
 * build() then creates the subcomponent that performs the injection.
 */
package app.di.bindings;

import app.ui.filter.SearchSuggestionFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment2> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSuggestionFragment2>{}
}
