/*
 * Declares the Retrofit calls for the ixveTia resource. One GET fetches an IxveTiaDto for an id,
 * and one POST sends an IxveTiaIdRequest body and returns an IxveTiaIdResponse.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdRequest;
import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaIdResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IxveTiaApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the POST path
     * below resolves against the base URL's own path.
     */
    @GET("/services/apexrest/queryInventory/ixveTia/link")
    Single<IxveTiaDto> getData(@Query("id") String id);

    @POST("services/apexrest/queryInventory/ixveTia/Create")
    Single<IxveTiaIdResponse> getOfferId(@Body IxveTiaIdRequest request);

}
