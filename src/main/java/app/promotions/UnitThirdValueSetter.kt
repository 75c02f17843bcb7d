/*
 * A function object that returns a copy of the given unit with vat replaced by the value.
 */
package app.promotions

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

object UnitThirdValueSetter : (Double, UnitDetailsDto) -> UnitDetailsDto {
    override fun invoke(value: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(vat = value)
    }
}
