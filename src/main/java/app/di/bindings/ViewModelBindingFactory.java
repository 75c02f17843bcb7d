/*
 * Each get resolves a IxveTiaRepository from its provider and passes it to the held IxveTiaModule
 * instance. If the ViewModel it gets back is null, Preconditions.checkNotNull throws a
 * NullPointerException with the message shown, so get never returns null.
 */
package app.di.bindings;

import androidx.lifecycle.ViewModel;

import app.ixvetia.IxveTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ViewModel that IxveTiaModule.provideIxveTiaMapping builds from a
 * IxveTiaRepository.
 */
public final class ViewModelBindingFactory implements Factory<ViewModel> {
  public final IxveTiaModule viewModelModule;

  public final Provider<IxveTiaRepository> repositoryProvider;

  public ViewModelBindingFactory(
      IxveTiaModule viewModelModule, Provider<IxveTiaRepository> repositoryProvider) {
    this.viewModelModule = viewModelModule;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository provider is consulted on every call, and this factory keeps no instance of
    // its own.
    return Preconditions.checkNotNull(
        viewModelModule.provideIxveTiaMapping(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
