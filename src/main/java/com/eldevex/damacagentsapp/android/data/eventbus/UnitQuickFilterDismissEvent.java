/*
 * Carries an event type and the filter type being dismissed. The constructor and setter both
 * reject null, so the field is non-null unless the public field is assigned directly.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UnitQuickFilterDismissEvent {
    public int eventType = -1;
    @NotNull
    public String filterType;

    public UnitQuickFilterDismissEvent(int eventType, @NotNull String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        this.eventType = eventType;
        this.filterType = filterType;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @NotNull
    public final String getFilterType() {
        // If the public field was set to null directly, the getter throws
        // UninitializedPropertyAccessException instead of returning null.
        String filterType = this.filterType;
        if (filterType != null) {
            return filterType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterType");
        throw null;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final void setFilterType(@NotNull String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "<set-?>");
        this.filterType = filterType;
    }
}
