package app.di.bindings;

import com.eldevex.damacagentsapp.android.network.IxveTiaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Adapts provideIxveTiaApi to Dagger's Factory. Each get() asks the Retrofit provider again and
 * creates a new proxy.
 */
public final class IxveTiaApiFactory implements Factory<IxveTiaApi> {
    public final IxveTiaModule module;
    public final Provider<Retrofit> retrofitProvider;

    public IxveTiaApiFactory(IxveTiaModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override // javax.inject.Provider
    public IxveTiaApi get() {
        // A null API from the module throws NullPointerException here, with this message.
        return (IxveTiaApi) Preconditions.checkNotNull(this.module.provideIxveTiaApi(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
