/*
 * Carries a position and an event type, both defaulting to -1 and always overwritten by the
 * constructor. Note the argument order: position comes first, then eventType.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class UnitTypeEvent {
    public int position = -1;
    public int eventType = -1;

    public UnitTypeEvent(int position, int eventType) {
        this.position = position;
        this.eventType = eventType;
    }

    public final int getEventType() {
        return eventType;
    }

    public final int getPosition() {
        return position;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
