/*
 * Builds the networking objects the Dagger factories hand out: one Gson with custom adapters, an
 * HTTP logging interceptor, three OkHttpClient variants, three Retrofit builders and two API
 * proxies. The clients differ in interceptor chain, authenticator and timeouts. The Retrofits
 * differ in base URL and in which client and Gson the calling factory injects. Each method keeps
 * no state, throws on a null argument and returns a newly built object, so any sharing is up to
 * the caller.
 */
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

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

@Module
public final class NetworkModule {

    /* Factory Methods */
    @Provides
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Null arguments are rejected with the parameter name before anything is built. The result
        // resolves relative endpoint paths against the shared base URL, lets API methods return
        // RxJava 2 types, and reads and writes bodies with the injected Gson, so its registered
        // adapters apply.
        if (okHttpClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
            throw null;
        }
        if (gson == null) {
            Intrinsics.checkParameterIsNotNull(null, "gson");
            throw null;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://crm-tenant.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    /**
     * Builds a Retrofit with the same base URL, call adapter and converter as provideRetrofit.
     * PaymentRetrofitFactory calls this method and RetrofitFactory calls the other, so the two
     * differ only in the OkHttpClient and Gson they are handed.
     */
    @Provides
    public final Retrofit provideRetrofitDamac(OkHttpClient okHttpClient, Gson gson) {
        if (okHttpClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
            throw null;
        }
        if (gson == null) {
            Intrinsics.checkParameterIsNotNull(null, "gson");
            throw null;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://crm-tenant.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    /**
     * Plain client with 60-second connect, read and write timeouts and no authenticator, so a 401
     * response reaches the caller unchanged. OkHttp runs application interceptors in the order
     * they are added, so logging sees the request with Accept already set, and
     * BackendUrlInterceptor runs last.
     */
    @Provides
    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        if (httpLoggingInterceptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpLoggingInterceptor");
            throw null;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(AcceptJsonInterceptor.INSTANCE)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(BackendUrlInterceptor.INSTANCE)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    /**
     * Builds the PaymentApi from whichever Retrofit is injected; Retrofit.create returns a dynamic
     * proxy that turns each interface method call into an HTTP call.
     */
    @Provides
    public final PaymentApi providePaymentApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(PaymentApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(PaymentApi::class.java)");
        return (PaymentApi) create;
    }

    /**
     * Session client with the same timeouts and leading Accept and logging interceptors as the
     * plain client, then NetworkInterceptor, then BackendUrlInterceptor. Logging runs before
     * NetworkInterceptor, so headers that interceptor adds are absent from the logged request.
     * OkHttp calls SessionRefreshAuthenticator on a 401 response and retries the request it
     * returns; a null return ends the attempt with that 401.
     */
    @Provides
    public final OkHttpClient provideSessionOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
            NetworkInterceptor sessionHeaderInterceptor,
            SessionRefreshAuthenticator sessionAuthenticator) {

        if (httpLoggingInterceptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpLoggingInterceptor");
            throw null;
        }
        if (sessionHeaderInterceptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionHeaderInterceptor");
            throw null;
        }
        if (sessionAuthenticator == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionAuthenticator");
            throw null;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(AcceptJsonInterceptorC.INSTANCE)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(sessionHeaderInterceptor)
                .authenticator(sessionAuthenticator)
                .addInterceptor(BackendUrlInterceptor.INSTANCE)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    /**
     * Registers a custom deserializer for ProjectInfoBrochureDto and a custom serializer for
     * FilterRequestDto, while every other type uses Gson's reflective defaults. This Gson feeds
     * the Retrofit converters, so these adapters shape request and response bodies.
     */
    @Provides
    public final Gson provideGson() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ProjectInfoBrochureDto.class, new ProjectInfoBrochureDeserializer())
                .registerTypeAdapter(FilterRequestDto.class, new FilterRequestSerializer())
                .create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          …                .create()");
        return gson;
    }

    /**
     * Auth client with Accept, logging and UserTokenInterceptor in that order, TokenAuthenticator
     * for 401 responses, and BackendUrlInterceptor last. Unlike the other two clients it sets no
     * timeouts, so OkHttp's 10-second defaults apply.
     */
    @Provides
    public final OkHttpClient provideAuthOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
            UserTokenInterceptor authHeaderInterceptor,
            TokenAuthenticator apiAuthenticator) {

        if (httpLoggingInterceptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "httpLoggingInterceptor");
            throw null;
        }
        if (authHeaderInterceptor == null) {
            Intrinsics.checkParameterIsNotNull(null, "authHeaderInterceptor");
            throw null;
        }
        if (apiAuthenticator == null) {
            Intrinsics.checkParameterIsNotNull(null, "apiAuthenticator");
            throw null;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(AcceptJsonInterceptorB.INSTANCE)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(authHeaderInterceptor)
                .authenticator(apiAuthenticator)
                .addInterceptor(BackendUrlInterceptor.INSTANCE)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(okHttpClient, "OkHttpClient.Builder()\n …\n                .build()");
        return okHttpClient;
    }

    /**
     * Same call adapter and converter as provideRetrofit, but with a login host as the base URL. A
     * host-only URL parses with a root path, so relative endpoint paths resolve from the root.
     */
    @Provides
    public final Retrofit provideLoginRetrofit(OkHttpClient okHttpClient, Gson gson) {
        if (okHttpClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "okHttpClient");
            throw null;
        }
        if (gson == null) {
            Intrinsics.checkParameterIsNotNull(null, "gson");
            throw null;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://login.salesforce.com")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     …\n                .build()");
        return retrofit;
    }

    /**
     * Works like providePaymentApi but for AuthApi; AuthApiFactory supplies the Retrofit, and a
     * new proxy is created on every call.
     */
    @Provides
    public final AuthApi provideAuthApi(Retrofit retrofit) {
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        Object create = retrofit.create(AuthApi.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "retrofit.create(AuthApi::class.java)");
        return (AuthApi) create;
    }

    /**
     * The two string literals compared always differ, so the else branch runs and the interceptor
     * gets Level.NONE, logging nothing. Only the first branch sets Level.BODY, which logs headers
     * and full bodies of each request and response.
     */
    @Provides
    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor;
        if (Intrinsics.areEqual((Object) "production", (Object) "staging")) {
            new HttpLoggingInterceptor(TimberHttpLogger.INSTANCE);
            loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY);
            Intrinsics.checkExpressionValueIsNotNull(loggingInterceptor, "HttpLoggingInterceptor()…ngInterceptor.Level.BODY)");
        } else {
            loggingInterceptor = new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.NONE);
            Intrinsics.checkExpressionValueIsNotNull(loggingInterceptor, "HttpLoggingInterceptor()…ngInterceptor.Level.NONE)");
        }
        return loggingInterceptor;
    }
}
