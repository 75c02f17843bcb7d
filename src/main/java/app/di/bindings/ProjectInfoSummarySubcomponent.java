/*
 * Lets dagger.android build a per-activity injector: the Builder takes the activity, then the
 * subcomponent fills its injected members.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for ProjectInfoSummaryActivity, created through the nested Builder.
 */
@Subcomponent
public interface ProjectInfoSummarySubcomponent extends AndroidInjector<ProjectInfoSummaryActivity> {

    /**
     * The inherited seedInstance binds the activity, and build() then yields this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProjectInfoSummaryActivity> {}
}
