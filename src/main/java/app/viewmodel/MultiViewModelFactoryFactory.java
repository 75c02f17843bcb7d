package app.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a new MultiViewModelFactory on each get(). The provider map is read from the stored
 * provider at that moment, not when this factory is constructed.
 */
public final class MultiViewModelFactoryFactory implements Factory {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

    @Override
    public Object get() {
        return new MultiViewModelFactory((Map) this.viewModelProvidersProvider.get());
    }

    public MultiViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
        super();
        this.viewModelProvidersProvider = viewModelProvidersProvider;
    }
}
