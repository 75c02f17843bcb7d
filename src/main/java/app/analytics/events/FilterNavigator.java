/*
 * Declares, as signatures only, the calls screens make on one object to report or drive filtering,
 * sorting, navigation, UI state and user actions, grouped into filter, navigation, UI and
 * per-screen tracking sections. No method has a body or default, so each implementation decides
 * what every call does and may leave any of them empty. Most parameters are free-form strings such
 * as screen titles, filter names and values. The one list-based filter call takes the same
 * FilterDto and FilterRangeValue lists that FilterPairMapper flattens into key/value pairs.
 */
package app.analytics.events;

import android.app.Activity;

import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue;
import com.eldevex.damacagentsapp.android.data.unit.SortingOption;

import java.util.List;

public interface FilterNavigator {

    /* Nested Types */
    public enum FilterSection {
        PROJECTS,
        UNITS,
        FAVORITES
    }

    /**
     * The screen FirebaseAnalyticsTracker.logNavigation reports: it sends the constant's name,
     * lower-cased, as the "screen" parameter of a "navigated" event. No caller sends one, so no
     * constants are known.
     */
    public enum NavigationEvent {
    }


    void openFromActivity(Activity activity, String sectionKey, String screenTitle);

    void showSection(FilterSection section);

    void showMessage(String message);


    /* Filters */
    void applyFilterValue(String screenTitle, String filterLabel, String filterValue);

    void applyFilter(String screenTitle, String filterName);

    /**
     * Takes whole filter and range lists plus the chosen SortingOption in one call, unlike the
     * string-based filter methods around it. FilterPairMapper turns such lists into label/value
     * pairs, splitting each range into MIN_ and MAX_ keys.
     */
    void applyFilters(List<FilterDto> filters, List<FilterRangeValue> rangeValues, SortingOption sorting);

    void resetFilters();

    void removeFilter(String filterGroup);

    void applyFilterGroup(String title, String filterName, String sectionLabel, String message);

    /**
     * A four-string overload of this name appears further down for the unit screens. Java picks
     * the overload by argument count, so passing six strings always reaches this one.
     */
    void updateSearchCriteria(String title,
                              String filterName,
                              String sectionLabel,
                              String message,
                              String subtitle,
                              String title2);

    void removeFilterValue(String filterName, String filterValue);

    void removeFilterGroup(String filterGroup, String filterName, String title);

    void updateFilterGroup(String title,
                           String filterName,
                           String sectionLabel,
                           String message);

    /**
     * Has exactly the same parameter list as applySearchCriteria below. They are separate methods,
     * so callers choose by name and implementations may treat them differently.
     */
    void updateSortingCriteria(String filterName,
                               String sortValue,
                               String title,
                               String message,
                               String subtitle,
                               String sortValue2);

    void applySearchCriteria(String filterName,
                             String sortValue,
                             String title,
                             String message,
                             String subtitle,
                             String sortValue2);

    void applyFullSearch(String query,
                         String attribute,
                         String phoneNumber,
                         String email,
                         String nationalId,
                         String passportNumber,
                         String reason);

    /**
     * Sorting can be set with one, two or three strings through setSorting, setSortingOption and
     * setSortingOrder, while clearSorting takes no arguments.
     */
    void setSortingOption(String option, String direction);

    void setSortingOrder(String option, String direction, String sectionLabel);

    void setSorting(String option);

    void clearFilters();

    void clearSorting();

    /**
     * The only filter call that carries a numeric value, passed as a double alongside a direction
     * string.
     */
    void applyRangeFilter(String filterName, double value, String direction);


    /* Navigation */
    void showProject(String projectId);

    void showProjects();

    /**
     * Here filters and sort arrive as single strings, not as the FilterDto lists that applyFilters
     * takes.
     */
    void showProjectUnits(String projectId, String filters, String sort);

    void showUnit(String unitId);

    void showUnits();

    void showUnitDetails(String unitId, String projectId, String sectionLabel);

    void showFavoriteDetails(String key, String subtitle, String title);

    void showFavorite(String favoriteId);

    void showFavorites();

    void goBack();

    void goToScreen(String screen);

    void goToScreenWithArgs(String screen, String field, String value);


    /* UI */
    void hideFilter(String filterName);

    void hideFilterGroup(String filterGroup, String filterName, String sectionLabel);

    void hideFilters();

    /**
     * Several UI calls come in pairs, one taking a message or screen title and one taking nothing,
     * such as showLoadingMessage and showLoading. The interface does not tie the two together, so
     * each implementation defines how they relate.
     */
    void showLoadingMessage(String loadingMessage);

    void showLoading();

    void hideLoadingMessage(String loadingMessage);

    void hideLoading();

    void showErrorMessage(String errorMessage);

    void showErrorState();

    void showEmptyMessage(String emptyMessage);

    void showEmptyState();

    void refreshListFor(String screenTitle);

    void refreshList();

    void reloadScreenFor(String screenTitle);

    void reloadScreen();

    void showDialogMessage(String dialogMessage);

    void showDialog();

    void dismissDialogFor(String screenTitle);

    void dismissDialog();

    void showSnackbarMessage(String snackbarMessage);

    void showSnackbar();

    void hideSnackbarFor(String screenTitle);

    void hideSnackbar();


    void finishScreen();

    void restoreState();

    // Called from the unit screens (FirebaseAnalyticsTracker: logPropertyDetailsView, logUnitInfoTab,
    // logBrochureDownload, logIxveTiaDownload).

    void updateSearchCriteria(String unitName, String agentName, String projectName, String propCountry);

    void trackUnitTabSelected(String unitId, String tabName);

    void trackDownload(String unitId);

    void trackIxveTia(String unitId);

    // Called from the tabs of MainActivity, the login, profile, about, rewards and commission screens.

    void onLeadsTabOpened();

    void onRewardsTabOpened();

    void logCurrencySelected(String currency);

    void logLoginSkipped();

    void trackLoginError(String username);

    void trackProfileOpened(String userRole, String agencyName, String agentName);

    void trackAddLeadClicked();

    void trackCommissionScreen();

    void trackRewardDetails(String rewardId);

    // Called from the training booking, buyer details and booking list screens.

    void trackEvent(String status);

    void logSubmitResult(String status);

    void logDraftSaved();

    void logStepOneCompleted();

    void logStepTwoCompleted();

    void flush();

    void trackAddBuyerDetails();

    void trackViewBuyerDetails();

    void trackAddAnotherJointBuyer();

    void trackJointBuyerSaved();
}
