package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.session.SessionDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for SessionDetailsActivity, created through the nested Builder.
 */
@Subcomponent
public interface SessionDetailsSubcomponent extends AndroidInjector<SessionDetailsActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SessionDetailsActivity> {}
}
