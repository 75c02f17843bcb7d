/*
 * Adapts IxveTiaModule.provideIxveTiaRepository to Dagger's Factory: it pulls the API from
 * ixveTiaApiProvider and passes the result through a non-null check.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.IxveTiaApi;

import app.ixvetia.IxveTiaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() requests a IxveTiaApi and builds a new IxveTiaRepository, because
 * provideIxveTiaRepository always calls new.
 */
public final class IxveTiaRepositoryFactory implements Factory<IxveTiaRepository> {
    public final IxveTiaModule module;
    /**
     * Asked again on every get(); whether that returns one shared API or a new one each time
     * depends on the provider passed in.
     */
    public final Provider<IxveTiaApi> ixveTiaApiProvider;

    public IxveTiaRepositoryFactory(IxveTiaModule module, Provider<IxveTiaApi> ixveTiaApiProvider) {
        this.module = module;
        this.ixveTiaApiProvider = ixveTiaApiProvider;
    }

    @Override // javax.inject.Provider
    public IxveTiaRepository get() {
        // A null API throws inside provideIxveTiaRepository before this check runs; a null
        // repository would fail here with the quoted message.
        return (IxveTiaRepository) Preconditions.checkNotNull(this.module.provideIxveTiaRepository(this.ixveTiaApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
