/*
 * Contract for currency rate data and the user's choice: fetch all rates, look up one from/to
 * pair, and read or store the chosen currency code.
 */
package com.eldevex.damacagentsapp.android.data.currency;

import app.cache.entity.CurrencyRateEntity;

import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface CurrencyRepository {
    @NotNull
    Single<List<CurrencyRateDto>> getAll();

    @NotNull
    Single<CurrencyRateEntity> getByCodes(@NotNull String fromCurrency, @NotNull String toCurrency);

    @NotNull
    String getChosenCurrency();

    void setChosenCurrency(@NotNull String value);
}
