/*
 * Walks a logged-in MainActivity through More and Profile, reads the document count and the second
 * document row, then taps it and reads the link handed to the dialog.
 */
package app.profile;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More → Profile lists the agency's documents from the backend; a document opens in the document dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
  @Test
  public void profileListsAgencyDocuments() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.moreImageButton).performClick();
    main.findViewById(R.id.layout_profile).performClick();
    // Lets the profile load finish before the count and list are read.
    settle();
    assertEquals("2", ((TextView) main.findViewById(R.id.tv_documents_number)).getText().toString());
    // Row 1 is the second document in the list.
    View document = AppScreens.row(main.findViewById(R.id.rv_documents), 1);
    assertEquals("Trade License", ((TextView) document.findViewById(R.id.tv_document_name)).getText().toString());
    document.performClick();
    settle();
    // The dialog is looked up by its "dialog" tag, and the link is read from its arguments, not
    // from its views.
    String link = ((DocumentDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog"))
        .requireArguments().getString("srcLink");
    // Only the part from "/files/" on is compared, so the backend's host in front of it does not
    // matter.
    assertEquals("/files/trade-license.pdf", link.substring(link.indexOf("/files/")));
  }
}
