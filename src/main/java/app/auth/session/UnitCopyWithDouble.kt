package app.auth.session

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

/**
 * Returns a copy of the unit with its price replaced by the given value.
 */

internal object UnitCopyWithDouble: Function2<Double, @ParameterName("unit") UnitDto, UnitDto> {


    override fun invoke(

        x: Double,
        unit: UnitDto
    ): UnitDto {

        // Only price is replaced. Every other field keeps the unit's value.
        return unit.copy(totalPrice = x)
    }

}
