package app.di.bindings;

import javax.inject.Provider;

/**
 * Every get() creates a fresh RewardsTabSubcomponentBuilder tied to the held AppComponent.
 */
public class RewardsTabBuilderProvider implements Provider<AppComponent.RewardsTabSubcomponentBuilder> {

    public final AppComponent component;

    public RewardsTabBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.RewardsTabSubcomponentBuilder get() {
        return component.new RewardsTabSubcomponentBuilder();
    }
}
