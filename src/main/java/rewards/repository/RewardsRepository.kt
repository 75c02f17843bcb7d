package rewards.repository

import app.util.applyIoSchedulers
import com.eldevex.damacagentsapp.android.data.rewards.request.RedeemRequest
import com.eldevex.damacagentsapp.android.data.rewards.response.RewardsListResponse
import com.eldevex.damacagentsapp.android.data.rewards.response.RewardsRedeemCodeResponse
import com.eldevex.damacagentsapp.android.network.RewardsApi
import io.reactivex.Single

/**
 * The rewards calls of RewardsApi. Every call goes to a full URL and carries the Content-Type,
 * Api-Token (the app's key for the rewards service) and Access-Token (the signed-in user's token)
 * headers; results are delivered on the main thread.
 */
class RewardsRepository(val rewardsApi: RewardsApi) {

    fun getRewardsList(url: String, apiToken: String, accessToken: String): Single<RewardsListResponse> =
        rewardsApi.getRewardsList(url, CONTENT_TYPE, apiToken, accessToken).applyIoSchedulers()

    fun redeemCode(url: String, apiToken: String, accessToken: String, request: RedeemRequest): Single<RewardsRedeemCodeResponse> =
        rewardsApi.doRedeemCode(url, CONTENT_TYPE, apiToken, accessToken, request).applyIoSchedulers()

    companion object {
        const val CONTENT_TYPE = "application/json"
    }
}
