package app.di.bindings;

import app.feature.commission.tab.CommissionTabFragment2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects CommissionTabFragment2. The builder is seeded with the fragment being injected.
 */
@Subcomponent
public interface CommissionTabFragment2Subcomponent extends AndroidInjector<CommissionTabFragment2> {

	@Subcomponent.Builder
	public abstract class CommissionTabFragment2SubcomponentBuilder extends AndroidInjector.Builder<CommissionTabFragment2> {
	}
}
