package app.ui.listing.util;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

import app.util.collections.i;

import java.util.List;

public final class UnitDiffCallback extends b1.r.d.g.b {

    public final List oldList;
    public final List newList;

    /**
     * Content check. Two UnitDto match only when every field listed below is equal. A field left
     * out of this chain does not trigger a rebind when it changes.
     */
    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        final Object oldUnit = oldList.get(oldItemPosition);
        final Object newUnit = newList.get(newItemPosition);
        // area and totalPrice compare with ==; the other fields go through i.a. Non-UnitDto pairs
        // fall back to i.a on the elements.
        return oldUnit instanceof UnitDto && newUnit instanceof UnitDto
                ? (i.a((Object) ((UnitDto) oldUnit).getId(), (Object) ((UnitDto) newUnit).getId())
                && ((UnitDto) oldUnit).isFavorite() == (((UnitDto) newUnit).isFavorite())
                && i.a((Object) ((UnitDto) oldUnit).getUnitName(), (Object) ((UnitDto) newUnit).getUnitName())
                && ((UnitDto) oldUnit).getArea() == ((UnitDto) newUnit).getArea()
                && i.a((Object) ((UnitDto) oldUnit).getBedroomCount(), (Object) ((UnitDto) newUnit).getBedroomCount())
                && i.a((Object) ((UnitDto) oldUnit).getBedroomType(), (Object) ((UnitDto) newUnit).getBedroomType())
                && i.a((Object) ((UnitDto) oldUnit).getPropertyStatus(), (Object) ((UnitDto) newUnit).getPropertyStatus())
                && i.a((Object) ((UnitDto) oldUnit).getUnitId(), (Object) ((UnitDto) newUnit).getUnitId())
                && i.a((Object) ((UnitDto) oldUnit).getPropertyName(), (Object) ((UnitDto) newUnit).getPropertyName())
                && ((UnitDto) oldUnit).getTotalPrice() == ((UnitDto) newUnit).getTotalPrice()
                && i.a((Object) ((UnitDto) oldUnit).getPropertyCountry(), (Object) ((UnitDto) newUnit).getPropertyCountry())
                && i.a((Object) ((UnitDto) oldUnit).getPropertyCity(), (Object) ((UnitDto) newUnit).getPropertyCity())
                && i.a((Object) ((UnitDto) oldUnit).getViewType(), (Object) ((UnitDto) newUnit).getViewType()))
                : i.a(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    /**
     * Identity check by getId alone. Example: same id with a new unitName gives true here and
     * false in a(), so the row is updated rather than moved.
     */
    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        Object oldUnit = oldList.get(oldItemPosition);
        Object newUnit = newList.get(newItemPosition);
        return oldUnit instanceof UnitDto && newUnit instanceof UnitDto
                ? i.a((Object) ((UnitDto) oldUnit).getId(), (Object) ((UnitDto) newUnit).getId())
                : i.a(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    /**
     * Size of the old list; b() returns the new list's size.
     */
    @Override
    public int c() {
        return oldList.size();
    }

    @Override
    public int b() {
        return newList.size();
    }

    public UnitDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
