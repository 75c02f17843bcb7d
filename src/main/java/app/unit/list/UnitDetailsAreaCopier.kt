package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

/**
 * Value comes first, then the unit; the copy differs only in area.
 */
object UnitDetailsAreaCopier : (Double, UnitDetailsDto) -> UnitDetailsDto {

    override fun invoke(area: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(basePrice = area)
    }
}
