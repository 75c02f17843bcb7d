/*
 * Declares the Retrofit calls for past bookings: a list fetch with no arguments, a detail fetch
 * keyed by one id, a multipart upload to the Attachment sobject path, and a JSON-body submit. Each
 * Single sends its request only when subscribed.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingListResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceRequest;
import com.eldevex.damacagentsapp.android.data.pastbooking.UploadInvoiceResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

public interface PastBookingApi {

    @GET("/services/apexrest/API_SRDetails")
    Single<BookingListResponseModel> getBookingHistory();

    /**
     * The id goes out as the srid query parameter, so getBookingHistoryDetails("a1") requests
     * API_BookingUnits?srid=a1. A null id drops the parameter.
     */
    @GET("services/apexrest/API_BookingUnits")
    Single<List<BookingDetailResponseModel>> getBookingHistoryDetails(@Query("srid") String id);

    @Multipart
    @POST("services/data/v49.0/sobjects/Attachment/")
    Single<FileUploadResponseModel> uploadFile(
            @Part MultipartBody.Part file,
            @Part("entity_content") RequestBody entityContent
    );

    /**
     * The request object is converted into the POST body.
     */
    @POST("services/apexrest/API_UpdateDocsForBU")
    Single<UploadInvoiceResponse> submitInvoiceInfo(
            @Body UploadInvoiceRequest request
    );

}
