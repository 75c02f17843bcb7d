package app.rewards.tabs;

import androidx.viewpager.widget.ViewPager;

import com.eldevex.damacagentsapp.android.data.eventbus.CommissionTabSelectionEvent;

public final class TabSelectionListener extends ViewPager.m {
  @Override
  public void b(int position) {
    // Wraps the position in a CommissionTabSelectionEvent and posts it.
    i1.a.a.c_2.d().a(new CommissionTabSelectionEvent(position));
  }
}
