package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.session.BookSessionRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionResponse;
import com.eldevex.damacagentsapp.android.data.session.SessionListApiResponse;

import d1.c.m;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This POST declares no body, so an empty body is sent.
 */
public interface SessionApi {
    @POST("services/apexrest/DAMACTrainingServices/Trainings")
    m<SessionListApiResponse> getSessionList();

    @POST("/services/apexrest/DAMACTrainingServices/Attendee")
    m<BookSessionResponse> bookSession(@Body BookSessionRequest request);
}
