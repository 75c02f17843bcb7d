package app.di.network;

import g1.a0;
import g1.g0;
import g1.k0;
import g1.q0.h.g;

import java.io.IOException;

/**
 * Adds an Accept header of application/json to each request before passing it on. It is stateless,
 * so provideOkHttpClient shares INSTANCE.
 */
public final class AcceptJsonInterceptor implements a0 {

    @Override
    public final k0 a(a0.a chain) throws IOException {
        g0.a requestBuilder = ((g) chain).e.c();
        requestBuilder.a("Accept", "application/json");
        g0 request = requestBuilder.a();
        return ((g) chain).a(request);
    }


    public static final AcceptJsonInterceptor INSTANCE = new AcceptJsonInterceptor();
}
