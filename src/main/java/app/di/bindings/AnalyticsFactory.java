/*
 * Dagger factory that produces a FilterNavigator from AppModule2.provideAnalyticsLogger. Each
 * get() fetches a FirebaseAnalytics and a FilterPairMapper from their providers and passes both to
 * that method, so whether instances are reused is decided by those providers.
 */
package app.di.bindings;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.events.FilterNavigator;
import app.analytics.events.FilterPairMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<FilterNavigator> {
    public final AppModule2 analyticsModule;
    public final Provider<FirebaseAnalytics> firebaseAnalytics;
    public final Provider<FilterPairMapper> logger;

    public AnalyticsFactory(AppModule2 analyticsModule,
                            Provider<FirebaseAnalytics> firebaseAnalytics, Provider<FilterPairMapper> logger) {
        this.analyticsModule = analyticsModule;
        this.firebaseAnalytics = firebaseAnalytics;
        this.logger = logger;
    }

    @Override
    public FilterNavigator get() {
        // FirebaseAnalytics is fetched before FilterPairMapper. A null logger throws
        // NullPointerException with the message below.
        return (FilterNavigator) Preconditions.checkNotNull(analyticsModule.provideAnalyticsLogger(firebaseAnalytics.get(), logger.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
