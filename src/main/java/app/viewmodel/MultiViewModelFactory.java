/*
 * Creates ViewModels by looking up the requested class in a map of providers, supplied through the
 * injected constructor. The map's keys are the ViewModel classes; each value builds an instance
 * when asked. The factory itself holds no other state.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkParameterIsNotNull(null, "modelClass");
            throw null;
        }

        // The lookup uses the exact Class object, so a class registered under a different key,
        // such as a supertype, finds nothing, and the method returns null. The cast to T is
        // unchecked, so a provider registered under the wrong key fails only at the caller.
        Provider<ViewModel> creator = this.viewModelProviders.get(modelClass);
        return creator != null ? (T) creator.get() : null;
    }

    @Inject
    public MultiViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        super();
        if (viewModels == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewModels");
            throw null;
        }

        this.viewModelProviders = viewModels;
    }
}
