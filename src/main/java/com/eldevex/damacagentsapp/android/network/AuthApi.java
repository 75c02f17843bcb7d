/*
 * Retrofit interface for authentication: fetching an OAuth2 token, logging in, changing a password
 * and requesting a password reset. Each call returns an RxJava Single.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.auth.AuthDto;
import com.eldevex.damacagentsapp.android.data.login.LoginResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public abstract interface AuthApi
{
  /**
   * The leading slash makes Retrofit resolve this path against the host root, ignoring any path in
   * the base URL. All credentials travel as query parameters.
   */
  @POST("/services/oauth2/token")
  public abstract Single<AuthDto> getAuthToken(@Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("username") String userName, @Query("password") String password);
  
  @POST
  public abstract Single<LoginResponse> login(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("domain") String domain);
  
  /**
   * Unlike the other calls, this one sends its fields form-encoded in the request body.
   */
  @FormUrlEncoded
  @POST
  public abstract Single<LoginResponse> changePassword(@Url String url, @Field("username") String userName, @Field("newpassword") String newpassword);
  
  @POST
  public abstract Single<LoginResponse> forgotPassword(@Url String url, @Query("username") String userName);
}
