/*
 * Carries an event type and a ready-made count message string. The constructor replaces both
 * initializers and throws on a null message.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UnitListCountEvent {
    public int eventType = -1;
    @NotNull
    public String countMessage = "";

    public UnitListCountEvent(int eventType, @NotNull String countMessage) {
        Intrinsics.checkParameterIsNotNull(countMessage, "countMessage");
        this.eventType = eventType;
        this.countMessage = countMessage;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @NotNull
    public final String getCountMessage() {
        return this.countMessage;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Null is rejected before the field changes, so the previous message stays in place when the
     * check throws.
     */
    public final void setCountMessage(@NotNull String countMessage) {
        Intrinsics.checkParameterIsNotNull(countMessage, "<set-?>");
        this.countMessage = countMessage;
    }
}
