package app.unit.list;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.LiveData;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.unit.CoordinatesDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

/**
 * Holds detail, project link, coordinates and currency for one unit. The first three are all
 * derived from the same query, so one setQuery call reloads all three together.
 */
public final class UnitDetailViewModel extends b1.n.a0 {

    public final LiveData<UnitDetailsDto> unitDetails;
    public final LiveData<String> projectUrl;
    public final LiveData<CoordinatesDto> coordinates;
    public final UnitCallback unitRepository;
    public final CurrencyManager currencyManager;
    public final b1.n.s<String> query = new b1.n.s<>();
    public final d1.c.r.a disposables = new d1.c.r.a();
    /**
     * Copy of the last value given to setQuery. getQuery and toggleFavorite read this, not the
     * query holder. It is empty until setQuery runs.
     */
    public String currentQuery = new String();

    public final LiveData<String> currency;

    public UnitDetailViewModel(final UnitCallback unitRepository,
                        final CurrencyManager currencyManager) {
        super();
        if (unitRepository == null) {
            e1.o.c.i.a("unitRepository");
            throw null;
        }
        if (currencyManager == null) {
            e1.o.c.i.a("currencyManager");
            throw null;
        }

        this.unitRepository = unitRepository;
        this.currencyManager = currencyManager;

        LiveData<UnitDetailsDto> square = b1.n.z.b(query, new b1.c.a.c.a() {
            @Override
            public Object apply(Object o) {
                String it = (String) o;
                e1.o.c.i.a(it, "it");
                // Only a UnitRepositoryImpl works here; the cast rejects any other UnitCallback.
                // The list is reduced to one unit, then converters 0, 1 and 2 are chained in that
                // order.
                d1.c.m whatever = ((UnitRepositoryImpl) unitRepository).getDetails(it)
                        .c(FirstUnitSelector.INSTANCE)
                        .a(new UnitDetailsConverter(0, this))
                        .a(new UnitDetailsConverter(1, this))
                        .a(new UnitDetailsConverter(2, this));
                e1.o.c.i.a(whatever, "unitRepository.getDetail…e { convertVatPrice(it) }");
                return MediaSessionCompat.b(whatever);
            }
        });

        e1.o.c.i.a(square, "Transformations.switchMa…      .toLiveData()\n    }");
        unitDetails = square;

        LiveData<String> square2 = b1.n.z.b(query, new b1.c.a.c.a() {
            @Override
            public Object apply(Object o) {
                String it = (String) o;
                e1.o.c.i.a(it, "it");
                d1.c.m whatever = MediaSessionCompat.a(((UnitRepositoryImpl) unitRepository).api.getProjectInfo(it))
                        .c(ProjectUrlSelector.instance);
                e1.o.c.i.a(whatever, "unitRepository.getSummar…          .map { it.url }");
                return MediaSessionCompat.b(whatever);
            }
        });
        e1.o.c.i.a(square2, "Transformations.switchMa…      .toLiveData()\n    }");
        projectUrl = square2;

        LiveData<CoordinatesDto> square3 =
                b1.n.z.b(query, new b1.c.a.c.a() {
                    @Override
                    public Object apply(Object o) {
                        String it = (String) o;
                        e1.o.c.i.a(it, "it");
                        return MediaSessionCompat.b(MediaSessionCompat.a(((UnitRepositoryImpl) unitRepository).api.getCoordinates(it)));
                    }
                });

        e1.o.c.i.a(square3, "Transformations.switchMa…es(it).toLiveData()\n    }");
        coordinates = square3;
        currency = MediaSessionCompat.c(currencyManager.getCurrency());
    }

    public final void setQuery(String value) {
        if (value == null) {
            e1.o.c.i.a("value");
            throw null;
        }
        query.b(value);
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

    public final void toggleFavorite() {
        // Until details have loaded this is null, and the unit is then treated as not favorite, so
        // the toggle adds it.
        UnitDetailsDto value = unitDetails.a();
        d1.c.b completable;
        if(value != null && value.isFavorite()) {
            completable = ((UnitRepositoryImpl) unitRepository).removeFavorite(currentQuery);
        } else {
            completable = ((UnitRepositoryImpl) unitRepository).addFavorite(currentQuery);
        }
        // The request is kept in disposables so onCleared can end it. ErrorLogger takes failures.
        // QueryRefresher pushes the query again so the details reload with the new favorite state.
        MediaSessionCompat.a(d1.c.x.b.a(completable, ErrorLogger.INSTANCE, new QueryRefresher()), disposables);
    }

    @Override
    public void onCleared() {
        // Pending favorite requests are disposed before the base cleanup, so none outlive this
        // view model.
        disposables.a();
        super.onCleared();
    }

    // Re-emits the current query so the unit details are loaded again
    final class QueryRefresher extends e1.o.c.j implements e1.o.b.a {
        @Override public Object invoke() {
            // Reads currentQuery when it runs, not the query in effect when the toggle started.
            query.b(getQuery());
            return e1.j.a;
        }
        QueryRefresher() {
            super(0);
        }
    }
}
