/*
 * Function object that returns a copy of a unit details DTO with only isFavorite replaced.
 */
package app.unit.list

import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto

object UnitDetailsFavoriteCopier : (UnitDetailsDto, Boolean) -> UnitDetailsDto {

    override fun invoke(unitDetailsDTO: UnitDetailsDto, isFavorite: Boolean): UnitDetailsDto {
        return unitDetailsDTO.copy(isFavorite = isFavorite)
    }
}
