/*
 * Checks the brochure download on the unit screen's Project info tab. Tapping the first download
 * row leads to a chooser intent, and the share intent wrapped inside it carries a PDF content URI
 * under the app's FileProvider authority. The chooser's first initial intent opens
 * SaveFileActivity. The service it starts is run by hand to copy the download into the public
 * Documents folder, and the copy is compared byte for byte with the shared file.
 */
package com.eldevex.damacagentsapp.android.feature.savefile;

import static com.eldevex.damacagentsapp.android.AppScreens.row;
import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewTest;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A brochure on the Project info tab of the unit screen is downloaded and shared as a FileProvider URI; "save" copies it into Documents. */
@RunWith(RobolectricTestRunner.class)
public class ShareFileTest {
  @Test
  public void brochureIsSharedAndSaved() throws Exception {
    com.eldevex.damacagentsapp.android.AppScreens.forgetFileProviderRoots();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(  // as the user allows when asked
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    UnitActivity unit = PhotoPreviewTest.unitScreenOnTab("Project info");
    row(unit.findViewById(R.id.projectInfoDownloadsRv), 0).findViewById(R.id.projectDownloadableDownloadIbtn).performClick();
    settle();

    Intent chooser = Shadows.shadowOf(unit).getNextStartedActivity();
    // A chooser carries the intent it offers under EXTRA_INTENT, as Intent.createChooser builds
    // it.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("application/pdf", share.getType());
    assertEquals("content://" + unit.getString(R.string.file_provider_authority), shared.getScheme() + "://" + shared.getAuthority());

    Intent save = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    SaveFileActivity saver = Robolectric.buildActivity(SaveFileActivity.class, save).setup().get();
    // Robolectric does not run started services, so the intent the save screen started is given to
    // a built SaveFileIntentService and handled on the test thread before the copy is checked.
    Robolectric.buildIntentService(SaveFileIntentService.class, Shadows.shadowOf(saver).getNextStartedService()).create().handleIntent();
    File downloaded = new File(save.getStringExtra(SaveFileActivity.EXTRA_FILE_PATH));
    // Ties the path the save screen received to the shared URI: both end in the same file name.
    assertEquals(downloaded.getName(), shared.getLastPathSegment());
    File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), downloaded.getName());
    assertArrayEquals(Files.readAllBytes(downloaded.toPath()), Files.readAllBytes(saved.toPath()));
  }
}
