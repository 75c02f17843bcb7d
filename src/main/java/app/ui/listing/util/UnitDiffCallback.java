/*
 * DiffUtil callback that compares two row lists for a RecyclerView update. Items are matched by id
 * when both sides are UnitDto and by equality otherwise. Matched UnitDto rows count as unchanged
 * only when every field listed in areContentsTheSame agrees, so any difference makes DiffUtil
 * issue a change.
 */
package app.ui.listing.util;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.recyclerview.widget.DiffUtil;

public final class UnitDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are read by index and held as given, not copied, so neither should change while
     * DiffUtil runs.
     */
    public final List oldList;
    public final List newList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldUnit = oldList.get(oldItemPosition);
        final Object newUnit = newList.get(newItemPosition);
        // Object-valued fields go through Intrinsics.areEqual, where two nulls are equal, while
        // favorite, area and total price are compared with ==. Example: a unit with the same id
        // but a new name is kept and redrawn. If only one side is a UnitDto, plain equality
        // decides.
        return oldUnit instanceof UnitDto && newUnit instanceof UnitDto
                ? (Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getId(), (Object) ((UnitDto) newUnit).getId())
                && ((UnitDto) oldUnit).isFavorite() == (((UnitDto) newUnit).isFavorite())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getUnitName(), (Object) ((UnitDto) newUnit).getUnitName())
                && ((UnitDto) oldUnit).getArea() == ((UnitDto) newUnit).getArea()
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getBedroomCount(), (Object) ((UnitDto) newUnit).getBedroomCount())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getBedroomType(), (Object) ((UnitDto) newUnit).getBedroomType())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getPropertyStatus(), (Object) ((UnitDto) newUnit).getPropertyStatus())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getUnitId(), (Object) ((UnitDto) newUnit).getUnitId())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getPropertyName(), (Object) ((UnitDto) newUnit).getPropertyName())
                && ((UnitDto) oldUnit).getTotalPrice() == ((UnitDto) newUnit).getTotalPrice()
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getPropertyCountry(), (Object) ((UnitDto) newUnit).getPropertyCountry())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getPropertyCity(), (Object) ((UnitDto) newUnit).getPropertyCity())
                && Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getViewType(), (Object) ((UnitDto) newUnit).getViewType()))
                : Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldUnit = oldList.get(oldItemPosition);
        Object newUnit = newList.get(newItemPosition);
        // Identity is the id alone, so a UnitDto whose name or price changed still maps to the
        // same row; mixed or non-UnitDto pairs fall back to equals.
        return oldUnit instanceof UnitDto && newUnit instanceof UnitDto
                ? Intrinsics.areEqual((Object) ((UnitDto) oldUnit).getId(), (Object) ((UnitDto) newUnit).getId())
                : Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    public UnitDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
