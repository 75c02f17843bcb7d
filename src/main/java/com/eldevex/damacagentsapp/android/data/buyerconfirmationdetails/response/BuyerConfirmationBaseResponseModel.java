/*
 * Base response model holding a status code and a message, read from the StatusCode and
 * StatusMessage keys and extended by the delete responses. Both fields are final and set once by
 * the constructors.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BuyerConfirmationBaseResponseModel {
    @SerializedName("StatusCode")
    public final String status;
    @SerializedName("StatusMessage")
    public final String statusMessage;

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    /**
     * Takes the message first and the status second, the reverse of the field declaration order.
     */
    public BuyerConfirmationBaseResponseModel(String statusMessage, String status) {
        this.statusMessage = statusMessage;
        this.status = status;
    }

    // Arguments whose bit is set in mask default to null.
    public BuyerConfirmationBaseResponseModel(String statusMessage, String status, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls statusMessage and bit 2 nulls status; mask 3, which the no-argument
        // constructor uses, nulls both.
        this((mask & 1) != 0 ? null : statusMessage, (mask & 2) != 0 ? null : status);
    }

    public BuyerConfirmationBaseResponseModel() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }
}
