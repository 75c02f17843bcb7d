/*
 * Implements CurrencyRepository over a remote CurrencyApi, a local CurrencyRateDao and
 * UserPreferences. getAll fetches every rate from the API. On success it maps each DTO to an
 * entity and inserts them all in one database transaction, then hands the list on. getByCodes
 * reads a single rate only from the database, so it can find a rate only after getAll has stored
 * it. The chosen currency lives in UserPreferences, with AED as the fallback when none is stored.
 */
package com.eldevex.damacagentsapp.android.data.currency;

import app.util.RxExt;

import app.db.dao.CurrencyRateDao;
import app.db.dao.CurrencyRateDaoImpl;
import app.cache.entity.CurrencyRateEntity;
import app.cache.mapper.Transformer2;
import app.prefs.UserPreferences;

import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CurrencyRatesRepository implements CurrencyRepository {

    public final CurrencyApi currencyApi;
    public final CurrencyRateDao currencyRateDao;
    public final UserPreferences userPrefsDataSource;
    public final Transformer2<CurrencyRateDto, CurrencyRateEntity> mapper;

    public static final Companion Companion = new Companion(null);
    public static final String DEFAULT_CURRENCY = "AED";

    @Override
    public Single<List<CurrencyRateDto>> getAll() {
        // doOnSuccess runs the insert before subscribers receive the list. If the insert throws,
        // the Single fails instead of emitting.
        Single<List<CurrencyRateDto>> rates = this.currencyApi.getAvailableRates().doOnSuccess(new Consumer<List<CurrencyRateDto>>() {

            @Override
            public final void accept(List<CurrencyRateDto> it) {
                // The dao is cast to CurrencyRateDaoImpl below, so the injected dao must be that
                // class or the cast throws ClassCastException.
                CurrencyRateDao dao = CurrencyRatesRepository.this.currencyRateDao;
                Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                Transformer2 transformer = CurrencyRatesRepository.this.mapper;
                // Each DTO is converted through mapper in list order; an empty response leads to
                // an empty insert.
                Collection entities = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                for (Object item : it) {
                    CurrencyRateDto dto = (CurrencyRateDto) item;
                    entities.add((CurrencyRateEntity) transformer.transform(dto));
                }
                // Store the fetched rates inside one database transaction
                CurrencyRateDaoImpl daoImpl = (CurrencyRateDaoImpl) dao;
                daoImpl.__db.assertNotSuspendingTransaction();
                // endTransaction sits in finally so it runs on every path. If the insert throws,
                // setTransactionSuccessful is skipped and the batch is not committed.
                daoImpl.__db.beginTransaction();
                try {
                    daoImpl.__insertionAdapterOfCurrencyRateEntity.insert(entities);
                    daoImpl.__db.setTransactionSuccessful();
                } finally {
                    daoImpl.__db.endTransaction();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) rates, "currencyApi.getAvailable\u2026map(mapper::transform)) }");
        return RxExt.applyIoSchedulers(rates);
    }

    @NotNull
    @Override
    public Single<CurrencyRateEntity> getByCodes(@NotNull String fromCurrency, @NotNull String toCurrency) {
        Intrinsics.checkParameterIsNotNull(fromCurrency, "fromCurrency");
        Intrinsics.checkParameterIsNotNull(toCurrency, "toCurrency");
        // Any lookup error is replaced by a fallback entity whose rate is 0.0, so this Single does
        // not fail. CurrencyManager.convert treats that zero rate as "leave the amounts
        // unchanged".
        Single<CurrencyRateEntity> rate = ((CurrencyRateDaoImpl) this.currencyRateDao).findRate(fromCurrency, toCurrency).onErrorReturn(new Function<Throwable, CurrencyRateEntity>() {
            @Override 
            public final CurrencyRateEntity apply(@NotNull Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return new CurrencyRateEntity(null, null, 0.0d, null, CurrencyRatesRepository.DEFAULT_CURRENCY, 15);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) rate, "currencyRateDao.getByCur\u2026nager.DEFAULT_CURRENCY) }");
        return RxExt.applyIoSchedulers(rate);
    }


    @NotNull
    @Override
    public String getChosenCurrency() {
        // A missing preference falls back to AED, so callers always get a non-null code.
        String chosenCurrency = this.userPrefsDataSource.getChosenCurrency();
        return (chosenCurrency == null) ?  DEFAULT_CURRENCY : chosenCurrency;
    }

    @Override 
    public void setChosenCurrency(@NotNull String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The value is stored as given and is not checked against the known rates.
        this.userPrefsDataSource.setChosenCurrency(value);
    }


    public CurrencyRatesRepository(@NotNull CurrencyApi currencyApi, @NotNull UserPreferences userPrefsDataSource, @NotNull CurrencyRateDao currencyRateDao, @NotNull Transformer2<CurrencyRateDto, CurrencyRateEntity> mapper) {
        Intrinsics.checkParameterIsNotNull(currencyApi, "currencyApi");
        Intrinsics.checkParameterIsNotNull(userPrefsDataSource, "userPrefsDataSource");
        Intrinsics.checkParameterIsNotNull(currencyRateDao, "currencyRateDao");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.currencyApi = currencyApi;
        this.userPrefsDataSource = userPrefsDataSource;
        this.currencyRateDao = currencyRateDao;
        this.mapper = mapper;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
