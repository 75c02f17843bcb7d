/*
 * Holds the promotion list and the viewer's seen state for the promotion screens. loadPromotions
 * fetches through PromotionSource, rebuilds seenItems from the result and any flags saved in
 * PreferenceHelper, then publishes the list and a LoadState. seenItems runs parallel to the loaded
 * promotions by position, so markSeen and getFirstUnseenIndex depend on a load having run first.
 * Seen flags persist by promotion id, and a stored seen date two or more days old lets
 * resetSeenIfStale wipe them.
 */
package app.promotion.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.util.diffInDays
import app.util.toDate
import app.util.toLiveData
import app.notification.PreferenceHelper
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion
import com.eldevex.damacagentsapp.android.data.promotion.dto.SeenPromotion
import com.eldevex.damacagentsapp.android.data.promotion.dto.SeenPromotionItem
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class PromotionViewModel(private val promotionsRepository: PromotionSource) :
    ViewModel() {

    /**
     * Starts at 0, matching currentPage, so selectedPromotion shows the first promotion until
     * setCurrentPage moves it.
     */
    private val pageIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    private val disposables = CompositeDisposable()

    private val viewState: MutableLiveData<LoadState> = MutableLiveData()
    private val promotionsState: MutableLiveData<List<Promotion>> = MutableLiveData()
    /**
     * One entry per loaded promotion in the same order; cleared and rebuilt on each load.
     */
    private val seenItems: ArrayList<SeenPromotionItem> = ArrayList()

    // Fetched on first read (the About screen's offer count), not when MainActivity creates this view model:
    // that is before it has the OAuth token, and the 401 would end the session just opened.
    private val promotionList: LiveData<List<Promotion>> by lazy { promotionsRepository.getPromotions().toLiveData() }
    /**
     * Each page change calls getPromotions again and picks the item at that index; switchMap only
     * subscribes while this LiveData has an active observer.
     */
    private val selectedPromotion: LiveData<Promotion> = pageIndex.switchMap { position ->
        promotionsRepository.getPromotions()
            .map { it[position] }
            .toLiveData()
    }

    private var selectedPosition: Int = 0
    private var currentPage: Int = 0
    private var errorMessage: String? = null
    private var forceRefresh = false

    fun setForceRefresh(enabled: Boolean) {
        forceRefresh = enabled
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun getErrorMessage(): String? {
        return errorMessage
    }



    fun getPromotions(): LiveData<List<Promotion>> = promotionList

    fun getPromotionsState(): MutableLiveData<List<Promotion>> = promotionsState

    fun getViewState(): MutableLiveData<LoadState> = viewState
    fun isForceRefresh(): Boolean = forceRefresh

    fun getSelectedPromotion(): LiveData<Promotion> = selectedPromotion

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setCurrentPage(page: Int) {
        // Skips an unchanged page so the source is not fetched again for it.
        if (page != currentPage) {
            pageIndex.value = page
        }

        currentPage = page
    }

    fun loadPromotions() {
        promotionsRepository.getPromotions()
            .doOnSubscribe {
                // LOADING is set when the subscription starts, before any result or error arrives.
                viewState.value = LoadState.LOADING
            }
            .subscribe({ result ->
                addPromotions(result)
                // seenItems is rebuilt before promotionsState changes, so observers reacting to
                // the new list already see matching seen flags.
                promotionsState.value = result
                viewState.value = LoadState.LOADED
            },
                { error ->
                    setErrorMessage(error.message ?: "")
                    // A null error message is stored as an empty string.
                    viewState.value = LoadState.ERROR
                }
            ).apply {
                // Kept so onCleared disposes the request if the view model goes away first.
                disposables.add(this)
            }
    }

    fun hasSeenChanged(): Boolean {
        val savedSeenItems = PreferenceHelper.seenPromotions?.list ?: ArrayList()
        // Only ids are compared, in order; the same ids with a differing isSeen flag count as
        // unchanged.
        if (seenItems.size != savedSeenItems.size) {
            return true
        }

        // zip with a transform is inline, so return true leaves hasSeenChanged at the first id
        // mismatch.
        seenItems.zip(savedSeenItems) { a, b ->
            if (a.id != b.id) {
                return true
            }
        }

        return false
    }

    // True when no seen date is stored or it is at least two days old
    fun isSeenStale(): Boolean {
        val savedDateString = PreferenceHelper.promotionSeenDate
        val dateFormat = "EEE MMM dd HH:mm:ss zzz yyyy"
        val savedDate = savedDateString.toDate(dateFormat)

        val currentDate = Calendar.getInstance().time

        // When toDate gives no date, the gap counts as 2 days, so a missing date is always stale.
        val differenceDays = if (savedDate != null) {
            currentDate.diffInDays(savedDate)
        } else {
            2
        }

        val reset = differenceDays >= 2

        return reset
    }

    fun resetSeenIfStale() {
        val savedDate = PreferenceHelper.promotionSeenDate.toDate("EEE MMM dd HH:mm:ss zzz yyyy")
        // Unlike isSeenStale, this resets nothing when no date is stored.
        if (savedDate != null) {
            val currentDate = Calendar.getInstance().time
            if (currentDate.diffInDays(savedDate) >= 2) {
                PreferenceHelper.promotionSeenDate = ""
                seenItems.clear()
                // A null saved list marks every current promotion unseen; if nothing has loaded
                // yet, seenItems stays empty and that empty list is saved.
                buildSeenItems(null, promotionsState.value)?.let {
                    seenItems.addAll(it)
                }
                PreferenceHelper.seenPromotions = SeenPromotion(seenItems)
            }
        }
    }

    fun markSeen(position: Int) {
        // Positions past the loaded list are ignored.
        if (seenItems.size <= position) {
            return
        }

        seenItems[position].isSeen = true

        // Flags are saved only when the stored date is stale or the ids differ from the saved
        // list; with a fresh date and matching ids, the new flag stays in memory only.
        if (isSeenStale() || hasSeenChanged()) {
            PreferenceHelper.seenPromotions = SeenPromotion(seenItems)
            // The seen date is stamped only when the last promotion is marked and no date is
            // stored yet, which starts the two-day window.
            if (position == seenItems.size - 1) {
                if (PreferenceHelper.promotionSeenDate.isNullOrBlank()) {
                    val currentDate = Calendar.getInstance().time
                    val dateFormat = "EEE MMM dd HH:mm:ss zzz yyyy"
                    // Uses the same pattern and US locale as the parse in isSeenStale and
                    // resetSeenIfStale, so the stored text can be read back.
                    val df = SimpleDateFormat(dateFormat, Locale.US)
                    df.timeZone = TimeZone.getDefault()
                    var formattedDate: String? = null

                    try {
                        formattedDate = df.format(currentDate)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    PreferenceHelper.promotionSeenDate = formattedDate
                }
            }
        }
    }

    fun addPromotions(result: List<Promotion>) {
        val seenPromotion = PreferenceHelper.seenPromotions
        seenItems.clear()
        // With no saved object, the rebuilt list is all unseen.
        buildSeenItems(seenPromotion?.list, result)?.let {
            seenItems.addAll(it)
        }
    }

    /**
     * Output follows refreshedList order. A saved entry carries over only a true isSeen for a
     * matching id, and saved ids no longer present are dropped. Example: saved [A seen, C seen]
     * with refreshed [A, B] gives [A seen, B unseen]. A null refreshedList returns null.
     */
    fun buildSeenItems(savedList: List<SeenPromotionItem>?, refreshedList: List<Promotion>?): List<SeenPromotionItem>? {
        if (refreshedList == null) {
            return null
        }

        val items = ArrayList<SeenPromotionItem>()

        if (refreshedList.isNotEmpty()) {
            refreshedList.map { SeenPromotionItem(it.id, false) }
                .forEach { items.add(it) }
        }

        if (savedList.isNullOrEmpty()) {
            return items
        }

        val map = ArrayMap<String, SeenPromotionItem>()
        savedList.forEach {
            map[it.id] = it
        }

        items.forEach { item ->
            if (map[item.id] != null) {
                if (map[item.id]!!.isSeen) {
                    item.isSeen = true
                }
            }
        }

        return items
    }

    fun getFirstUnseenIndex(): Int {
        if (seenItems.isNotEmpty()) {
            for (index in 0..seenItems.lastIndex) {
                if (!seenItems[index].isSeen) {
                    return index
                }
            }
        }

        // Returns 0 both for an empty list and when every promotion is seen.
        return 0
    }

    fun getContentForLanguage(language: String): String? {
        // Reads the current value only, which stays null until selectedPromotion has been observed
        // and delivered; a language with no matching section also gives null.
        val promotion = selectedPromotion.value ?: return null
        val sections = promotion.languageSections ?: return null
        val section = sections.find { it.language == language }

        return section?.content
    }

    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    override fun onCleared() {
        // Disposes pending loads so their callbacks no longer write to the LiveData fields.
        disposables.clear()
        super.onCleared()
    }
}
