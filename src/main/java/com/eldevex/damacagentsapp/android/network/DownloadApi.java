/*
 * Retrofit interface that downloads any absolute URL as a raw body.
 */
package com.eldevex.damacagentsapp.android.network;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.GET;
import retrofit2.http.Url;

public abstract interface DownloadApi
{
  /**
   * Result wraps both responses and network errors, so failures arrive as values instead of errors
   * on the Single.
   */
  @GET
  public abstract Single<Result<ResponseBody>> getFile(@Url String url);
}
