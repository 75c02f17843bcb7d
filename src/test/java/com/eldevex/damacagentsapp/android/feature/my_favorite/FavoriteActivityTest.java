package com.eldevex.damacagentsapp.android.feature.my_favorite;

import static com.eldevex.damacagentsapp.android.AppScreens.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

/** J20: units the agent marks on the Units tab are listed on the favourites screen (Profile card); an un-marked one leaves it. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
  @Test
  public void markedUnitsAreListed() throws Exception {
    MainActivity main = AppScreens.loggedInMain();
    main.findViewById(R.id.unitsImageButton).performClick();
    settle();
    RecyclerView units = main.findViewById(R.id.unitList);
    AppScreens.row(units, 0).findViewById(R.id.favoriteIndicatorImageView).performClick();
    AppScreens.row(units, 1).findViewById(R.id.favoriteIndicatorImageView).performClick();
    settle();
    main.findViewById(R.id.moreImageButton).performClick();
    main.findViewById(R.id.layout_profile).performClick();
    settle();
    main.findViewById(R.id.favorite_units_button_card).performClick();
    Intent favoritesIntent = Shadows.shadowOf(main).getNextStartedActivity();

    FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, favoritesIntent).setup().get();
    settle();
    assertEquals("2 items found", ((TextView) favorites.findViewById(R.id.resultsCountTextView)).getText().toString());
    AppScreens.row(favorites.findViewById(R.id.unitList), 0).findViewById(R.id.favoriteIndicatorImageView).performClick();
    settle();
    favorites = Robolectric.buildActivity(FavoriteActivity.class, favoritesIntent).setup().get();
    settle();
    assertEquals("1 item found", ((TextView) favorites.findViewById(R.id.resultsCountTextView)).getText().toString());
  }
}
