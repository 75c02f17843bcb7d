/*
 * Downloads a document for the viewer and reports progress through LiveData. fetchDocument checks
 * url and the network, then subscribes to ViewDocumentApi.getFile on the IO schedulers. On success
 * it stores the body's stream in inputStream before setting LOADED, so a viewState observer can
 * read the stream at that point. fetchDocument does not use filePath, fileType, documentId or
 * name.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.notification.NetworkChecker
import app.ui.listener.LoadState
import app.util.applyIoSchedulers
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException
import com.eldevex.damacagentsapp.android.network.ViewDocumentApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.io.InputStream

/**
 * The document ViewDocumentActivity shows: a local file (filePath) or a download (url). fetchDocument
 * downloads url and keeps the body's stream in inputStream before LOADED is posted.
 */
class ViewDocumentActivityViewModel(private val viewDocumentApi: ViewDocumentApi) : ViewModel() {

    /**
     * Holds the download subscription so onCleared can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    val viewState = MutableLiveData<LoadState>()
    val errorMessage = MutableLiveData<String>()

    var filePath: String? = null
    var fileType: String? = null
    var documentId: String? = null
    var name: String? = null
    var url: String? = null
    var inputStream: InputStream? = null

    fun fetchDocument(context: Context) {
        val documentUrl = url
        // A null or blank url ends the call with no state or message posted.
        if (documentUrl.isNullOrBlank()) return
        // Without a network only errorMessage is set, and viewState keeps its old value.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            errorMessage.value = context.getString(R.string.no_network)
            return
        }
        // LOADING is set on subscribe. A session expiry sets ERROR but no message.
        compositeDisposable += viewDocumentApi.getFile(documentUrl).applyIoSchedulers()
            .doOnSubscribe { viewState.value = LoadState.LOADING }
            .subscribeBy(
                onError = { error ->
                    viewState.value = LoadState.ERROR
                    if (error !is SessionExpiredException) errorMessage.value = error.message
                },
                onSuccess = { response ->
                    inputStream = response.body()?.byteStream()
                    viewState.value = LoadState.LOADED
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}
