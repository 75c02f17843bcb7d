/*
 * Declares a subcomponent that injects PopupCardActivity; its nested builder, extending the
 * standard injector builder, creates it for each activity injected.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface PopupCardSubcomponent
  extends AndroidInjector<PopupCardActivity> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<PopupCardActivity>{

}
}
