/*
 * Dagger Android subcomponent that injects CommissionAgentActivity; its nested Builder takes that
 * activity as the seed instance.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface CommissionAgentSubcomponent
    extends AndroidInjector<CommissionAgentActivity> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<CommissionAgentActivity> {
  }
}
