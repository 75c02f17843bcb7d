/*
 * Converts money amounts inside reactive streams from the base currency AED into the user's chosen
 * currency, and publishes which currency is chosen. The chosen code is stored in the
 * CurrencyRepository. setCurrency writes it there and also pushes it into a BehaviorSubject, which
 * getCurrency exposes to subscribers. Both convert overloads read the chosen code once, when they
 * are called. They then look up the AED-to-chosen rate and rebuild each item through the caller's
 * getAmount and applyChange functions. The Single overload is a thin wrapper over the Observable
 * one.
 */
package com.eldevex.damacagentsapp.android.data.currency;

import app.util.RxExt;

import app.cache.entity.CurrencyRateEntity;

import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CurrencyManager {

    /**
     * Holds the latest chosen code, seeded at construction and updated by setCurrency; each new
     * subscriber gets that latest code straight away.
     */
    @NotNull
    public final BehaviorSubject<String> currencyObservable;
    public final CurrencyRepository currencyRepository;

    public static final Companion Companion = new Companion(null);
    /**
     * Amounts passed to convert are taken to be in this currency already, and every rate lookup
     * starts from it.
     */
    public static final String DEFAULT_CURRENCY = "AED";

    /**
     * The subject is seeded with the stored choice, so getCurrency never starts out empty.
     */
    public CurrencyManager(@NotNull CurrencyRepository currencyRepository) {
        Intrinsics.checkParameterIsNotNull(currencyRepository, "currencyRepository");
        this.currencyRepository = currencyRepository;
        BehaviorSubject<String> behaviorSubject = BehaviorSubject.create();
        behaviorSubject.onNext(this.currencyRepository.getChosenCurrency());
        Intrinsics.checkExpressionValueIsNotNull((Object) behaviorSubject, "BehaviorSubject.create<S\u2026ory.chosenCurrency)\n    }");
        this.currencyObservable = behaviorSubject;
    }

    /**
     * Reuses the Observable conversion. singleOrError turns the result back into a Single and
     * fails if the converted stream emits no item or more than one.
     */
    public final <T> Single<T> convert(@NotNull Single<T> data, @NotNull Function1<? super T, Double> getAmount, @NotNull Function2<? super Double, ? super T, ? extends T> applyChange) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(getAmount, "getAmount");
        Intrinsics.checkParameterIsNotNull(applyChange, "applyChange");
        Observable<T> observable = data.toObservable();
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "data.toObservable()");
        Single single = convert(observable, getAmount, applyChange).singleOrError();
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "convert(data.toObservabl\u2026lyChange).singleOrError()");
        return single;
    }

    /**
     * The chosen currency is read here, at build time, so a later setCurrency does not change a
     * stream that has already been built.
     */
    public final <T> Observable<T> convert(@NotNull final Observable<T> data, @NotNull final Function1<? super T, Double> getAmount, @NotNull final Function2<? super Double, ? super T, ? extends T> applyChange) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(getAmount, "getAmount");
        Intrinsics.checkParameterIsNotNull(applyChange, "applyChange");
        String chosenCurrency = this.currencyRepository.getChosenCurrency();
        // Choosing AED returns the input stream itself, with no rate lookup and no scheduler
        // change.
        if (Intrinsics.areEqual((Object) chosenCurrency, (Object) DEFAULT_CURRENCY)) {
            return data;
        }
        // flatMap subscribes to data only after the single rate entity has arrived, so no item is
        // emitted before the rate is known.
        Observable converted = this.currencyRepository.getByCodes(DEFAULT_CURRENCY,  chosenCurrency).toObservable().flatMap(new Function<CurrencyRateEntity, Observable<T>>() {
            @NotNull
            @Override
            public final Observable<T> apply(@NotNull final CurrencyRateEntity currency) {
                Intrinsics.checkParameterIsNotNull(currency, "currency");
                // A zero rate means no usable rate, so the amounts stay unchanged
                if (currency.getRate() == 0.0d) {
                    return data;
                }
                return data.map(new Function<T, T>() {
                    @Override
                    public final T apply(T it) {
                        // A null amount here fails the stream with a NullPointerException when it
                        // is unboxed for the multiplication below.
                        Double amount = getAmount.invoke(it);
                        double rate = currency.getRate();

                        // Worked example: with a rate of 0.27 and an amount of 1000.0, applyChange
                        // receives 270.0 together with the original item and returns the item to
                        // emit.
                        return applyChange.invoke(Double.valueOf(rate * amount), it);
                    }

                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) converted, "currencyRepository.getBy\u2026          }\n            }");
        // Only the converting path passes through RxExt.applyIoSchedulers; the AED shortcut above
        // returns the input stream untouched.
        Observable<T> applyIoSchedulers = RxExt.applyIoSchedulers(converted);
        Intrinsics.checkExpressionValueIsNotNull((Object) applyIoSchedulers, "currencyRepository.getBy\u2026    }.applyIoSchedulers()");
        return applyIoSchedulers;
    }

    /**
     * The choice is persisted before it is emitted, so a subscriber that reacts by calling convert
     * already reads the new code.
     */
    public final void setCurrency(@NotNull String currency) {
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        this.currencyRepository.setChosenCurrency(currency);
        this.currencyObservable.onNext(currency);
    }

    @NotNull
    public final Observable<String> getCurrency() {
        return this.currencyObservable;
    }

    @NotNull
    public final Single<List<String>> getAvailableCurrenciesToChoose() {
        // Keeps only rates whose source is AED and maps each to its target code, in the order
        // getAll returned them. For example, AED→USD, USD→EUR and AED→GBP give [USD, GBP].
        Single available = this.currencyRepository.getAll().map(new Function<List<? extends CurrencyRateDto>, List<String>>() {
            @Override public List<String> apply(List<? extends CurrencyRateDto> list) {

                Intrinsics.checkParameterIsNotNull(list, "currencies");
                ArrayList filtered = new ArrayList();
                for (Object item : list) {
                    if (Intrinsics.areEqual((Object) ((CurrencyRateDto) item).getFromCurrency(), (Object) CurrencyManager.DEFAULT_CURRENCY)) {
                        filtered.add(item);
                    }
                }
                Collection currencyCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (Object item : filtered) {
                    currencyCodes.add(((CurrencyRateDto) item).getToCurrency());
                }
                return (List) currencyCodes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) available, "currencyRepository.getAl\u2026y\n            }\n        }");
        return available;
    }

    @NotNull
    public final Observable<CurrencyRateEntity> getCurrencyRate() {
        String chosenCurrency = this.currencyRepository.getChosenCurrency();
        Observable<CurrencyRateEntity> observable = this.currencyRepository.getByCodes(DEFAULT_CURRENCY,  chosenCurrency).toObservable();
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "currencyRepository\n     \u2026          .toObservable()");
        Observable<CurrencyRateEntity> applyIoSchedulers = RxExt.applyIoSchedulers(observable);
        Intrinsics.checkExpressionValueIsNotNull((Object) applyIoSchedulers, "currencyRepository\n     \u2026     .applyIoSchedulers()");
        return applyIoSchedulers;
    }


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
