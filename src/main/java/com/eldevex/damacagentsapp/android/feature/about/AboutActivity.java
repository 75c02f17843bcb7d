/*
 * Shows the About layout as a screen of its own and closes it when the close button is tapped.
 * Views are looked up through a per-activity cache, so each id is normally searched for only once.
 */
package com.eldevex.damacagentsapp.android.feature.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.eldevex.damacagentsapp.android.R;
import app.ViewIds;
import app.base.SessionEventActivity;

import java.util.HashMap;

/**
 * Class to display the About screen.
 */
public final class AboutActivity extends SessionEventActivity {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    ((ImageButton)findCachedView(ViewIds.closeImageButton)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View v) {
            AboutActivity.this.finish();
          }
        }
    );
  }

  /**
   * The map is created on first use. A lookup that finds no view stores null, and a null reads as
   * a miss, so that id is searched for again on the next call.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public HashMap viewCache;
}
