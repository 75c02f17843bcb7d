/*
 * A function object that returns a copy of the given unit with basePrice replaced by the passed
 * value.
 */
package app.promotions

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

object UnitFirstValueSetter : (Double, UnitDetailsDto) -> UnitDetailsDto {
    override fun invoke(value: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(basePrice = value)
    }
}
