/*
 * Holds an agent profile read by Gson. Getters derive a role list and a mobile number from the raw
 * fields on each read.
 */
package com.eldevex.damacagentsapp.android.data.profile

import com.google.gson.annotations.SerializedName

data class AgentModel(
    @SerializedName("Name")
    val agentName: String?,
    @SerializedName("Owner__c")
    val isAgentOwner: Boolean?,
    @SerializedName("Portal_Administrator__c")
    val isAgentPortalAdmin: Boolean?,
    @SerializedName("Authorised_Signatory__c")
    val isAgentAuthorizedSignatory: Boolean?,
    @SerializedName("Agent_Representative__c")
    val isAgentRepresentative: Boolean?,
    @SerializedName("Email")
    val agentEmail: String?,
    @SerializedName("MobilePhone")
    val agentPhoneNumber: String?,
    @SerializedName("Mobile_Country_Code__c")
    val agentMobileCountryCode: String?,
    @SerializedName("AccountId")
    val agentAccountId: String?
) {
    /**
     * Only flags that are exactly true count, in a fixed order. Owner plus Representative gives
     * "Owner, Agent Representative", and no true flag gives "".
     */
    val designation: String
        get() {
            val designations = mutableListOf<String>()
            if (isAgentOwner == true) {
                designations.add("Owner")
            }
            if (isAgentPortalAdmin == true) {
                designations.add("Portal Admin")
            }
            if (isAgentAuthorizedSignatory == true) {
                designations.add("Authorized Signatory")
            }
            if (isAgentRepresentative == true) {
                designations.add("Agent Representative")
            }

            return designations.joinToString(", ")
        }

    val mobileNumber: String?
        get() {
            // Returns null unless both the phone and the country code are present. These null
            // checks smart-cast the code, so split needs no safe call.
            if (agentPhoneNumber.isNullOrBlank() || agentMobileCountryCode.isNullOrEmpty())
                return null
            // Without ":" in the code the prefix is empty, so "12" with "345" gives " 345".
            return "${agentMobileCountryCode.split(":").getOrNull(1).orEmpty()} $agentPhoneNumber"
        }
}
