/*
 * Carries an event type and the selected quick-filter type string. The constructor replaces both
 * initializers and rejects a null string.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class QuickFilterApplyEvent {
    public int eventType = -1;
    @NotNull
    public String selectedType = "";

    public QuickFilterApplyEvent(int eventType, @NotNull String selectedType) {
        Intrinsics.checkParameterIsNotNull(selectedType, "selectedType");
        this.eventType = eventType;
        this.selectedType = selectedType;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @NotNull
    public final String getSelectedType() {
        return this.selectedType;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Same null rule as the constructor: a null value throws here before the field changes, so the
     * stored string stays non-null.
     */
    public final void setSelectedType(@NotNull String selectedType) {
        Intrinsics.checkParameterIsNotNull(selectedType, "<set-?>");
        this.selectedType = selectedType;
    }
}
