package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

/**
 * Value comes first, then the unit; the copy differs only in size.
 */
object UnitDetailsSizeCopier : (Double, UnitDetailsDto) -> UnitDetailsDto{

    override fun invoke(size: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(vat = size)
    }
}
