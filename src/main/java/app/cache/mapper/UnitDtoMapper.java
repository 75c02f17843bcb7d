/*
 * Turns a cached UnitEntity back into a unit DTO, wrapping its marketing id and name in a new
 * marketing-doc DTO.
 */
package app.cache.mapper;

import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import app.cache.entity.UnitEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitDtoMapper implements Transformer2<UnitEntity, UnitDto> {

  @Override
  public UnitDto transform(UnitEntity input) {
    if (input == null) {
      Intrinsics.checkParameterIsNotNull(null, "input");
      throw null;
    }
    // The mask 12288 leaves the two arguments after the marketing doc at their defaults.
    return new UnitDto(
        (input.id == null) ? "" : input.id,
        input.unitId,
        input.propertyName,
        input.area,
        input.propertyStatus,
        input.name,
        input.bedroomType,
        input.totalPrice,
        input.country,
        input.city,
        input.imageUrl,
        new MarketingDocDto(input.marketingId, input.marketingName),
        null,
        null,
        false,
        true);
  }
}
