/*
 * Observes LoadState values from the fragment's view model; type 0 handles the pick-list load and
 * type 1 handles lead creation. Both show a progress dialog on LOADING and dismiss it on LOADED or
 * ERROR, keeping it in the fragment's loadingDialog field so the later state can close it. On
 * LOADED, type 0 copies the lists into the fragment and shows or hides the campaign field, while
 * type 1 stores the response, saves booking info, opens the success screen and reports to the
 * tracker. ERROR shows the view model's message, if any, and a toast.
 */
package app.leads;

import app.util.DialogExt;

import android.content.Context;
import android.widget.Toast;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.leads.ActivityType;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.Data;
import com.eldevex.damacagentsapp.android.data.leads.InquiryModel;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;
import com.eldevex.damacagentsapp.android.data.leads.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.ViewIds;
import app.ui.listener.LoadState;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

public final class CreateLeadObserver<T> implements Observer {
  public final int type;
  public final Object fragment;

  // type 0 follows the pick list load, type 1 the lead creation
  @Override
  public final void onChanged(Object value) {
    // Fallback shown in the message dialog when the error message is null at the moment it is
    // read.
    String empty = "";
    switch(type) {
      case 0: {
        LoadState state = (LoadState) value;
        // A null value counts as LOADING, so it also creates and shows a new progress dialog.
        LoadState current = state == null ? LoadState.LOADING : state;
        switch (current) {
          case LOADING: {
            CreateLeadFragment target = (CreateLeadFragment) fragment;
            String message = target.getString(R.string.loading);
            // Stored on the fragment so the later LOADED or ERROR state can dismiss this same
            // dialog.
            target.loadingDialog = new ProgressDialogFragment(message);
            CreateLeadFragment owner = (CreateLeadFragment) fragment;
            ProgressDialogFragment dialog = owner.loadingDialog;
            if (dialog != null) {
              AppUtils appUtils = AppUtils.INSTANCE;
              FragmentManager fragmentManager = owner.requireFragmentManager();
              appUtils.showProgressDialog(fragmentManager, dialog);
            }
            break;
          }
          case LOADED: {
            ProgressDialogFragment dialog = ((CreateLeadFragment) fragment).loadingDialog;
            if (dialog != null) {
              AppUtils.INSTANCE.dismissProgressDialog(dialog);
            }

            CreateLeadFragment target = (CreateLeadFragment) fragment;
            target.loadingDialog = null;
            // Both results are read from the view model only at this point, so the fragment's
            // copies stay null until LOADED.
            target.pickListResponse = target.getViewModel18().getLeadsPickList();
            CreateLeadFragment owner = (CreateLeadFragment) fragment;
            owner.campaignResponse = owner.getViewModel18().getCampaignList();
            LeadsPickListResponse pickList = ((CreateLeadFragment) fragment).pickListResponse;
            // Outcome lists are stored only when every link from the response down to the activity
            // type list is present.
            if (pickList != null) {
              Data data = pickList.getData();
              if (data != null) {
                Task task = data.getTask();
                if (task != null) {
                  List<ActivityType> activityTypes = task.getActivityTypes();
                  if (activityTypes != null) {
                    ((CreateLeadFragment) fragment).populateOutcomes(activityTypes);
                  }
                }
              }
            }

            // hide the campaign field when no campaigns came back
            if (CreateLeadFragment.campaignResponseOf((CreateLeadFragment) fragment) != null) {
              CampaignAPIResponse response = CreateLeadFragment.campaignResponseOf((CreateLeadFragment) fragment);
              Collection campaignList = response.getCampaignList();
              if (campaignList == null || campaignList.isEmpty()) {
                TextInputLayout layout = (TextInputLayout) ((CreateLeadFragment) fragment).findCachedView(ViewIds.campaign_layout);
                // This also frees the field's space.
                layout.setVisibility(View.GONE);
                // The break leaves the inner switch, skipping the VISIBLE step below.
                break;
              }
            }

            // Reached when the campaign response is null or has campaigns. A null response
            // therefore leaves the field visible.
            TextInputLayout layout = (TextInputLayout) ((CreateLeadFragment) fragment).findCachedView(ViewIds.campaign_layout);
            layout.setVisibility(View.VISIBLE);
            break;
          }
          case ERROR: {
            ProgressDialogFragment dialog = ((CreateLeadFragment) fragment).loadingDialog;
            if (dialog != null) {
              AppUtils.INSTANCE.dismissProgressDialog(dialog);
            }

            CreateLeadFragment target = (CreateLeadFragment) fragment;
            target.loadingDialog = null;
            // The dialog appears only when the view model has a message, but the "Error" toast
            // below is shown in either case.
            if (target.getViewModel18().getErrorMessage() != null) {
              Context context = ((CreateLeadFragment) fragment).requireContext();
              String errorMessage = ((CreateLeadFragment) fragment).getViewModel18().getErrorMessage();
              DialogExt.showMessageDialog(context, errorMessage != null ? errorMessage : empty, NoOpActionOne.INSTANCE);
            }

            Toast.makeText(((CreateLeadFragment) fragment).requireContext(), "Error", Toast.LENGTH_LONG).show();
            break;
          }
          default:
            break;
        }

        return;
      }
      case 1: {
        LoadState state = (LoadState) value;
        LoadState current = state == null ? LoadState.LOADING : state;
        switch (current) {
          case LOADING: {
            CreateLeadFragment target = (CreateLeadFragment) fragment;
            String message = target.getString(R.string.loading);
            // Stored so the LOADED or ERROR branch of this flow can dismiss the same dialog.
            target.loadingDialog = new ProgressDialogFragment(message);
            CreateLeadFragment owner = (CreateLeadFragment) fragment;
            ProgressDialogFragment dialog = owner.loadingDialog;
            if (dialog != null) {
              AppUtils appUtils = AppUtils.INSTANCE;
              FragmentManager fragmentManager = owner.requireFragmentManager();
              appUtils.showProgressDialog(fragmentManager, dialog);
            }
            break;
          }
          case LOADED: {
            ProgressDialogFragment dialog = ((CreateLeadFragment) fragment).loadingDialog;
            if (dialog != null) {
              AppUtils.INSTANCE.dismissProgressDialog(dialog);
            }

            CreateLeadFragment target = (CreateLeadFragment) fragment;
            target.loadingDialog = null;
            // leadResponse must be set before openSuccessScreen, which reads its inquiry fields
            // for the extras.
            target.leadResponse = target.getViewModel18().getLeadCreationResponse();
            Context context = ((CreateLeadFragment) fragment).requireContext();
            LeadCreationAPIResponse response = ((CreateLeadFragment) fragment).leadResponse;
            // Shows the response's status message, or null when the response is missing.
            Toast.makeText(context, response != null ? response.getStatusMessage() : null, Toast.LENGTH_LONG).show();
            String title = ((CreateLeadFragment) fragment).title;
            // A null title becomes an empty string. The inquiry name and id below fall back to
            // empty strings in the same way when any link is missing.
            String leadTitle = title != null ? title : "";
            TextInputEditText input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_first_name);
            String firstName = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_last_name);
            String lastName = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_email);
            String email = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            CountryCodePicker picker = (CountryCodePicker) ((CreateLeadFragment) fragment).findCachedView(ViewIds.ccp);
            String countryNameCode = picker.getSelectedCountryNameCode();
            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.tif_phoneNumber);
            String phoneNumber = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            response = ((CreateLeadFragment) fragment).leadResponse;
            InquiryModel inquiry;
            String name;
            if (response == null || (inquiry = response.getInq()) == null || (name = inquiry.getName()) == null) {
              name = "";
            }

            response = ((CreateLeadFragment) fragment).leadResponse;
            String id;
            if (response == null || (inquiry = response.getInq()) == null || (id = inquiry.getId()) == null) {
              id = "";
            }

            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_passport_number);
            String passportNumber = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_passport_expiry);
            // The expiry is stored as typed in its dd-MMM-yyyy display form, unlike the request,
            // which carries passportExpiry in yyyy-MM-dd.
            String passportExpiry = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            input = (TextInputEditText) ((CreateLeadFragment) fragment).findCachedView(ViewIds.edit_text_place_issue);
            String placeOfIssue = StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString();
            // The country is stored as the picker's name code, not the matched phoneCountryCode
            // entry, and both trailing flags are always false.
            BookingLeadInfo info = new BookingLeadInfo(leadTitle, firstName, lastName, email, countryNameCode, phoneNumber, name, id, passportNumber, passportExpiry, placeOfIssue, false, false);
            ((CreateLeadFragment) fragment).saveBookingLead(info);
            ((CreateLeadFragment) fragment).openSuccessScreen();
            ((CreateLeadFragment) fragment).getAnalyticsTracker().hideFilter("200OK Success");
            break;
          }
          case ERROR: {
            ProgressDialogFragment dialog = ((CreateLeadFragment) fragment).loadingDialog;
            if (dialog != null) {
              AppUtils.INSTANCE.dismissProgressDialog(dialog);
            }

            CreateLeadFragment target = (CreateLeadFragment) fragment;
            target.loadingDialog = null;
            if (target.getViewModel18().getErrorMessage() != null) {
              Context context = ((CreateLeadFragment) fragment).requireContext();
              String errorMessage = ((CreateLeadFragment) fragment).getViewModel18().getErrorMessage();
              DialogExt.showMessageDialog(context, errorMessage != null ? errorMessage : empty, NoOpActionTwo.INSTANCE);
            }

            FilterNavigator tracker = ((CreateLeadFragment) fragment).getAnalyticsTracker();
            String errorMessage = ((CreateLeadFragment) fragment).getViewModel18().getErrorMessage();
            // The tracker receives the view model's error message, or "Failed" when there is none.
            tracker.hideFilter(errorMessage == null ? "Failed" : errorMessage);
            Toast.makeText(((CreateLeadFragment) fragment).requireContext(), "Error", Toast.LENGTH_LONG).show();
            break;
          }
          default:
            break;
        }

        return;
      }
      default:
        throw null;
    }
  }

  public CreateLeadObserver(int type, Object fragment) {
    this.type = type;
    this.fragment = fragment;
  }
}
