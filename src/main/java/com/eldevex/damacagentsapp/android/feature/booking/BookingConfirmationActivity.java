/*
 * Shows the result of a finished booking. onCreate copies eight string extras into fields and
 * hands them to a BookingConfirmationFragment placed in the container, and Launcher writes those
 * same keys. Back does not return to the booking flow but restarts MainActivity in a cleared task.
 */
package com.eldevex.damacagentsapp.android.feature.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.SessionEventActivity;
import app.booking.BookingConfirmationFragment;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;

import org.jetbrains.annotations.NotNull;

public final class BookingConfirmationActivity extends SessionEventActivity {

  public String unitName;
  public String bookingDate;
  public String projectName;
  public String bookingStatus;

  public String totalPrice;
  public String srNumber;
  public String unitImageUrl;
  public String srId;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_booking_confirmation);

    // Without an extras bundle every field stays null and the fragment still receives those nulls.
    if (getIntent().getExtras() != null) {
      unitName = getIntent().getStringExtra("EXTRA_UNIT_NAME");
      bookingDate = getIntent().getStringExtra("EXTRA_BOOKING_DATE");
      srNumber = getIntent().getStringExtra("EXTRA_SR_NUMBER");
      srId = getIntent().getStringExtra("EXTRA_SR_ID");
      totalPrice = getIntent().getStringExtra("EXTRA_TOTAL_PRICE");
      bookingStatus = getIntent().getStringExtra("EXTRA_BOOKING_STATUS");
      unitImageUrl = getIntent().getStringExtra("EXTRA_UNIT_IMAGE_URL");
      projectName = getIntent().getStringExtra("EXTRA_PROJECT_NAME");
    }

    // Only on a fresh start; after recreation the fragment manager restores the existing fragment,
    // so no second copy is added.
    if (savedInstanceState == null) {
      BookingConfirmationFragment fragment = BookingConfirmationFragment.Factory.newInstance(unitName, srNumber, srId, bookingDate, bookingStatus, totalPrice, unitImageUrl, projectName);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.container, fragment, "BookingConfirmationFragment");
      fragmentTransaction.commit();
    }
  }

  /**
   * Does not call super; FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK clears the current
   * task, so the booking screens beneath this one are removed rather than shown again.
   */
  @Override public void onBackPressed() {
    Intent intent = new Intent(this, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  public static final class Launcher {
    /**
     * Parameter order differs from the fragment factory's, but every value is stored under a named
     * key, so onCreate reads each one back correctly.
     */
    public final void start(@NotNull Context context, String unitName, String srNumber, String srId, String bookingDate, String bookingStatus, String totalPrice, String unitImageUrl, String projectName) {

      Intent intent = new Intent(context, BookingConfirmationActivity.class);
      intent.putExtra("EXTRA_UNIT_NAME", unitName);
      intent.putExtra("EXTRA_BOOKING_DATE", bookingDate);
      intent.putExtra("EXTRA_SR_NUMBER", srNumber);
      intent.putExtra("EXTRA_TOTAL_PRICE", totalPrice);
      intent.putExtra("EXTRA_BOOKING_STATUS", bookingStatus);
      intent.putExtra("EXTRA_UNIT_IMAGE_URL", unitImageUrl);
      intent.putExtra("EXTRA_SR_ID", srId);
      intent.putExtra("EXTRA_PROJECT_NAME", projectName);

      context.startActivity(intent);
    }
  }

  public static final Launcher launcher = new Launcher();
}
