/*
 * Shows a read-only summary of a lead and offers a follow-up choice. onCreate parses a
 * BookingLeadInfo from JSON held by PreferenceHelper, copies lead fields from the Intent extras
 * into text fields with "N/A" for anything missing, and then opens a yes/no confirm dialog whose
 * buttons each carry a LeadSuccessfulAction bound to this activity. The submit button and the back
 * button both open MainActivity as the root of a new task with the leads flag set. Static helpers
 * let callers outside the class read the parsed info and write it back to preferences as JSON.
 */
package com.eldevex.damacagentsapp.android.feature.leads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.ViewIds;
import app.util.DialogExt;
import app.base.SessionEventActivity;
import app.notification.AppUtils;
import app.notification.PreferenceHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.LeadSuccessfulAction;

public final class LeadSuccessfulActivity extends SessionEventActivity {
   /**
    * Set only in onCreate; getBookingLeadInfo and persistBookingLeadInfo throw an
    * uninitialized-property exception while it is null.
    */
   public BookingLeadInfo bookingLeadInfo;
   /**
    * These stay null when the intent has no extras and are then shown as "N/A".
    */
   public String firstName;
   public String lastName;
   public String leadNumber;
   public String emailAddress;
   public String createdDate;
   public String updatedDate;
   public String mobileNumber;
   public HashMap viewCache;

   static {
      // Companion holds no members, so creating it here changes no state.
      new LeadSuccessfulActivity.Companion();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_lead_successful);
      String json = PreferenceHelper.INSTANCE.getBookingLeadInfo();
      // If parsing yields null, the check on the next line throws and onCreate stops before any
      // field is filled.
      Object parsed = (new Gson()).fromJson(json, BookingLeadInfo.class);
      Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(bookingL…kingLeadInfo::class.java)");
      this.bookingLeadInfo = (BookingLeadInfo)parsed;
      Intent intent;
      // Extras are read only when the intent carries a bundle; individual missing keys come back
      // as null.
      if ((intent = this.getIntent()) != null && intent.getExtras() != null) {
         intent = this.getIntent();
         this.firstName = intent != null ? intent.getStringExtra("EXTRA_FIRST_NAME") : null;
         intent = this.getIntent();
         this.lastName = intent != null ? intent.getStringExtra("EXTRA_LAST_NAME") : null;
         intent = this.getIntent();
         this.leadNumber = intent != null ? intent.getStringExtra("EXTRA_LEAD_NUMBER") : null;
         intent = this.getIntent();
         this.emailAddress = intent != null ? intent.getStringExtra("EXTRA_EMAIL_ADDRESS") : null;
         intent = this.getIntent();
         this.createdDate = intent != null ? intent.getStringExtra("EXTRA_CREATED_DATE") : null;
         intent = this.getIntent();
         this.updatedDate = intent != null ? intent.getStringExtra("EXTRA_UPDATED_DATE") : null;
         intent = this.getIntent();
         this.mobileNumber = intent != null ? intent.getStringExtra("EXTRA_MOBILE_NUMBER") : null;
      }

      // Each name part falls back separately: first name "Sam" with no last name shows "Sam N/A",
      // and neither present shows "N/A N/A".
      StringBuilder builder = (new StringBuilder()).append(this.firstName != null ? this.firstName : "N/A");
      StringBuilder nameBuilder = builder.append(" ");
      String value = nameBuilder.append(this.lastName != null ? this.lastName : "N/A").toString();
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_name)).setText((CharSequence)value);
      builder = new StringBuilder();
      value = this.leadNumber;
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_lead_number)).setText((CharSequence)builder.append(value != null ? value : "N/A").toString());
      builder = new StringBuilder();
      value = this.emailAddress;
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_email_address)).setText((CharSequence)builder.append(value != null ? value : "N/A").toString());
      value = this.createdDate;
      String dateText;
      // formatUtcDate is called only for a non-null date; the text becomes "N/A" when the extra is
      // absent or the formatter returns null.
      if (value == null || (dateText = AppUtils.INSTANCE.formatUtcDate(value)) == null) {
         dateText = "N/A";
      }
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_created_date)).setText((CharSequence)dateText);
      value = this.updatedDate;
      if (value == null || (dateText = AppUtils.INSTANCE.formatUtcDate(value)) == null) {
         dateText = "N/A";
      }
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_latest_update)).setText((CharSequence)dateText);
      value = this.mobileNumber;
      ((TextInputEditText)this.findCachedViewById(ViewIds.text_mobile)).setText((CharSequence)(value != null ? value : "N/A"));
      ((AppCompatButton)this.findCachedViewById(ViewIds.submitButton)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            LeadSuccessfulActivity.onSubmitClicked(LeadSuccessfulActivity.this, true);
         }
      });
      String title = this.getString(R.string.lead_alert_label);
      Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.lead_alert_label)");
      String message = this.getString(R.string.lead_to_booking_msg);
      Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.lead_to_booking_msg)");
      // The dialog opens on every onCreate, including recreation after a configuration change; yes
      // is given LeadSuccessfulAction(0, this) and no is given LeadSuccessfulAction(1, this).
      DialogExt.showConfirmDialog(this, title, message, new Pair(this.getString(R.string.yes), new LeadSuccessfulAction(0, this)), new Pair(this.getString(R.string.no), new LeadSuccessfulAction(1, this)));
   }

   public static final void onSubmitClicked(LeadSuccessfulActivity activity, boolean openBookings) {
      activity.openMainActivity(openBookings);
   }

   /**
    * Writes the in-memory info back as Gson JSON, the same form onCreate parses, so a change made
    * through getBookingLeadInfo survives to the next read.
    */
   public final void persistBookingLeadInfo() {
      PreferenceHelper preferenceHelper = PreferenceHelper.INSTANCE;
      Gson gson = new Gson();
      BookingLeadInfo leadInfo = this.bookingLeadInfo;
      if (leadInfo != null) {
         String json = gson.toJson(leadInfo);
         Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(bookingLeadInfo)");
         preferenceHelper.setBookingLeadInfo(json);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bookingLeadInfo");
         // throwUninitializedPropertyAccessException always throws, so this line is never reached.
         throw null;
      }
   }

   public final void openMainActivity(boolean openBookings) {
      Intent intent = new Intent(this, MainActivity.class);
      if (openBookings) {
         // When openBookings is false the extra is left out entirely rather than set to false.
         intent.putExtra("EXTRA_SHOW_LEADS", openBookings);
      }

      // start MainActivity as the root of a fresh task
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      this.startActivity(intent);
   }

   @Override
   public void onBackPressed() {
      // The default back handling runs first; MainActivity is then started with the leads flag,
      // and because the task is cleared, back never returns to the screen before this one.
      super.onBackPressed();
      this.openMainActivity(true);
   }

   /**
    * Static access to the parsed info for code outside this class; it throws rather than returning
    * null.
    */
   public static final BookingLeadInfo getBookingLeadInfo(LeadSuccessfulActivity activity) {
      BookingLeadInfo leadInfo = activity.bookingLeadInfo;
      if (leadInfo != null) {
         return leadInfo;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("bookingLeadInfo");
         throw null;
      }
   }

   /**
    * Static entry point to persistBookingLeadInfo.
    */
   public static final void saveBookingLeadInfo(LeadSuccessfulActivity activity) {
      activity.persistBookingLeadInfo();
   }

   /**
    * Same lazy id-to-view cache as in the lead-creation screen; missing ids are looked up again on
    * every call.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion {
   }
}
