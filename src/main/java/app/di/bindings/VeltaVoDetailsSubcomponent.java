package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for each VeltaVoDetailsWebViewActivity. The builder binds that activity as the seed
 * instance.
 */
@Subcomponent
public interface VeltaVoDetailsSubcomponent
    extends AndroidInjector<VeltaVoDetailsWebViewActivity> {
  @Subcomponent.Builder
  public abstract class Builder
      extends AndroidInjector.Builder<VeltaVoDetailsWebViewActivity> {
  }
}
