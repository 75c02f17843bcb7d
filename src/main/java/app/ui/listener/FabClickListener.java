/*
 * Turns any click on its view into a selectAndNotify call that picks the FAB tab of the given
 * navigation layout.
 */
package app.ui.listener;

import android.view.View;

import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout;

public final class FabClickListener implements View.OnClickListener {
  public final NavigationLayout navigationLayout;

  /**
   * The layout is not checked for null here, so a null layout only fails when a click arrives.
   */
  public FabClickListener(NavigationLayout navigationLayout) {
    this.navigationLayout = navigationLayout;
  }

  @Override
  public final void onClick(View view) {
    this.navigationLayout.selectAndNotify(NavigationLayout.Tab.FAB);
  }
}
