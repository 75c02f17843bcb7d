/*
 * Provider that returns a new AppComponent.RewardsTabFragmentSubcomponentBuilder on each get(),
 * bound to the stored component.
 */
package app.di.bindings;

import javax.inject.Provider;

public class RewardsTabBuilderProvider implements Provider<AppComponent.RewardsTabFragmentSubcomponentBuilder> {

    public final AppComponent component;

    public RewardsTabBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public AppComponent.RewardsTabFragmentSubcomponentBuilder get() {
        return component.new RewardsTabFragmentSubcomponentBuilder();
    }
}
