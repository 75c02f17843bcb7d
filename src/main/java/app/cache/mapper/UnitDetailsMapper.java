/*
 * Builds a cache UnitEntity from a unit-details DTO. Each DTO getter is read once into a local,
 * and the locals are passed to the entity constructor by position. Missing marketing data becomes
 * empty strings. Other nulls from the DTO reach the constructor, which throws for the ten fields
 * it checks.
 */
package app.cache.mapper;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import app.cache.entity.UnitEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UnitDetailsMapper implements Transformer2<UnitDetailsDto, UnitEntity> {

  @Override
  public UnitEntity transform(UnitDetailsDto input) {
    if (input == null) {
      Intrinsics.checkParameterIsNotNull(null, "input");
      throw null;
    }
    String id = input.getId();
    String unitId = input.getUnitId();
    String name = input.getUnitName();
    String bedroomType = input.getBedroomType();
    float area = input.getArea();
    String propertyName = input.getPropertyName();
    String unitType = input.getUnitType();
    String propertyStatus = input.getPropertyStatus();

    String viewType = input.getViewType();
    String country = input.getPropertyCountry();
    String city = input.getPropertyCity();
    String imageUrl = input.getUnitImageUrl();
    // The DTO price is narrowed to int by this cast before it is stored.
    int totalPrice = (int) input.getTotalPrice();
    // An absent marketing doc or a null doc id gives an empty string, which keeps UnitEntity's
    // non-null check on marketingId from throwing. marketingName below follows the same rule.
    String marketingId = ((input.getMarketingDoc() == null) || (input.getMarketingDoc().getId() == null))
        ? ""
        : input.getMarketingDoc().getId();
    String marketingName = ((input.getMarketingDoc() == null) || (input.getMarketingDoc().getName() == null))
        ? ""
        : input.getMarketingDoc().getName();
    return new UnitEntity(unitId, id, name, propertyName, bedroomType, area, unitType, propertyStatus, viewType,
        country, city, imageUrl, totalPrice, marketingId, marketingName);
  }
}
