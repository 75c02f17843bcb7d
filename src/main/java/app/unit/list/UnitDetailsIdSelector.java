package app.unit.list;

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Function object mapping UnitDetailsDto to its id; share INSTANCE.
 */
public final class UnitDetailsIdSelector extends e1.o.c.j<String> implements e1.o.b.b<UnitDetailsDto, String> {

    public static final UnitDetailsIdSelector INSTANCE = new UnitDetailsIdSelector();

    public UnitDetailsIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(UnitDetailsDto unitDetailsDto) {
        return unitDetailsDto.getId();
    }
}
