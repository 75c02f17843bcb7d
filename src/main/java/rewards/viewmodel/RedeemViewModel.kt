package rewards.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.notification.NetworkChecker
import app.notification.PreferenceHelper
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.rewards.request.RedeemRequest
import com.eldevex.damacagentsapp.android.data.rewards.response.RewardsRedeemCodeResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import retrofit2.Retrofit
import rewards.repository.RewardsRepository

/**
 * The redeem-code dialog: redeems the offer offerId, whose redeem code came with the dialog, with
 * the code the user enters. viewState is LOADING during the request, then LOADED when the server
 * accepts it (meta_data.status_code 1) or ERROR; errorMessage holds the message to show under the
 * code field. retrofit reads the body of a failed (non-2xx) response.
 */
class RedeemViewModel(private val repository: RewardsRepository, private val retrofit: Retrofit) : ViewModel() {

    private val disposables = CompositeDisposable()

    val viewState = MutableLiveData<LoadState>()
    val errorMessage = MutableLiveData<String>()

    /** The id of the offer being redeemed (0 when the dialog got none). */
    var offerId: Long = 0

    /** The offer's redeem code. */
    var redeemCode: String? = null
        private set

    fun onRedeemCodeChanged(code: String?) {
        redeemCode = code
    }

    /**
     * Sends the redeem request with the entered code. A blank code, or no network, only sets the
     * message.
     */
    fun redeem(context: Context, enteredCode: String?) {
        if (enteredCode.isNullOrBlank()) {
            errorMessage.value = context.getString(R.string.redeem_code_required)
            return
        }
        if (!NetworkChecker.isNetworkAvailable(context)) {
            errorMessage.value = context.getString(R.string.no_network)
            return
        }
        val apiError = context.getString(R.string.api_error)
        val request = RedeemRequest(PreferenceHelper.userId, offerId, enteredCode.trim())
        disposables += repository.redeemCode(
            context.getString(R.string.rewards_redeem_url),
            context.getString(R.string.rewards_api_token),
            PreferenceHelper.token ?: "",
            request
        )
            .doOnSubscribe { viewState.value = LoadState.LOADING }
            .subscribeBy(
                onError = {
                    viewState.value = LoadState.ERROR
                    errorMessage.value = messageOf(errorBodyOf(it)) ?: apiError
                },
                onSuccess = {
                    if (it.metaData?.statusCode == 1) {
                        viewState.value = LoadState.LOADED
                    } else {
                        viewState.value = LoadState.ERROR
                        errorMessage.value = messageOf(it) ?: apiError
                    }
                }
            )
    }

    private fun messageOf(response: RewardsRedeemCodeResponse?): String? =
        response?.metaData?.message?.takeIf { it.isNotBlank() }

    /** The redeem response in the body of a failed HTTP response, or null. */
    private fun errorBodyOf(error: Throwable): RewardsRedeemCodeResponse? {
        val body = (error as? HttpException)?.response()?.errorBody() ?: return null
        return try {
            retrofit.responseBodyConverter<RewardsRedeemCodeResponse>(
                RewardsRedeemCodeResponse::class.java, arrayOfNulls(0)
            ).convert(body)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
