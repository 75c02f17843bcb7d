/*
 * Declares two calls whose URLs come from the caller: getDownloadUrl sends the API-TOKEN header
 * and returns a PaymentReceiptResponseModel, and getFile streams a body.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.booking.PaymentReceiptResponseModel;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface PaymentReceiptApi {

    @Streaming
    @GET
    Single<Response<ResponseBody>> getFile(@Url String url);

    @GET
    Single<PaymentReceiptResponseModel> getDownloadUrl(@Url String url, @Header("API-TOKEN") String auth);
}
