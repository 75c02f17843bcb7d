/*
 * Injects PromotionDetailFragment's members; the nested Builder seeds the fragment, so
 * create(fragment) binds that instance and builds the subcomponent together.
 */
package app.di.bindings;

import app.promotion.viewmodel.PromotionDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PromotionDetailFragmentSubcomponent extends AndroidInjector<PromotionDetailFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromotionDetailFragment> { }
}
