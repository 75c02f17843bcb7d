/*
 * Maps a PromotionDto and its cache key to a Promotion. It scans the DTO's sections three times:
 * once for the first primary section, once for sections typed "Promotion Rule", and once for
 * sections that have a language. Each match goes through the injected section mapper. The created
 * date string is parsed with a fixed pattern, and the key is stored on the result. When the DTO
 * has no section list, the primary section, the rules and the translations are all null rather
 * than empty.
 */
package com.eldevex.damacagentsapp.android.data.promotion.mapper;

import app.util.FormatExt;

import app.cache.mapper.KeyedTransformer;
import app.cache.mapper.Transformer2;

import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class PromotionMapper implements KeyedTransformer<PromotionDto, Promotion> {

    public static final String PROMOTION_RULE_TYPE = "Promotion Rule";
    public static final Companion Companion = new Companion(null);

    /**
     * Converts every selected section; transform relies on it for the primary section, each rule
     * and each translation.
     */
    public final Transformer2<PromotionSectionDto, PromotionSection> sectionMapper;

    public PromotionMapper(Transformer2<PromotionSectionDto, PromotionSection> sectionMapper) {
        this.sectionMapper = sectionMapper;
    }

    @Override
    public Promotion transform(String key, PromotionDto input) {
        // finds the primary section
        Iterable sections = input.getSections();
        // Holds the first section with isPrimary() true. It stays null when no section qualifies
        // or the list is null, and later primary sections are ignored.
        Object primaryItem;

        if (sections != null) {
            Iterator sectionIterator = sections.iterator();

            while (true) {
                if (!sectionIterator.hasNext()) {
                    primaryItem = null;
                    break;
                }

                primaryItem = sectionIterator.next();

                if (((PromotionSectionDto) primaryItem).isPrimary()) {
                    break;
                }
            }
        } else {
            primaryItem = null;
        }

        PromotionSectionDto primaryPromotionSection = (PromotionSectionDto) primaryItem;

        // filters the section by Promotion Rule
        Iterable ruleSections = input.getSections();

        ArrayList rules;

        if (ruleSections != null) {
            Collection ruleCandidates = (Collection) (new ArrayList());
            Iterator ruleIterator = ruleSections.iterator();
            while (true) {


                if (ruleIterator.hasNext()) {
                    Object element = ruleIterator.next();

                    // Intrinsics.areEqual is a null-safe equals, so a section with a null type is
                    // skipped instead of throwing. A section can land in more than one bucket: a
                    // primary section typed "Promotion Rule" with a language appears as the
                    // primary section, as a rule and as a translation.
                    if (Intrinsics.areEqual((Object) ((PromotionSectionDto) element).getType(), (Object) "Promotion Rule")) {

                        // here we filter out only adds for Promotion Rule.
                        ruleCandidates.add(element);
                    } else {
                        continue;
                    }


                } else {


                    break;
                }
            }
            rules = (ArrayList) ruleCandidates;

        } else {
            rules = null;
        }

        // Gets the sections which has translations
        Iterable translationSections = input.getSections();

        ArrayList translations;

        if (translationSections != null) {
            Collection translationCandidates = (Collection) (new ArrayList());
            Iterator translationIterator = translationSections.iterator();
            while (true) {


                if (translationIterator.hasNext()) {
                    Object element = translationIterator.next();

                    PromotionSectionDto section = (PromotionSectionDto) element;

                    // add only those which language is not null.
                    if (((PromotionSectionDto) section).getLanguage() != null) {

                        translationCandidates.add(element);
                    }

                    continue;
                }


                break;


            }
            translations = (ArrayList) translationCandidates;
        } else {
            translations = null;
        }

        // pick the primary section for the main configuration of promotion
        PromotionSection primarySection = primaryPromotionSection != null ? sectionMapper.transform(primaryPromotionSection) : null;

        ArrayList transformedRules;

        // transform all rules types
        if (rules != null) {

            // collectionSizeOrDefault presizes the list to the number of rules (10 for a
            // non-collection). The transformed list keeps the rule order, one output per input.
            Collection transformedRuleList = (Collection) (new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) rules, 10)));

            Iterator transformedRuleIterator = rules.iterator();

            while (transformedRuleIterator.hasNext()) {

                PromotionSectionDto rule = (PromotionSectionDto) transformedRuleIterator.next();
                PromotionSection fromSection = sectionMapper.transform(rule);

                transformedRuleList.add(fromSection);
            }

            transformedRules = (ArrayList) transformedRuleList;
        } else {
            transformedRules = null;
        }

        // transform all translations
        ArrayList transformedTranslations;
        if (translations != null) {
            transformedTranslations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) translations, 10));
            for (Object translation : translations) {


                PromotionSection fromSection = sectionMapper.transform((PromotionSectionDto) translation);
                transformedTranslations.add(fromSection);
            }


        } else {
            transformedTranslations = null;
        }

        String dateString = input.getCreatedDate();
        // In SimpleDateFormat-style patterns the quoted 'T' and 'Z' are literal characters, so the
        // trailing Z is matched as text and not read as a zone offset.
        String format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        Date date = FormatExt.parseDate(dateString, format);


        // The argument order must match Promotion's constructor; the key is passed through
        // unchanged.
        Promotion result = new Promotion(
                input.getTitle(),
                input.getStartDate(),
                input.getEndDate(),
                input.getDescription(),
                primarySection,
                transformedRules,
                transformedTranslations,
                key,
                date
        );
        return result;
    }


    /**
     * Holds nothing. The DefaultConstructorMarker overload only delegates to the no-argument
     * constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
