/*
 * Delete-attachment response that adds nothing to the base model; its constructor starts both
 * status and message as null.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAttachmentResponse extends BuyerConfirmationBaseResponseModel {
    public DeleteAttachmentResponse() {
        super((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
