/*
 * Backs the unit search screen by keeping lists and the last suggestion response for the UI and
 * running suggestion searches through the repository's API. searchSuggestions reports its progress
 * on searchState as LOADING, then LOADED or ERROR, and stores the response before LOADED so
 * observers can read it. Every request subscription goes into one CompositeDisposable, which
 * onCleared clears when the view model is discarded.
 */
package app.ui.filter;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import app.ui.listener.LoadState;
import app.unit.list.UnitCallback;
import app.unit.list.UnitRepositoryImpl;

import com.eldevex.damacagentsapp.android.data.unitlisting.ActiveSearchModel;
import com.eldevex.damacagentsapp.android.data.unitlisting.Project;
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionApiResponse;
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel;
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit;
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import app.util.RxExt;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

public final class UnitSearchViewModel extends ViewModel
{
    /**
     * Must be a UnitRepositoryImpl, since searchSuggestions casts to it to reach unitApi; any
     * other implementation makes that call throw ClassCastException.
     */
    public final UnitCallback unitRepository;
    /**
     * Observed by the screen; only the callbacks in searchSuggestions set it.
     */
    public final MutableLiveData<LoadState> searchState;
    /**
     * Holds the subscriptions of every suggestion request this instance starts.
     */
    public final CompositeDisposable disposables;

    public final MutableLiveData<LoadState> getSearchState()
    {
        return this.searchState;
    }

    public ArrayList<Project> projects;

    public final ArrayList<Project> getProjects()
    {
        return this.projects;
    }

    public ArrayList<Unit> units;

    public  final ArrayList<Unit> getUnits()
    {
        return this.units;
    }

    public final void setSearchMode(
            final UnitSearchActivity.SearchType mode
    )
    {
        // The search mode is not stored.
    }

    public ArrayList<ActiveSearchModel> activeSearches;

    public final ArrayList<ActiveSearchModel> getActiveSearches()
    {
        return this.activeSearches;
    }

    /**
     * Returns the same list object as getActiveSearches, so changes made through either getter are
     * seen through both.
     */
    public final ArrayList<ActiveSearchModel> getActiveSearchList()
    {
        return this.activeSearches;
    }

    /** The search type the search screen last handed over (SearchSuggestionFragment's Done). */
    public UnitSearchActivity.SearchType mSearchType = UnitSearchActivity.SearchType.NONE;

    public final ArrayList<SearchSuggestionModel> searchHistory = new ArrayList<>();

    public final ArrayList<SearchSuggestionModel> getSearchHistory()
    {
        return this.searchHistory;
    }

    public ArrayList<SearchSuggestionModel> suggestions;

    public final ArrayList<SearchSuggestionModel> getSuggestions()
    {
        return this.suggestions;
    }

    public final void setSuggestions(
            final ArrayList<SearchSuggestionModel> suggestions
    )
    {
        // Stores the caller's list itself in place of the empty list the constructor created.
        this.suggestions = suggestions;
    }

    public SearchSuggestionApiResponse suggestionResponse;

    public final SearchSuggestionApiResponse getSuggestionResponse()
    {
        return this.suggestionResponse;
    }

    public final void setSuggestionResponse(
            final SearchSuggestionApiResponse response
    )
    {
        this.suggestionResponse = response;
    }


    public UnitSearchViewModel(final UnitCallback unitRepository)
    { super();

        searchState = new MutableLiveData<>();
        disposables = new CompositeDisposable();
        projects = new ArrayList<>();
        units = new ArrayList<>();
        UnitSearchActivity.SearchType searchMode = UnitSearchActivity.SearchType.NONE;
        activeSearches = new ArrayList<>();
        suggestions = new ArrayList<>();
        new ArrayList<>();

        this.unitRepository = unitRepository;

    }

    public final void searchSuggestions(final String searchTerm)
    {
        final CompositeDisposable disposables = this.disposables;

        // Each call starts a new request, and requests still running are not disposed here, so
        // whichever finishes last sets the stored response.
        Single searchObservable = RxExt.applyIoSchedulers(((UnitRepositoryImpl) this.unitRepository).unitApi.getSuggestionList(searchTerm));
        searchObservable = searchObservable.doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                // Runs when the request is subscribed, so observers see LOADING before any result
                // arrives.
                getSearchState().setValue(LoadState.LOADING);
            }
        });

        class ErrorCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Throwable it = (Throwable) value;

                // The message goes out before the state changes to ERROR; Throwable.getMessage may
                // return null.
                UnitSearchViewModel.this.onSearchError(it.getMessage());
                UnitSearchViewModel.this.getSearchState().setValue(LoadState.ERROR);

                return kotlin.Unit.INSTANCE;
            }
            ErrorCallback() {
                super(1);
            }
        }

        class SuccessCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                SearchSuggestionApiResponse it = (SearchSuggestionApiResponse) value;

                // Stored before LOADED is emitted, so an observer reacting to LOADED reads this
                // response and not the previous one.
                UnitSearchViewModel.this.setSuggestionResponse(it);
                UnitSearchViewModel.this.getSearchState().setValue(LoadState.LOADED);
                return kotlin.Unit.INSTANCE;
            }
            SuccessCallback() {
                super(1);
            }
        }

        // subscribeBy takes the error handler before the success handler, which matches the order
        // of the two callbacks here; the result joins disposables so onCleared can cancel it.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(searchObservable, new ErrorCallback(), new SuccessCallback()));
    }


    public final void onSearchError(final String message)
    {
        // No error handling is done here.
    }

    @Override
    protected void onCleared()
    {
        // clear disposes pending requests, so no callback writes to searchState after the view
        // model is discarded.
        disposables.clear();
        super.onCleared();
    }

}
