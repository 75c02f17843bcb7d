/*
 * Retrofit interface that registers or unregisters a device push token for a user on one endpoint,
 * choosing by query parameters.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.messaging.RegisterDeviceResponse;
import com.eldevex.damacagentsapp.android.data.messaging.UnRegisterDeviceResponse;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public abstract interface FirebaseTokenAPI
{
  /**
   * The leading slash resolves this path against the host root, not the base URL's path.
   */
  @POST("/services/apexrest/updateDeviceToken")
  public abstract Single<RegisterDeviceResponse> sendDeiceToken(@Query("userId") String userId, @Query("deviceTokenId") String deviceTokenId);
  
  @POST("/services/apexrest/updateDeviceToken")
  public abstract Single<UnRegisterDeviceResponse> unregisterDeiceToken(@Query("userId") String userId, @Query("unRegister") boolean unRegister);
}
