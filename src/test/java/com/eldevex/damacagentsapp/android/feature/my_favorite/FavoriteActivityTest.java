/*
 * The helpers read the star of each of the first three unit rows by the resource its drawable was
 * created from. The test marks all three, then checks the stars after a tab switch and after
 * building a new main screen. It un-marks one, then follows the Profile card to the favourites
 * screen, where un-marking shrinks the count once the screen is built again. Each click that
 * reaches the backend is followed by settle() before the next check.
 */
package com.eldevex.damacagentsapp.android.feature.my_favorite;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eldevex.damacagentsapp.android.AppScreens;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Units the agent marks on the Units tab keep their stars when the list is loaded again (another tab and back, the
 * app reopened), where un-marking one removes it; they are listed on the favourites screen (Profile card); an un-marked
 * one leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
  /**
   * Row numbers count from 0, and the list must already hold that row.
   */
  private static ImageView star(MainActivity main, int row) {
    return AppScreens.row(main.findViewById(R.id.unitList), row).findViewById(R.id.favoriteIndicatorImageView);
  }

  /**
   * Gives a string such as "true true false" for rows 0, 1 and 2, so one assertion checks all
   * three stars in order.
   */
  private static String stars(MainActivity main) {
    return marked(star(main, 0)) + " " + marked(star(main, 1)) + " " + marked(star(main, 2));
  }

  /**
   * Compares the drawable's source resource id, not the image, so only the like_marked resource
   * counts as marked.
   */
  private static boolean marked(ImageView star) {
    return Shadows.shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.like_marked;
  }

  /**
   * Builds a new logged-in main screen each call; calling it again stands in for reopening the
   * app.
   */
  private static MainActivity unitsTab() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    return main;
  }

  @Test
  public void markedUnitsAreListed() throws Exception {
    MainActivity main = unitsTab();
    star(main, 0).performClick();
    star(main, 1).performClick();
    star(main, 2).performClick();
    settle();
    main.findViewById(R.id.offersImageButton).performClick();  // another tab and back: the list is loaded again
    settle();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    assertEquals("true true true", stars(main));
    main = unitsTab();  // the app reopened
    assertEquals("true true true", stars(main));
    star(main, 2).performClick();  // un-marked: removed
    settle();
    main = unitsTab();
    // Only the third star was cleared, so two marked units remain.
    assertEquals("true true false", stars(main));

    // More is opened and Profile tapped without settling between them; only then does the test
    // wait.
    main.findViewById(R.id.moreImageButton).performClick();
    main.findViewById(R.id.layout_profile).performClick();
    settle();
    main.findViewById(R.id.favorite_units_button_card).performClick();
    Intent favoritesIntent = Shadows.shadowOf(main).getNextStartedActivity();

    FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, favoritesIntent).setup().get();
    settle();
    // The two still-marked units give "2 items found".
    assertEquals("2 items found", ((TextView) favorites.findViewById(R.id.resultsCountTextView)).getText().toString());
    AppScreens.row(favorites.findViewById(R.id.unitList), 0).findViewById(R.id.favoriteIndicatorImageView).performClick();
    settle();
    // The same intent builds a fresh favourites screen, which loads the list again. With one unit
    // left, the label uses the singular "1 item found".
    favorites = Robolectric.buildActivity(FavoriteActivity.class, favoritesIntent).setup().get();
    settle();
    assertEquals("1 item found", ((TextView) favorites.findViewById(R.id.resultsCountTextView)).getText().toString());
  }
}
