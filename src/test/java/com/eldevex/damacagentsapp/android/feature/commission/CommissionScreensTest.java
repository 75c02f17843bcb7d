/*
 * Checks what the commission and collection screens show from the backend, after an agent logs in
 * before each test. shownTexts, with its recursive collect, is the shared reading step, and the
 * buyer-details screen tests also call it. It runs the main looper for a fixed time, then gathers
 * the text of every visible view in the activity's window. withText and firstRow find views to
 * click or read. The invoice test follows a list tile to the details screen, opens the invoice
 * dialog, then checks the PDF file on disk and the content URI that the share intent carries.
 */
package com.eldevex.damacagentsapp.android.feature.commission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.feature.commission.tab.CollectionProjectsFragment;
import app.feature.commission.tab.CollectionUnitsFragment;
import app.feature.commission.tab.PaymentReceiptDialog;
import app.notification.PreferenceHelper;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.login.LoginFlowTest;
import com.github.barteksc.pdfviewer.PDFView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** An agent's commissions, a commission's invoice and the collections of her bookings, as the screens show them from the backend. */
@RunWith(RobolectricTestRunner.class)
public class CommissionScreensTest {
  @Before
  public void logIn() throws Exception {
    // Runs before every test, so each one starts from a fresh agent login.
    LoginFlowTest.logIn("Agent#2024");
    // Sets the super-user preference to false before every test, whatever an earlier test left in
    // it.
    PreferenceHelper.INSTANCE.setSuperUser(false);
    com.eldevex.damacagentsapp.android.AppScreens.forgetFileProviderRoots();
  }

  /** What the activity shows once its requests are answered; then it is closed (off the event bus). */
  public static List<String> shownTexts(ActivityController<? extends Activity> screen, boolean close) throws Exception {
    Activity activity = screen.get();
    // Always takes the full 20 rounds, with no early exit: each round sleeps 50 ms and then
    // advances the main looper by 200 ms. That comes to about 1 s of real time and 4 s of looper
    // time.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    List<String> texts = new ArrayList<>();
    // The walk starts at the decor view, so every view in the activity's window is visited.
    collect(activity.getWindow().getDecorView(), texts);
    // Passing false leaves the activity running, so a caller can click inside it and must close it
    // later.
    if (close) screen.pause().stop().destroy();
    return texts;
  }

  private static void collect(View v, List<String> texts) {
    // A hidden or gone view stops the walk for its whole subtree, so a visible child of a hidden
    // panel is never reported.
    if (v.getVisibility() != View.VISIBLE) return;
    // Subclasses such as EditText and Button count as well, and an empty text is added as "".
    if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
  }

  @Test
  public void agentSeesHerCommissions() throws Exception {
    List<String> texts = shownTexts(Robolectric.buildActivity(CommissionAgentActivity.class).setup(), true);
    assertTrue(texts.toString(), texts.contains("PC/11/1102"));  // her sale of the last 6 months
    assertTrue(texts.toString(), !texts.contains("SD/V/014"));  // another agent's sale
  }

  @Test
  public void aCommissionsInvoiceOpensAsTheWrittenPdfAndIsSharedThroughTheFileProvider() throws Exception {
    ActivityController<CommissionAgentActivity> list = Robolectric.buildActivity(CommissionAgentActivity.class).setup();
    shownTexts(list, false);
    // withText ignores visibility and returns the first match in depth-first child order, or null.
    View tile = withText(list.get().getWindow().getDecorView(), "PC/11/1102");  // her commission COM-0002, which has an invoice
    while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
    tile.performClick();
    ActivityController<CommissionDetailsActivity> screen =
        Robolectric.buildActivity(CommissionDetailsActivity.class, Shadows.shadowOf(list.get()).getNextStartedActivity()).setup();
    shownTexts(screen, false);
    screen.get().findViewById(R.id.bt_invoice).performClick();
    // Lets the dialog's fragment transaction run, so the tag lookup below finds it.
    AppScreens.settle();
    PaymentReceiptDialog viewer = (PaymentReceiptDialog) screen.get().getSupportFragmentManager().findFragmentByTag("InvoiceViewer");
    File pdf = ((PDFView) viewer.requireView().findViewById(R.id.pdf_view)).getDocumentFile();
    assertEquals("INV-2025-0042.pdf", pdf.getName());
    // ISO-8859-1 maps each byte to exactly one char, so the raw PDF bytes can be searched for the
    // literal string.
    assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("(Commission invoice INV-2025-0042)"));
    viewer.requireView().findViewById(R.id.button_share).performClick();
    // The share goes out through a chooser, so the started intent wraps the actual send intent in
    // EXTRA_INTENT.
    Intent send = Shadows.shadowOf(screen.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals(screen.get().getString(R.string.file_provider_authority), uri.getAuthority());
    assertTrue(uri.toString(), uri.getPath().endsWith("/INV-2025-0042.pdf"));
    // Both screens are closed here because shownTexts was called with false for them.
    screen.pause().stop().destroy();
    list.pause().stop().destroy();
  }

  /** The view that shows text, or null. */
  private static View withText(View v, String text) {
    // contentEquals compares directly against the CharSequence, including spanned text, without
    // calling toString on the view's text.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View found = withText(((ViewGroup) v).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** The first row of the list on the tab of the collection screen that the page class shows. */
  private static View firstRow(CollectionActivity screen, Class<? extends Fragment> page) {
    // The collection screen's tab pages live in the child fragment manager of its top-level
    // fragments. The first page of the requested class wins, and its row 0 is returned.
    for (Fragment f : screen.getSupportFragmentManager().getFragments())
      for (Fragment tab : f.getChildFragmentManager().getFragments())
        if (page.isInstance(tab)) return AppScreens.row(tab.requireView().findViewById(R.id.recycler_view), 0);
    return null;
  }

  @Test
  public void collectionsListHerUnitsOnTheUnitsTabAndTheirProjectsOnTheProjectsTab() throws Exception {
    ActivityController<CollectionActivity> screen = Robolectric.buildActivity(CollectionActivity.class).setup();
    List<String> texts = shownTexts(screen, false);
    assertTrue(texts.toString(), !texts.contains("SD/V/014"));  // another agent's booking
    // The units tab and the projects tab are read from the same screen instance, with no tab
    // switching.
    View unit = firstRow(screen.get(), CollectionUnitsFragment.class);
    View project = firstRow(screen.get(), CollectionProjectsFragment.class);
    assertEquals("CH/8/807", ((TextView) unit.findViewById(R.id.tv_unit_number)).getText().toString());  // her booked units, by name
    assertEquals("Corniche Heights", ((TextView) project.findViewById(R.id.tv_project_name)).getText().toString());  // its project
    assertEquals("1", ((TextView) project.findViewById(R.id.tv_no_of_units)).getText().toString());
    assertEquals("AED 61,000", ((TextView) project.findViewById(R.id.tv_dp_collected)).getText().toString());
    screen.pause().stop().destroy();
  }
}
