/*
 * Supplies a ViewModel by passing a UnitCallback to UnitModule.provideUnitDetailsViewModel on each
 * get(). Per UnitModule, that method returns a UnitSearchViewModel, not UnitDetailViewModel.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.unit.list.UnitCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnitDetailsViewModelFactory
  implements Factory {

    public final UnitModule module;

    public final Provider<UnitCallback> repositoryProvider;

    @Override
    public Object get() {
       // Each call runs the module method again with a freshly fetched UnitCallback. A null result
       // throws with this message.
       return (ViewModel) Preconditions.checkNotNull(module.provideUnitDetailsViewModel(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public UnitDetailsViewModelFactory(UnitModule module,
                                          Provider<UnitCallback> repositoryProvider){
        super();
        this.
                module = module;
        this.repositoryProvider = repositoryProvider;
    }
}
