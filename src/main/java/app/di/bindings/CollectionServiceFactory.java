/*
 * Dagger factory for CollectionRepository. Each get fetches a CollectionApi from its provider and
 * passes it to provideCollectionRepository on the held CollectionModule, which is called as an
 * instance method. A null result makes Preconditions.checkNotNull throw a NullPointerException
 * with the message given.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CollectionApi;

import app.feature.commission.tab.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionServiceFactory implements Factory<CollectionRepository> {
  public final CollectionModule collectionModule;

  public final Provider<CollectionApi> collectionApiProvider;

  public CollectionServiceFactory(
      CollectionModule collectionModule, Provider<CollectionApi> collectionApiProvider) {
    this.collectionModule = collectionModule;
    this.collectionApiProvider = collectionApiProvider;
  }

  @Override
  public CollectionRepository get() {
    return Preconditions.checkNotNull(
        collectionModule.provideCollectionRepository(collectionApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
