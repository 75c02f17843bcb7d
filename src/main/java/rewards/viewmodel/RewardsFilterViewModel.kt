package rewards.viewmodel

import androidx.lifecycle.ViewModel
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel

/**
 * One rewards tab: the rewards whose offer type belongs to the tab (filterType is the tab
 * position: 0 Hospitality, 1 Leisure). rewards is one list that filterRewards refills in place, so
 * an adapter given it once sees every later filtering.
 */
class RewardsFilterViewModel : ViewModel() {

    var filterType: Int = 0

    val rewards: ArrayList<RewardsItemModel> = ArrayList()

    /** Keeps the rewards of [allRewards] whose offer_type is this tab's type (case ignored). */
    fun filterRewards(allRewards: List<RewardsItemModel>?) {
        val type = OFFER_TYPES.getOrNull(filterType)
        rewards.clear()
        allRewards?.filterTo(rewards) { it.offersType.equals(type, ignoreCase = true) }
    }

    companion object {
        /** The offer_type of each tab, in tab order (the tab titles tab_rewards_hospitality/leisure). */
        val OFFER_TYPES = listOf("Hospitality", "Leisure")
    }
}
