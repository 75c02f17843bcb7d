/*
 * Builds a ProjectInfoBrochureDto from a JSON array by reading two positions. The first element is
 * handed to the Gson context as an InspectionBrochureDto and the last element as a list of
 * ProjectInfoDownloadableDto, and the two are paired in the result. A null element yields null.
 * Without a context, the brochure is null and the downloadables are an empty list.
 */
package com.eldevex.damacagentsapp.android.data.projectinfo.converter;

import com.eldevex.damacagentsapp.android.data.projectinfo.data.InspectionBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoDownloadableDto;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Implements a deserializer.
public final class ProjectInfoBrochureDeserializer implements JsonDeserializer<ProjectInfoBrochureDto> {
    @Override
    public ProjectInfoBrochureDto deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        ProjectInfoBrochureDto result;

        if (element != null) {
            // Gson's getAsJsonArray throws when the element is not a JSON array, so an object or
            // primitive at the top level fails here.
            Iterable<JsonElement> jsonArray = element.getAsJsonArray();

            // first element: the brochure
            InspectionBrochureDto brochure;

            if (context != null) {
                // An empty array makes first() throw NoSuchElementException. With a one-element
                // array the same element is read both as the brochure and as the downloadables
                // list.
                brochure = (InspectionBrochureDto) context.deserialize((JsonElement) CollectionsKt.first(jsonArray), InspectionBrochureDto.class);
            } else {
                brochure = null;
            }

            // last element: the downloadables
            List downloadablesList;

            if (context != null) {
                // generic list type of the downloadables
                Type downloadablesType = (new TypeToken<List<? extends ProjectInfoDownloadableDto>>() {
                }).getType();

                Object lastElement;
                // Gson's JsonArray is Iterable but not a List, so for it the else branch runs and
                // walks the whole array to reach the last element.
                if (jsonArray instanceof List) {
                    lastElement = CollectionsKt.last((List) jsonArray);
                } else {
                    Iterator<JsonElement> iterator = jsonArray.iterator();
                    if (!iterator.hasNext()) {
                        // Empty input fails with the same exception type as first() above.
                        throw new NoSuchElementException("Collection is empty.");
                    }
                    lastElement = iterator.next();
                    while (iterator.hasNext()) {
                        lastElement = iterator.next();
                    }
                }
                List downloadables = (List) context.deserialize((JsonElement) lastElement, downloadablesType);

                // A JSON null in the last position deserializes to null and is turned into an
                // empty list, so the result never holds a null downloadables list when a context
                // is given.
                if (downloadables != null) {
                    downloadablesList = downloadables;
                } else {
                    downloadablesList = CollectionsKt.emptyList();
                }
            } else {
                downloadablesList = CollectionsKt.emptyList();
            }

            result = new ProjectInfoBrochureDto(brochure, downloadablesList);
        } else {
            result = null;
        }
        return result;
    }
}
