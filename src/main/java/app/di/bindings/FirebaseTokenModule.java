/*
 * Dagger module chaining messaging dependencies: Retrofit yields the FirebaseTokenAPI, which backs
 * a MessagingRepository, which backs a MessagingViewModel placed into the ViewModel map.
 */
package app.di.bindings;

import app.messaging.remote.MessagingRepository;
import app.messaging.viewmodel.MessagingViewModel;
import androidx.lifecycle.ViewModel;
import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import retrofit2.Retrofit;

@Module
public final class FirebaseTokenModule {
  @Provides
  public final FirebaseTokenAPI provideFirebaseTokenApi(Retrofit retrofit) {
    Object create = retrofit.create(FirebaseTokenAPI.class);
    return (FirebaseTokenAPI) create;
  }

  @Provides
  public final MessagingRepository provideMessagingRepository(FirebaseTokenAPI firebaseTokenApi) {
    return new MessagingRepository(firebaseTokenApi);
  }

  /**
   * IntoMap with ViewModelKey adds this view model to the component's map multibinding under the
   * key MessagingViewModel.class.
   */
  @Provides
  @IntoMap
  @ViewModelKey(MessagingViewModel.class)
  public final ViewModel provideMessagingHandlerEntry(MessagingRepository messagingRepository) {
    return new MessagingViewModel(messagingRepository);
  }
}
