/*
 * RxJava Single observer that posts its one success value into a MutableLiveData; postValue lets
 * it be called off the main thread. Errors are only logged at debug level and leave the LiveData
 * unchanged.
 */
package app.ui.listing.util;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

public final class LiveDataSubscriber implements SingleObserver {

    public final MutableLiveData observer;

    @Override
    public void onSuccess(Object data) {
        observer.postValue(data);
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
        Timber.d("Error " + e.getMessage(), new Object[0]);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is only null-checked and not kept.
        if (d == null) {
            Intrinsics.checkParameterIsNotNull(null, "d");
            throw null;
        }
    }

    public LiveDataSubscriber(MutableLiveData observer) {
        this.observer = observer;
    }
}
