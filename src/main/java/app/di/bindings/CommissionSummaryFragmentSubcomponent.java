/*
 * Injects CommissionTabFragment3's members; the nested Builder seeds the fragment, so
 * create(fragment) both binds it and builds the subcomponent.
 */
package app.di.bindings;

import app.feature.commission.tab.CommissionTabFragment3;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CommissionSummaryFragmentSubcomponent extends AndroidInjector<CommissionTabFragment3> {
	
	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<CommissionTabFragment3> {
	}
}
