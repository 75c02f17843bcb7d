/*
 * Carries a selected position, a mandatory flag and a category for a drop-down choice. The
 * constructor overwrites all three initializers and rejects a null category with an exception.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DropDownSelectEvent {
    public int position = 0;
    public boolean isMandatory = false;
    public String category = "";

    public DropDownSelectEvent(int position, boolean isMandatory, @NotNull String category) {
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
     * Unlike the constructor, this setter has no null check, so whatever is passed is stored and
     * later returned by getCategory.
     */
    public final void setCategory(@NotNull String category) {


        this.category = category;
    }
}
