/*
 * Declares rewards calls that take the full URL and all three headers from the caller, so no fixed
 * path or header value is declared here. One call lists rewards, and the other posts a
 * RedeemRequest body.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.rewards.request.RedeemRequest;
import com.eldevex.damacagentsapp.android.data.rewards.response.RewardsListResponse;
import com.eldevex.damacagentsapp.android.data.rewards.response.RewardsRedeemCodeResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RewardsApi {

    /**
     * Each header argument becomes its named header, and Retrofit leaves out any header whose
     * argument is null.
     */
    @GET
    Single<RewardsListResponse> getRewardsList(
            @Url String url,
            @Header("Content-Type") String contentType,
            @Header("Api-Token") String apiToken,
            @Header("Access-Token") String accessToken
    );

    /**
     * Content-Type is passed as an explicit header alongside the body that the converter produces
     * from the RedeemRequest.
     */
    @POST
    Single<RewardsRedeemCodeResponse> doRedeemCode(
            @Url String url,
            @Header("Content-Type") String contentType,
            @Header("Api-Token") String apiToken,
            @Header("Access-Token") String accessToken,
            @Body RedeemRequest redeem
    );

}
