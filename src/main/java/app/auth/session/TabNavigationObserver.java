/*
 * Drives the main screen's toolbar and content area from the navigation tab that is selected.
 * onChanged receives each tab value, treats MORE as a toggle for its panel, and for any other tab
 * collapses an open search, records the tab in the activity's navigationSelection, sets visibility
 * and text on the activity's cached toolbar views, resets shared state such as searchEnabled,
 * filter settings and stored booking lead info, and builds a new fragment for that tab. The
 * fragment is committed into the container only when the activity doesn't report it as present;
 * otherwise the main view model is told the same tab was picked again. Every view is fetched
 * through MainActivity.getCachedView, and setCachedViewVisibility adds a named non-null check for
 * the app bar.
 */
package app.auth.session;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.analytics.events.FilterNavigator;
import app.base.BaseFragment;
import app.booking2.BookingListFragment;
import app.leads.LeadsListFragment;
import app.notification.PreferenceHelper;
import app.profile.ProfileFragment;
import app.project.ProjectsFragment;
import app.promotion.viewmodel.SpecialOffersFragment;
import app.rewards.tabs.RewardsFragment;
import app.session.ui.SessionFragment;
import app.ui.filter.UnitListingFragment;
import app.ViewIds;
import app.veltavo.VeltaVoFragment;
import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.common.ui.NavigationLayout;
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.google.gson.Gson;

/**
 * Reacts to the selected navigation tab: updates the toolbar widgets and shows the matching fragment.
 */
public final class TabNavigationObserver<T> implements androidx.lifecycle.Observer {
    /**
     * The only activity this observer touches: every view lookup, field write, string lookup and
     * fragment transaction goes through it. It is set once in the constructor and holding it keeps
     * that activity reachable for as long as this observer is referenced.
     */
    public final MainActivity activity;

