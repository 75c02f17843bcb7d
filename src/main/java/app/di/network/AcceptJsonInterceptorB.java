/*
 * OkHttp interceptor that rebuilds each outgoing request with Accept set to application/json,
 * replacing any earlier Accept value, and passes it on. NetworkModule puts it first on the auth
 * client.
 */
package app.di.network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AcceptJsonInterceptorB implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.header("Accept", "application/json");
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }


    public static final AcceptJsonInterceptorB INSTANCE = new AcceptJsonInterceptorB();
}
