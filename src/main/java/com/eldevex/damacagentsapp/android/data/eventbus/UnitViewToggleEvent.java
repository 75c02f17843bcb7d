/*
 * Carries a table-view flag and an event type. The constructor takes the boolean first and the
 * event type second, the reverse of the other events here that start with eventType.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class UnitViewToggleEvent {
    public int eventType = -1;
    public boolean isShowTableView = false;

    public UnitViewToggleEvent(boolean isShowTableView, int eventType) {
        this.isShowTableView = isShowTableView;
        this.eventType = eventType;
    }

    public final boolean isShowTableView() {
        return isShowTableView;
    }

    public final int getEventType() {
        return eventType;
    }

    public final void setShowTableView(boolean showTableView) {
        isShowTableView = showTableView;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
