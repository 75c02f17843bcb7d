/*
 * Pairs an invoice identifier with its URL and carries no Gson key annotations.
 */
package com.eldevex.damacagentsapp.android.data.commission

data class InvoiceInfoModel(val invoiceId: String, val invoiceUrl: String)
