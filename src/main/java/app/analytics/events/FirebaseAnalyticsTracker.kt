/*
 * Turns app actions into Firebase Analytics calls. Each AnalyticsEvents override builds a fresh
 * Bundle of string, long or double parameters and sends it with a fixed event name to
 * FirebaseAnalytics.logEvent. For sign-in details, user properties are set instead of an event
 * being logged. No state is kept between calls beyond the two injected objects, so methods can run
 * in any order and each call stands alone. Many events add a "timestamp" string, booking events
 * add a numeric "value" with a fixed currency, and the filter event flattens mapper output into
 * bundle keys.
 */
package app.analytics.events

import android.app.Activity
import android.os.Bundle
import app.util.toIntegerDigits
import app.notification.AppUtils
import app.notification.EncryptionHelper
import com.eldevex.damacagentsapp.android.data.unit.FilterDto
import com.eldevex.damacagentsapp.android.data.unit.FilterRangeValue
import com.eldevex.damacagentsapp.android.data.unit.SortingOption
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import javax.inject.Inject

/**
 * Both dependencies come from the injector. dataMapper is read only by applyFilters; every other
 * method calls firebaseAnalytics directly.
 */
class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val dataMapper: FilterPairMapper
) : AnalyticsEvents {

    override fun setCurrentScreen(activity: Activity, screenName: String, screenClassName: String) {
        val params = Bundle()
        // Two calls run in order here. The "trainings" event is logged first with no parameters,
        // and then the screen name and class are reported through setCurrentScreen.
        firebaseAnalytics.logEvent("trainings", params)
        firebaseAnalytics.setCurrentScreen(activity, screenName, screenClassName)
    }

    override fun showErrorState() {
        val params = Bundle()
        // Like several methods below, this sends only the event name with an empty Bundle, so the
        // event carries no custom parameters to break reports down by.
        firebaseAnalytics.logEvent("leads", params)
    }
    override fun showDialog() {
        val params = Bundle()
        firebaseAnalytics.logEvent("calendar_share", params)
    }
    override fun showSnackbarMessage(rewardId: String) {
        val bundle = Bundle().apply {
            // The same "reward_id" key is used by the redeem, fail, success and details events in
            // this class, so all four can be matched on one parameter.
            putString("reward_id", rewardId)
        }
        firebaseAnalytics.logEvent("redeem_reward", bundle)
    }
    override fun hideSnackbar() {
        var params = Bundle()
        firebaseAnalytics.logEvent("total_commission", params)
    }
    override fun logCreateLead() {
        val params = Bundle()
        firebaseAnalytics.logEvent("create_lead", params)
    }
    override fun showProjectUnits(userRole:String, agentName:String, agencyName:String) {

        var bundle = Bundle();
        bundle.putString("user_role", userRole)
        bundle.putString("agent_name", agentName)
        bundle.putString("agency_name", agencyName)
        // The timestamp is sent as a formatted string, not a number, and is built at call time
        // from the pattern given to AppUtils.formatCurrentDate. Every timestamped event here
        // repeats the same pattern, so changing the format means editing each copy.
        bundle.putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        firebaseAnalytics.logEvent("agent_profile_view", bundle)
    }
    override fun goBack(username:String) {

        var bundle = Bundle();
        // The username is the only identifying parameter here. Unlike most events in this class,
        // it carries no role or agency.
        bundle.putString("username", username)
        bundle.putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        firebaseAnalytics.logEvent("login_fail", bundle)
    }
    override fun hideFilter(promotionName:String, agentName:String, agencyName:String) {

        var bundle = Bundle();
        bundle.putString("promotion_name", promotionName)
        bundle.putString("agent_name", agentName)
        bundle.putString("agency_name", agencyName)
        bundle.putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        firebaseAnalytics.logEvent("promotion_visit", bundle)
    }
    override fun goToScreen(propertyName: String?) {
        val bundle = Bundle().apply {
            // propertyName may be null. Bundle.putString accepts null, so the key is still stored,
            // with a null value, rather than the call failing.
            putString("property_name", propertyName)
        }
        firebaseAnalytics.logEvent("virtual_tour_uae_project_name", bundle)
    }
    override fun applyFilter(status:String) {

        var bundle = Bundle();
        bundle.putString("status", status)
        firebaseAnalytics.logEvent("training_submit", bundle)
    }
    override fun showUnits() {
        val params = Bundle()
        firebaseAnalytics.logEvent("view_lead_details", params)
    }
    override fun showFavorites() {
        val params = Bundle()
        firebaseAnalytics.logEvent("add_buyer_details_save_as_draft", params)
    }
    override fun logout() {
        val params = Bundle()
        firebaseAnalytics.logEvent("virtual_tour_uk", params)
    }

    override fun showProjects() {
        val params = Bundle()
        firebaseAnalytics.logEvent("view_details_submitted", params)
    }


    override fun applyFilters(
        multiSelects: List<FilterDto>,
        ranges: List<FilterRangeValue>,
        sortingOption: SortingOption
    ) {
        // Builds one flat bundle for the whole filter state: the sorting label first, then each
        // multi-select pair as a string, then each range pair as a double. Bundle keys are shared
        // across value types, so a later put with the same key replaces an earlier one. For
        // example, a category named "sorting" would replace the sorting label.
        val bundle = Bundle().apply {
            putString("sorting", sortingOption.label)
        }

        // The category string from FilterPairMapper becomes the parameter name itself, so the keys
        // in this event depend on which filters were chosen. If two pairs share a category, only
        // the last value stays.
        dataMapper.toFilterValuePairs(multiSelects).forEach { (category, value) ->
            bundle.putString(category, value)
        }

        // Range pairs are written with putDouble, so their values arrive as numbers, not text. A
        // range category equal to a multi-select category leaves only the double.
        dataMapper.toRangeLabelPairs(ranges).forEach { (category, value) ->
            bundle.putDouble(category, value)
            bundle.putDouble(category, value)
        }

        // The event is logged once, after every put, so it reflects the complete sorting and
        // filter state in a single event.
        firebaseAnalytics.logEvent("apply_filters", bundle)
    }

    override fun setSorting(status:String){
        var bundle = Bundle().apply {
            putString("status", status)
        }
        firebaseAnalytics.logEvent("add_buyer_details_submit", bundle)
    }
    override fun resetFilters() {
        val params = Bundle()
        firebaseAnalytics.logEvent("add_buyer_details", params)
    }
    override fun clearSorting() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("prospectus_share", bundle)
    }

    override fun applySearchCriteria(unitName:String, screenName:String, agentName:String) {

        var bundle = Bundle();
        // The four keys unit_name, agent_name, screen_name and timestamp are also used by
        // updateFavoriteDetails and goToScreenWithArgs, so those three events share one parameter
        // layout.
        bundle.putString("unit_name", unitName)
        bundle.putString("agent_name", agentName)
        bundle.putString("screen_name", screenName)
        bundle.putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        firebaseAnalytics.logEvent("booking_plan_and_payment", bundle)
    }

    override fun clearFilters() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("add_joint_buyer", bundle)
    }
    override fun removeFilterGroup(recentSearch:String) {

        var bundle = Bundle();
        // The parameter key and the event name are the same string, "recent_searches".
        bundle.putString("recent_searches", recentSearch)
        firebaseAnalytics.logEvent("recent_searches", bundle)
    }
    override fun updateFavoriteDetails(unitName: String, screenName: String, agentName: String) {
        val bundle = Bundle().apply {
            putString("unit_name", unitName)
            putString("agent_name", agentName)
            putString("screen_name", screenName)
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        firebaseAnalytics.logEvent("booking_buyer_details", bundle)
    }

    override fun updateSortingCriteria(
        unitName: String,
        unitId: String,
        agencyName: String,
        agentName: String,
        projectName: String,
        unitPrice: String,
    ){

        val bundle = Bundle().apply{
            putString("unit_name", unitName)
            putString("unit_id", unitId)
            putString("agency_name", agencyName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            putString("unit_price", unitPrice)
            // The numeric "value" comes from the unitPrice text through toIntegerDigits, then goes
            // to Int and is widened to Long. The stored number therefore stays within the Int
            // range even though the parameter is a Long. The raw text is still sent in
            // "unit_price".
            putLong("value", toIntegerDigits(unitPrice).toInt().toLong())
            // The currency is always the fixed string "AED", whatever the price text contains.
            putString("currency", "AED")
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }

        firebaseAnalytics.logEvent("booking_completed", bundle)
    }

    override fun updateSearchCriteria(
        unitName: String,
        unitId: String,
        agencyName: String,
        agentName: String,
        projectName: String,
        propCountry: String
    ){

        val bundle = Bundle().apply{
            putString("unit_name", unitName)
            putString("unit_id", unitId)
            putString("agency_name", agencyName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            // prop_country is stored exactly as the caller passes it. This event has no numeric
            // value or currency, unlike the booking events.
            putString("prop_country", propCountry)
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }

        firebaseAnalytics.logEvent("unit_favorite", bundle)
    }

    override fun goToScreenWithArgs(
        unitName: String,
        screenName: String,
        agentName: String
    ){

        val bundle = Bundle().apply{
            putString("unit_name", unitName)
            putString("agent_name", agentName)
            putString("screen_name", screenName)
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }

        firebaseAnalytics.logEvent("booking_go_back", bundle)
    }

    override fun applyRangeFilter(
        unitId: String,
        totalPrice: Double,
        projectName: String,
    ){

        val bundle = Bundle().apply{
            putString("unit_id", unitId)
            // totalPrice is already a Double and goes in with putDouble directly, unlike the
            // booking events, which parse a price string.
            putDouble("total_price", totalPrice)
            putString("project_name", projectName)
            // agent_name is not a parameter of this method. It is read from
            // EncryptionHelper.INSTANCE.primaryValue at call time, so it holds whatever that
            // shared object has when the event is logged. logPaymentPlansDisplay uses the same
            // source.
            putString("agent_name", EncryptionHelper.INSTANCE.primaryValue)
        }

        firebaseAnalytics.logEvent("used_mortgage_calculator", bundle)
    }


    override fun applyFullSearch(
        unitName: String,
        unitId: String,
        agencyName: String,
        agentName: String,
        projectName: String,
        errorDetails: String,
        totalPrice: String
    ){

        val bundle = Bundle().apply{
            putString("unit_name", unitName)
            putString("unit_id", unitId)
            putString("agency_name", agencyName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            putString("error_details", errorDetails)
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
            // This uses the same string-to-Int-to-Long conversion as updateSortingCriteria, but
            // the source here is totalPrice. The caller's error_details text is sent alongside it.
            putLong("value", toIntegerDigits(totalPrice).toInt().toLong())
            putString("currency", "AED")
        }

        firebaseAnalytics.logEvent("booking_fail", bundle)
    }

    // Sets the signed-in agent's user properties.
    override fun applyFilterGroup(
        agentName:String,
        agencyName: String,
        email: String,
        userRole:String
    ){

        // User properties are set here instead of an event being logged. Firebase attaches them to
        // events logged afterwards, and each call replaces the earlier values for these four
        // names. The names use capitalised forms, unlike the snake_case event keys.
        firebaseAnalytics.setUserProperty("AgentName", agentName)
        firebaseAnalytics.setUserProperty("Agency", agencyName)
        firebaseAnalytics.setUserProperty("AgentEmail", email)
        firebaseAnalytics.setUserProperty("Role", userRole)
    }

    override fun hideLoading() {
        // The event name must stay exactly as written, character for character, because any change
        // starts a separate event in reports.
        firebaseAnalytics.logEvent("add_buyer_details_uplaod_documents", Bundle())
    }

    override fun showSnackbar() {
        var bundle = Bundle()
        // Only a timestamp is attached, since the method takes no arguments.
        bundle.putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        firebaseAnalytics.logEvent("skip_login", bundle)
    }

    override fun dismissDialog() {
        val bundle = Bundle()
        firebaseAnalytics.logEvent("rewards", bundle)
    }

    override fun showErrorMessage(currency: String) {
        val bundle = Bundle().apply {
            // The currency here is the caller's value, unlike the fixed "AED" in the booking
            // events.
            putString("currency", currency)
        }
        firebaseAnalytics.logEvent("currency_changed", bundle)
    }

    override fun logInspectionReportDownload(unitId: String) {
        // Delegates with a fixed type string. The three download wrappers therefore all produce
        // one "download_document" event, told apart only by its "type" parameter.
        logDocumentDownload(unitId, "inspection_report")
    }

    override fun logUnitInfoTab(unitId: String, tabName: String) {
        val bundle = Bundle().apply {
            putString("unit_id", unitId)
            // The tab name is sent as given, so its set of values is whatever callers pass in.
            putString("tab", tabName)
        }
        firebaseAnalytics.logEvent("display_unit_info_tab", bundle)
    }

    override fun logBrochureDownload(unitId: String) {
        logDocumentDownload(unitId, "brochure")
    }

    override fun logIxveTiaDownload(unitId: String) {
        // The type sent for this download is "sales_offer".
        logDocumentDownload(unitId, "sales_offer")
    }

    override fun logSearchText(phrase: String) {
        val bundle = Bundle().apply {
            // The phrase is sent exactly as given, including an empty string if the caller passes
            // one.
            putString("search_phrase", phrase)
        }
        firebaseAnalytics.logEvent("search_text", bundle)
    }

    override fun logBookingsListView(userRole: String, agencyName: String, agentName: String) {
        val bundle = Bundle().apply {
            putString("user_role", userRole)
            putString("agent_name", agentName)
            putString("agency_name", agencyName)
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        // The parameters match logLogin (role, agency, agent and timestamp), so list views can be
        // lined up with sign-ins by agent.
        firebaseAnalytics.logEvent("bookings_list_view", bundle)
    }

    override fun logLeadDetails() {
        val params = Bundle()
        firebaseAnalytics.logEvent("lead_details", params)
    }

    override fun logSearchSuggestionSelected(searchName: String) {
        val bundle = Bundle().apply {
            putString("search_suggestion", searchName)
        }
        firebaseAnalytics.logEvent("select_search_suggestion", bundle)
    }

    override fun logRedeemRewardFail(rewardId: String) {
        val bundle = Bundle().apply {
            putString("reward_id", rewardId)
        }
        // Pairs with logRedeemRewardSuccess. The caller picks which one to send, and both carry
        // only the reward id.
        firebaseAnalytics.logEvent("redeem_reward_fail", bundle)
    }

    override fun logAddJointBuyerDone() {
        firebaseAnalytics.logEvent("add_joint_buyer_done", Bundle())
    }

    override fun logRewardDetailsView(rewardId: String) {
        val bundle = Bundle().apply {
            putString("reward_id", rewardId)
        }
        firebaseAnalytics.logEvent("view_reward_details", bundle)
    }

    override fun logVeltaVoSaudiArabia() {
        val params = Bundle()
        // Sends no parameters, so the country is known only from the event name; logVeltaVoUae
        // works the same way.
        firebaseAnalytics.logEvent("virtual_tour_saudi_arabia", params)
    }

    override fun logVeltaVoUae() {
        val params = Bundle()
        firebaseAnalytics.logEvent("virtual_tour_uae", params)
    }

    override fun logRedeemRewardSuccess(rewardId: String) {
        val bundle = Bundle().apply {
            putString("reward_id", rewardId)
        }
        firebaseAnalytics.logEvent("redeem_reward_success", bundle)
    }

    override fun logCommissionDetailsView(commissionId: String) {
        val bundle = Bundle().apply {
            // commission_id is the only parameter. It lets detail views be counted per commission.
            putString("commission_id", commissionId)
        }
        firebaseAnalytics.logEvent("view_commission_details", bundle)
    }

    override fun logCommissionSearch(searchText: String) {
        val bundle = Bundle().apply {
            putString("search_text", searchText)
        }
        firebaseAnalytics.logEvent("commission_search", bundle)
    }

    override fun logTotalCollection() {
        val params = Bundle()
        firebaseAnalytics.logEvent("total_collection", params)
    }

    override fun logLogin(userRole: String, agencyName: String, agentName: String) {
        val bundle = Bundle().apply {
            putString("user_role", userRole)
            putString("agency_name", agencyName)
            putString("agent_name", agentName)
            // Role, agency and agent are sent as event parameters here. applyFilterGroup is what
            // stores them as persistent user properties.
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        firebaseAnalytics.logEvent("login", bundle)
    }

    override fun logPrimaryBuyerInformation() {
        firebaseAnalytics.logEvent("primary_buyer_information", Bundle())
    }

    override fun logLeadSubmit(status: String) {
        val bundle = Bundle().apply {
            putString("status", status)
        }
        firebaseAnalytics.logEvent("lead_submit", bundle)
    }

    override fun logPaymentPlansDisplay(unitId: String, projectName: String) {
        val bundle = Bundle().apply {
            putString("unit_id", unitId)
            putString("project_name", projectName)
            // As in applyRangeFilter, the agent name is read from
            // EncryptionHelper.INSTANCE.primaryValue, not from a parameter.
            putString("agent_name", EncryptionHelper.INSTANCE.primaryValue)
        }
        firebaseAnalytics.logEvent("display_payment_plans", bundle)
    }

    override fun logPropertyDetailsView(
        unitName: String,
        agentName: String,
        projectName: String,
        propCountry: String
    ) {
        val bundle = Bundle().apply {
            putString("unit_name", unitName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            putString("prop_country", propCountry)
            // prop_country and timestamp join the unit, agent and project names. There is no unit
            // id, unlike the booking events.
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        firebaseAnalytics.logEvent("property_details_view", bundle)
    }

    // The "date" entry carries the booked training date passed in by the caller.
    override fun logTrainingBooking(courseType: String, date: String) {
        val bundle = Bundle().apply {
            putString("course_type", courseType)
            putString("date", date)
        }
        firebaseAnalytics.logEvent("trainings_book_now", bundle)
    }

    override fun logNavigation(navigationEvent: FilterNavigator.NavigationEvent) {
        val bundle = Bundle().apply {
            // lowercase() uses Locale.ROOT, so the same enum name gives the same "screen" value
            // on every device, whatever its default locale.
            putString("screen", navigationEvent.name.lowercase(Locale.ROOT))
        }
        firebaseAnalytics.logEvent("navigated", bundle)
    }

    override fun logStartBooking(
        unitName: String,
        unitId: String,
        agencyName: String,
        agentName: String,
        projectName: String,
        unitPrice: String
    ) {
        val bundle = Bundle().apply {
            putString("unit_name", unitName)
            putString("unit_id", unitId)
            putString("agency_name", agencyName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            putString("unit_price", unitPrice)
            // Unlike updateSortingCriteria, which sends a numeric value and currency, this start
            // event sends the price only as the "unit_price" string.
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        firebaseAnalytics.logEvent("start_booking", bundle)
    }

    override fun logUnitShare(unitName: String, projectName: String, agentName: String) {
        val bundle = Bundle().apply {
            putString("unit_name", unitName)
            putString("agent_name", agentName)
            putString("project_name", projectName)
            // The keys are written in a different order from the parameter list, but bundle order
            // does not affect what is logged.
            putString("timestamp", AppUtils.formatCurrentDate("dd-MMM-yyyy HH:mm:ss.SSS"))
        }
        firebaseAnalytics.logEvent("unit_share", bundle)
    }

    /**
     * This is public and not an override, so code holding this class can log other document types
     * directly. Every call sends just "unit_id" and "type".
     */
    fun logDocumentDownload(unitId: String, type: String) {
        val bundle = Bundle().apply {
            putString("unit_id", unitId)
            putString("type", type)
        }
        firebaseAnalytics.logEvent("download_document", bundle)
    }

    companion object
}
