/*
 * Holds the booking screen's state as LiveData and loads it through the repository's booking
 * history call. loadBookings emits LOADING when the request is subscribed, then either the
 * response with LOADED or an error message with ERROR, and keeps each subscription in a
 * CompositeDisposable that is disposed when the view model is cleared. Search works on a snapshot:
 * setRefreshing(true) saves the current unit list, filterBookings replaces the response's units
 * with matches from that snapshot, and setRefreshing(false) puts the snapshot back and re-emits
 * the response.
 */
package app.booking2;

import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import app.util.RxExt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingListResponseModel;
import com.eldevex.damacagentsapp.android.data.pastbooking.UnitModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BookingListViewModel extends ViewModel {
    /**
     * Snapshot taken by setRefreshing(true); filterBookings assigns new lists to the model, so
     * this list itself is left as it was.
     */
    public List<UnitModel> unfilteredUnits;
    public final BookingRepository bookingRepository;
    /**
     * Collects every booking history subscription so onCleared can cancel requests still running.
     */
    public final CompositeDisposable disposables;
    public final MutableLiveData<LoadState> viewState;
    public final MutableLiveData<BookingListResponseModel> bookingListResponse;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> refreshing;

    public BookingListViewModel(BookingRepository bookingRepository) {
        this.bookingRepository = bookingRepository;
        disposables = new CompositeDisposable();
        viewState = new MutableLiveData<>();
        bookingListResponse = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
    }

    public final MutableLiveData<BookingListResponseModel> getBookingListResponse() {
        return bookingListResponse;
    }

    public final void loadBookings() {
        CompositeDisposable disposables = this.disposables;
        // LOADING is set at subscription time, so each call, a pull-to-refresh included, first
        // moves the screen into its loading state.
        Single bookingHistory = RxExt.applyIoSchedulers(bookingRepository.pastBookingApi.getBookingHistory()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) {
                BookingListViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        Function1<BookingListResponseModel, Unit> onSuccess = new Function1<BookingListResponseModel, Unit>() {
            @Override
            public Unit invoke(BookingListResponseModel model) {
                // The response is set before LOADED, so observers of the state find the new data
                // already in place.
                BookingListViewModel.this.getBookingListResponse().setValue(model);
                BookingListViewModel.this.getViewState().setValue(LoadState.LOADED);
                return Unit.INSTANCE;
            }
        };
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                // A session-expired error still ends in ERROR but leaves errorMessage at its
                // earlier value.
                if (!(error instanceof SessionExpiredException)) {
                    BookingListViewModel.this.getErrorMessage().setValue(error.getMessage());
                }
                BookingListViewModel.this.getViewState().setValue(LoadState.ERROR);
                return Unit.INSTANCE;
            }
        };
        // subscribeBy takes the error handler before the success handler.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(bookingHistory, onError, onSuccess));
    }

    public final MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return viewState;
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }

    // Keeps the units whose buyer name, unit name or SR number contains the query, ignoring case
    public final void filterBookings(String query) {
        BookingListResponseModel model = bookingListResponse.getValue();
        if (model != null) {
            // Works only when a response exists; without a snapshot from setRefreshing(true) the
            // model's unit list becomes null.
            ArrayList<UnitModel> filtered = null;
            List<UnitModel> units = unfilteredUnits;
            if (units != null) {
                filtered = new ArrayList<>();
                for (UnitModel unit : units) {
                    CharSequence buyerName = unit.getBuyerName();
                    CharSequence unitName = unit.getUnitName();
                    CharSequence srNumber = unit.getSrNumber();
                    // A field takes part only when non-null and non-empty; for example query "ab"
                    // keeps a unit with buyer "Abby" even if its unit name and SR number are
                    // empty, and an empty query keeps each unit with at least one non-empty field.
                    boolean matches =
                            (buyerName != null && buyerName.length() != 0
                                    && StringsKt.contains((CharSequence) unit.getBuyerName(), (CharSequence) query, true))
                            || (unitName != null && unitName.length() != 0
                                    && StringsKt.contains((CharSequence) unit.getUnitName(), (CharSequence) query, true))
                            || (srNumber != null && srNumber.length() != 0
                                    && StringsKt.contains((CharSequence) unit.getSrNumber(), (CharSequence) query, true));
                    if (matches) {
                        filtered.add(unit);
                    }
                }
            }
            model.setUnitsList(filtered);
        }
        // The model was changed in place, so the same object is set again to make observers run.
        bookingListResponse.setValue(bookingListResponse.getValue());
    }

    // Saves the full unit list when switched on and restores it when switched off
    public final void setRefreshing(boolean refreshing) {
        // The flag is set before the response is re-emitted so the fragment's observer has
        // switched mode before it handles that response; switching on re-emits nothing.
        this.refreshing.setValue(Boolean.valueOf(refreshing));
        if (refreshing) {
            BookingListResponseModel model = bookingListResponse.getValue();
            // Saves a reference to the current list as the full set for later searches.
            unfilteredUnits = model != null ? model.getUnitsList() : null;
        } else {
            BookingListResponseModel model = bookingListResponse.getValue();
            if (model != null) {
                // Puts the full list back; when no snapshot was taken this sets null.
                model.setUnitsList(unfilteredUnits);
            }
            bookingListResponse.setValue(bookingListResponse.getValue());
        }
    }
}
