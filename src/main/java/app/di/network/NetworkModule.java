package app.di.network;

import app.auth.network.NetworkInterceptor;
import app.auth.network.SessionRefreshAuthenticator;
import app.auth.network.TokenAuthenticator;
import app.auth.network.UserTokenInterceptor;

import com.eldevex.damacagentsapp.android.data.projectinfo.converter.ProjectInfoBrochureDeserializer;
import com.eldevex.damacagentsapp.android.data.projectinfo.data.ProjectInfoBrochureDto;
import com.eldevex.damacagentsapp.android.data.unit.FilterRequestDto;
import com.eldevex.damacagentsapp.android.data.unit.converter.FilterRequestSerializer;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import app.util.collections.i;

import g1.d0;
import g1.r0.b;

import j1.m;
import j1.p.a.g;
import j1.q.a.a;

import java.util.concurrent.TimeUnit;

/**
 * Dagger module for the HTTP clients, API builders, Gson and API interfaces. Every provider checks
 * its arguments first and throws on a null before building anything.
 */
@Module
public final class NetworkModule {

    /* Factory Methods */
    @Provides
    public final m provideRetrofit(d0 okHttpClient, Gson gson) {
        if (okHttpClient == null) {
            i.a("okHttpClient");
            throw null;
        }
        if (gson == null) {
            i.a("gson");
            throw null;
        }
        m retrofit = new m.b()
                .a("https://crm-tenant.example/")
                .a(g.a())
                .a(a.a(gson))
                .a(okHttpClient)
                .a();
        i.a(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    @Provides
    public final m provideRetrofitDamac(d0 okHttpClient, Gson gson) {
        if (okHttpClient == null) {
            i.a("okHttpClient");
            throw null;
        }
        if (gson == null) {
            i.a("gson");
            throw null;
        }
        // Same host and builder calls as provideRetrofit. PaymentRetrofitFactory uses this method,
        // and RetrofitFactory uses the other.
        m retrofit = new m.b()
                .a("https://crm-tenant.example/")
                .a(g.a())
                .a(a.a(gson))
                .a(okHttpClient)
                .a();
        i.a(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    @Provides
    public final d0 provideOkHttpClient(b httpLoggingInterceptor) {
        if (httpLoggingInterceptor == null) {
            i.a("httpLoggingInterceptor");
            throw null;
        }
        // Supplied through LoginOkHttpClientFactory. This client gets the Accept header, three
        // 60-second durations and logging, but no header interceptor or authenticator.
        d0 okHttpClient = new d0.b()
                .a(AcceptJsonInterceptor.INSTANCE)
                .b(60L, TimeUnit.SECONDS)
                .c(60L, TimeUnit.SECONDS)
                .d(60L, TimeUnit.SECONDS)
                .a(httpLoggingInterceptor)
                .a();
        i.a(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    @Provides
    public final PaymentApi providePaymentApi(m retrofit) {
        if (retrofit == null) {
            i.a("retrofit");
            throw null;
        }
        Object create = retrofit.a(PaymentApi.class);
        i.a(create, "retrofit.create(PaymentApi::class.java)");
        return (PaymentApi) create;
    }

    @Provides
    public final d0 provideSessionOkHttpClient(b httpLoggingInterceptor,
            NetworkInterceptor sessionHeaderInterceptor,
            SessionRefreshAuthenticator sessionAuthenticator) {

        if (httpLoggingInterceptor == null) {
            i.a("httpLoggingInterceptor");
            throw null;
        }
        if (sessionHeaderInterceptor == null) {
            i.a("sessionHeaderInterceptor");
            throw null;
        }
        if (sessionAuthenticator == null) {
            i.a("sessionAuthenticator");
            throw null;
        }
        // Same setup as provideOkHttpClient, plus the session header interceptor and the refresh
        // authenticator. SessionOkHttpClientFactory supplies it.
        d0 okHttpClient = new d0.b()
                .a(AcceptJsonInterceptorC.INSTANCE)
                .b(60L, TimeUnit.SECONDS)
                .c(60L, TimeUnit.SECONDS)
                .d(60L, TimeUnit.SECONDS)
                .a(httpLoggingInterceptor)
                .a(sessionHeaderInterceptor)
                .a(sessionAuthenticator)
                .a();
        i.a(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    @Provides
    public final Gson provideGson() {
        // A single Gson shared by all builders. Brochure DTOs go through a custom deserializer and
        // filter requests through a custom serializer; every other type uses Gson defaults.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ProjectInfoBrochureDto.class, new ProjectInfoBrochureDeserializer())
                .registerTypeAdapter(FilterRequestDto.class, new FilterRequestSerializer())
                .create();
        i.a(gson, "GsonBuilder()\n          …                .create()");
        return gson;
    }

    @Provides
    public final d0 provideAuthOkHttpClient(b httpLoggingInterceptor,
            UserTokenInterceptor authHeaderInterceptor,
            TokenAuthenticator apiAuthenticator) {

        if (httpLoggingInterceptor == null) {
            i.a("httpLoggingInterceptor");
            throw null;
        }
        if (authHeaderInterceptor == null) {
            i.a("authHeaderInterceptor");
            throw null;
        }
        if (apiAuthenticator == null) {
            i.a("apiAuthenticator");
            throw null;
        }
        // Unlike the other two clients, this one sets no 60-second durations.
        // AuthOkHttpClientFactory supplies it.
        d0 okHttpClient = new d0.b()
                .a(AcceptJsonInterceptorB.INSTANCE)
                .a(httpLoggingInterceptor)
                .a(authHeaderInterceptor)
                .a(apiAuthenticator)
                .a();
        i.a(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    @Provides
    public final m provideLoginRetrofit(d0 okHttpClient, Gson gson) {
        if (okHttpClient == null) {
            i.a("okHttpClient");
            throw null;
        }
        if (gson == null) {
            i.a("gson");
            throw null;
        }
        // Uses a separate login host instead of the tenant host. AuthRetrofitFactory supplies this
        // builder.
        m retrofit = new m.b()
                .a("https://login.salesforce.com")
                .a(g.a())
                .a(a.a(gson))
                .a(okHttpClient)
                .a();
        i.a(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    @Provides
    public final AuthApi provideAuthApi(m retrofit) {
        if (retrofit == null) {
            i.a("retrofit");
            throw null;
        }
        Object create = retrofit.a(AuthApi.class);
        i.a(create, "retrofit.create(AuthApi::class.java)");
        return (AuthApi) create;
    }

    @Provides
    public final b provideHttpLoggingInterceptor() {
        b loggingInterceptor;
        // Both branches return a new interceptor; only the level differs, BODY on the first branch
        // and NONE otherwise.
        if (i.a((Object) "production", (Object) "staging")) {
            new b(TimberHttpLogger.INSTANCE);
            loggingInterceptor = new b()
                    .a(b.a.BODY);
            i.a(loggingInterceptor, "HttpLoggingInterceptor()…ngInterceptor.Level.BODY)");
        } else {
            loggingInterceptor = new b()
                    .a(b.a.NONE);
            i.a(loggingInterceptor, "HttpLoggingInterceptor()…ngInterceptor.Level.NONE)");
        }
        return loggingInterceptor;
    }
}
