package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.messaging.DamacFirebaseMessagingService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injector for the push messaging service. The builder seeds it with the service instance being
 * injected.
 */
@Subcomponent()
public interface MessagingServiceSubcomponent extends AndroidInjector<DamacFirebaseMessagingService> {

  @Subcomponent.Builder()
  public abstract class Builder extends AndroidInjector.Builder<DamacFirebaseMessagingService> {
  }
}
