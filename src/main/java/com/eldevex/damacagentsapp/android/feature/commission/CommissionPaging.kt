package com.eldevex.damacagentsapp.android.feature.commission

/*
 * Paging accessors in the form the commission tab fragments call them: CommissionTabFragment reads
 * CommissionActivity's page through getPageNumber()/setPageNumber(), and CommissionTabFragment2/3
 * read CommissionAgentActivity's page as a property.
 */

fun CommissionActivity.getPageNumber(): Int = pageNumber

fun CommissionActivity.setPageNumber(page: Int) {
    pageNumber = page
}

val CommissionAgentActivity.page: Int
    get() = getPage()
