/*
 * Adapts CollectionModule.provideCollectionApi to Dagger's Factory, so the graph can ask for a
 * CollectionApi whenever one is needed.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.CollectionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class CollectionApiFactory implements Factory<CollectionApi> {
    public final CollectionModule module;
    public final Provider<Retrofit> retrofitProvider;

    public CollectionApiFactory(CollectionModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public CollectionApi get() {
        // Each get() asks retrofitProvider again and builds a new proxy; a null result throws
        // NullPointerException with the quoted message rather than being passed on.
        return (CollectionApi) Preconditions.checkNotNull(this.module.provideCollectionApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
