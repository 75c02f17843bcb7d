/*
 * Stream mapper that replaces each virtual walk with its URL, keeping the order and the count; a
 * null list throws with its parameter name.
 */
package app.gallery;

import com.eldevex.damacagentsapp.android.data.gallery.VirtualWalkDto;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

/**
 * Maps virtual walks to their URLs.
 */
public final class UrlListMapper<T, R> implements Function {
    public static final UrlListMapper INSTANCE = new UrlListMapper<>();

    public final List<String> apply(List<VirtualWalkDto> list) {
        if (list != null) {
            // For a List, collectionSizeOrDefault returns its size, so the ArrayList starts with
            // exactly the needed capacity, and the default of 10 is never used here.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VirtualWalkDto virtualWalk : list) {
                arrayList.add(virtualWalk.getUrl());
            }
            return arrayList;
        }
        Intrinsics.checkParameterIsNotNull(null, "list");
        throw null;
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
