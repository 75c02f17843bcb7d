package app.auth.session

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

/**
 * Returns a copy of the unit with its price replaced by the given value.
 */

internal object UnitCopyWithDoubleFirst : Function2<Double, @ParameterName("unit") UnitDto, UnitDto> {


    override fun invoke(

        x: Double,
        unit: UnitDto
    ): UnitDto {
        // Only price changes. All other fields are taken from the given unit.
        return unit.copy(totalPrice = x)
    }

}
