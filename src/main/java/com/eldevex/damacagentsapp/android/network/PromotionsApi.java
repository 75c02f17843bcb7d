package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;

import d1.c.m;

import retrofit2.http.GET;

import java.util.Map;

public interface PromotionsApi {

    @GET("services/apexrest/queryInventory/announcements")
    m<Map<String, PromotionDto>> getAll();

}
