/*
 * Converts a currency-rate DTO into a cache entity by copying its five fields unchanged. A null
 * input throws, and so does a null id, date or currency in the DTO.
 */
package app.cache.mapper;

import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;

import app.cache.entity.CurrencyRateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyRateMapper implements Transformer2<CurrencyRateDto, CurrencyRateEntity> {

  @Override
  public CurrencyRateEntity transform(CurrencyRateDto input) {
    if (input == null) {
      Intrinsics.checkParameterIsNotNull(null, "input");
      throw null;
    }
    return new CurrencyRateEntity(
        input.getId(),
        input.getDate(),
        input.getRate(),
        input.getFromCurrency(),
        input.getToCurrency());
  }
}
