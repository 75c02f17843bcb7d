/*
 * Holds the data for one unit's detail screen, all keyed by a single query string. setQuery pushes
 * the id into a MutableLiveData, and three switchMap chains turn each new value into fresh Rx
 * requests for the unit's details, project URL and coordinates, exposed as LiveData. Currency
 * comes from the CurrencyManager and does not depend on the query. toggleFavorite adds or removes
 * the favorite, then re-emits the same query so every chain reloads. Its subscriptions live in a
 * CompositeDisposable that is disposed when the view model is cleared.
 */
package app.unit.list;

import app.util.RxExt;

import androidx.lifecycle.LiveData;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.CoordinatesDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnitDetailViewModel extends ViewModel {

    public final LiveData<UnitDetailsDto> unitDetails;
    public final LiveData<String> projectUrl;
    public final LiveData<CoordinatesDto> coordinates;
    /**
     * The constructor's lambdas and toggleFavorite cast this to UnitRepositoryImpl, so any other
     * UnitCallback implementation fails with ClassCastException when those run.
     */
    public final UnitCallback unitRepository;
    public final CurrencyManager currencyManager;
    /**
     * Single source for all three switchMap chains; each value set here starts new requests in
     * each chain.
     */
    private final MutableLiveData<String> query = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Mirror of the last value passed to setQuery, kept so getQuery and QueryRefresher can read it
     * synchronously.
     */
    public String currentQuery = new String();

    /**
     * Built once from the currency stream, independent of the query.
     */
    public final LiveData<String> currency;

    public UnitDetailViewModel(final UnitCallback unitRepository,
                        final CurrencyManager currencyManager) {
        super();
        if (unitRepository == null) {
            Intrinsics.checkParameterIsNotNull(null, "unitRepository");
            throw null;
        }
        if (currencyManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "currencyManager");
            throw null;
        }

        this.unitRepository = unitRepository;
        this.currencyManager = currencyManager;

        // switchMap drops the previous source on each new query, so only the latest query's result
        // reaches observers. The details Single is reduced to its first element, then passed
        // through the three UnitDetailsConverter transformers in the order 0, 1, 2.
        LiveData<UnitDetailsDto> square = Transformations.switchMap(query, new Function1() {
            @Override
            public Object invoke(Object o) {
                String it = (String) o;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                Single whatever = ((UnitRepositoryImpl) unitRepository).getDetails(it)
                        .map(FirstUnitSelector.INSTANCE)
                        .compose(new UnitDetailsConverter(0, UnitDetailViewModel.this))
                        .compose(new UnitDetailsConverter(1, UnitDetailViewModel.this))
                        .compose(new UnitDetailsConverter(2, UnitDetailViewModel.this));
                Intrinsics.checkExpressionValueIsNotNull(whatever, "unitRepository.getDetail…e { convertVatPrice(it) }");
                return RxExt.toLiveData(whatever);
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(square, "Transformations.switchMa…      .toLiveData()\n    }");
        unitDetails = square;

        // Second chain on the same query: project info is fetched on the IO schedulers and mapped
        // to its URL string.
        LiveData<String> square2 = Transformations.switchMap(query, new Function1() {
            @Override
            public Object invoke(Object o) {
                String it = (String) o;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                Single whatever = RxExt.applyIoSchedulers(((UnitRepositoryImpl) unitRepository).api.getProjectInfo(it))
                        .map(ProjectUrlSelector.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(whatever, "unitRepository.getSummar…          .map { it.url }");
                return RxExt.toLiveData(whatever);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(square2, "Transformations.switchMa…      .toLiveData()\n    }");
        projectUrl = square2;

        // Third chain: the query's coordinates, fetched on the IO schedulers and exposed as
        // LiveData.
        LiveData<CoordinatesDto> square3 =
                Transformations.switchMap(query, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        String it = (String) o;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        return RxExt.toLiveData(RxExt.applyIoSchedulers(((UnitRepositoryImpl) unitRepository).api.getCoordinates(it)));
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(square3, "Transformations.switchMa…es(it).toLiveData()\n    }");
        coordinates = square3;
        // Unlike the chains above, this is subscribed once at construction rather than per query.
        currency = RxExt.toLiveData(currencyManager.getCurrency());
    }

    public final void setQuery(String value) {
        if (value == null) {
            Intrinsics.checkParameterIsNotNull(null, "value");
            throw null;
        }
        // setValue must run on the main thread; the switchMap chains only fetch while someone
        // observes them.
        query.setValue(value);
        currentQuery = value;
    }

    public final LiveData<String> getProjectUrl() {
        return projectUrl;
    }

    public final LiveData<CoordinatesDto> getCoordinates() {
        return coordinates;
    }

    public final LiveData<UnitDetailsDto> getUnitDetails() {
        return unitDetails;
    }

    public final LiveData<String> getCurrency() {
        return currency;
    }

    public final String getQuery() {
        return this.currentQuery;
    }

    // The names the unit screen's observers read these by.

    public final String getUnitId() {
        return getQuery();
    }

    public final LiveData<CoordinatesDto> getCoordinatesLiveData() {
        return getCoordinates();
    }

    /**
     * If details are not loaded yet (value null) or the unit is not a favorite, the favorite is
     * added; it is removed only when loaded details say it is already a favorite. Errors go to
     * ErrorLogger; on completion QueryRefresher reloads the details so the favorite flag updates.
     * The subscription joins disposables so onCleared cancels it.
     */
    public final void toggleFavorite() {
        UnitDetailsDto value = unitDetails.getValue();
        Completable completable;
        if(value != null && value.isFavorite()) {
            completable = ((UnitRepositoryImpl) unitRepository).removeFavorite(currentQuery);
        } else {
            completable = ((UnitRepositoryImpl) unitRepository).addFavorite(currentQuery);
        }
        DisposableKt.addTo(SubscribersKt.subscribeBy(completable, ErrorLogger.INSTANCE, new QueryRefresher()), disposables);
    }

    @Override
    public void onCleared() {
        // Disposing cancels any favorite toggle still running, so QueryRefresher cannot fire after
        // the view model is gone.
        disposables.dispose();
        super.onCleared();
    }

    // Re-emits the current query so the unit details are loaded again
    final class QueryRefresher extends Lambda implements Function0 {
        /**
         * LiveData.setValue dispatches even an unchanged value, so each switchMap chain builds a
         * new source and reloads the data for the same query.
         */
        @Override public Object invoke() {
            query.setValue(getQuery());
            return Unit.INSTANCE;
        }
        QueryRefresher() {
            super(0);
        }
    }
}
