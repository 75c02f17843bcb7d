package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Delete-joint-buyers response with no members of its own; it starts with a null status and a null
 * message through the base mask constructor.
 */
public final class DeleteJointBuyersResponse extends BuyerConfirmationBaseResponseModel {
    public DeleteJointBuyersResponse() {
        super((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
