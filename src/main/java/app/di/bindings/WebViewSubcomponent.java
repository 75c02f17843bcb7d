package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.login.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for WebViewActivity, created through the nested Builder.
 */
@Subcomponent
public interface WebViewSubcomponent extends AndroidInjector<WebViewActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
}
