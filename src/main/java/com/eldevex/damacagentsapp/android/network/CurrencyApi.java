/*
 * Retrofit interface that fetches the available currency rates as a list.
 */
package com.eldevex.damacagentsapp.android.network;

import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;

import io.reactivex.Single;

import retrofit2.http.GET;

import java.util.List;

public abstract interface CurrencyApi
{
  @GET("services/apexrest/queryInventory/currencyRates")
  public abstract Single<List<CurrencyRateDto>> getAvailableRates();
}
