/*
 * Drives a lead-creation form: pick lists load through a lazily created LeadsViewModel, drop-down
 * choices come back as EventBus events, and the form is validated and turned into a
 * LeadCreationAPIRequest. Each drop-down choice is kept in a String field and echoed into its text
 * field, while free-text values are read from the views when the request is built.
 * CreateLeadObserver fills pickListResponse, campaignResponse and leadResponse as view-model
 * states arrive, and ButtonClickListener runs validateForm before buildLeadRequest, which relies
 * on fields validateForm sets. View lookups go through findCachedView, whose cache is emptied when
 * the view is destroyed.
 */
package app.leads;

import app.util.DialogExt;
import app.util.FormatExt;
import app.util.ViewExt;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.eventbus.LeadsDropDownSelectEvent;
import com.eldevex.damacagentsapp.android.data.leads.ActivityType;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.data.leads.CampaignAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.CampaignModel;
import com.eldevex.damacagentsapp.android.data.leads.Data;
import com.eldevex.damacagentsapp.android.data.leads.Inquiry;
import com.eldevex.damacagentsapp.android.data.leads.InquiryModel;
import com.eldevex.damacagentsapp.android.data.leads.InquiryRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIRequest;
import com.eldevex.damacagentsapp.android.data.leads.LeadCreationAPIResponse;
import com.eldevex.damacagentsapp.android.data.leads.LeadsPickListResponse;
import com.eldevex.damacagentsapp.android.data.leads.Task;
import com.eldevex.damacagentsapp.android.data.leads.TaskRequest;
import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.ViewIds;
import app.base.BaseFragment;
import app.helper.FormFields;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.PreferenceHelper;
import app.notification.ProgressDialogFragment;
import app.analytics.events.FilterNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LeadsFilterClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public final class CreateLeadFragment extends BaseFragment {

  /**
   * Layout resource returned by getLayoutId, fixed to the create-lead layout in the constructor.
   */
  public final int layoutId;

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  /**
   * Filled by injection; getAnalyticsTracker hands it to CreateLeadObserver, which passes it a
   * result string after each lead-creation attempt that ends in LOADED or ERROR.
   */
  @Inject
  public FilterNavigator analyticsTracker;

  /**
   * Holds a ViewModelLazyInit, so ViewModelProviders is asked only on the first getViewModel18
   * call, and later calls get the same cached instance from the Lazy.
   */
  public final Lazy viewModelLazy;

  /**
   * Maps each view id (boxed as an Integer key) to the view found for it; it is created on the
   * first findCachedView call and emptied by clearViewCache.
   */
  public HashMap viewCache19;

  /**
   * This and the following selection Strings through activityOutcome are set by onDropDownSelected
   * from pickOption. Null means nothing was picked, or the list was missing, and an optional pick
   * at position 0 stores an empty string.
   */
  public String title;

  public String budget;

  public String timeFrame;

  public String propertyPreference;

  public String financing;

  public String campaignName;

  /**
   * Set together with campaignName from the campaign list at the same position. buildLeadRequest
   * sends it even when it is null.
   */
  public String campaignId;

  public String activityType;

  public String activityOutcome;

  /**
   * The whole pick-list entry that validateForm matched to the country picker. It is recomputed on
   * every validation and is null when nothing matches.
   */
  public String phoneCountryCode;

  /**
   * Expiry converted by validateForm from the dd-MMM-yyyy display form to yyyy-MM-dd. It keeps its
   * previous value when the field is empty at validation time.
   */
  public String passportExpiry;

  public DatePickerDialog datePicker;

  /**
   * Progress dialog created when a view-model state reports LOADING, and set back to null once
   * LOADED or ERROR dismisses it.
   */
  public ProgressDialogFragment loadingDialog;

  public Calendar calendar;

  /**
   * Activity type name mapped to its outcome names, filled by populateOutcomes. The LinkedHashMap
   * keeps insertion order, and a repeated type name keeps the list stored last.
   */
  public Map<String, List<String>> activityOutcomesMap;

  /**
   * Read by position for the Campaign Name choice, alongside campaignResponse's campaign list,
   * which supplies the matching id.
   */
  public List<String> campaignNames;

  public String preferredLanguage;

  /**
   * These three responses are copied from the view model by CreateLeadObserver and stay null until
   * the matching state reports LOADED.
   */
  public LeadsPickListResponse pickListResponse;
  public LeadCreationAPIResponse leadResponse;
  public CampaignAPIResponse campaignResponse;

  public static final class Companion {
  }

  static {
    new Companion();
  }

  /**
   * Sets up only plain state. The view model is not touched here, because viewModelLazy defers it
   * to the first getViewModel18 call.
   */
  public CreateLeadFragment() {
    layoutId = R.layout.fragment_create_lead;
    viewModelLazy = LazyKt.lazy(new ViewModelLazyInit());
    calendar = Calendar.getInstance();
    activityOutcomesMap = new LinkedHashMap<>();
    campaignNames = new ArrayList<>();
    Calendar.getInstance();
  }

  /**
   * Static accessor that CreateLeadObserver uses to read campaignResponse when deciding whether to
   * show the campaign field.
   */
  public static final CampaignAPIResponse campaignResponseOf(CreateLeadFragment fragment) {
    return fragment.campaignResponse;
  }

  /**
   * Handles a LeadsDropDownSelectEvent on the main thread, so the handler can write to the views
   * directly. The category string must match one of the cases exactly; a null or unknown category
   * changes nothing. Each case looks up the list for its field, turns the event position into a
   * value with pickOption, stores it and shows it in the field's text input.
   */
  @Subscribe(
          threadMode = ThreadMode.MAIN
  )
  public final void onDropDownSelected(LeadsDropDownSelectEvent event) {
    String category = event.getCategory();
    if (category == null) {
      return;
    }
    // listArray stays null when any link of the pick-list chain is missing. pickOption then gives
    // null for a mandatory pick or a nonzero optional position.
    List<String> listArray = null;
    List<ActivityType> activityTypes = null;
    LeadsPickListResponse pickList;
    Data data;
    Inquiry inquiry;
    String selected;
    switch (category) {
      // The outcome list is the one populateOutcomes stored under the current activityType, so an
      // outcome pick depends on the type chosen before it.
      case "Activity Outcome":
        activityOutcome = this.pickOption(event.getPosition(), event.isMandatory(), activityOutcomesMap.get(this.activityType));
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_activity_outcome)).setText(activityOutcome);
        break;
      case "Timeframe":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getTimeFrame();
            }
          }
        }

        timeFrame = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_time_frame)).setText(timeFrame);
        break;
      case "Activity Type":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            Task task = data.getTask();
            if (task != null) {
              activityTypes = task.getActivityTypes();
            }
          }
        }

        // Names come from activityTypeNames, which drops null types and types without a name, so
        // positions count only the named entries.
        selected = this.pickOption(event.getPosition(), event.isMandatory(), this.activityTypeNames(activityTypes));
        // a new activity type resets the chosen outcome
        if (!StringsKt.equals(selected, activityType, false)) {
          // The comparison is case-sensitive, so re-picking the same type keeps the chosen
          // outcome, while a type differing only in letter case counts as new.
          activityType = selected;
          ((TextInputEditText) this.findCachedView(ViewIds.spinner_activity_type)).setText(activityType);
          // After the outcome is cleared, validateForm reports it as missing until a new outcome
          // is chosen for the new type.
          activityOutcome = "";
          ((TextInputEditText) this.findCachedView(ViewIds.spinner_activity_outcome)).setText(activityOutcome);
        }
        break;
      case "Budget":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getBudget();
            }
          }
        }

        budget = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_budget)).setText(budget);
        break;
      case "Campaign Name":
        // The name comes from campaignNames, but the id comes from the response's campaign list at
        // the same position, so the two lists must be in the same order.
        campaignName = this.pickOption(event.getPosition(), event.isMandatory(), campaignNames);
        int position = event.getPosition();
        boolean mandatory = event.isMandatory();
        String selectedCampaignId = null;
        CampaignAPIResponse response = campaignResponse;
        List<CampaignModel> campaignList;
        if (response != null) {
          campaignList = response.getCampaignList();
        } else {
          campaignList = null;
        }

        CampaignModel model;
        // Same position rule as pickOption. A mandatory pick indexes directly. An optional
        // position 0 leaves the id null, and an optional position 3 reads list entry 2.
        if (mandatory) {
          if (campaignList != null) {
            model = campaignList.get(position);
            if (model != null) {
              selectedCampaignId = model.getCampaignId();
            }
          }
        } else if (position != 0 && campaignList != null) {
          model = campaignList.get(position - 1);
          if (model != null) {
            selectedCampaignId = model.getCampaignId();
          }
        }

        // Overwritten on every campaign pick, so an optional position-0 pick clears any earlier id
        // to null.
        campaignId = selectedCampaignId;
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_campaign)).setText(campaignName);
        break;
      case "Financing":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getFinancing();
            }
          }
        }

        financing = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_financing)).setText(financing);
        break;
      case "Title":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getTitle();
            }
          }
        }

        title = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_title)).setText(title);
        break;
      case "Preferred Language":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getPreferredLanguage();
            }
          }
        }

        preferredLanguage = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_preferred_language)).setText(preferredLanguage);
        break;
      case "Property Preferences":
        pickList = pickListResponse;
        if (pickList != null) {
          data = pickList.getData();
          if (data != null) {
            inquiry = data.getInquiry();
            if (inquiry != null) {
              listArray = inquiry.getTypeOfPropertyInterestedIn();
            }
          }
        }

        propertyPreference = this.pickOption(event.getPosition(), event.isMandatory(), listArray);
        ((TextInputEditText) this.findCachedView(ViewIds.spinner_property_preference)).setText(propertyPreference);
        break;
      default:
        break;
    }

  }

  /**
   * Returns null when the fragment has no view yet or any more. Callers cast and use the result at
   * once, so they may only run while the view exists. A null lookup result is also stored, and
   * because a stored null reads as a miss, the next call repeats findViewById.
   */
  public View findCachedView(int id) {
    if (viewCache19 == null) {
      viewCache19 = new HashMap();
    }

    View view = (View) viewCache19.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      viewCache19.put(id, view);
    }

    return view;
  }

  public final FilterNavigator getAnalyticsTracker() {
    return this.analyticsTracker;
  }

  /**
   * Wires the form once its view exists: clear buttons on the text inputs, the two state
   * observers, the first pick-list request and every click listener.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_first_name), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_last_name), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_rm_email), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_email), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.tif_phoneNumber), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_passport_number), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_passport_expiry), null, null);
    ViewExt.setupClearButton((TextInputEditText) this.findCachedView(ViewIds.edit_text_place_issue), null, null);
    // clear the multi-line flag on the name inputs
    EditText nameInput = (TextInputEditText) this.findCachedView(ViewIds.edit_text_first_name);
    EditText sourceInput = (TextInputEditText) this.findCachedView(ViewIds.edit_text_first_name);
    // Only the multi-line bit is cleared and every other input-type bit is kept.
    // The value is read from and written back to the same field.
    nameInput.setRawInputType(sourceInput.getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    nameInput = (TextInputEditText) this.findCachedView(ViewIds.edit_text_last_name);
    sourceInput = (TextInputEditText) this.findCachedView(ViewIds.edit_text_last_name);
    nameInput.setRawInputType(sourceInput.getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    // The fragment itself is the lifecycle owner here, so these observers follow the fragment's
    // lifecycle rather than its view's. Type 0 follows getViewState and type 1 follows
    // getCreateLeadState.
    this.getViewModel18().getViewState().observe(this, new CreateLeadObserver(0, this));
    this.getViewModel18().getCreateLeadState().observe(this, new CreateLeadObserver(1, this));
    NetworkChecker networkChecker = NetworkChecker.INSTANCE;
    Context context = this.requireContext();
    // Without a connection the pick lists are not requested and nothing here retries, so
    // pickListResponse stays null and the drop-down lists built from it stay empty.
    if (networkChecker.isConnected(context)) {
      this.getViewModel18().loadLeadsPickList();
    } else {
      context = this.requireContext();
      String message = this.getString(R.string.no_network);
      DialogExt.showMessageDialog(context, message, EmptyCallback.INSTANCE);
    }

    ((TextInputEditText) this.findCachedView(ViewIds.spinner_title)).setOnClickListener(new LeadsFilterClickListener(1, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_preferred_language)).setOnClickListener(new LeadsFilterClickListener(2, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_budget)).setOnClickListener(new LeadsFilterClickListener(3, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_time_frame)).setOnClickListener(new LeadsFilterClickListener(4, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_time_frame)).setOnClickListener(new LeadsFilterClickListener(5, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_property_preference)).setOnClickListener(new LeadsFilterClickListener(6, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_financing)).setOnClickListener(new LeadsFilterClickListener(7, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_activity_type)).setOnClickListener(new LeadsFilterClickListener(8, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_activity_outcome)).setOnClickListener(new LeadsFilterClickListener(9, this));
    ((TextInputEditText) this.findCachedView(ViewIds.spinner_campaign)).setOnClickListener(new LeadsFilterClickListener(0, this));
    ((TextInputEditText) this.findCachedView(ViewIds.edit_text_passport_expiry)).setOnClickListener(new ExpiryDateClickListener(this));
    ((AppCompatButton) this.findCachedView(ViewIds.submitButton)).setOnClickListener(new ButtonClickListener(0, this));
    ((AppCompatButton) this.findCachedView(ViewIds.backButton)).setOnClickListener(new ButtonClickListener(1, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registered while attached, so drop-down events can arrive whenever the fragment is attached,
    // not only while its view exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache19;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing after the view is destroyed makes the next view's lookups start fresh.
    this.clearViewCache();
  }

  /**
   * The first call runs ViewModelLazyInit; the cast is needed because the Lazy field is raw.
   */
  public final LeadsViewModel getViewModel18() {
    return (LeadsViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Formats with day, three-letter English month and four-digit year, using Locale.US so month
   * names do not follow the device language. This is the same pattern validateForm reads back when
   * converting the expiry to yyyy-MM-dd.
   */
  public final void setDateText(TextInputEditText input, Calendar calendar) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
    input.setText(dateFormat.format(calendar.getTime()));
  }

  /**
   * Stores each activity type's outcome list under its activity name. Entries are added or
   * overwritten but never removed, so a type missing from a later pick list keeps its old
   * outcomes. The list and each of its entries must be non-null.
   */
  public final void populateOutcomes(List<ActivityType> activityTypes) {
    int size = activityTypes.size();

    for (int i = 0; i < size; ++i) {
      this.activityOutcomesMap.put(activityTypes.get(i).getActivity(), activityTypes.get(i).getActivityOutComes());
    }
  }

  /**
   * Returns a new list with "None" in front of the options, so [A, B] becomes [None, A, B]. A null
   * input gives a list holding only "None".
   */
  public final List<String> addNoneOption(List<String> options) {
    List<String> listArray = new ArrayList<>();
    listArray.add("None");
    if (options != null) {
      listArray.addAll(options);
    }

    return listArray;
  }

  /**
   * Shows a LeadsDropDownDialog with the given title, mandatory flag and options, using a new
   * transaction from the activity's fragment manager under a fixed tag.
   */
  public final void showDropDown(String tittle, boolean isMandatory, List<String> variables) {
    LeadsDropDownDialog dialog = new LeadsDropDownDialog(tittle, isMandatory, variables);
    FragmentActivity activity = this.requireActivity();
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    dialog.show(transaction, "LeadsDropDownDialogFragment");
  }

  // optional lists carry an empty first entry, so their positions are shifted by one
  public final String pickOption(int index, boolean isMandatory, List<String> variable) {
    // Trace with list [A, B]: mandatory index 1 gives B, optional index 0 gives an empty string
    // and optional index 2 gives B. A null list gives null except at optional index 0, and an
    // index past the end throws IndexOutOfBoundsException.
    String option = null;
    if (isMandatory) {
      if (variable != null) {
        option = variable.get(index);
      }
    } else if (index == 0) {
      option = "";
    } else if (variable != null) {
      option = variable.get(index - 1);
    }

    return option;
  }

  /**
   * Keeps only non-null types with a non-null activity name, in their original order, so positions
   * can differ from the raw list. A null input yields an empty list.
   */
  public final List<String> activityTypeNames(List<ActivityType> activityTypes) {
    List<String> listArray = new ArrayList<>();
    int size = activityTypes != null ? activityTypes.size() : 0;

    for (int i = 0; i < size; ++i) {
      if (activityTypes != null) {
        ActivityType type = activityTypes.get(i);
        if (type != null) {
          String activity = type.getActivity();
          if (activity != null) {
            listArray.add(activity);
          }
        }
      }
    }

    return listArray;
  }

  /**
   * Assembles the request from the selection fields and the current text inputs. Call validateForm
   * first, because phoneCountryCode and passportExpiry are only set there. The inquiry always gets
   * "Mobile Phone" as preferred notification and an empty string as the argument after firstName.
   * The single task is dated today as yyyy-MM-dd and always carries "Normal" and "Completed".
   */
  public final LeadCreationAPIRequest buildLeadRequest() {
    String agencyId = PreferenceHelper.INSTANCE.getAgencyId();
    String contactId = PreferenceHelper.INSTANCE.getContactId();
    String budget = this.budget;
    String campaignId = this.campaignId;
    String email = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_email), "edit_text_email");
    String financing = this.financing;
    String firstName = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_first_name), "edit_text_first_name");
    String lastName = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_last_name), "edit_text_last_name");
    String phoneCountryCode = this.phoneCountryCode;
    String phoneNumber = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.tif_phoneNumber), "tif_phoneNumber");
    String passportExpiry = this.passportExpiry;
    String passportNumber = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_passport_number), "edit_text_passport_number");
    String placeOfIssue = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_place_issue), "edit_text_place_issue");
    String preferredLanguage = this.preferredLanguage;
    String preferredNotification = "Mobile Phone";
    String timeFrame = this.timeFrame;
    String title = this.title;
    String propertyPreference = this.propertyPreference;
    InquiryRequest inquiryRequest = new InquiryRequest(agencyId, contactId, budget, campaignId, email, financing, firstName, "", lastName, phoneCountryCode, phoneNumber, passportExpiry, passportNumber, placeOfIssue, preferredLanguage, preferredNotification, timeFrame, title, propertyPreference);
    String activityDate = AppUtils.INSTANCE.formatCurrentDate("yyyy-MM-dd");
    String activityOutcome = this.activityOutcome;
    String activityType = this.activityType;
    String description = FormFields.getFieldText((TextInputEditText) this.findCachedView(ViewIds.edit_text_description), "edit_text_description");
    TaskRequest taskRequest = new TaskRequest(activityDate, activityOutcome, activityType, "Normal", "Completed", description);
    ArrayList<TaskRequest> taskList = new ArrayList<>();
    taskList.add(taskRequest);
    return new LeadCreationAPIRequest(inquiryRequest, taskList);
  }

  /**
   * Run before submission. It first clears every field error and hides the mobile error text, then
   * records the phone country code and passport expiry on the fragment, then checks each field. A
   * failing check shows its error and clears isValid without returning, so every problem is shown
   * at once.
   */
  public static final boolean validateForm(CreateLeadFragment fragment) {
    TextInputLayout layout;
    // Errors left from the previous attempt are removed before any check runs, by calling
    // setError(null) and setErrorEnabled(false) on each layout.
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.title_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.title_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.first_name_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.first_name_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.last_name_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.last_name_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.email_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.email_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.til_phoneNumber);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.til_phoneNumber);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.activity_type_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.activity_type_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.activity_outcome_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.activity_outcome_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.description_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.description_layout);
    layout.setErrorEnabled(false);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.rm_email_layout);
    layout.setError(null);
    layout = (TextInputLayout) fragment.findCachedView(ViewIds.rm_email_layout);
    layout.setErrorEnabled(false);
    TextView mobileError = (AppCompatTextView) fragment.findCachedView(ViewIds.text_mobile_error);
    // The error text is hidden but keeps its space.
    mobileError.setVisibility(View.INVISIBLE);

    // find the last pick-list entry whose code after ':' (without its first two characters) matches the picker
    String countryCode = null;
    LeadsPickListResponse pickList = fragment.pickListResponse;
    Data data;
    Inquiry inquiry;
    List<String> phoneCountryCodes;
    if (pickList != null && (data = pickList.getData()) != null && (inquiry = data.getInquiry()) != null
            && (phoneCountryCodes = inquiry.getPhoneCountryCode()) != null) {
      // Walking back from the end makes the last matching entry win. Each entry is split on ':'
      // and the trimmed second part loses its first two characters before being compared with the
      // picker's selected code; for example, a second part of "ab123" compares as "123". An entry
      // without ':' throws IndexOutOfBoundsException, and a part shorter than two characters
      // throws StringIndexOutOfBoundsException.
      ListIterator<String> iterator = phoneCountryCodes.listIterator(phoneCountryCodes.size());
      while (iterator.hasPrevious()) {
        String entry = iterator.previous();
        if (entry != null) {
          String code = StringsKt.split(entry, new String[]{":"}, false, 0).get(1);
          String digits = StringsKt.trim((CharSequence) code).toString().substring(2);
          CountryCodePicker picker = (CountryCodePicker) fragment.findCachedView(ViewIds.ccp);
          if (digits.equals(picker.getSelectedCountryCode())) {
            countryCode = entry;
            break;
          }
        }
      }
    }

    // Reset on every call, so it becomes null when the pick list is not loaded or no entry
    // matches.
    fragment.phoneCountryCode = countryCode;
    CharSequence fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_passport_expiry), "edit_text_passport_expiry");
    // Only a non-empty field updates passportExpiry; an emptied field leaves the earlier value in
    // place for buildLeadRequest.
    if (fieldText != null && fieldText.length() != 0) {
      TextInputEditText expiryInput = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_passport_expiry);
      fragment.passportExpiry = FormatExt.reformatDate(StringsKt.trim((CharSequence) String.valueOf(expiryInput.getText())).toString(), "dd-MMM-yyyy", "yyyy-MM-dd");
    }

    boolean isValid = true;
    CharSequence title = fragment.title;
    // title is set from the drop-down, so an optional position-0 pick, which stores an empty
    // string, also fails this check.
    if (title == null || title.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.title_layout), "title_layout", fragment, R.string.lead_title_error, "getString(R.string.lead_title_error)", true);
      isValid = false;
    }

    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_first_name), "edit_text_first_name");
    if (fieldText == null || fieldText.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.first_name_layout), "first_name_layout", fragment, R.string.lead_first_name_error, "getString(R.string.lead_first_name_error)", true);
      isValid = false;
    }

    // A trimmed name that is non-empty but shorter than two characters gets the length error. For
    // example, " A " trims to "A" and fails. An all-space name trims to empty and skips this
    // check, leaving only the getFieldText check above to judge it.
    TextInputEditText input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_first_name);
    if (StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString().length() > 0) {
      input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_first_name);
      if (StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString().length() < 2) {
        FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.first_name_layout), "first_name_layout", fragment, R.string.lead_first_name_length_error, "getString(R.string.lead_first_name_length_error)", true);
        isValid = false;
      }
    }

    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_last_name), "edit_text_last_name");
    if (fieldText == null || fieldText.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.last_name_layout), "last_name_layout", fragment, R.string.lead_last_name_error, "getString(R.string.lead_last_name_error)", true);
      isValid = false;
    }

    input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_last_name);
    if (StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString().length() > 0) {
      input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_last_name);
      if (StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString().length() < 2) {
        FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.last_name_layout), "last_name_layout", fragment, R.string.lead_first_name_length_error, "getString(R.string.lead_first_name_length_error)", true);
        isValid = false;
      }
    }

    // The e-mail is required: an empty field and an address rejected by isValidEmail show the same
    // error.
    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_email), "edit_text_email");
    if (fieldText != null && fieldText.length() != 0) {
      AppUtils appUtils = AppUtils.INSTANCE;
      input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_email);
      if (!appUtils.isValidEmail(StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString())) {
        FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.email_layout), "email_layout", fragment, R.string.leads_email_error, "getString(R.string.leads_email_error)", true);
        isValid = false;
      }
    } else {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.email_layout), "email_layout", fragment, R.string.leads_email_error, "getString(R.string.leads_email_error)", true);
      isValid = false;
    }

    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.tif_phoneNumber), "tif_phoneNumber");
    // A missing number shows both the separate mobile error text, hidden at the start of the
    // method, and the layout error.
    if (fieldText == null || fieldText.length() == 0) {
      mobileError = (AppCompatTextView) fragment.findCachedView(ViewIds.text_mobile_error);
      mobileError.setVisibility(View.VISIBLE);
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.til_phoneNumber), "til_phoneNumber", fragment, R.string.leads_mobile_error, "getString(R.string.leads_mobile_error)", true);
      isValid = false;
    }

    // Activity type and outcome are checked through their text fields, which onDropDownSelected
    // keeps equal to the activityType and activityOutcome fields.
    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.spinner_activity_type), "spinner_activity_type");
    if (fieldText == null || fieldText.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.activity_type_layout), "activity_type_layout", fragment, R.string.leads_activity_type_error, "getString(R.string.leads_activity_type_error)", true);
      isValid = false;
    }

    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.spinner_activity_outcome), "spinner_activity_outcome");
    if (fieldText == null || fieldText.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.activity_outcome_layout), "activity_outcome_layout", fragment, R.string.leads_activity_outcome_error, "getString(R.string.leads_activity_outcome_error)", true);
      isValid = false;
    }

    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_description), "edit_text_description");
    if (fieldText == null || fieldText.length() == 0) {
      FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.description_layout), "description_layout", fragment, R.string.leads_description_error, "getString(R.string.leads_description_error)", true);
      isValid = false;
    }

    // the RM e-mail is optional and only checked when filled in
    fieldText = FormFields.getFieldText((TextInputEditText) fragment.findCachedView(ViewIds.edit_text_rm_email), "edit_text_rm_email");
    if (fieldText != null && fieldText.length() != 0) {
      AppUtils appUtils = AppUtils.INSTANCE;
      input = (TextInputEditText) fragment.findCachedView(ViewIds.edit_text_rm_email);
      if (!appUtils.isValidEmail(StringsKt.trim((CharSequence) String.valueOf(input.getText())).toString())) {
        FormFields.showFieldError((TextInputLayout) fragment.findCachedView(ViewIds.rm_email_layout), "rm_email_layout", fragment, R.string.rm_email_error, "getString(R.string.rm_email_error)", true);
        isValid = false;
      }
    }

    // True only when none of the checks above failed.
    return isValid;
  }

  /**
   * Copies fields of leadResponse's inquiry into extras. Each extra is null when the response or
   * its inquiry is missing, and leadResponse is re-read for every extra.
   */
  public final void openSuccessScreen() {
    Intent intent = new Intent(this.requireActivity(), LeadSuccessfulActivity.class);
    LeadCreationAPIResponse response = this.leadResponse;
    InquiryModel inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_FIRST_NAME", inquiry != null ? inquiry.getFirstNameC() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_LAST_NAME", inquiry != null ? inquiry.getLastNameC() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_LEAD_NUMBER", inquiry != null ? inquiry.getName() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_EMAIL_ADDRESS", inquiry != null ? inquiry.getEmailC() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_CREATED_DATE", inquiry != null ? inquiry.getCreatedDate() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_UPDATED_DATE", inquiry != null ? inquiry.getLastModifiedDate() : null);
    response = this.leadResponse;
    inquiry = response != null ? response.getInq() : null;
    intent.putExtra("EXTRA_MOBILE_NUMBER", inquiry != null ? inquiry.getMobilePhoneC() : null);
    // The success screen starts a new task and the current task, this form included, is cleared, so
    // back does not return here.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    this.startActivity(intent);
  }

  /**
   * Serializes the booking info to JSON with Gson and hands the string to
   * PreferenceHelper.setBookingLeadInfo.
   */
  public final void saveBookingLead(BookingLeadInfo bookingLeadInfo) {
    PreferenceHelper preferences = PreferenceHelper.INSTANCE;
    String bookingLeadJson = new Gson().toJson(bookingLeadInfo);
    preferences.setBookingLeadInfo(bookingLeadJson);
  }

  /**
   * Initializer for viewModelLazy. It asks ViewModelProviders for the fragment-scoped
   * LeadsViewModel with BaseFragment's factory, so this fragment keeps getting the same instance
   * while it lives.
   */
  private final class ViewModelLazyInit extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      BaseFragment fragment = CreateLeadFragment.this;
      return (LeadsViewModel) ViewModelProviders.of(fragment, fragment.getViewModelFactory()).get(LeadsViewModel.class);
    }

    ViewModelLazyInit() {
      // An arity of 0 matches Function0, whose invoke takes no arguments.
      super(0);
    }
  }
}
