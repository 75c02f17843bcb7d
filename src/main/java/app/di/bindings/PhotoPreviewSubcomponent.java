/*
 * Declares a subcomponent that injects PhotoPreviewActivity; its nested builder, extending the
 * standard injector builder, creates it for each activity injected.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public abstract interface PhotoPreviewSubcomponent
  extends AndroidInjector<PhotoPreviewActivity> {

@Subcomponent.Builder
abstract class Builder
  extends AndroidInjector.Builder<PhotoPreviewActivity>{

}
}
