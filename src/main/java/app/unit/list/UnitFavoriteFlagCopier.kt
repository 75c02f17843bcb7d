/*
 * Copies a unit DTO, replacing only isFavorite; the input object is left unchanged.
 */
package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

object UnitFavoriteFlagCopier : (UnitDto, Boolean) -> UnitDto {

    override fun invoke(unitDTO: UnitDto, isFavorite: Boolean): UnitDto {
        return unitDTO.copy(isFavorite = isFavorite)
    }
}
