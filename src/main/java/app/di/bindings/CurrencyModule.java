/*
 * Dagger module that wires the currency stack as a chain. A Retrofit-created CurrencyApi feeds a
 * CurrencyRatesRepository, together with the user preferences, the currency rate DAO and a
 * DTO-to-entity mapper, and CurrencyManager then wraps that repository. Each method rejects null
 * arguments before building anything and returns a new object on every call, since no scope is
 * declared here.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyRatesRepository;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;

import app.cache.entity.CurrencyRateEntity;
import app.cache.mapper.Transformer2;
import app.db.dao.CurrencyRateDao;
import app.prefs.UserPreferences;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/** Currency specific dependencies. */
@Module
public final class CurrencyModule {

    @Provides
    public final CurrencyApi provideCurrencyApi(Retrofit retrofit) {
        // Passing null to Kotlin's parameter check makes it throw an exception that names the
        // parameter. The throw null only ends the branch.
        if (retrofit == null) {
            Intrinsics.checkParameterIsNotNull(null, "retrofit");
            throw null;
        }
        // Retrofit builds a proxy implementing CurrencyApi. The expression check throws if create
        // returns null.
        Object obj = retrofit.create(CurrencyApi.class);
        Intrinsics.checkExpressionValueIsNotNull(obj, "retrofit.create(CurrencyApi::class.java)");
        return (CurrencyApi) obj;
    }
    @Provides
    public final CurrencyRepository provideCurrencyRepository(final CurrencyApi currencyApi, final UserPreferences userPrefsDataSource, final CurrencyRateDao currencyRateDao, final Transformer2<CurrencyRateDto, CurrencyRateEntity> mapper) {
        // Arguments are checked in declaration order, so the first null argument is the one named
        // in the exception.
        if (currencyApi == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyApi");
            throw null;
        }
        if (userPrefsDataSource == null) {
            Intrinsics.checkParameterIsNotNull(null, "userPrefsDataSource");
            throw null;
        }
        if (currencyRateDao == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyRateDao");
            throw null;
        }
        if (mapper == null) {
            Intrinsics.checkParameterIsNotNull(null, "mapper");
            throw null;
        }
        // The repository is returned as its CurrencyRepository type, so CurrencyManager and the
        // factories depend only on that type.
        return new CurrencyRatesRepository(currencyApi, userPrefsDataSource, currencyRateDao, mapper);
    }
    
    @Provides
    public final CurrencyManager provideCurrencyManager(final CurrencyRepository currencyRepository) {
        if (currencyRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyRepository");
            throw null;
        }
        return new CurrencyManager(currencyRepository);
    }
}
