package app.auth.session

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

/**
 * Returns a copy of the unit with its price replaced by the given value.
 */

internal object UnitCopyWithDoubleSecond: Function2<Double, @ParameterName("unit") UnitDto, UnitDto> {

    override fun invoke(

        x: Double,
        unit: UnitDto
    ): UnitDto {

        // Only price is replaced. The rest of the unit is carried over.
        return unit.copy(totalPrice = x)
    }

}
