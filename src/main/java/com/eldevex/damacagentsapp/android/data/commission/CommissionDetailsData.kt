/*
 * Describes one commission record as Gson reads it from JSON: agent, agency, project, unit, dates,
 * commission amount and rate, policy reference and an optional invoice block.
 */
package com.eldevex.damacagentsapp.android.data.commission

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, spelled "commision", must match the server's JSON exactly. Gson sets
 * fields by reflection, so a missing key can leave even a non-null String null. invoiceInfo is the
 * only property typed as nullable.
 */
data class CommissionDetailsData(
    @SerializedName("agency_name")
    val agencyName: String,
    @SerializedName("agent_commision")
    val agentCommision: Double,
    @SerializedName("agent_commision_rate")
    val agentCommisionRate: String,
    @SerializedName("agent_id")
    val agentId: String,
    @SerializedName("agent_name")
    val agentName: String,
    @SerializedName("brokerage")
    val brokerage: String,
    @SerializedName("commision_id")
    val commisionId: String,
    @SerializedName("commision_name")
    val commisionName: String,
    @SerializedName("document_date")
    val documentDate: String,
    @SerializedName("project_name")
    val projectName: String,
    @SerializedName("sale_date")
    val saleDate: String,
    @SerializedName("sale_date_string")
    val saleDateString: String,
    @SerializedName("unit_name")
    val unitName: String,

    @SerializedName("policy_ref_no")
    val policyRefNo: String,
    @SerializedName("invoice_info")
    val invoiceInfo: InvoiceInfoModel?,
)
