package app.ui.filter;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: on the Units tab, sorting by price reorders the units; the filter dialog counts the units a status choice matches and applying it reloads the list. */
@RunWith(RobolectricTestRunner.class)
public class UnitListingFragmentTest {
  private MainActivity main;

  private MainActivity unitsTab() throws Exception {
    main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    return main;
  }

  /** The screen stays alive after a test; its fragments leave the shared EventBus so they don't post counts into the next. */
  @After
  public void leaveTheEventBus() {
    if (main != null) unregister(main.getSupportFragmentManager());
  }

  private static void unregister(FragmentManager fragments) {
    for (Fragment fragment : fragments.getFragments()) {
      if (EventBus.getDefault().isRegistered(fragment)) EventBus.getDefault().unregister(fragment);
      unregister(fragment.getChildFragmentManager());
    }
  }

  private static View dialog(MainActivity main, String tag) {
    return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
  }

  @Test
  public void sortByPriceHighToLow() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.image_sort).performClick();
    settle();
    RecyclerView options = dialog(main, "bottomsheet").findViewById(R.id.recycler_view);
    AppScreens.row(options, 1).performClick();  // "price high to low"
    settle();
    RecyclerView units = main.findViewById(R.id.unitList);
    TextView first = AppScreens.row(units, 0).findViewById(R.id.propertyUnitName);
    assertEquals("PC/PH/01", first.getText().toString());  // the 5.2M penthouse
  }

  @Test
  public void filterDialogCountsTheMatchingUnits() throws Exception {
    MainActivity main = unitsTab();
    main.findViewById(R.id.text_filter).performClick();
    settle();
    View filter = dialog(main, "FilterDialogFragment");
    ViewGroup statuses = filter.findViewById(R.id.flow_layout_project_status);  // Off-Plan, Ready
    statuses.getChildAt(1).findViewById(R.id.text_item).performClick();
    settle();
    // the backend's count for status Ready (the sold villa is not offered)
    assertEquals("Show 1 Units", ((TextView) filter.findViewById(R.id.button_filter)).getText().toString());
    filter.findViewById(R.id.button_filter).performClick();
    settle();
    // applied: the list is loaded again with the filter
    assertEquals("1 item found", ((TextView) main.findViewById(R.id.text_count)).getText().toString());
    assertEquals(1, ((RecyclerView) main.findViewById(R.id.unitList)).getAdapter().getItemCount());
  }
}
