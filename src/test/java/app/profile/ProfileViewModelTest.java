package app.profile;

import static org.junit.Assert.assertEquals;

import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.eldevex.damacagentsapp.android.network.ProfileApi;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a login on the login screen, the profile shows the agent and her agency from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {
  @After
  public void reset() {
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  @Test
  public void profileShowsAgentAndAgency() throws Exception {
    LoginFlowTest.logIn("Agent#2024");  // the login stores who the user is; the profile asks for that user
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    ProfileViewModel vm = new ProfileViewModel(
        new ProfileRepository(LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication()).create(ProfileApi.class)));
    vm.loadAgentProfile();
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());
    assertEquals("Sara Haddad", vm.getAgent().getAgentName());
    assertEquals("Harbour Realty LLC", vm.getAgency().getAgencyName());
  }
}
