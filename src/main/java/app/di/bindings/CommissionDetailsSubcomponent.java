/*
 * Dagger Android subcomponent that injects CommissionDetailsActivity; its nested Builder takes
 * that activity as the seed instance and builds the injector.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.commission.CommissionDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface CommissionDetailsSubcomponent
    extends AndroidInjector<CommissionDetailsActivity> {

  @Subcomponent.Builder()
  public abstract class Builder
      extends AndroidInjector.Builder<CommissionDetailsActivity> {
  }
}
