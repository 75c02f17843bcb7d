/*
 * Dagger factory that builds PaymentApi by passing its provider's Retrofit to
 * NetworkModule.providePaymentApi; every get() creates a new proxy for the interface.
 */
package app.di.network;

import com.eldevex.damacagentsapp.android.network.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PaymentApiFactory implements Factory<PaymentApi> {

    /* Constructors */
    public PaymentApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }


    @Override
    public PaymentApi get() {
        PaymentApi api = module.providePaymentApi(retrofitProvider.get());
        // A null from the module fails immediately here with Dagger's message, instead of being
        // passed on to an injection site.
        Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }


    public final NetworkModule module;
    public final Provider<Retrofit> retrofitProvider;
}
