/*
 * Fetches payment plans for an id passed as the id query parameter. The body is read as a map from
 * string keys to lists of UnitPaymentPlanDetailsDto, so one response can hold several keyed lists.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitPaymentPlanDetailsDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface PaymentApi {

    @GET("/services/apexrest/queryInventory/terms")
    Single<Map<String, List<UnitPaymentPlanDetailsDto>>> getPaymentPlans(@Query("id") String id);
}
