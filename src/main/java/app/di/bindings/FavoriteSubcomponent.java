/*
 * Dagger subcomponent that injects a FavoriteActivity; Dagger implements its abstract Builder.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.my_favorite.FavoriteActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FavoriteSubcomponent extends AndroidInjector<FavoriteActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {}
}