    /**
     * Takes the activity whose toolbar and fragment container will be driven; nothing is read from
     * it until onChanged runs.
     */
    public TabNavigationObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Handles a selected tab. A null value is ignored. MORE only opens or closes its panel. Every
     * other tab hides the back arrow and the MORE panel, records itself as the current selection,
     * sets up the toolbar widgets for that tab and then shows its fragment. INVISIBLE views still
     * take up layout space; GONE views don't.
     */
    @Override
    public void onChanged(Object value) {
        // Every switch branch, default included, assigns this, so it is always set by the time
        // hasFragment is called after the switch.
        BaseFragment fragment;
        // The interface is used raw, so the value arrives as Object; a non-null value of any other
        // type would throw ClassCastException here, before the null check.
        NavigationLayout.Tab tab = (NavigationLayout.Tab) value;
        if (tab == null) {
            return;
        }
        // The MORE branch returns before navigationSelection is written, so the recorded selection
        // stays the last content tab, and no fragment or toolbar change happens.
        if (tab == NavigationLayout.Tab.MORE) {
            // "More" toggles its panel instead of switching the content
            LinearLayout linearLayout = (LinearLayout) this.activity.getCachedView(ViewIds.layout_more);
            // VISIBLE means the panel is open, so this selection closes it; any other state (GONE
            // or INVISIBLE) falls through to opening it. Two MORE selections in a row therefore
            // open and then close the panel.
            if (linearLayout.getVisibility() == View.VISIBLE) {
                LinearLayout linearLayout2 = (LinearLayout) this.activity.getCachedView(ViewIds.layout_more);
                linearLayout2.setVisibility(View.GONE);
                // After closing, the tab stored in navigationSelection is highlighted again, so
                // the navigation bar marks the tab whose content is still on screen rather than
                // MORE.
                NavigationLayout navigationLayout = (NavigationLayout) this.activity.getCachedView(ViewIds.navigationLayout);
                // Without a navigation layout the panel is still closed; only the highlight step
                // is skipped.
                if (navigationLayout != null) {
                    Object selection = this.activity.navigationSelection.getValue();
                    if (selection != null) {
                        navigationLayout.highlightTab((NavigationLayout.Tab) selection);
                        return;
                    }
                    // Reached only when the panel was open, the navigation layout exists and no
                    // tab has been recorded yet; the exception goes to whoever delivered the
                    // value. Selecting any content tab first avoids this path because it sets
                    // navigationSelection.
                    throw new NullPointerException();
                }
                return;
            }
            // The panel was not visible, so it is opened; the content, title and recorded
            // selection stay as they were.
            LinearLayout linearLayout3 = (LinearLayout) this.activity.getCachedView(ViewIds.layout_more);
            linearLayout3.setVisibility(View.VISIBLE);
            return;
        }
        // These two steps run for every tab other than MORE, so choosing any content tab also
        // closes an open MORE panel. Like the other cached lookups here, a missing view makes the
        // next setVisibility throw NullPointerException.
        ImageView imageView = (ImageView) this.activity.getCachedView(ViewIds.image_back_arrow);
        imageView.setVisibility(View.GONE);
        LinearLayout linearLayout4 = (LinearLayout) this.activity.getCachedView(ViewIds.layout_more);
        linearLayout4.setVisibility(View.GONE);
        // Recorded before the switch, so the MORE branch can later restore the highlight from it
        // even if a step below throws.
        this.activity.navigationSelection.setValue(tab);
        // Each case follows the same order: collapse an expanded search, show or hide the custom
        // app bar, set the toolbar widgets and title, then build the fragment. Only BOOKINGS sets
        // searchEnabled to true; PROJECTS, LEADS, UNITS, SESSIONS and VT set it false, and
        // PROFILE, OFFERS, FAB and default leave whatever value the previous tab set.
        switch (tab) {
            case PROJECTS:
                SearchView searchView = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                // An expanded search is collapsed and iconified before the tab changes, so a query
                // field opened on one tab is not left open on the next. Every case repeats this
                // check.
                if (!searchView.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView2 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView2.setIconified(true);
                }
                // Visibility 0 is View.VISIBLE; the name string is used only in the message of the
                // null check.
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                // The analytics tracker is told which filter section is now shown; UNITS does the
                // same with its own section.
                this.activity.getAnalyticsTracker().showSection(FilterNavigator.FilterSection.PROJECTS);
                SearchView searchView3 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView3.setVisibility(View.GONE);
                ImageView imageView2 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView2.setVisibility(View.GONE);
                ImageButton imageButton = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton.setVisibility(View.VISIBLE);
                ImageView imageView3 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView3.setVisibility(View.GONE);
                ImageButton imageButton2 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton2.setVisibility(View.INVISIBLE);
                ImageButton imageButton3 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton3.setVisibility(View.INVISIBLE);
                TextView textView = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                // The title comes from a string resource each time, so every case that sets it
                // overwrites the previous tab's text; SESSIONS sets none and keeps the old text.
                textView.setText(this.activity.getString(R.string.tab_projects));
                TextView textView2 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView2.setVisibility(View.GONE);
                // Cleared here, and only the BOOKINGS case turns it back on.
                this.activity.searchEnabled = false;
                fragment = new ProjectsFragment();
                break;
            case LEADS:
                SearchView searchView4 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView4.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView5 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView5.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                MainActivity mainActivity = this.activity;
                // Each selection of LEADS resets the activity's lead filters to a six-month period
                // and active status, so filters picked during an earlier visit do not carry over.
                mainActivity.filterPeriod = MainActivity.FilterPeriod.SIX_MONTHS;
                mainActivity.leadStatus = MainActivity.LeadStatus.ACTIVE;
                PreferenceHelper prefs = PreferenceHelper.INSTANCE;
                // A freshly constructed BookingLeadInfo is turned into JSON with Gson and stored
                // through PreferenceHelper, replacing any stored value with a default-built one.
                // LEADS, BOOKINGS, PROFILE, OFFERS, FAB and default do this; PROJECTS, UNITS,
                // SESSIONS and VT leave the stored value untouched.
                String json = new Gson().toJson(new BookingLeadInfo());
                prefs.setBookingLeadInfo(json);
                SearchView searchView6 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                // LEADS shows the search view and the add-lead icon, and uses the leads filter
                // button instead of the generic filter icon, which stays invisible.
                searchView6.setVisibility(View.VISIBLE);
                ImageView imageView4 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView4.setVisibility(View.INVISIBLE);
                ImageView imageView5 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView5.setVisibility(View.VISIBLE);
                TextView textView3 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView3.setText(this.activity.getString(R.string.tab_leads));
                ImageButton imageButton4 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton4.setVisibility(View.VISIBLE);
                ImageButton imageButton5 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton5.setVisibility(View.INVISIBLE);
                SearchView searchView7 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                // The hint is set on each tab that shows or may show the search view; PROJECTS,
                // SESSIONS and VT set none, so the previous hint stays but the view is GONE there.
                searchView7.setQueryHint(this.activity.getString(R.string.search_leads));
                TextView textView4 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView4.setVisibility(View.GONE);
                MainActivity mainActivity2 = this.activity;
                mainActivity2.searchEnabled = false;
                // The analytics call comes after all activity state for the tab has been set.
                mainActivity2.getAnalyticsTracker().onLeadsTabOpened();
                fragment = new LeadsListFragment();
                break;
            case UNITS:
                SearchView searchView8 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView8.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView9 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView9.setIconified(true);
                }
                // Visibility 8 is View.GONE; UNITS and SESSIONS hide the custom app bar, while
                // every other tab makes it visible. The toolbar widgets are still set below.
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 8);
                SearchView searchView10 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView10.setVisibility(View.GONE);
                ImageView imageView6 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView6.setVisibility(View.GONE);
                ImageButton imageButton6 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton6.setVisibility(View.GONE);
                ImageView imageView7 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView7.setVisibility(View.GONE);
                ImageButton imageButton7 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton7.setVisibility(View.INVISIBLE);
                // Unlike PROJECTS, UNITS reports its section after the widgets are hidden; the
                // order only affects when the tracker is called.
                this.activity.getAnalyticsTracker().showSection(FilterNavigator.FilterSection.UNITS);
                TextView textView5 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView5.setText(this.activity.getString(R.string.tab_units));
                SearchView searchView11 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView11.setQueryHint(this.activity.getString(R.string.search_title));
                TextView textView6 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView6.setVisibility(View.GONE);
                this.activity.searchEnabled = false;
                fragment = new UnitListingFragment();
                break;
            // SESSIONS hides the app bar, search, filter, kebab and add-lead views, sets no title
            // or hint, and shows SessionFragment.
            case SESSIONS:
                SearchView searchView12 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView12.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView13 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView13.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 8);
                SearchView searchView14 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView14.setVisibility(View.GONE);
                ImageView imageView8 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView8.setVisibility(View.GONE);
                ImageButton imageButton8 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton8.setVisibility(View.GONE);
                ImageView imageView9 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView9.setVisibility(View.GONE);
                TextView textView7 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView7.setVisibility(View.GONE);
                ImageButton imageButton9 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton9.setVisibility(View.INVISIBLE);
                this.activity.searchEnabled = false;
                fragment = new SessionFragment();
                break;
            // VT shows the app bar with the map title, hides all action widgets and shows
            // VeltaVoFragment.
            case VT:
                SearchView searchView15 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView15.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView16 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView16.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                SearchView searchView17 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView17.setVisibility(View.GONE);
                ImageView imageView10 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView10.setVisibility(View.GONE);
                ImageButton imageButton10 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton10.setVisibility(View.GONE);
                ImageView imageView11 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView11.setVisibility(View.GONE);
                ImageButton imageButton11 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton11.setVisibility(View.INVISIBLE);
                TextView textView8 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView8.setText(this.activity.getString(R.string.map));
                TextView textView9 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView9.setVisibility(View.GONE);
                this.activity.searchEnabled = false;
                fragment = new VeltaVoFragment();
                break;
            // BOOKINGS is the only case that ends with searchEnabled true; it shows the search
            // view with the bookings hint and the kebab button, and clears the stored booking lead
            // info before BookingListFragment is built.
            case BOOKINGS:
                SearchView searchView18 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView18.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView19 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView19.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                PreferenceHelper prefs2 = PreferenceHelper.INSTANCE;
                String json2 = new Gson().toJson(new BookingLeadInfo());
                prefs2.setBookingLeadInfo(json2);
                SearchView searchView20 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView20.setVisibility(View.VISIBLE);
                ImageView imageView12 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView12.setVisibility(View.GONE);
                ImageButton imageButton12 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton12.setVisibility(View.VISIBLE);
                ImageView imageView13 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView13.setVisibility(View.GONE);
                TextView textView10 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView10.setText(this.activity.getString(R.string.tab_bookings));
                SearchView searchView21 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView21.setQueryHint(this.activity.getString(R.string.bookings_search_hint));
                TextView textView11 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView11.setVisibility(View.GONE);
                ImageButton imageButton13 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton13.setVisibility(View.INVISIBLE);
                // The kebab button ends VISIBLE for BOOKINGS; setting it again here leaves the
                // same result.
                ImageButton imageButton14 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton14.setVisibility(View.VISIBLE);
                this.activity.searchEnabled = true;
                fragment = new BookingListFragment();
                break;
            // PROFILE keeps the search, filter, add-lead and leads filter views INVISIBLE so they
            // hold their layout space, shows only the kebab button and titles the screen with the
            // profile string.
            case PROFILE:
                SearchView searchView22 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView22.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView23 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView23.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                PreferenceHelper prefs3 = PreferenceHelper.INSTANCE;
                String json3 = new Gson().toJson(new BookingLeadInfo());
                prefs3.setBookingLeadInfo(json3);
                SearchView searchView24 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView24.setVisibility(View.INVISIBLE);
                ImageView imageView14 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView14.setVisibility(View.INVISIBLE);
                ImageView imageView15 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView15.setVisibility(View.INVISIBLE);
                ImageButton imageButton15 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton15.setVisibility(View.INVISIBLE);
                ImageButton imageButton16 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton16.setVisibility(View.VISIBLE);
                TextView textView12 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView12.setText(this.activity.getString(R.string.profile_title));
                TextView textView13 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView13.setVisibility(View.GONE);
                fragment = new ProfileFragment();
                break;
            // OFFERS and default configure the toolbar the same way and both build
            // SpecialOffersFragment from the view model's offers flag.
            case OFFERS:
                SearchView searchView25 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView25.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView26 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView26.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                PreferenceHelper prefs4 = PreferenceHelper.INSTANCE;
                String json4 = new Gson().toJson(new BookingLeadInfo());
                prefs4.setBookingLeadInfo(json4);
                SearchView searchView27 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView27.setVisibility(View.INVISIBLE);
                ImageView imageView16 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView16.setVisibility(View.INVISIBLE);
                ImageButton imageButton17 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton17.setVisibility(View.VISIBLE);
                ImageView imageView17 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView17.setVisibility(View.INVISIBLE);
                ImageButton imageButton18 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton18.setVisibility(View.INVISIBLE);
                TextView textView14 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView14.setText(this.activity.getString(R.string.promotion_title_text));
                TextView textView15 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView15.setVisibility(View.GONE);
                // The flag is read before it is cleared, so it reaches exactly one fragment: with
                // the flag true, this fragment gets true and the flag becomes false, and the next
                // OFFERS selection gets false unless something sets the flag again. Swapping the
                // two lines would always pass false.
                boolean offersFlag = this.activity.getMainViewModel().isOffersFlagSet();
                this.activity.getMainViewModel().setOffersFlag(false);
                fragment = SpecialOffersFragment.FACTORY.newInstance(offersFlag);
                break;
            // FAB is the only case that shows the subtitle, filling it with the exclusive-offer
            // text under the rewards title; it hides the kebab button with GONE rather than
            // INVISIBLE, and its fragment comes from RewardsFragment's companion factory.
            case FAB:
                SearchView searchView28 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView28.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView29 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView29.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                PreferenceHelper prefs5 = PreferenceHelper.INSTANCE;
                String json5 = new Gson().toJson(new BookingLeadInfo());
                prefs5.setBookingLeadInfo(json5);
                SearchView searchView30 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView30.setVisibility(View.INVISIBLE);
                ImageView imageView18 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView18.setVisibility(View.INVISIBLE);
                ImageButton imageButton19 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton19.setVisibility(View.GONE);
                TextView textView16 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView16.setVisibility(View.VISIBLE);
                TextView textView17 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView17.setText(this.activity.getString(R.string.exclusive_offer_for_you));
                ImageView imageView19 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView19.setVisibility(View.INVISIBLE);
                ImageButton imageButton20 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton20.setVisibility(View.INVISIBLE);
                TextView textView18 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView18.setText(this.activity.getString(R.string.rewards_title_text));
                // The rewards analytics event is sent after the toolbar is set up, matching LEADS.
                this.activity.getAnalyticsTracker().onRewardsTabOpened();
                fragment = RewardsFragment.Companion.newInstance();
                break;
            // Any tab constant not matched above lands here, except MORE, which returned earlier.
            // It repeats the OFFERS setup, including consuming the offers flag.
            default:
                SearchView searchView31 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                if (!searchView31.isIconified()) {
                    ((SearchView) this.activity.getCachedView(ViewIds.searchView)).onActionViewCollapsed();
                    SearchView searchView32 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                    searchView32.setIconified(true);
                }
                setCachedViewVisibility(this.activity, ViewIds.customAppbar, "customAppbar", 0);
                PreferenceHelper prefs6 = PreferenceHelper.INSTANCE;
                String json6 = new Gson().toJson(new BookingLeadInfo());
                prefs6.setBookingLeadInfo(json6);
                SearchView searchView33 = (SearchView) this.activity.getCachedView(ViewIds.searchView);
                searchView33.setVisibility(View.INVISIBLE);
                ImageView imageView20 = (ImageView) this.activity.getCachedView(ViewIds.filterIcon);
                imageView20.setVisibility(View.INVISIBLE);
                ImageButton imageButton21 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_kebab);
                imageButton21.setVisibility(View.VISIBLE);
                ImageView imageView21 = (ImageView) this.activity.getCachedView(ViewIds.addLeadIcon);
                imageView21.setVisibility(View.INVISIBLE);
                ImageButton imageButton22 = (ImageButton) this.activity.getCachedView(ViewIds.image_button_leads_filter);
                imageButton22.setVisibility(View.INVISIBLE);
                TextView textView19 = (TextView) this.activity.getCachedView(ViewIds.viewTitleTextView);
                textView19.setText(this.activity.getString(R.string.promotion_title_text));
                TextView textView20 = (TextView) this.activity.getCachedView(ViewIds.viewSubTitleTextView);
                textView20.setVisibility(View.GONE);
                // As in OFFERS, the flag is read and then cleared, so only this one fragment sees
                // a true value.
                boolean offersFlag2 = this.activity.getMainViewModel().isOffersFlagSet();
                this.activity.getMainViewModel().setOffersFlag(false);
                fragment = SpecialOffersFragment.FACTORY.newInstance(offersFlag2);
                break;
        }
        // Replace the content only when the chosen fragment is not already shown
        if (this.activity.hasFragment(fragment)) {
            // When hasFragment returns true, the newly built fragment is never attached and the
            // view model is notified instead; for example, reselecting LEADS while the leads list
            // is in the container leads here rather than to a fresh LeadsListFragment.
            this.activity.getMainViewModel().onSameTabSelected();
            return;
        } else {
            // replace removes whatever fragment sits in containerFrameLayout and adds the new one,
            // tagged with its class name so it can be found again by that tag. commit schedules
            // the transaction rather than running it at once, and throws IllegalStateException if
            // the activity's state has already been saved.
            this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.containerFrameLayout, fragment, fragment.getClass().getName()).commit();
            return;
        }
    }

    /**
     * Looks the view up through the activity, checks that it exists (the message names it) and sets
     * its visibility. R8 had outlined this sequence.
     */
    private static void setCachedViewVisibility(MainActivity activity, int id, String name, int visibility) {
        // The lookup goes through the activity's cache, like every other view access in onChanged.
        android.view.View view = activity.getCachedView(id);
        // A null view throws here with the given name in the message, before setVisibility could
        // throw a bare NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, name);
        // The caller passes the raw constant: 0 for View.VISIBLE and 8 for View.GONE.
        view.setVisibility(visibility);
    }
}
