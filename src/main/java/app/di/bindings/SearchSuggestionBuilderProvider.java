/*
 * Provider that returns a new AppComponent.SearchSuggestionFragmentSubcomponentBuilder on each
 * get(), bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class SearchSuggestionBuilderProvider implements Provider<AppComponent.SearchSuggestionFragmentSubcomponentBuilder> {

    public final AppComponent component;

    public SearchSuggestionBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.SearchSuggestionFragmentSubcomponentBuilder get() {
        return component.new SearchSuggestionFragmentSubcomponentBuilder();
    }
}
