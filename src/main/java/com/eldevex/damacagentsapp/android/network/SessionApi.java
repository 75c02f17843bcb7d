/*
 * Declares training session calls, both as POSTs. The list call sends no body, and the booking
 * call sends a BookSessionRequest body.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.session.BookSessionRequest;
import com.eldevex.damacagentsapp.android.data.session.BookSessionResponse;
import com.eldevex.damacagentsapp.android.data.session.SessionListApiResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SessionApi {
    @POST("services/apexrest/DAMACTrainingServices/Trainings")
    Single<SessionListApiResponse> getSessionList();

    /**
     * The leading slash resolves this path from the host root, unlike the relative Trainings path
     * above.
     */
    @POST("/services/apexrest/DAMACTrainingServices/Attendee")
    Single<BookSessionResponse> bookSession(@Body BookSessionRequest request);
}
