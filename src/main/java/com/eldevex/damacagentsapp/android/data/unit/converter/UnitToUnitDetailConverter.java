/*
 * Builds a UnitDetailsDto from a UnitDto for callers that have only list-level unit data. It
 * copies the identifiers, names, bedroom type, area, status, view, total price, location,
 * marketing document and favorite flag. Every detail-only field is filled with "", 0 or false.
 */
package com.eldevex.damacagentsapp.android.data.unit.converter;

import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

public final class UnitToUnitDetailConverter {
    /**
     * unitDto must be non-null, because every getter is called on it directly.
     */
    public final UnitDetailsDto convert(UnitDto unitDto) {
        String unitId = unitDto.getUnitId();

        String id = unitDto.getId();

        String unitName = unitDto.getUnitName();

        String propertyName = unitDto.getPropertyName();

        String bedroomType = unitDto.getBedroomType();

        float area = unitDto.getArea();

        String propertyStatus = unitDto.getPropertyStatus();

        String viewType = unitDto.getViewType();

        double totalPrice = unitDto.getTotalPrice();

        String propertyCity = unitDto.getPropertyCity();

        String propertyCountry = unitDto.getPropertyCountry();

        MarketingDocDto marketingDoc = unitDto.getMarketingDoc();

        // Favorite is the only boolean copied from the source; the other boolean argument is fixed
        // at false.
        boolean favorite = unitDto.isFavorite();

        // details a UnitDto doesn't carry are left empty or zero
        UnitDetailsDto unitDetailsDto = new UnitDetailsDto(unitId, id, unitName, propertyName, bedroomType, area, "", propertyStatus, viewType, "", 0.0F, 0.0D, 0.0D, totalPrice, propertyCountry, propertyCity, "", "", "", "", "", marketingDoc, "", false, favorite);


        // A new object is built on every call, and unitDto is never modified.
        return unitDetailsDto;
    }
}
