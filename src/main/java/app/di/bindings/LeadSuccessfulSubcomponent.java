/*
 * Dagger subcomponent whose builder creates an AndroidInjector that fills the injected fields of a
 * LeadSuccessfulActivity.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LeadSuccessfulSubcomponent extends AndroidInjector<LeadSuccessfulActivity> {
	
	@Subcomponent.Builder
	public abstract class Builder extends AndroidInjector.Builder<LeadSuccessfulActivity> {
	}
}
