/*
 * Handles the clicks on the joint buyer details form, with one listener instance per control and
 * its `action` number choosing the behaviour. The dropdown actions read a cached list from
 * BuyerDetailsStore. When that list is null or empty they ask the activity's view model to fetch
 * it; otherwise they open a dropdown titled Country, Nationality, Buyer Type, Title or Gender. The
 * city actions need a non-blank country field first. The two save actions validate the form, write
 * it to the buyer details and post a NewJointBuyerAdded event on the default EventBus. One then
 * opens a fresh form and the other closes the screen.
 */
package unnamed;

import app.util.ViewExt;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import app.ViewIds;
import app.booking.buyerdetails.BuyerDetailsStore;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.NewJointBuyerAdded;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

import kotlin.text.StringsKt;

public final class AddJointBuyerClickListener implements View.OnClickListener {
  // Selects which of the joint buyer form's click handlers runs
  public final int action;
  /**
   * Every branch casts this to AddJointBuyerDetailsActivity, so the listener must be built with
   * that activity for any action.
   */
  public final Object target;

  public AddJointBuyerClickListener(int i, Object obj) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    // Local to each click, so a previous click's result never leaks into this one.
    boolean isEmpty = false;
    // Actions come in identical pairs: 0 and 13, 1 and 2, 3 and 4, 7 and 8, 9 and 10, 11 and 12.
    // Actions 5 and 6 differ only in what follows the save.
    switch (this.action) {
      case 0:
        // The Country dropdown is fed by getPhoneNumbers. A null or empty list makes this click
        // only start the fetch and return, so the dialog opens here only when the store already
        // holds items.
        Collection phoneNumbers = BuyerDetailsStore.Companion.getPhoneNumbers();
        if (phoneNumbers == null || phoneNumbers.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchCountryCityList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        // Reads the store again rather than reusing the local, so it passes whatever the store
        // returns at this moment.
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Country", true, BuyerDetailsStore.Companion.getPhoneNumbers());
        return;
      case 1:
        // The Nationality dropdown is fed by getPendingIds. It follows the same fetch-or-open rule
        // as the Country action.
        Collection pendingIds = BuyerDetailsStore.Companion.getPendingIds();
        if (pendingIds == null || pendingIds.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchNationalityList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Nationality", true, BuyerDetailsStore.Companion.getPendingIds());
        return;
      case 2:
        Collection pendingIds2 = BuyerDetailsStore.Companion.getPendingIds();
        if (pendingIds2 == null || pendingIds2.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchNationalityList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Nationality", true, BuyerDetailsStore.Companion.getPendingIds());
        return;
      case 3:
        // The city list depends on the chosen country, so the country field is checked before
        // anything else.
        Editable text = ((TextInputEditText) ((AddJointBuyerDetailsActivity) this.target)._$_findCachedViewById(
          ViewIds.et_country)).getText();
        // Trimming makes a whitespace-only entry count as empty; for example "  " trims to "",
        // which shows the toast.
        String country = StringsKt.trim((CharSequence) String.valueOf(text)).toString();
        if (country == null || country.length() == 0) {
          isEmpty = true;
        }
        if (isEmpty) {
          Toast.makeText((AddJointBuyerDetailsActivity) this.target, "Please Select a country...",
            Toast.LENGTH_LONG).show();
          return;
        }
        AddJointBuyerDetailsActivity addJointBuyerDetailsActivity = (AddJointBuyerDetailsActivity) this.target;
        AddJointBuyerDetailsViewModel viewModel = addJointBuyerDetailsActivity.getViewModel();
        Editable text2 = ((TextInputEditText) ((AddJointBuyerDetailsActivity) this.target)._$_findCachedViewById(
          ViewIds.et_country)).getText();
        // The country text is read and trimmed again, and that trimmed value selects the city list
        // from the view model.
        addJointBuyerDetailsActivity.showDropDownDialog("City", true,
          viewModel.getCityListBasedOnCountry(StringsKt.trim((CharSequence) String.valueOf(text2)).toString()));
        return;
      case 4:
        Editable text3 = ((TextInputEditText) ((AddJointBuyerDetailsActivity) this.target)._$_findCachedViewById(
          ViewIds.et_country)).getText();
        String country2 = StringsKt.trim((CharSequence) String.valueOf(text3)).toString();
        if (country2 == null || country2.length() == 0) {
          isEmpty = true;
        }
        if (isEmpty) {
          Toast.makeText((AddJointBuyerDetailsActivity) this.target, "Please Select a country...",
            Toast.LENGTH_LONG).show();
          return;
        }
        AddJointBuyerDetailsActivity addJointBuyerDetailsActivity2 = (AddJointBuyerDetailsActivity) this.target;
        AddJointBuyerDetailsViewModel viewModel2 = addJointBuyerDetailsActivity2.getViewModel();
        Editable text4 = ((TextInputEditText) ((AddJointBuyerDetailsActivity) this.target)._$_findCachedViewById(
          ViewIds.et_country)).getText();
        addJointBuyerDetailsActivity2.showDropDownDialog("City", true,
          viewModel2.getCityListBasedOnCountry(StringsKt.trim((CharSequence) String.valueOf(text4)).toString()));
        return;
      case 5:
        // If validation fails, nothing else happens in this click; any error display would come
        // from validateFields itself.
        if (AddJointBuyerDetailsActivity.validateFields((AddJointBuyerDetailsActivity) this.target)) {
          // A failure in the analytics call is caught and printed, so tracking can never stop the
          // save.
          try {
            ((AddJointBuyerDetailsActivity) this.target).getAnalyticsTracker().trackAddAnotherJointBuyer();
          } catch (Exception e) {
            e.printStackTrace();
          }
          // The form is saved before the event is built, so getBuyerDetails and getBuyerCount are
          // read after the save has run.
          AddJointBuyerDetailsActivity.saveFormToBuyerDetails((AddJointBuyerDetailsActivity) this.target);
          AddJointBuyerDetailsActivity addJointBuyerDetailsActivity3 = (AddJointBuyerDetailsActivity) this.target;
          String string = addJointBuyerDetailsActivity3.getString(R.string.message_joint_buyer_saved);
          Toast.makeText(addJointBuyerDetailsActivity3, string, Toast.LENGTH_SHORT).show();
          EventBus.getDefault().post(
            new NewJointBuyerAdded(((AddJointBuyerDetailsActivity) this.target).getViewModel().getBuyerDetails(),
              ((AddJointBuyerDetailsActivity) this.target).getViewModel().getBuyerCount(),
              ((AddJointBuyerDetailsActivity) this.target).getViewModel().isAdd()));
          AddJointBuyerDetailsActivity addJointBuyerDetailsActivity4 = (AddJointBuyerDetailsActivity) this.target;
          NestedScrollView nestedScrollView = (NestedScrollView) addJointBuyerDetailsActivity4._$_findCachedViewById(
            ViewIds.content_add_joint_buyer);
          ViewExt.hideKeyboard(addJointBuyerDetailsActivity4, nestedScrollView);
          // The current activity is not finished here, unlike action 6. With a buyer count of 2,
          // the next form starts with 3 and the flag true.
          AddJointBuyerDetailsActivity.AddJointBuyerDetailsStarter addJointBuyerDetailsStarter = AddJointBuyerDetailsActivity.Companion;
          AddJointBuyerDetailsActivity addJointBuyerDetailsActivity5 = (AddJointBuyerDetailsActivity) this.target;
          // Open a fresh form for the next joint buyer
          addJointBuyerDetailsStarter.start(addJointBuyerDetailsActivity5,
            addJointBuyerDetailsActivity5.getViewModel().getBuyerCount() + 1, true);
          return;
        }
        return;
      case 6:
        if (AddJointBuyerDetailsActivity.validateFields((AddJointBuyerDetailsActivity) this.target)) {
          try {
            ((AddJointBuyerDetailsActivity) this.target).getAnalyticsTracker().trackJointBuyerSaved();
          } catch (Exception e2) {
            e2.printStackTrace();
          }
          // The same save-then-post order as action 5, but finish() closes the form instead of
          // starting another one.
          AddJointBuyerDetailsActivity.saveFormToBuyerDetails((AddJointBuyerDetailsActivity) this.target);
          EventBus.getDefault().post(
            new NewJointBuyerAdded(((AddJointBuyerDetailsActivity) this.target).getViewModel().getBuyerDetails(),
              ((AddJointBuyerDetailsActivity) this.target).getViewModel().getBuyerCount(),
              ((AddJointBuyerDetailsActivity) this.target).getViewModel().isAdd()));
          ((AddJointBuyerDetailsActivity) this.target).finish();
          return;
        }
        return;
      case 7:
        // The Buyer Type dropdown is fed by getRequiredFields; when that is null or empty,
        // fetchBuyerTypeList runs instead.
        Collection requiredFields = BuyerDetailsStore.Companion.getRequiredFields();
        if (requiredFields == null || requiredFields.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchBuyerTypeList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Buyer Type", true, BuyerDetailsStore.Companion.getRequiredFields());
        return;
      case 8:
        Collection requiredFields2 = BuyerDetailsStore.Companion.getRequiredFields();
        if (requiredFields2 == null || requiredFields2.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchBuyerTypeList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Buyer Type", true, BuyerDetailsStore.Companion.getRequiredFields());
        return;
      case 9:
        // The Title dropdown is fed by getAttachmentNames; when that is null or empty,
        // fetchTitleList runs instead.
        Collection attachmentNames = BuyerDetailsStore.Companion.getAttachmentNames();
        if (attachmentNames == null || attachmentNames.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchTitleList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Title", true, BuyerDetailsStore.Companion.getAttachmentNames());
        return;
      case 10:
        Collection attachmentNames2 = BuyerDetailsStore.Companion.getAttachmentNames();
        if (attachmentNames2 == null || attachmentNames2.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchTitleList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Title", true, BuyerDetailsStore.Companion.getAttachmentNames());
        return;
      case 11:
        // The Gender dropdown is fed by getTagNames; when that is null or empty, fetchGenderList
        // runs instead.
        Collection tagNames = BuyerDetailsStore.Companion.getTagNames();
        if (tagNames == null || tagNames.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchGenderList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Gender", true, BuyerDetailsStore.Companion.getTagNames());
        return;
      case 12:
        Collection tagNames2 = BuyerDetailsStore.Companion.getTagNames();
        if (tagNames2 == null || tagNames2.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchGenderList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Gender", true, BuyerDetailsStore.Companion.getTagNames());
        return;
      case 13:
        Collection phoneNumbers2 = BuyerDetailsStore.Companion.getPhoneNumbers();
        if (phoneNumbers2 == null || phoneNumbers2.isEmpty()) {
          isEmpty = true;
        }
        if (isEmpty) {
          ((AddJointBuyerDetailsActivity) this.target).getViewModel()
            .fetchCountryCityList((AddJointBuyerDetailsActivity) this.target);
          return;
        }
        AddJointBuyerDetailsActivity.openDropDownDialog((AddJointBuyerDetailsActivity) this.target,
          "Country", true, BuyerDetailsStore.Companion.getPhoneNumbers());
        return;
      default:
        // Any action outside 0 to 13 throws a NullPointerException.
        throw null;
    }
  }
}
