/*
 * Carries an integer type and an item id, set by the constructor and changeable through setters,
 * with no range check on either.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

public final class PickerModeEvent {

    public int type;
    public int itemId;

    public PickerModeEvent(int type, int itemId) {
        this.type = type;
        this.itemId = itemId;
    }

    public final int getItemId() {
        return itemId;
    }

    public final int getType() {
        return type;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
