/*
 * A function object that returns a copy of the given unit with totalPrice replaced by the passed
 * value.
 */
package app.promotions

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

object UnitSecondValueSetter : (Double, UnitDetailsDto) -> UnitDetailsDto {
    override fun invoke(value: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(totalPrice = value)
    }
}
