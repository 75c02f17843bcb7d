/*
 * Holds only one mutable integer event type, with no fragment reference; the -1 initializer is
 * always replaced by the constructor argument.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class LoadMapFragment {
    public int eventType = -1;

    public LoadMapFragment(int eventType) {
        this.eventType = eventType;
    }

    public final int getEventType() {
        return eventType;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
