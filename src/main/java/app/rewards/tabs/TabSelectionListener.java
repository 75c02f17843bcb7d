/*
 * Posts each newly selected pager position, counted from zero, as a CommissionTabSelectionEvent on
 * the default EventBus. The other page callbacks keep their empty defaults.
 */
package app.rewards.tabs;

import androidx.viewpager.widget.ViewPager;

import com.eldevex.damacagentsapp.android.data.eventbus.CommissionTabSelectionEvent;

import org.greenrobot.eventbus.EventBus;

public final class TabSelectionListener extends ViewPager.SimpleOnPageChangeListener {
  @Override
  public void onPageSelected(int position) {
    EventBus.getDefault().post(new CommissionTabSelectionEvent(position));
  }
}
