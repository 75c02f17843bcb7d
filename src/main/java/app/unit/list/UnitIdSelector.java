package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;

/**
 * Function object mapping a UnitDto to its id; share INSTANCE.
 */
public final class UnitIdSelector extends e1.o.c.j<String> implements e1.o.b.b<UnitDto, String> {

    public static final UnitIdSelector INSTANCE = new UnitIdSelector();

    public UnitIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(UnitDto unitDto) {
        return unitDto.getId();
    }
}
