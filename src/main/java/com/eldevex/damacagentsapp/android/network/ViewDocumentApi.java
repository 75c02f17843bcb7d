/*
 * Streams a file from a URL the caller gives. The raw Response keeps the HTTP status visible, and
 * the subscriber must read and close the unbuffered body.
 */
package com.eldevex.damacagentsapp.android.network;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ViewDocumentApi {

    @Streaming
    @GET
    Single<Response<ResponseBody>> getFile(@Url String url);
}
