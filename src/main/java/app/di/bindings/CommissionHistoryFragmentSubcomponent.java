/*
 * Dagger subcomponent that injects CommissionTabFragment2; its Builder takes that fragment as a
 * seeded instance, then build() yields the matching injector.
 */
package app.di.bindings;

import app.feature.commission.tab.CommissionTabFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommissionHistoryFragmentSubcomponent extends AndroidInjector<CommissionTabFragment2> {

	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<CommissionTabFragment2> {
	}
}
