package com.eldevex.damacagentsapp.android.feature.main

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.UserPreferences
import app.ui.listener.LoadState
import app.util.applyIoSchedulers
import com.eldevex.damacagentsapp.android.network.AuthApi
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * State of the main screen, shared (activity scope) with the tab fragments: the OAuth token the
 * inventory APIs use, the selected tab index, the one-shot offers flag, and the events the tabs
 * send each other (a project chosen on the projects tab opens the units tab; choosing the tab that
 * is already shown scrolls its list back to the top).
 * Its users also call it AuthViewModel (app.auth.session; the DI map entry built from AuthApi and
 * UserPreferences) and import it from app.main / app.auth.session: it is this one class.
 */
class MainViewModel @JvmOverloads constructor(
    private val authApi: AuthApi,
    private val userPreferences: UserPreferences,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : ViewModel() {

    /** LOADING while the token is fetched, then LOADED or ERROR. */
    val viewState = MutableLiveData<LoadState>()

    /** true once a token is stored, false when fetching it failed. */
    val tokenData = MutableLiveData<Boolean>()

    /** Fired by fireCallEvent; MainActivity then selects the units tab. */
    val callEvent = MutableLiveData<Unit>()

    private val refreshEvent = MutableLiveData<Unit>()

    /** The tab index from the SELECTED_TAB extra (see MainActivity.navigationTarget). */
    var loadingState: Int = 1

    /** Read once by the offers tab when it opens, then cleared. */
    private var offersFlag = false

    /**
     * Fetches the OAuth token for the inventory APIs and stores it in UserPreferences, where their
     * auth header interceptor reads it.
     */
    fun login() {
        disposables += authApi.getAuthToken(GRANT_TYPE, CLIENT_ID, CLIENT_SECRET, null, null)
            .applyIoSchedulers()
            .doOnSubscribe { viewState.value = LoadState.LOADING }
            .subscribeBy(onError = {
                Timber.e(it)
                tokenData.value = false
                viewState.value = LoadState.ERROR
            }, onSuccess = {
                userPreferences.accessToken = it.accessToken
                tokenData.value = true
                viewState.value = LoadState.LOADED
            })
    }

    /** Subscribes this device to the push topic every user receives. */
    fun subscribeToAllTopic(activity: Activity) {
        FirebaseMessaging.getInstance().subscribeToTopic(ALL_TOPIC)
            .addOnCompleteListener(activity) { task ->
                if (!task.isSuccessful) {
                    Timber.e(task.exception, "Subscribing to topic %s failed", ALL_TOPIC)
                }
            }
    }

    /** Sets the flag the offers tab reads when it opens (MainActivity: offers shown at start). */
    fun setTokenLoaded(loaded: Boolean) {
        offersFlag = loaded
    }

    fun isOffersFlagSet(): Boolean = offersFlag

    fun setOffersFlag(flag: Boolean) {
        offersFlag = flag
    }

    fun fireCallEvent() {
        callEvent.value = Unit
    }

    /** The tab that is already shown was chosen again. */
    fun onSameTabSelected() {
        refreshEvent.value = Unit
    }

    fun getRefreshEvent(): MutableLiveData<Unit> = refreshEvent

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val ALL_TOPIC = "all"

        /**
         * The app's own OAuth client (the values of the original build are not in the sources): the
         * client-credentials grant gives the token that guests and agents alike use for the
         * inventory APIs.
         */
        const val GRANT_TYPE = "client_credentials"
        const val CLIENT_ID = "agents-app"
        const val CLIENT_SECRET = "agents-app-secret"
    }
}
