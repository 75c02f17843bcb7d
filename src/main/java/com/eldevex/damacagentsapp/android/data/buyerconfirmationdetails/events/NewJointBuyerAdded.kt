/*
 * Plain event value for a joint buyer change; its buyer model may be null.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.events

import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel

data class NewJointBuyerAdded(
    val jointBuyerModel: JointBuyerModel?,
    val count: Int,
    val isAdd: Boolean,
)
