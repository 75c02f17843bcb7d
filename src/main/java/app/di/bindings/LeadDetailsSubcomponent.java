/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * LeadDetailsActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.leads.LeadDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LeadDetailsSubcomponent extends AndroidInjector<LeadDetailsActivity> {

	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<LeadDetailsActivity> {
	}
}
