/*
 * Fetches all announcements in one GET with no arguments. The body is read as a map from string
 * keys to PromotionDto.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;

import io.reactivex.Single;

import retrofit2.http.GET;

import java.util.Map;

public interface PromotionsApi {

    @GET("services/apexrest/queryInventory/announcements")
    Single<Map<String, PromotionDto>> getAll();

}
