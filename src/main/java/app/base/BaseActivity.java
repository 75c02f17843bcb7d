/*
 * Gives subclass activities a Dagger-injected MultiViewModelFactory, with a getter that fails fast
 * if injection has not yet run.
 */
package app.base;

import app.viewmodel.MultiViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

/**
 * Base activity that holds the injected view model factory.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    @Inject
    public MultiViewModelFactory viewModelFactory;

    /**
     * If the field is still null, this throws Kotlin's UninitializedPropertyAccessException, so
     * call it only after Dagger has injected the activity.
     */
    public final MultiViewModelFactory getViewModelFactory() {
        final MultiViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }
}
