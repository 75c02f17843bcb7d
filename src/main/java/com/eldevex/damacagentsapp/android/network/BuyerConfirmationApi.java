/*
 * Retrofit interface for buyer confirmation: reading field picklists, loading buyer details by
 * booking, uploading attachments, saving or submitting details, and deleting attachments or joint
 * buyers. Each call returns a Single.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.DeleteAttachmentRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.DeleteJointBuyersRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.SubmitOrSaveRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.BuyerDetailsResponseModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.CountryCityResponseModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.DeleteAttachmentResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.DeleteJointBuyersResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.SubmitOrSaveResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public abstract interface BuyerConfirmationApi
{
  /**
   * Both this and apiDescribe call the same endpoint with the same parameters. Only the parsed
   * response type differs, so the caller picks the method to match the field.
   */
  @GET("services/apexrest/api_describe/field")
  public abstract Single<CountryCityResponseModel> apiDescribeCountryCity(@Query("object") String objectName, @Query("field") String fieldValue);
  
  @GET("services/apexrest/api_describe/field")
  public abstract Single<PickListResponse> apiDescribe(@Query("object") String objectName, @Query("field") String fieldValue);
  
  @GET("services/apexrest/buyerInformation")
  public abstract Single<BuyerDetailsResponseModel> getBuyerDetails(@Query("bookingId") String bookingId);
  
  /**
   * Uses the same multipart attachment upload as BookingApi.uploadFile, including the
   * entity_content part name.
   */
  @Multipart
  @POST("services/data/v39.0/sobjects/Attachment/")
  public abstract Single<FileUploadResponseModel> uploadFile(@Part MultipartBody.Part f, @Part("entity_content") RequestBody fileUploadRequest);
  
  /**
   * One endpoint handles both saving and submitting; the request model carries which one is meant.
   */
  @POST("services/apexrest/submitBuyerDetails")
  public abstract Single<SubmitOrSaveResponse> saveOrSubmit(@Body SubmitOrSaveRequest requestBody);
  
  @POST("services/apexrest/deleteAttachmentDetails")
  public abstract Single<DeleteAttachmentResponse> deleteAttachment(@Body DeleteAttachmentRequest requestBody);
  
  /**
   * Despite the method name, this posts to the buyer-details delete endpoint with a joint-buyers
   * request.
   */
  @POST("services/apexrest/deleteBuyerDetails")
  public abstract Single<DeleteJointBuyersResponse> deleteBooking(@Body DeleteJointBuyersRequest requestBody);
}
