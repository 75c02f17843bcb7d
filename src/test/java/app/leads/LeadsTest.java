package app.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.notification.AppUtils;
import app.notification.PreferenceHelper;
import app.ui.listener.LoadState;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.LoggedIn;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.InquiryRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadData;
import com.eldevex.damacagentsapp.android.data.leads.TaskRequest;
import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.network.LeadsApi;
import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import retrofit2.Retrofit;

/** J25 the leads list as LeadsListFragment asks for it; J26 a created lead is then listed by the backend, and "Meeting" can be chosen for its activity. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
  private static LeadsViewModel viewModel() throws Exception {
    LoginFlowTest.logIn("Agent#2024");  // the login stores the agent's contact id, which the leads calls send
    RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    Retrofit session = LoggedIn.sessionRetrofit(RuntimeEnvironment.getApplication());
    return new LeadsViewModel(new LeadsApiHolder(session.create(LeadsApi.class), session.create(LeadsApiWithAuth.class)));
  }

  @After
  public void reset() {
    RxJavaPlugins.reset();
    RxAndroidPlugins.reset();
  }

  @Test
  public void leadsListShowsTheAgentsActiveLeadsOfSixMonths() throws Exception {
    LeadsViewModel vm = viewModel();
    // LeadsListFragment's default request: the signed-in agent's Active leads of the last 6 months
    vm.loadLeadList(PreferenceHelper.INSTANCE.getContactId(), "", AppUtils.INSTANCE.formatDateMonthsAgo("yyyy-MM-dd HH:mm:ss", 6),
        AppUtils.INSTANCE.formatCurrentDate("yyyy-MM-dd HH:mm:ss"), "Active", false);
    assertEquals(LoadState.LOADED, vm.getLeadListState().getValue());
    List<LeadData> leads = vm.getLeadsResponse().getValue().getLeadData();
    assertTrue(leads.stream().anyMatch(l -> "Mei".equals(l.getFirstName())));
    assertTrue(leads.stream().allMatch(l -> "Active".equals(l.getStatus()) && "Sara Haddad".equals(l.getAgent())));
    assertEquals(String.valueOf(leads.size()), vm.getLeadsResponse().getValue().getLeadSummary().getActive());
  }

  @Test
  public void meetingCanBeChosenAsActivityType() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.layout_leads).performClick();
    AppScreens.settle();
    main.findViewById(R.id.addLeadIcon).performClick();
    CreateLeadActivity create = Robolectric.buildActivity(CreateLeadActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    AppScreens.settle();
    create.findViewById(R.id.spinner_activity_type).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Meeting");
    assertEquals("Meeting", ((TextView) create.findViewById(R.id.spinner_activity_type)).getText().toString());
    create.findViewById(R.id.spinner_activity_outcome).performClick();
    AppScreens.choose(create, "LeadsDropDownDialogFragment", "Site Visit Booked");  // the meeting's outcomes are offered
    assertEquals("Site Visit Booked", ((TextView) create.findViewById(R.id.spinner_activity_outcome)).getText().toString());
  }

  @Test
  public void createdLeadIsListed() throws Exception {
    LeadsViewModel vm = viewModel();
    ArrayList<TaskRequest> tasks = new ArrayList<>();
    tasks.add(new TaskRequest("2026-01-01", "Interested", "Call", "Normal", "Completed", "First call"));
    vm.createLead(new LeadCreationAPIRequest(new InquiryRequest(PreferenceHelper.INSTANCE.getAgencyId(),
        PreferenceHelper.INSTANCE.getContactId(), "1M - 3M", "701C00000001", "lena.berg@example.net", "Cash", "Lena", "",
        "Berg", "United Arab Emirates: 00971", "501112222", "", "", "", "English", "Mobile Phone", "Immediately", "Ms.", "Villa"), tasks));
    assertEquals(vm.getErrorMessage(), LoadState.LOADED, vm.getCreateLeadState().getValue());

    vm.loadLeadList(PreferenceHelper.INSTANCE.getContactId(), "", "", "", "New", false);
    assertEquals(LoadState.LOADED, vm.getLeadListState().getValue());
    List<LeadData> leads = vm.getLeadsResponse().getValue().getLeadData();
    assertTrue(leads.stream().anyMatch(l -> "Lena".equals(l.getFirstName()) && "Berg".equals(l.getLastName())));
  }
}
