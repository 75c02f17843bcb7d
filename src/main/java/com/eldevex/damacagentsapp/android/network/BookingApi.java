/*
 * Retrofit interface for the booking flow: picklist lookup, inquiry creation, draft and final
 * booking, payment links, attachment uploads and relationship-manager email checks. Relative paths
 * resolve against the configured base URL, and each call returns a Single.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.booking.CILRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.CILResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.DraftRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.DraftResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.PaymentRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.booking.RMEmailVerificationApiResponse;
import com.eldevex.damacagentsapp.android.data.booking.SubmitBookingRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.SubmitBookingResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.TokenDepositRequestModel;
import com.eldevex.damacagentsapp.android.data.booking.TokenDepositResponseModel;
import app.booking.PaymentResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public abstract interface BookingApi
{
  /**
   * Returns the allowed values of one field of the named object, passed in the object and field
   * query parameters.
   */
  @GET("services/apexrest/api_describe/field")
  public abstract Single<PickListResponse> apiDescribe(@Query("object") String objectName, @Query("field") String fieldValue);
  
  @POST("services/apexrest/api_inquiry")
  public abstract Single<CILResponseModel> createNewCIL(@Body CILRequestModel requestBody);
  
  /**
   * Posts the draft model to the pre-booking endpoint, a step separate from submitBooking.
   */
  @POST("services/apexrest/api_UnitPreBooking")
  public abstract Single<DraftResponseModel> darfBooking(@Body DraftRequestModel requestBody);
  
  @POST
  public abstract Single<PaymentResponse> getPaymentLink(@Url String url, @Body PaymentRequestModel requestBody);
  
  @POST("services/apexrest/api_SubmitBooking")
  public abstract Single<SubmitBookingResponseModel> submitBooking(@Body SubmitBookingRequestModel requestBody);
  
  /**
   * Both upload pairs share their paths: uploadReservationFormAttachment and uploadReservationForm
   * post to the same endpoint, and so do uploadTokenAttachment and uploadToken. All four use the
   * same request and response types.
   */
  @POST("services/apexrest/api_uploadSRAttachment/ReservationForm")
  public abstract Single<TokenDepositResponseModel> uploadReservationFormAttachment(@Body TokenDepositRequestModel requestBody);
  
  @POST("services/apexrest/api_uploadSRAttachment/TokenDeposit")
  public abstract Single<TokenDepositResponseModel> uploadTokenAttachment(@Body TokenDepositRequestModel requestBody);
  
  @POST("services/apexrest/api_uploadSRAttachment/TokenDeposit")
  public abstract Single<TokenDepositResponseModel> uploadToken(@Body TokenDepositRequestModel requestBody);
  
  @POST("services/apexrest/api_uploadSRAttachment/ReservationForm")
  public abstract Single<TokenDepositResponseModel> uploadReservationForm(@Body TokenDepositRequestModel requestBody);
  
  /**
   * Sends a multipart request. The first part carries a name supplied by the caller, and the
   * second is sent under the part name entity_content. The path is a versioned data API path, not
   * an apexrest one.
   */
  @Multipart
  @POST("services/data/v39.0/sobjects/Attachment/")
  public abstract Single<FileUploadResponseModel> uploadFile(@Part MultipartBody.Part f, @Part("entity_content") RequestBody fileUploadRequest);
  
  /**
   * Looks up a relationship manager by the email passed as a query parameter.
   */
  @GET("services/apexrest/API_Search_User/searchRM")
  public abstract Single<RMEmailVerificationApiResponse> verifyRMEmail(@Query("email") String email);
}
