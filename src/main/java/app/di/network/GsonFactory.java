/*
 * Dagger factory that returns NetworkModule.provideGson(), a Gson with the brochure deserializer
 * and filter-request serializer registered, after checking that the result is not null.
 */
package app.di.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    /* Constructors */
    public GsonFactory(NetworkModule module) {
        this.module = module;
    }


    @Override
    public Gson get() {
        Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }


    public final NetworkModule module;
}
