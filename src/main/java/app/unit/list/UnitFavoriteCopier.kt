/*
 * Returns a copy of a unit DTO with isFavorite set to the given flag.
 */
package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto

object UnitFavoriteCopier : (UnitDto, Boolean) -> UnitDto {

    override fun invoke(unitDTO: UnitDto, isFavorite: Boolean): UnitDto {
        return unitDTO.copy(isFavorite = isFavorite)
    }
}
