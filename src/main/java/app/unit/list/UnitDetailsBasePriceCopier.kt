package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

/**
 * Value comes first, then the unit; the copy differs only in base price.
 */
object UnitDetailsBasePriceCopier : (Double, UnitDetailsDto) -> UnitDetailsDto {

    override fun invoke(basePrice: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(basePrice = basePrice)
    }
}
