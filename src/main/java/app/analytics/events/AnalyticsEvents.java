/*
 * A FirebaseAnalyticsTracker built from a FirebaseAnalytics instance and a FilterPairMapper stands
 * behind these calls. FirebaseFilterNavigator holds it in its tracker field and reaches it only
 * through that field. Several calls share a name with a FilterNavigator call but not its
 * parameters, among them goBack, hideFilter, applyFilter, applySearchCriteria and
 * removeFilterGroup. FirebaseFilterNavigator leaves those FilterNavigator calls empty instead of
 * mapping their arguments across.
 */
package app.analytics.events;

import android.app.Activity;

import com.eldevex.damacagentsapp.android.data.unit.FilterDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue;
import com.eldevex.damacagentsapp.android.data.unit.SortingOption;

import java.util.List;

/**
 * The calls FirebaseAnalyticsTracker implements, with the names and parameters it was written
 * with: each logs one Firebase event, except applyFilterGroup, which sets user properties, and
 * setCurrentScreen, which also sets the current screen. The screens hold FilterNavigator;
 * FirebaseFilterNavigator implements it by calling these.
 */
public interface AnalyticsEvents {

    /**
     * FirebaseFilterNavigator.openFromActivity calls this with its own three arguments unchanged.
     */
    void setCurrentScreen(Activity activity, String screenName, String screenClassName);

    void showErrorState();

    void showDialog();

    void showSnackbarMessage(String rewardId);

    /**
     * FirebaseFilterNavigator.hideSnackbar and trackCommissionScreen both land here, so the two
     * log the same event.
     */
    void hideSnackbar();

    void logCreateLead();

    void showProjectUnits(String userRole, String agentName, String agencyName);

    void goBack(String username);

    void hideFilter(String promotionName, String agentName, String agencyName);

    void goToScreen(String propertyName);

    void applyFilter(String status);

    void showUnits();

    void showFavorites();

    void logout();

    void showProjects();

    /**
     * Takes the same list and sort types that UnitFilterViewModel keeps in filters, rangeFilters
     * and sortingOption.
     */
    void applyFilters(List<FilterDto> multiSelects, List<FilterRangeValue> ranges, SortingOption sortingOption);

    void setSorting(String status);

    void resetFilters();

    void clearSorting();

    void applySearchCriteria(String unitName, String screenName, String agentName);

    void clearFilters();

    void removeFilterGroup(String recentSearch);

    void updateFavoriteDetails(String unitName, String screenName, String agentName);

    void updateSortingCriteria(String unitName, String unitId, String agencyName, String agentName, String projectName, String unitPrice);

    void updateSearchCriteria(String unitName, String unitId, String agencyName, String agentName, String projectName, String propCountry);

    void goToScreenWithArgs(String unitName, String screenName, String agentName);

    /**
     * totalPrice is the only numeric price in this interface; applyFullSearch and
     * updateSortingCriteria take theirs as String.
     */
    void applyRangeFilter(String unitId, double totalPrice, String projectName);

    void applyFullSearch(String unitName, String unitId, String agencyName, String agentName, String projectName, String errorDetails, String totalPrice);

    /**
     * The parameter order is agentName, agencyName, email, userRole, and FirebaseFilterNavigator
     * forwards in that same order.
     */
    void applyFilterGroup(String agentName, String agencyName, String email, String userRole);

    void hideLoading();

    void showSnackbar();

    void dismissDialog();

    void showErrorMessage(String currency);

    void logInspectionReportDownload(String unitId);

    void logUnitInfoTab(String unitId, String tabName);

    /**
     * Reached from FirebaseFilterNavigator.trackDownload; logInspectionReportDownload, with the
     * same unitId parameter, has no caller there.
     */
    void logBrochureDownload(String unitId);

    void logIxveTiaDownload(String unitId);

    void logSearchText(String phrase);

    void logBookingsListView(String userRole, String agencyName, String agentName);

    void logLeadDetails();

    void logSearchSuggestionSelected(String searchName);

    void logRedeemRewardFail(String rewardId);

    void logAddJointBuyerDone();

    void logRewardDetailsView(String rewardId);

    void logVeltaVoSaudiArabia();

    void logVeltaVoUae();

    void logRedeemRewardSuccess(String rewardId);

    void logCommissionDetailsView(String commissionId);

    void logCommissionSearch(String searchText);

    void logTotalCollection();

    void logLogin(String userRole, String agencyName, String agentName);

    void logPrimaryBuyerInformation();

    void logLeadSubmit(String status);

    void logPaymentPlansDisplay(String unitId, String projectName);

    /**
     * Reached from FirebaseFilterNavigator's four-argument updateSearchCriteria overload, not from
     * a call of its own name.
     */
    void logPropertyDetailsView(String unitName, String agentName, String projectName, String propCountry);

    void logTrainingBooking(String courseType, String date);

    /**
     * Uses FilterNavigator's nested NavigationEvent type, so this interface depends on
     * FilterNavigator; FirebaseFilterNavigator has no call to it.
     */
    void logNavigation(FilterNavigator.NavigationEvent navigationEvent);

    void logStartBooking(String unitName, String unitId, String agencyName, String agentName, String projectName, String unitPrice);

    void logUnitShare(String unitName, String projectName, String agentName);
}
