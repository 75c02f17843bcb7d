/*
 * Carries an event type and a selected date held as plain text. The "None" initializer is always
 * replaced by the constructor, and the text is not parsed or checked for format.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SelectedDateEvent {
    public int eventType = -1;
    @NotNull
    public String selectedDate = "None";

    public SelectedDateEvent(int eventType, @NotNull String selectedDate) {
        Intrinsics.checkParameterIsNotNull(selectedDate, "selectedDate");
        this.eventType = eventType;
        this.selectedDate = selectedDate;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @NotNull
    public final String getSelectedDate() {
        return this.selectedDate;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Rejects null before assigning, so getSelectedDate keeps returning a non-null string.
     */
    public final void setSelectedDate(@NotNull String selectedDate) {
        Intrinsics.checkParameterIsNotNull(selectedDate, "<set-?>");
        this.selectedDate = selectedDate;
    }
}
