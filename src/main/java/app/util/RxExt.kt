@file:JvmName("RxExt")

package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.listing.util.LiveDataSubscriber
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The app's shared Rx helpers (R8 had merged them into MediaSessionCompat.a/b/c).
 */

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Single<T>.applyIoSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Subscribes on the io scheduler and delivers on the main thread. */
fun <T> Observable<T>.applyIoSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Subscribes on the io scheduler and delivers on the main thread. */
fun Completable.applyIoSchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * A LiveData that subscribes to the source while it has active observers and disposes the
 * subscription when it has none (as LiveDataReactiveStreams.fromPublisher does). An error is
 * logged and leaves the value as it was.
 */
private class RxLiveData<T>(private val subscribe: (RxLiveData<T>) -> Disposable) : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        super.onActive()
        disposable = subscribe(this)
    }

    override fun onInactive() {
        super.onInactive()
        disposable?.dispose()
        disposable = null
    }

    fun post(value: T) = postValue(value)
}

/**
 * The Single's value as LiveData. Subscribes at once through app.ui.listing.util.LiveDataSubscriber
 * (the observer R8 left of this helper: it posts the value and only logs an error).
 */
fun <T> Single<T>.toLiveData(): LiveData<T> {
    val liveData = MutableLiveData<T>()
    subscribe(LiveDataSubscriber(liveData))
    return liveData
}

/** The Observable's latest value as LiveData, subscribed while observed. */
fun <T> Observable<T>.toLiveData(): LiveData<T> =
    RxLiveData { live -> subscribe({ live.post(it) }, { Timber.e(it) }) }
