/*
 * Carries the result of a drop-down in the unit filter dialog: an event type, the DropDownType it
 * came from, and the selected filter items and project infos. The constructor and setters reject
 * null for each object field through Intrinsics checks; eventType is a plain int. The lists are
 * stored as passed, so sender and receiver share the same list instances.
 */
package com.eldevex.damacagentsapp.android.data.eventbus;

import app.ui.filter.UnitFilterDialogFragment;

import com.eldevex.damacagentsapp.android.data.unitlisting.FilterItemInfo;
import com.eldevex.damacagentsapp.android.data.unitlisting.ProjectInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class FilterDropDownSelectionEvent {
    public int eventType = -1;
    @NotNull
    public UnitFilterDialogFragment.DropDownType dropDownType;
    @NotNull
    public ArrayList<FilterItemInfo> selectedItems;
    @NotNull
    public ArrayList<ProjectInfo> selectedProjectInfo;

    /**
     * All three null checks run before any field is assigned.
     */
    public FilterDropDownSelectionEvent(int eventType, @NotNull UnitFilterDialogFragment.DropDownType dropDownType, @NotNull ArrayList<FilterItemInfo> selectedItems, @NotNull ArrayList<ProjectInfo> selectedProjectInfo) {
        Intrinsics.checkParameterIsNotNull(dropDownType, "dropDownType");
        Intrinsics.checkParameterIsNotNull(selectedItems, "selectedItems");
        Intrinsics.checkParameterIsNotNull(selectedProjectInfo, "selectedProjectInfo");

        this.eventType = eventType;
        this.dropDownType = dropDownType;
        this.selectedItems = selectedItems;
        this.selectedProjectInfo = selectedProjectInfo;
    }

    public final int getEventType() {
        return this.eventType;
    }

    @NotNull
    public final UnitFilterDialogFragment.DropDownType getDropDownType() {
        return this.dropDownType;
    }

    @NotNull
    public final ArrayList<FilterItemInfo> getSelectedItems() {
        // Returns the stored list itself, so changes made through it alter this event.
        return this.selectedItems;
    }

    @NotNull
    public final ArrayList<ProjectInfo> getSelectedProjectInfo() {
        return this.selectedProjectInfo;
    }

    public final void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public final void setDropDownType(@NotNull UnitFilterDialogFragment.DropDownType dropDownType) {
        // "<set-?>" is the parameter name reported in the exception message when null is passed.
        Intrinsics.checkParameterIsNotNull(dropDownType, "<set-?>");
        this.dropDownType = dropDownType;
    }

    public final void setSelectedItems(@NotNull ArrayList<FilterItemInfo> selectedItems) {
        Intrinsics.checkParameterIsNotNull(selectedItems, "<set-?>");
        this.selectedItems = selectedItems;
    }

    public final void setSelectedProjectInfo(@NotNull ArrayList<ProjectInfo> selectedProjectInfo) {
        Intrinsics.checkParameterIsNotNull(selectedProjectInfo, "<set-?>");
        this.selectedProjectInfo = selectedProjectInfo;
    }
}
