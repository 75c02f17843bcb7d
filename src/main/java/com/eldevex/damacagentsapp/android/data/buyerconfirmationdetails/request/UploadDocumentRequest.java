/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request;

public class UploadDocumentRequest {
}
