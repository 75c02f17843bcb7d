/*
 * Dagger subcomponent for SearchSuggestionFragment; its Builder takes the fragment as a seeded
 * instance, so create(fragment) binds and builds together.
 */
package app.di.bindings;

import app.ui.filter.SearchSuggestionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchSuggestionFragmentSubcomponent extends AndroidInjector<SearchSuggestionFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSuggestionFragment> {
    }
}
