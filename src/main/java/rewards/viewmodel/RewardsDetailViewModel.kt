package rewards.viewmodel

import androidx.lifecycle.ViewModel
import com.eldevex.damacagentsapp.android.data.rewards.model.HowItWorksItemModel
import com.eldevex.damacagentsapp.android.data.rewards.model.RewardsItemModel
import com.eldevex.damacagentsapp.android.data.rewards.model.TermsItemModel
import rewards.repository.RewardsRepository

/**
 * The reward shown by the details screen and its two lists, terms and how-it-works. Each list
 * shows at most LIST_LIMIT rows until it is expanded (termsEnabled / howItWorksEnabled); a list
 * longer than that gets a show-more/show-less footer. terms and howItWorks are each one list that
 * the update functions refill in place, so an adapter given it once sees every change.
 */
class RewardsDetailViewModel(private val repository: RewardsRepository) : ViewModel() {

    var rewardsItem: RewardsItemModel? = null

    /** The terms rows on show; null until a reward with conditions is shown, empty when the reward has none. */
    var terms: ArrayList<TermsItemModel>? = null
        private set

    /** The how-it-works rows on show; null until a reward with some is shown, empty when the reward has none. */
    var howItWorks: ArrayList<HowItWorksItemModel>? = null
        private set

    /** Whether the terms list is expanded to all its rows. */
    var termsEnabled = false

    /** Whether the how-it-works list is expanded to all its rows. */
    var howItWorksEnabled = false

    fun updateAll() {
        updateTerms()
        updateHowItWorks()
    }

    fun updateTerms() {
        terms = refill(terms, rewardsItem?.conditions, termsEnabled)
    }

    fun updateHowItWorks() {
        howItWorks = refill(howItWorks, rewardsItem?.howItWorks, howItWorksEnabled)
    }

    fun hasMoreTermsItems(): Boolean = (rewardsItem?.conditions?.size ?: 0) > LIST_LIMIT

    fun hasMoreHowItWorksItems(): Boolean = (rewardsItem?.howItWorks?.size ?: 0) > LIST_LIMIT

    /** True when the terms already fit within the limit, i.e. all of them are on show. */
    fun isLimitTerms(): Boolean = !hasMoreTermsItems()

    fun isLimitHowItWorks(): Boolean = !hasMoreHowItWorksItems()

    fun shouldShowTermsFooter(): Boolean = hasMoreTermsItems()

    fun shouldShowHowItWorksFooter(): Boolean = hasMoreHowItWorksItems()

    fun isTermsExpanded(): Boolean = termsEnabled

    fun isHowItWorksExpanded(): Boolean = howItWorksEnabled

    /** Puts into [shown] (made when null) the first LIST_LIMIT items of [all], or all of them when [expanded]. */
    private fun <T> refill(shown: ArrayList<T>?, all: List<T>?, expanded: Boolean): ArrayList<T>? {
        if (all == null) {
            shown?.clear()
            return shown
        }
        val list = shown ?: ArrayList()
        list.clear()
        list.addAll(if (expanded) all else all.take(LIST_LIMIT))
        return list
    }

    companion object {
        const val LIST_LIMIT = 3
    }
}
