/*
 * Declares the Dagger subcomponent that member-injects RewardsDetailsActivity from the parent
 * graph.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RewardsDetailsSubcomponent extends AndroidInjector<RewardsDetailsActivity> {

    /**
     * dagger.android uses this builder to bind the activity instance, then build the subcomponent
     * that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder
            extends dagger.android.AndroidInjector.Builder<RewardsDetailsActivity> {

    }
}
