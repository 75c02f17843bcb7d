/*
 * Declares the Retrofit calls for profile data. Agent and agency lookups are filtered by a
 * whereClause string, a form-encoded password change goes to a URL the caller gives, and documents
 * are fetched as a map for an id. Each Single sends its request only when subscribed.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.login.LoginResponse;
import com.eldevex.damacagentsapp.android.data.profile.AgencyModel;
import com.eldevex.damacagentsapp.android.data.profile.AgentModel;
import com.eldevex.damacagentsapp.android.data.profile.DocumentMap;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

public interface ProfileApi {

    /**
     * The fixed limit=1 stays in the path and Retrofit appends the argument, giving
     * agent_profile?limit=1&whereClause=<value>. The response is still typed as a list.
     */
    @GET("services/apexrest/api_contact/agent_profile?limit=1")
    Single<List<AgentModel>> getAgentInformation(@Query("whereClause") String isgid);

    /**
     * The same limit=1 and whereClause pattern applies here, with the agency id passed as the
     * clause value.
     */
    @GET("services/apexrest/api_account/Corporate_Agency?limit=1")
    Single<List<AgencyModel>> getAgencyInformation(@Query("whereClause") String agencyId);

    /**
     * Username and new password go as form fields in the request body, never in the URL.
     */
    @FormUrlEncoded
    @POST()
    Single<LoginResponse> changePassword(
            @Url String url,
            @Field("username") String username,
            @Field("newpassword") String password
    );

    /**
     * The id is URL-encoded into the {id} path segment, and Retrofit rejects a null value here
     * instead of dropping it.
     */
    @GET("services/apexrest/unitdocuments/{id}")
    Single<DocumentMap> getAgentDocuments(@Path("id") String id);
}
