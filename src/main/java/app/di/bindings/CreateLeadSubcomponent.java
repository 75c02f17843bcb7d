/*
 * Dagger Android subcomponent that injects CreateLeadActivity; its nested Builder takes that
 * activity as the seed instance.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface CreateLeadSubcomponent
    extends AndroidInjector<CreateLeadActivity> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<CreateLeadActivity> {
  }
}
