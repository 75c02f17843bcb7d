package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

/**
 * Value comes first, then the unit; the copy differs only in VAT.
 */
object UnitDetailsVatCopier : (Double, UnitDetailsDto) -> UnitDetailsDto{

    override fun invoke(vat: Double, unit: UnitDetailsDto): UnitDetailsDto {
        return unit.copy(vat = vat)
    }
}
