package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.buyerdetails.toBuyerDetailsModel
import app.booking.upload.FileUploader
import app.notification.NetworkChecker
import app.ui.listener.LoadState
import app.util.applyIoSchedulers
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The submitted buyer details of one booking (ViewPrimaryBuyerDetailsActivity). The details
 * are loaded once per fetch and also kept in BuyerDetailsStore, where the joint buyer screen reads
 * them.
 */
class ViewPrimaryBuyerDetailsViewModel(private val fileUploader: FileUploader) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val viewState = MutableLiveData<LoadState>()
    val buyerDetails = MutableLiveData<BuyerDetailsModel>()
    val errorMessage = MutableLiveData<String>()

    var bookingId: String? = null
    var srId: String? = null
    var inquiryId: String? = null
    var bookingUnitId: String? = null

    fun fetchBuyerDetails(context: Context) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            errorMessage.value = context.getString(R.string.no_network)
            viewState.value = LoadState.ERROR
            return
        }
        compositeDisposable += fileUploader.api.getBuyerDetails(bookingId).applyIoSchedulers()
            .doOnSubscribe { viewState.value = LoadState.LOADING }
            .subscribeBy(
                onError = { error ->
                    // A session expiry is reported elsewhere, so it leaves no message here.
                    if (error !is SessionExpiredException) errorMessage.value = error.message
                    viewState.value = LoadState.ERROR
                },
                onSuccess = { response ->
                    // Only the documents the buyer has are listed, without pending rows.
                    val model = toBuyerDetailsModel(context, response.data, srId, bookingId, inquiryId, bookingUnitId, false)
                    BuyerDetailsStore.INSTANCE.setBuyerDetails(model)
                    buyerDetails.value = model
                    viewState.value = LoadState.LOADED
                }
            )
    }

    /** "Mr. John Smith"; "-" when none of title, first and last name is known. */
    fun getTitleAndName(context: Context): String {
        val model = buyerDetails.value
        return joinNonEmpty(listOf(model?.title, model?.firstName, model?.lastName))
    }

    /** The country code and the number, e.g. "00971 501234567"; "-" when neither is known. */
    fun getPhone(context: Context): String {
        val model = buyerDetails.value
        return joinNonEmpty(listOf(model?.countryCode, model?.mobileNumber))
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    companion object {
        internal fun joinNonEmpty(parts: List<String?>): String =
            parts.filter { !it.isNullOrBlank() }.joinToString(" ").ifEmpty { "-" }
    }
}
