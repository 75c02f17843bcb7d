/*
 * Offers a helper that opens a unit screen on a named tab, then a test that picks a gallery photo
 * and follows it into the preview screen. The preview must show an image, with its spinner gone.
 */
package com.eldevex.damacagentsapp.android.feature.photopreview;

import static com.eldevex.damacagentsapp.android.AppScreens.row;
import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import com.github.chrisbanes.photoview.PhotoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A photo picked on the Photos tab of the unit screen opens full screen, with no spinner while nothing downloads. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {
  /** The unit screen of a logged-in agent (unit PC/3/304 of Palm Crest) on the tab with this title. */
  public static UnitActivity unitScreenOnTab(String title) throws Exception {
    // The logged-in main screen serves only as the context for the unit screen's intent.
    UnitActivity unit = Robolectric.buildActivity(UnitActivity.class,
        UnitActivity.Companion.createIntent(AppScreens.loggedInMain(), "a0U000000001")).setup().get();
    settle();
    ViewPager tabs = unit.findViewById(R.id.unitViewPager);
    // Every page title is compared, so the last matching page wins; with no match the pager stays
    // on its starting page.
    for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
      if (title.contentEquals(tabs.getAdapter().getPageTitle(i))) tabs.setCurrentItem(i);
    }
    settle();
    return unit;
  }

  @Test
  public void previewShowsThePickedPhoto() throws Exception {
    UnitActivity unit = unitScreenOnTab("Photos");
    row(unit.findViewById(R.id.galleryPhotosRv), 1).findViewById(R.id.itemGalleryPhotoIv).performClick();  // the lobby
    // Tapping the enlarged selected photo, not the thumbnail, is what opens the preview.
    unit.findViewById(R.id.galleryPhotosSelectedIv).performClick();
    Intent opened = Shadows.shadowOf(unit).getNextStartedActivity();
    // The expected address is built from the backend.url system property, so it follows whatever
    // base the test server runs on.
    assertEquals(System.getProperty("backend.url") + "/files/palm-crest-lobby.png", opened.getStringExtra("photo_url_extra"));

    PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, opened).setup().get();
    settle();
    assertNotNull(((PhotoView) preview.findViewById(R.id.photoView)).getDrawable());
    // GONE rather than INVISIBLE: the spinner must leave the layout once the image is set.
    assertEquals(View.GONE, preview.findViewById(R.id.progressBar).getVisibility());
  }
}
