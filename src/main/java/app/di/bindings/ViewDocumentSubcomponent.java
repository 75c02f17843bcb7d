/*
 * Dagger subcomponent that injects a ViewDocumentActivity; Dagger implements its abstract Builder.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ViewDocumentSubcomponent extends AndroidInjector<ViewDocumentActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewDocumentActivity> {}
}
