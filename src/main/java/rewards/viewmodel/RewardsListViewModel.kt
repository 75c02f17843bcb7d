package rewards.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.notification.NetworkChecker
import app.notification.PreferenceHelper
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import rewards.repository.RewardsRepository

/**
 * The rewards of the Rewards screen, scoped to its activity so that every rewards tab reads the
 * same list. viewState follows the load (LOADING, then LOADED or ERROR); a failure also puts its
 * message in errorMessage.
 */
class RewardsListViewModel(private val repository: RewardsRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    val viewState = MutableLiveData<LoadState>()
    val errorMessage = MutableLiveData<String>()

    /** Every reward of the last successful load; null before it. */
    var rewards: List<RewardsItemModel>? = null
        private set

    /** Loads the rewards list; without a network only the no-network message is set. */
    fun loadRewards(context: Context) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            errorMessage.value = context.getString(R.string.no_network)
            return
        }
        val apiError = context.getString(R.string.api_error)
        disposables += repository.getRewardsList(
            context.getString(R.string.rewards_list_url),
            context.getString(R.string.rewards_api_token),
            PreferenceHelper.token ?: ""
        )
            .doOnSubscribe { viewState.value = LoadState.LOADING }
            .subscribeBy(
                onError = {
                    viewState.value = LoadState.ERROR
                    errorMessage.value = apiError
                },
                onSuccess = {
                    rewards = it.data?.responseObject?.rewards ?: arrayListOf()
                    viewState.value = LoadState.LOADED
                }
            )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
