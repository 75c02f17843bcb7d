/*
 * Carries a position, a mandatory flag and a category for a drop-down selection. The constructor
 * replaces every initializer and throws on a null category.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LeadsDropDownSelectEvent {
    public int position = 0;
    public boolean isMandatory = false;
    public String category = "";

    public LeadsDropDownSelectEvent(int position, boolean isMandatory, @NotNull String category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.position = position;
        this.isMandatory = isMandatory;
        this.category = category;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isMandatory() {
        return this.isMandatory;
    }

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setMandatory(boolean isMandatory) {
        this.isMandatory = isMandatory;
    }

    /**
     * This setter skips the null check that the constructor performs and stores the value as
     * given.
     */
    public final void setCategory(@NotNull String category) {


        this.category = category;
    }
}
