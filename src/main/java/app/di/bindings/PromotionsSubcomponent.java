/*
 * Declares the Dagger subcomponent that injects PromotionsActivity's members from the parent
 * graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.promotion.PromotionsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PromotionsSubcomponent extends AndroidInjector<PromotionsActivity> {
    /**
     * dagger.android binds the activity instance through this builder before injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromotionsActivity> {}
}
