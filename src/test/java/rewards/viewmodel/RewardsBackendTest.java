/*
 * Runs the rewards view models against the backend. Each test uses a session Retrofit that
 * LoggedIn builds before it, and RxOnTestThread lets the Rx calls finish before the assertions.
 * The list test reads the loaded rewards and the first condition of the first reward. The redeem
 * test sets offer 3 and redeems a code given in lower case with a trailing space. It then redeems
 * the same code again and expects an error state with the already-redeemed message.
 */
package rewards.viewmodel;

import com.eldevex.damacagentsapp.android.RxOnTestThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel;
import com.eldevex.damacagentsapp.android.network.RewardsApi;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import rewards.repository.RewardsRepository;

/** The rewards list from the backend, redeeming a reward's code (once only). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardsBackendTest {
  private final Context ctx = RuntimeEnvironment.getApplication();
  private Retrofit session;

  @Before
  public void logIn() throws Exception {
    session = LoggedIn.sessionRetrofit(ctx);
  }

  @Rule public final RxOnTestThread rx = new RxOnTestThread();

  @Test
  public void rewardsListShowsTheOffersWithTheirTerms() {
    RewardsListViewModel vm = new RewardsListViewModel(new RewardsRepository(session.create(RewardsApi.class)));
    vm.loadRewards(ctx);
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());
    List<RewardsItemModel> rewards = vm.getRewards();
    assertEquals(3, rewards.size());
    assertEquals("20% off weekend stays", rewards.get(0).getOffersTitle());
    assertEquals("Subject to availability", rewards.get(0).getConditions().get(0).getDescription());
  }

  @Test
  public void aCodeIsRedeemedOnce() {
    RedeemViewModel vm = new RedeemViewModel(new RewardsRepository(session.create(RewardsApi.class)), session);
    vm.setOfferId(3);
    vm.onRedeemCodeChanged("SPA90");
    // The code typed into the field and the one passed differ in case and by a trailing space, yet
    // the redeem succeeds.
    vm.redeem(ctx, "spa90 ");
    assertEquals(LoadState.LOADED, vm.getViewState().getValue());
    vm.redeem(ctx, "SPA90");
    // A second redeem of the same offer and code leaves the state at ERROR rather than LOADED.
    assertEquals(LoadState.ERROR, vm.getViewState().getValue());
    assertEquals("This code has already been redeemed", vm.getErrorMessage().getValue());
  }
}
