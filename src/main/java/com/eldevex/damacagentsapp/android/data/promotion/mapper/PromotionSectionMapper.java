/*
 * Copies a PromotionSectionDto's name, content and language, unchanged and in that order, into a
 * new PromotionSection. This is the shape of Transformer2 that PromotionMapper takes as its
 * section mapper.
 */
package com.eldevex.damacagentsapp.android.data.promotion.mapper;

import app.cache.mapper.Transformer2;

import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;

public final class PromotionSectionMapper implements Transformer2<PromotionSectionDto, PromotionSection> {
    @Override
    public PromotionSection transform(PromotionSectionDto input) {

        PromotionSection result = new PromotionSection(
                input.getName(),
                input.getContent(),
                input.getLanguage()
        );
        return result;
    }
}
