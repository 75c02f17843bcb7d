/*
 * RxJava Maybe observer that forwards a success value into a MutableLiveData with postValue, so it
 * can be called from any thread, and only logs errors through Timber.
 */
package app.ui.listing.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class LiveDataMaybeObserver implements MaybeObserver {

    public final MutableLiveData observer;

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
        Timber.d("Error " + e.getMessage(), new Object[0]);
    }

    @Override
    public void onSuccess(Object data) {
        observer.postValue(data);
    }

    /**
     * An empty Maybe completes without a value, so the LiveData keeps whatever it held.
     */
    @Override
    public void onComplete() {
        /*nothing*/
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is checked for null but not stored, so this observer cannot cancel the
        // subscription.
        if (d == null) {
            Intrinsics.checkParameterIsNotNull(null, "d");
            throw null;
        }
    }

    public LiveDataMaybeObserver(MutableLiveData observer) {
        this.observer = observer;
    }
}
