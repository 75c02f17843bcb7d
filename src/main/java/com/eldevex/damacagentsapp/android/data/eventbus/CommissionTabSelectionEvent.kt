package com.eldevex.damacagentsapp.android.data.eventbus

/**
 * Posted when a tab of the rewards pager is selected; position is the selected page.
 */
data class CommissionTabSelectionEvent(val position: Int)
