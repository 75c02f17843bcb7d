/*
 * Both calls take a full or relative URL from the caller through @Url, so the endpoint is picked
 * at runtime. The responses are read into PromotionalImagesDto and ForceUpdateModel.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.forceupdate.ForceUpdateModel;
import com.eldevex.damacagentsapp.android.data.login.PromotionalImagesDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoginPromotionsAPI {

    @GET
    Single<PromotionalImagesDto> getLoginPromotions(@Url String url);

    @GET
    Single<ForceUpdateModel> checkUpdateAvailable(@Url String url);

}
