/*
 * FirebaseAnalytics and FilterPairMapper are used only to build the one tracker. After
 * construction the navigator holds no other state, so its calls may come in any order and may
 * repeat. Each forwarding body passes its arguments in the order received, and each empty body
 * returns at once without touching the tracker. Dagger supplies both constructor arguments through
 * the @Inject constructor.
 */
package app.analytics.events

import android.app.Activity
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * The analytics tracker the screens are given as FilterNavigator (AppModule2.provideAnalyticsLogger).
 * FirebaseAnalyticsTracker, which logs the events, was written against another version of that
 * interface (AnalyticsEvents declares its calls). So each FilterNavigator call that has a
 * counterpart there is passed on to a FirebaseAnalyticsTracker built from the same arguments: the
 * calls whose name and parameters are the same in both, openFromActivity (its setCurrentScreen),
 * and the unit-screen and track calls at the end (the call in each body is the counterpart).
 * FilterNavigator calls with no counterpart there log nothing. FirebaseAnalyticsTracker's String
 * parameters are non-null except goToScreen's, so a null passed on to it throws a
 * NullPointerException.
 */
class FirebaseFilterNavigator @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    dataMapper: FilterPairMapper
) : FilterNavigator {

    /**
     * Built once here from the constructor arguments, which are not kept as properties; typed as
     * AnalyticsEvents, so each forwarded call is dispatched through that interface.
     */
    private val tracker: AnalyticsEvents = FirebaseAnalyticsTracker(firebaseAnalytics, dataMapper)

    /**
     * activity is non-null in Kotlin, so a Java caller passing null fails on entry; the two names
     * are passed on as received.
     */
    override fun openFromActivity(activity: Activity, screenName: String?, screenClassName: String?) {
        tracker.setCurrentScreen(activity, screenName, screenClassName)
    }

    override fun showSection(section: FilterNavigator.FilterSection?) {
    }

    override fun showMessage(message: String?) {
    }

    override fun applyFilterValue(screenTitle: String?, filterLabel: String?, filterValue: String?) {
    }

    /**
     * Logs nothing: AnalyticsEvents.applyFilter takes a single status string, which this title and
     * filter name pair does not map onto.
     */
    override fun applyFilter(screenTitle: String?, filterName: String?) {
    }

    /**
     * Unlike the String? parameters elsewhere, all three are non-null, so a Java caller passing
     * null fails on entry before the tracker is reached.
     */
    override fun applyFilters(
        multiSelects: List<FilterDto>,
        ranges: List<FilterRangeValue>,
        sortingOption: SortingOption
    ) {
        tracker.applyFilters(multiSelects, ranges, sortingOption)
    }

    override fun resetFilters() {
        tracker.resetFilters()
    }

    override fun removeFilter(filterGroup: String?) {
    }

    /**
     * The tracker takes agentName, agencyName, email, userRole in this order; showProjectUnits
     * below puts userRole first, so call sites must not copy one order to the other.
     */
    override fun applyFilterGroup(
        agentName: String?,
        agencyName: String?,
        email: String?,
        userRole: String?
    ){
        tracker.applyFilterGroup(agentName, agencyName, email, userRole)
    }

    /**
     * This six-argument overload goes to the tracker call of the same name; the four-argument one
     * near the end goes to logPropertyDetailsView instead.
     */
    override fun updateSearchCriteria(
        unitName: String?,
        unitId: String?,
        agencyName: String?,
        agentName: String?,
        projectName: String?,
        propCountry: String?
    ){
        tracker.updateSearchCriteria(unitName, unitId, agencyName, agentName, projectName, propCountry)
    }

    override fun removeFilterValue(filterName: String?, filterValue: String?) {
    }

    /**
     * Logs nothing: the tracker's removeFilterGroup takes one recentSearch string, not these three
     * values.
     */
    override fun removeFilterGroup(filterGroup: String?, filterName: String?, title: String?) {
    }

    override fun updateFilterGroup(title: String?, filterName: String?, sectionLabel: String?, message: String?) {
    }

    /**
     * unitPrice travels as a String, while applyRangeFilter's price is a Double.
     */
    override fun updateSortingCriteria(
        unitName: String?,
        unitId: String?,
        agencyName: String?,
        agentName: String?,
        projectName: String?,
        unitPrice: String?,
    ){
        tracker.updateSortingCriteria(unitName, unitId, agencyName, agentName, projectName, unitPrice)
    }

    /**
     * Logs nothing: the tracker's applySearchCriteria takes unitName, screenName and agentName,
     * and these six values do not line up with them.
     */
    override fun applySearchCriteria(filterName: String?, sortValue: String?, title: String?, message: String?, subtitle: String?, sortValue2: String?) {
    }

    /**
     * Seven arguments in the tracker's order; errorDetails sits between projectName and
     * totalPrice, so a positional caller must keep it there.
     */
    override fun applyFullSearch(
        unitName: String?,
        unitId: String?,
        agencyName: String?,
        agentName: String?,
        projectName: String?,
        errorDetails: String?,
        totalPrice: String?
    ){
        tracker.applyFullSearch(unitName, unitId, agencyName, agentName, projectName, errorDetails, totalPrice)
    }

    override fun setSortingOption(option: String?, direction: String?) {
    }

    override fun setSortingOrder(option: String?, direction: String?, sectionLabel: String?) {
    }

    override fun setSorting(status: String?){
        tracker.setSorting(status)
    }

    override fun clearFilters() {
        tracker.clearFilters()
    }

    override fun clearSorting() {
        tracker.clearSorting()
    }

    /**
     * totalPrice is a primitive Double, so it cannot be null even when unitId or projectName is.
     */
    override fun applyRangeFilter(
        unitId: String?,
        totalPrice: Double,
        projectName: String?,
    ){
        tracker.applyRangeFilter(unitId, totalPrice, projectName)
    }

    override fun showProject(projectId: String?) {
    }

    override fun showProjects() {
        tracker.showProjects()
    }

    override fun showProjectUnits(userRole: String?, agentName: String?, agencyName: String?) {
        tracker.showProjectUnits(userRole, agentName, agencyName)
    }

    override fun showUnit(unitId: String?) {
    }

    override fun showUnits() {
        tracker.showUnits()
    }

    override fun showUnitDetails(unitId: String?, projectId: String?, sectionLabel: String?) {
    }

    override fun showFavoriteDetails(key: String?, subtitle: String?, title: String?) {
    }

    override fun showFavorite(favoriteId: String?) {
    }

    override fun showFavorites() {
        tracker.showFavorites()
    }

    /**
     * Logs nothing: the tracker's goBack needs a username, which this call does not have.
     */
    override fun goBack() {
    }

    override fun goToScreen(propertyName: String?) {
        tracker.goToScreen(propertyName)
    }

    override fun goToScreenWithArgs(
        unitName: String?,
        screenName: String?,
        agentName: String?
    ){
        tracker.goToScreenWithArgs(unitName, screenName, agentName)
    }

    /**
     * Logs nothing: the tracker's hideFilter takes promotionName, agentName and agencyName, and
     * one filterName does not supply them.
     */
    override fun hideFilter(filterName: String?) {
    }

    override fun hideFilterGroup(filterGroup: String?, filterName: String?, sectionLabel: String?) {
    }

    override fun hideFilters() {
    }

    override fun showLoadingMessage(loadingMessage: String?) {
    }

    override fun showLoading() {
    }

    override fun hideLoadingMessage(loadingMessage: String?) {
    }

    override fun hideLoading() {
        tracker.hideLoading()
    }

    override fun showErrorMessage(currency: String?) {
        tracker.showErrorMessage(currency)
    }

    override fun showErrorState() {
        tracker.showErrorState()
    }

    override fun showEmptyMessage(emptyMessage: String?) {
    }

    override fun showEmptyState() {
    }

    override fun refreshListFor(screenTitle: String?) {
    }

    override fun refreshList() {
    }

    override fun reloadScreenFor(screenTitle: String?) {
    }

    override fun reloadScreen() {
    }

    override fun showDialogMessage(dialogMessage: String?) {
    }

    override fun showDialog() {
        tracker.showDialog()
    }

    override fun dismissDialogFor(screenTitle: String?) {
    }

    override fun dismissDialog() {
        tracker.dismissDialog()
    }

    override fun showSnackbarMessage(rewardId: String?) {
        tracker.showSnackbarMessage(rewardId)
    }

    override fun showSnackbar() {
        tracker.showSnackbar()
    }

    override fun hideSnackbarFor(screenTitle: String?) {
    }

    /**
     * trackCommissionScreen forwards to this same tracker call, so the two navigator calls log the
     * same event.
     */
    override fun hideSnackbar() {
        tracker.hideSnackbar()
    }

    override fun finishScreen() {
    }

    override fun restoreState() {
    }

    /**
     * Shares its name with the six-argument overload above and is told apart by argument count; it
     * reaches logPropertyDetailsView, passing its four arguments in order.
     */
    override fun updateSearchCriteria(unitName: String?, agentName: String?, projectName: String?, propCountry: String?) {
        tracker.logPropertyDetailsView(unitName, agentName, projectName, propCountry)
    }

    override fun trackUnitTabSelected(unitId: String?, tabName: String?) {
        tracker.logUnitInfoTab(unitId, tabName)
    }

    /**
     * Logged as a brochure download; the tracker's logInspectionReportDownload, which takes the
     * same unitId, is not reached from any call here.
     */
    override fun trackDownload(unitId: String?) {
        tracker.logBrochureDownload(unitId)
    }

    override fun trackIxveTia(unitId: String?) {
        tracker.logIxveTiaDownload(unitId)
    }

    override fun onLeadsTabOpened() {
    }

    override fun onRewardsTabOpened() {
    }

    override fun logCurrencySelected(currency: String?) {
    }

    override fun logLoginSkipped() {
    }

    /**
     * Logs nothing: the tracker has logLogin but no failed-login call, so username is dropped.
     */
    override fun trackLoginError(username: String?) {
    }

    override fun trackProfileOpened(userRole: String?, agencyName: String?, agentName: String?) {
    }

    /**
     * The tracker's logCreateLead takes no arguments, so the click carries no lead data.
     */
    override fun trackAddLeadClicked() {
        tracker.logCreateLead()
    }

    override fun trackCommissionScreen() {
        // hideSnackbar is the tracker's "total_commission" event.
        tracker.hideSnackbar()
    }

    override fun trackRewardDetails(rewardId: String?) {
        tracker.logRewardDetailsView(rewardId)
    }

    override fun trackEvent(status: String?) {
    }

    override fun logSubmitResult(status: String?) {
    }

    override fun logDraftSaved() {
    }

    override fun logStepOneCompleted() {
    }

    override fun logStepTwoCompleted() {
    }

    /**
     * Nothing to flush: every forwarding call above hands its event to the tracker as it arrives,
     * and nothing is buffered here.
     */
    override fun flush() {
    }

    override fun trackAddBuyerDetails() {
    }

    override fun trackViewBuyerDetails() {
    }

    override fun trackAddAnotherJointBuyer() {
    }

    /**
     * Of the buyer calls only this one logs; trackAddBuyerDetails, trackViewBuyerDetails and
     * trackAddAnotherJointBuyer above are empty.
     */
    override fun trackJointBuyerSaved() {
        tracker.logAddJointBuyerDone()
    }
}
