/*
 * Holds the last successful session-list response and derives the screen's lists from it.
 * loadSessions fetches the list through sessionRepository.api on the schedulers applied by RxExt
 * and publishes LOADING when subscribed. A response with status 200 and success is stored in
 * sessionListResponse, its country codes refresh VeltaVoCache, and LOADED is published; any other
 * response, or an error, stores errorMessage and publishes ERROR. The query methods read only the
 * stored response, so most return empty lists or blank strings until a load succeeds, while
 * getSubjectById throws instead. Subscriptions live in disposables and are disposed in onCleared.
 */
package app.session.ui;

import app.util.RxExt;

import io.reactivex.rxkotlin.DisposableKt;

import io.reactivex.Single;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.ui.listener.LoadState;
import app.veltavo.cache.VeltaVoCache;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.data.session.Data;
import com.eldevex.damacagentsapp.android.data.session.SessionListApiResponse;
import com.eldevex.damacagentsapp.android.data.session.Subject;
import com.eldevex.damacagentsapp.android.data.session.SubjectDate;
import com.eldevex.damacagentsapp.android.data.session.Training;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class SessionListViewModel extends ViewModel {
    /**
     * Null until the first accepted response, replaced on each later success and left untouched on
     * any error, so a failed reload keeps the previous data visible to the query methods.
     */
    public SessionListApiResponse sessionListResponse;
    public final SessionService sessionRepository;
    /**
     * Owns every load subscription. Once onCleared disposes it, a CompositeDisposable disposes
     * anything added later straight away.
     */
    public final CompositeDisposable disposables;

    public final void setErrorMessage(String str) {
        this.errorMessage = str;
    }

    public final void setSessionListResponse(SessionListApiResponse sessionListApiResponse) {
        this.sessionListResponse = sessionListApiResponse;
    }

    /**
     * Builds the date filter list: the trainingDate of each subjectDates entry in server order,
     * with "All" inserted at index 0. For dates [d1, d2] the result is ["All", d1, d2]. With no
     * response, no data, or a null or empty subjectDates list it returns a new empty list, without
     * "All".
     */
    public final ArrayList<String> getTrainingDates() {
        SessionListApiResponse sessionListResponse = getSessionListResponse();
        if ((sessionListResponse != null ? sessionListResponse.getData() : null) != null) {
            SessionListApiResponse sessionListResponse1 = getSessionListResponse();
            Data data1 = sessionListResponse1 != null ? sessionListResponse1.getData() : null;
            if ((data1 != null ? data1.getSubjectDates() : null) != null) {
                SessionListApiResponse sessionListResponse2 = getSessionListResponse();
                Data data2 = sessionListResponse2 != null ? sessionListResponse2.getData() : null;
                List<SubjectDate> subjectDates2 = data2 != null ? data2.getSubjectDates() : null;
                if (subjectDates2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!subjectDates2.isEmpty()) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    SessionListApiResponse sessionListResponse3 = getSessionListResponse();
                    Data data3 = sessionListResponse3 != null ? sessionListResponse3.getData() : null;
                    List<SubjectDate> subjectDates3 = data3 != null ? data3.getSubjectDates() : null;
                    Integer num = subjectDates3 != null ? subjectDates3.size() : null;
                    if (num == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    int intValue = num.intValue();
                    // The loop bound comes from the size read above, and the list is fetched again
                    // on each pass, so the same stored response must be in place for the whole
                    // loop.
                    for (int index = 0; index < intValue; index++) {
                        SessionListApiResponse sessionListResponse4 = getSessionListResponse();
                        Data data4 = sessionListResponse4 != null ? sessionListResponse4.getData() : null;
                        List<SubjectDate> subjectDates4 = data4 != null ? data4.getSubjectDates() : null;
                        if (subjectDates4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        arrayList.add(subjectDates4.get(index).getTrainingDate());
                    }
                    arrayList.add(0, "All");
                    return arrayList;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Falls back to an empty string when the response, its data or the URL is missing, so callers
     * must test for an empty string rather than null.
     */
    public final String getProspectusUrl() {
        Data data;
        String prospectusURL;
        SessionListApiResponse sessionListResponse = getSessionListResponse();
        return (sessionListResponse == null || (data = sessionListResponse.getData()) == null || (prospectusURL = data.getProspectusURL()) == null) ? "" : prospectusURL;
    }

    /**
     * Same empty-string fallback as getProspectusUrl, for the calendar URL.
     */
    public final String getCalendarUrl() {
        Data data;
        String calendarURL;
        SessionListApiResponse sessionListResponse = getSessionListResponse();
        return (sessionListResponse == null || (data = sessionListResponse.getData()) == null || (calendarURL = data.getCalendarURL()) == null) ? "" : calendarURL;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Text for the latest ERROR state: the server's message for an unsuccessful response, or a
     * fixed text when the request fails. Null until the first error and not reset by a later
     * success.
     */
    public String errorMessage;
    /**
     * Carries LOADING, LOADED and ERROR to observers. It is updated with setValue, which LiveData
     * allows only on the main thread, so the load callbacks below must receive their results
     * there.
     */
    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>();

    /**
     * A null service throws from the parameter check before any field is assigned.
     */
    public SessionListViewModel(SessionService sessionService) {
        if (sessionService == null) {
            Intrinsics.checkParameterIsNotNull(null, "sessionRepository");
            throw null;
        }
        this.sessionRepository = sessionService;
        this.disposables = new CompositeDisposable();
    }

    public final SessionListApiResponse getSessionListResponse() {
        return this.sessionListResponse;
    }

    public final MutableLiveData<LoadState> getViewState() {
        return this.viewState;
    }

    @Override
    protected void onCleared() {
        // Disposing before super.onCleared stops a load still in flight from writing viewState,
        // errorMessage or VeltaVoCache after the ViewModel is cleared.
        this.disposables.dispose();
        super.onCleared();
    }

    /**
     * Each call adds one more subscription to disposables without cancelling an earlier one, so
     * overlapping loads each update the state when they finish, and whichever finishes last
     * decides the final state.
     */
    public final void loadSessions() {
        CompositeDisposable disposables = this.disposables;
        // doOnSubscribe publishes LOADING as soon as subscribeBy below subscribes, before any
        // response arrives.
        Single single = RxExt.applyIoSchedulers(this.sessionRepository.api.getSessionList()).doOnSubscribe(new Consumer() {
            @Override
            public void accept(Object disposable) {
                SessionListViewModel.this.getViewState().setValue(LoadState.LOADING);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "sessionRepository.getSes\u2026LOADING\n                }");

        // Success callback. A response counts only when statusCode is 200 and success is true; for
        // example a 200 with success false takes the else branch, sets errorMessage from the
        // response's message and publishes ERROR without replacing the stored response.
        final class OnSessionListLoaded extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                SessionListApiResponse response = (SessionListApiResponse) o;
                if (response.getStatusCode() == 200 && response.getSuccess()) {
                    // Storing the response first lets the country-code reads below and any
                    // observer reacting to LOADED see the new data.
                    SessionListViewModel.this.setSessionListResponse(response);
                    SessionListApiResponse sessionListResponse = SessionListViewModel.this.getSessionListResponse();
                    List<String> countryCodes = null;
                    if ((sessionListResponse != null ? sessionListResponse.getData() : null) != null) {
                        SessionListApiResponse sessionListResponse1 = SessionListViewModel.this.getSessionListResponse();
                        Data data1 = sessionListResponse1 != null ? sessionListResponse1.getData() : null;
                        if ((data1 != null ? data1.getCountryCodes() : null) != null) {
                            SessionListApiResponse sessionListResponse2 = SessionListViewModel.this.getSessionListResponse();
                            Data data2 = sessionListResponse2 != null ? sessionListResponse2.getData() : null;
                            List<String> countryCodes2 = data2 != null ? data2.getCountryCodes() : null;
                            if (countryCodes2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The cache is only replaced when the country list is non-empty. A
                            // null or empty list leaves the previous VeltaVoCache entries in
                            // place.
                            if (!countryCodes2.isEmpty()) {
                                VeltaVoCache veltaVoCache = VeltaVoCache.INSTANCE;
                                SessionListApiResponse sessionListResponse3 = SessionListViewModel.this.getSessionListResponse();
                                if (sessionListResponse3 != null) {
                                    Data data3 = sessionListResponse3.getData();
                                    if (data3 != null) {
                                        countryCodes = data3.getCountryCodes();
                                    }
                                }
                                veltaVoCache.setEntries(countryCodes);
                            }
                        }
                    }
                    // Published after the cache update, so observers reacting to LOADED already
                    // see the refreshed country entries.
                    SessionListViewModel.this.getViewState().setValue(LoadState.LOADED);
                } else {
                    SessionListViewModel.this.setErrorMessage(response.getMessage());
                    SessionListViewModel.this.getViewState().setValue(LoadState.ERROR);
                }
                return Unit.INSTANCE;
            }

            public OnSessionListLoaded() {
                super(1);
            }
        }
        OnSessionListLoaded onLoaded = new OnSessionListLoaded();

        // Error callback for any error signalled by the request: apart from the null check the
        // throwable is not inspected, and a fixed message is shown instead.
        final class OnSessionListError extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                if (o == null) {
                    Intrinsics.checkParameterIsNotNull(null, "it");
                    throw null;
                }
                SessionListViewModel.this.setErrorMessage("Something went wrong. Please try later");
                SessionListViewModel.this.getViewState().setValue(LoadState.ERROR);
                return Unit.INSTANCE;
            }

            public OnSessionListError() {
                super(1);
            }
        }
        // subscribeBy takes the error handler before the success handler. The returned Disposable
        // goes into disposables so onCleared can cancel the request.
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(single, new OnSessionListError(), onLoaded));
    }

    /**
     * Returns a new ArrayList holding the stored subjects, so callers may add to or reorder it
     * without changing the response; the Subject objects themselves are shared. Empty when there
     * is no response, no data, or a null or empty subject list.
     */
    public final ArrayList<Subject> getAllSubjects() {
        SessionListApiResponse sessionListResponse = getSessionListResponse();
        if ((sessionListResponse != null ? sessionListResponse.getData() : null) != null) {
            SessionListApiResponse sessionListResponse1 = getSessionListResponse();
            Data data1 = sessionListResponse1 != null ? sessionListResponse1.getData() : null;
            if ((data1 != null ? data1.getSubjects() : null) != null) {
                SessionListApiResponse sessionListResponse2 = getSessionListResponse();
                Data data2 = sessionListResponse2 != null ? sessionListResponse2.getData() : null;
                List<Subject> subjects2 = data2 != null ? data2.getSubjects() : null;
                if (subjects2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!subjects2.isEmpty()) {
                    ArrayList<Subject> arrayList = new ArrayList<>();
                    Data data;
                    SessionListApiResponse sessionListResponse3 = getSessionListResponse();
                    List<Subject> subjects = (sessionListResponse3 == null || (data = sessionListResponse3.getData()) == null) ? null : data.getSubjects();
                    if (subjects != null) {
                        arrayList.addAll(subjects);
                        return arrayList;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * The date "All", matched case-sensitively, returns every subject. Any other date resolves the
     * subject ids listed for it, in their listed order: an id with no matching subject is skipped
     * and a repeated id appears twice. An unknown date gives an empty list, because
     * getSubjectIdsByDate returns null for it and the loop is skipped.
     */
    public final ArrayList<Subject> getSubjectsByDate(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "date");
            throw null;
        } else if (StringsKt.equals(str, "All", false)) {
            return getAllSubjects();
        } else {
            List<String> subjectIdsByDate = getSubjectIdsByDate(str);
            ArrayList<Subject> arrayList = new ArrayList<>();
            if (subjectIdsByDate != null) {
                int size = subjectIdsByDate.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Subject subject = null;
                    // getAllSubjects builds a fresh copy for every id, so each lookup copies and
                    // scans the whole subject list; the first subject with an equal id wins.
                    for (Subject subject2 : getAllSubjects()) {
                        if (Intrinsics.areEqual((Object) subject2.getSubjectId(), (Object) subjectIdsByDate.get(i2))) {
                            subject = subject2;
                            break;
                        }
                    }
                    if (subject != null) {
                        arrayList.add(subject);
                    }
                }
            }
            return arrayList;
        }
    }

    /**
     * Returns the first subject whose subjectId equals the argument, or null when none matches.
     * Unlike the other queries it throws a NullPointerException when no response, data or subject
     * list is stored.
     */
    public final Subject getSubjectById(String str) {
        if (str != null) {
            SessionListApiResponse sessionListResponse = getSessionListResponse();
            Data data = sessionListResponse != null ? sessionListResponse.getData() : null;
            Iterable<Subject> subjects = data != null ? data.getSubjects() : null;
            if (subjects == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Subject subject = null;
            for (Subject subject2 : subjects) {
                if (Intrinsics.areEqual((Object) subject2.getSubjectId(), (Object) str)) {
                    subject = subject2;
                    break;
                }
            }
            return subject;
        }
        Intrinsics.checkParameterIsNotNull(null, "subjectId");
        throw null;
    }

    /**
     * Filters the stored trainings by subjectId and, unless the date is exactly "All", also by
     * trainingDate. For subject S and date D, only trainings whose subjectId is S and whose
     * trainingDate is D come back, in server order. A missing response, data or training list, or
     * an empty list, gives an empty list.
     */
    public final ArrayList<Training> getTrainings(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "subjectId");
            throw null;
        } else if (str2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "date");
            throw null;
        } else if ((getSessionListResponse() != null ? getSessionListResponse().getData() : null) != null) {
            SessionListApiResponse sessionListResponse = getSessionListResponse();
            Data data = sessionListResponse != null ? sessionListResponse.getData() : null;
            if ((data != null ? data.getTrainings() : null) != null) {
                Integer num = null;
                Data data1;
                List<Training> trainings;
                SessionListApiResponse sessionListResponse2 = getSessionListResponse();
                if (!(sessionListResponse2 == null || (data1 = sessionListResponse2.getData()) == null || (trainings = data1.getTrainings()) == null)) {
                    num = Integer.valueOf(trainings.size());
                }
                if (num == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                int intValue = num.intValue();
                if (intValue > 0) {
                    // Case-sensitive, matching the "All" entry that getTrainingDates puts first.
                    if (str2.equals("All")) {
                        Data data2;
                        SessionListApiResponse sessionListResponse3 = getSessionListResponse();
                        Iterable<Training> trainings2 = (sessionListResponse3 == null || (data2 = sessionListResponse3.getData()) == null) ? null : data2.getTrainings();
                        if (trainings2 != null) {
                            ArrayList<Training> arrayList = new ArrayList<>();
                            for (Training training : trainings2) {
                                if (Intrinsics.areEqual((Object) training.getSubjectId(), (Object) str)) {
                                    arrayList.add(training);
                                }
                            }
                            return new ArrayList<>(arrayList);
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Data data3;
                    SessionListApiResponse sessionListResponse4 = getSessionListResponse();
                    Iterable<Training> trainings3 = (sessionListResponse4 == null || (data3 = sessionListResponse4.getData()) == null) ? null : data3.getTrainings();
                    if (trainings3 != null) {
                        ArrayList<Training> arrayList2 = new ArrayList<>();
                        for (Training training : trainings3) {
                            if (Intrinsics.areEqual((Object) training.getSubjectId(), (Object) str) && Intrinsics.areEqual((Object) training.getTrainingDate(), (Object) str2)) {
                                arrayList2.add(training);
                            }
                        }
                        return new ArrayList<>(arrayList2);
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            return new ArrayList<>();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the subjectIds of the first subjectDates entry whose trainingDate equals the date.
     * Two different empty results exist: an empty list when there is no response, no data, or a
     * null or empty date list, and null when dates exist but none matches.
     */
    public final List<String> getSubjectIdsByDate(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "date");
            throw null;
        }
        SessionListApiResponse sessionListResponse = getSessionListResponse();
        if ((sessionListResponse != null ? sessionListResponse.getData() : null) != null) {
            SessionListApiResponse sessionListResponse1 = getSessionListResponse();
            Data data1 = sessionListResponse1 != null ? sessionListResponse1.getData() : null;
            if ((data1 != null ? data1.getSubjectDates() : null) != null) {
                SessionListApiResponse sessionListResponse2 = getSessionListResponse();
                Data data2 = sessionListResponse2 != null ? sessionListResponse2.getData() : null;
                List<SubjectDate> subjectDates2 = data2 != null ? data2.getSubjectDates() : null;
                if (subjectDates2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!subjectDates2.isEmpty()) {
                    SessionListApiResponse sessionListResponse3 = getSessionListResponse();
                    Data data3 = sessionListResponse3 != null ? sessionListResponse3.getData() : null;
                    Iterable<SubjectDate> subjectDates = data3 != null ? data3.getSubjectDates() : null;
                    if (subjectDates == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SubjectDate matchingDate = null;
                    for (SubjectDate subjectDate : subjectDates) {
                        if (Intrinsics.areEqual((Object) subjectDate.getTrainingDate(), (Object) str)) {
                            matchingDate = subjectDate;
                            break;
                        }
                    }
                    if (matchingDate != null) {
                        return matchingDate.getSubjectIds();
                    }
                    // Null rather than an empty list; getSubjectsByDate treats both as no
                    // subjects.
                    return null;
                }
            }
        }
        List emptyList = CollectionsKt.emptyList();
        return emptyList;
    }
}
