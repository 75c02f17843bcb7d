/*
 * Dagger factory that supplies a ViewModel. Each get passes the CollectionRepository from its
 * provider to provideCollectionMapping on the held CollectionModule instance.
 * Preconditions.checkNotNull turns a null mapping into a NullPointerException with the given
 * message.
 */
package app.di.bindings;

import app.feature.commission.tab.CollectionRepository;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommissionViewModelFactory implements Factory<ViewModel> {
  public final CollectionModule commissionModule;

  public final Provider<CollectionRepository> commissionProvider;

  public CommissionViewModelFactory(
      CollectionModule commissionModule, Provider<CollectionRepository> commissionProvider) {
    this.commissionModule = commissionModule;
    this.commissionProvider = commissionProvider;
  }

  @Override
  public ViewModel get() {
    return Preconditions.checkNotNull(
            commissionModule.provideCollectionMapping(commissionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
