/*
 * Returns a copy of a unit details DTO with totalPrice replaced by the given price.
 */
package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

object UnitDetailsPriceCopier : (Double, UnitDetailsDto) -> UnitDetailsDto {

    override fun invoke(price: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(totalPrice = price)
    }
}
