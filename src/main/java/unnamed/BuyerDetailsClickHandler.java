/*
 * Routes clicks on the primary buyer step-one form to one action, chosen by the integer kind fixed
 * at construction, and every handled kind casts target to AddPrimaryBuyerDetailsStepOneFragment.
 * Most kinds open a drop-down from a list cached in BuyerDetailsStore.BuyerOptionCache. When that
 * list is null or empty, the view model is marked as clicked and asked to fetch the list instead,
 * and no drop-down appears on that click. Kinds come in pairs that run identical code: 0/1
 * country, 2/3 city, 4/5 nationality, 9/10 buyer type, 11/12 title and 13/14 gender. Kind 6 opens
 * the joint buyer screen, kind 7 validates and moves on to step two, and kind 8 saves a draft.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.NextEvent;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events.SubmitDraftEvent;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import app.ViewIds;
import app.booking.buyerdetails.BuyerDetailsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;

/**
 * One instance always performs the same action, because kind and target are final and onClick
 * reads both on every click without changing them.
 */
public final class BuyerDetailsClickHandler implements View.OnClickListener {
    /**
     * Every value from 0 to 14 is handled; any other value reaches the default branch and throws.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use, so a target of the wrong type fails with
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    public BuyerDetailsClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Each option list is fetched first when not cached yet, otherwise shown as a drop-down
        switch(kind) {
            default: {
                // Throwing null makes the JVM raise a NullPointerException, so an unmatched kind
                // crashes the click instead of doing nothing.
                throw null;
            }
            case 14: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getGenderList();
                // Null and empty are treated alike, so a cache holding an empty list is fetched
                // again on each click rather than shown as an empty drop-down.
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    // The clicked flag is already true by the time fetchGenderList starts, because
                    // setClicked runs on the line before it.
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so a click after detachment stops here before any fetch.
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchGenderList(context);
                    return;
                }
                // The list is read from the cache again rather than reusing collection, and it is
                // passed with the title "Gender" and true to the static showDropDown overload that
                // takes the fragment first.
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Gender", true, BuyerDetailsStore.BuyerOptionCache.getGenderList());
                return;
            }
            // Identical to kind 14: the gender list is fetched when missing, otherwise it is
            // shown.
            case 13: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getGenderList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchGenderList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Gender", true, BuyerDetailsStore.BuyerOptionCache.getGenderList());
                return;
            }
            // Title options follow the same fetch-or-show rule, using fetchTitleList when the
            // cached title list is null or empty.
            case 12: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getTitleList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchTitleList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Title", true, BuyerDetailsStore.BuyerOptionCache.getTitleList());
                return;
            }
            // Identical to kind 12.
            case 11: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getTitleList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchTitleList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Title", true, BuyerDetailsStore.BuyerOptionCache.getTitleList());
                return;
            }
            // Buyer type options follow the same fetch-or-show rule, using fetchBuyerTypeList.
            case 10: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getBuyerTypeList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchBuyerTypeList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Buyer Type", true, BuyerDetailsStore.BuyerOptionCache.getBuyerTypeList());
                return;
            }
            // Identical to kind 10.
            case 9: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getBuyerTypeList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchBuyerTypeList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Buyer Type", true, BuyerDetailsStore.BuyerOptionCache.getBuyerTypeList());
                return;
            }
            // Saves the form without validating it, then posts SubmitDraftEvent(false) on the
            // default EventBus. Saving comes first, so the form data is already stored when the
            // event is posted.
            case 8: {
                AddPrimaryBuyerDetailsStepOneFragment.saveFormData((AddPrimaryBuyerDetailsStepOneFragment)this.target);
                EventBus.getDefault().post(new SubmitDraftEvent(false));
                return;
            }
            case 7: {
                // When validateForm returns false the click does nothing. On success the steps run
                // in this order: save, post NextEvent(1, null), hide content, clear the view
                // model's CompositeDisposable, then navigate.
                if(AddPrimaryBuyerDetailsStepOneFragment.validateForm((AddPrimaryBuyerDetailsStepOneFragment)this.target)) {
                    AddPrimaryBuyerDetailsStepOneFragment.saveFormData((AddPrimaryBuyerDetailsStepOneFragment)this.target);
                    EventBus.getDefault().post(new NextEvent(1, null));
                    // The view found under ViewIds.content is cast to NestedScrollView and held as
                    // FrameLayout, its superclass, which is enough for setVisibility.
                    FrameLayout layout = (NestedScrollView)((AddPrimaryBuyerDetailsStepOneFragment)this.target)._$_findCachedViewById(ViewIds.content);
                    Intrinsics.checkExpressionValueIsNotNull((Object)layout, (String)"content");
                    // The form is hidden while step two loads.
                    layout.setVisibility(View.GONE);
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().getCompositeDisposable().clear();
                    // Before this line the view model's CompositeDisposable was cleared. In
                    // RxJava, clear disposes every subscription it holds but, unlike dispose,
                    // leaves the container usable for new ones.
                    AddPrimaryBuyerDetailsStepOneFragment fragment = (AddPrimaryBuyerDetailsStepOneFragment)this.target;
                    if(fragment == null) {
                        Intrinsics.checkParameterIsNotNull(null, "$this$findNavController");
                        throw null;
                    }
                    // Navigate along the step-two action from the current destination
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_load_step_two);
                }
                return;
            }
            case 6: {
                // Any exception from flushing the analytics tracker is only printed, so it never
                // stops the joint buyer screen from opening.
                try {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getAnalyticsTracker().flush();
                }
                catch(Exception exception) {
                    exception.printStackTrace();
                }
                AddJointBuyerDetailsActivity.Companion companion = AddJointBuyerDetailsActivity.Companion;
                Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                // The view model's current joint buyer count is read at click time and passed with
                // true to the AddJointBuyerDetailsActivity starter.
                companion.start(context, ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().getJointBuyerCount(), true);
                return;
            }
            // Nationality options follow the same fetch-or-show rule, using fetchNationalityList.
            case 5: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getNationalityList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchNationalityList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Nationality", true, BuyerDetailsStore.BuyerOptionCache.getNationalityList());
                return;
            }
            // Identical to kind 5.
            case 4: {
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getNationalityList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchNationalityList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Nationality", true, BuyerDetailsStore.BuyerOptionCache.getNationalityList());
                return;
            }
            case 3: {
                // City options depend on the chosen country, so the country field is read and
                // checked first.
                AppCompatEditText text = (TextInputEditText)((AddPrimaryBuyerDetailsStepOneFragment)this.target)._$_findCachedViewById(ViewIds.et_country);
                Intrinsics.checkExpressionValueIsNotNull((Object)text, (String)"et_country");
                CharSequence country = StringsKt.trim((CharSequence)String.valueOf(text.getText())).toString();
                // The text is trimmed before the check, so a field holding only spaces, such as "
                // ", becomes "" and gets the long toast instead of a drop-down.
                if(country == null || country.length() == 0) {
                    Toast.makeText(((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext(), "Please Select a country...", Toast.LENGTH_LONG).show();
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment fragment = (AddPrimaryBuyerDetailsStepOneFragment)this.target;
                AddBuyerDetailsViewModel model = fragment.getViewModel();
                // The field is looked up and trimmed a second time to build the lookup key; for
                // example, " X " becomes "X" before it is passed to getCityListBasedOnCountry.
                AppCompatEditText countryText = (TextInputEditText)((AddPrimaryBuyerDetailsStepOneFragment)this.target)._$_findCachedViewById(ViewIds.et_country);
                Intrinsics.checkExpressionValueIsNotNull((Object)countryText, (String)"et_country");
                // Unlike the other drop-downs, the city list comes from the view model and not
                // from BuyerOptionCache, and it uses the instance showDropDown, so this path never
                // triggers a fetch.
                fragment.showDropDown("City", true, model.getCityListBasedOnCountry(StringsKt.trim((CharSequence)String.valueOf(countryText.getText())).toString()));
                return;
            }
            // Identical to kind 3: a blank country shows the toast, otherwise the cities for the
            // trimmed country are shown.
            case 2: {
                AppCompatEditText text = (TextInputEditText)((AddPrimaryBuyerDetailsStepOneFragment)this.target)._$_findCachedViewById(ViewIds.et_country);
                Intrinsics.checkExpressionValueIsNotNull((Object)text, (String)"et_country");
                CharSequence country = StringsKt.trim((CharSequence)String.valueOf(text.getText())).toString();
                if(country == null || country.length() == 0) {
                    Toast.makeText(((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext(), "Please Select a country...", Toast.LENGTH_LONG).show();
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment fragment = (AddPrimaryBuyerDetailsStepOneFragment)this.target;
                AddBuyerDetailsViewModel model = fragment.getViewModel();
                AppCompatEditText countryText = (TextInputEditText)((AddPrimaryBuyerDetailsStepOneFragment)this.target)._$_findCachedViewById(ViewIds.et_country);
                Intrinsics.checkExpressionValueIsNotNull((Object)countryText, (String)"et_country");
                fragment.showDropDown("City", true, model.getCityListBasedOnCountry(StringsKt.trim((CharSequence)String.valueOf(countryText.getText())).toString()));
                return;
            }
            case 1: {
                // Country follows the fetch-or-show rule, but the fetch it starts is
                // fetchCountryCityList rather than a country-only method.
                Collection collection = BuyerDetailsStore.BuyerOptionCache.getCountryList();
                if(collection == null || collection.isEmpty()) {
                    ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
                    AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
                    Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
                    Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
                    model.fetchCountryCityList(context);
                    return;
                }
                AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Country", true, BuyerDetailsStore.BuyerOptionCache.getCountryList());
                return;
            }
            // Kind 0 has no body of its own and falls out of the switch into the code below, so it
            // behaves exactly like kind 1.
            case 0: 
        }
        // Only kind 0 reaches this point, because every other case returns or throws inside the
        // switch.
        Collection collection = BuyerDetailsStore.BuyerOptionCache.getCountryList();
        if(collection == null || collection.isEmpty()) {
            ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel().setClicked(true);
            AddBuyerDetailsViewModel model = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).getViewModel();
            Context context = ((AddPrimaryBuyerDetailsStepOneFragment)this.target).requireContext();
            Intrinsics.checkExpressionValueIsNotNull((Object)context, (String)"requireContext()");
            model.fetchCountryCityList(context);
            return;
        }
        // The cached country list is shown under the title "Country", in the same way as in kind
        // 1.
        AddPrimaryBuyerDetailsStepOneFragment.showDropDown((AddPrimaryBuyerDetailsStepOneFragment)this.target, "Country", true, BuyerDetailsStore.BuyerOptionCache.getCountryList());
    }
}
