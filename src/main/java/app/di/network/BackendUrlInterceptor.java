package app.di.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The one setting that sends every HTTP request to a local replacement of the backend: when the
 * system property backend.url is set (e.g. http://127.0.0.1:8089), each request keeps its path
 * and query but goes to that scheme, host and port (after the property's own path, if it has
 * one). When the property is unset, URLs stay as written. NetworkModule adds it to every client.
 */
public final class BackendUrlInterceptor implements Interceptor {

    public static final BackendUrlInterceptor INSTANCE = new BackendUrlInterceptor();

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String backend = System.getProperty("backend.url");
        HttpUrl base = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        if (base == null) {
            return chain.proceed(request);
        }
        String prefix = base.encodedPath().endsWith("/")
                ? base.encodedPath().substring(0, base.encodedPath().length() - 1)
                : base.encodedPath();
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath(prefix + request.url().encodedPath())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
