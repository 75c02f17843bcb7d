/*
 * Runs a search screen whose container shows RecentSearchFragment until text is typed, then shows
 * SearchSuggestionFragment2 on the back stack. Typing feeds two paths: a TextWatcher swaps the
 * fragments at once, while a debounced Rx stream asks the view model for suggestions. The view
 * model's searchState LiveData then drives the progress bar and refreshes the suggestion list.
 * Selections live in viewModel.suggestions, seeded from App.getSavedData, and the recent list is
 * rebuilt from the JSON in PreferenceHelper.recentSearch. On Done, saveRecentSearches merges both
 * lists and writes them back to that preference.
 */
package com.eldevex.damacagentsapp.android.feature.unitlisting

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.application.App
import app.base.SessionEventActivity
import app.ui.listener.LoadState
import app.notification.NetworkChecker
import app.notification.PreferenceHelper
import app.analytics.events.FilterNavigator
import app.ui.filter.RecentSearchFragment
import app.ui.filter.RecentSearchListTypeToken
import app.ui.filter.SearchSuggestionFragment2 as SearchSuggestionListFragmentNew
import app.ui.filter.UnitSearchViewModel as SearchSuggestionViewModel
import app.util.hideKeyboard
import app.util.setupClearButton
import com.eldevex.damacagentsapp.android.data.unitlisting.Project
import com.eldevex.damacagentsapp.android.data.unitlisting.RecentSearchModel
import com.eldevex.damacagentsapp.android.data.unitlisting.SearchSuggestionModel
import com.eldevex.damacagentsapp.android.data.unitlisting.Unit
import com.google.gson.Gson
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.activity_unit_search.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class UnitSearchActivity : SessionEventActivity() {
    @Inject
    lateinit var analyticsTracker: FilterNavigator
    enum class SearchType { PROJECT, UNIT, NONE }

    /**
     * Set from getVisibleFragment just before it is checked, by onBackPressed and by the reset
     * listener; nothing else keeps it up to date.
     */
    var currentFragment: Fragment? = null
    /**
     * Built on first access, so the first use in onCreate creates or reuses the ViewModel tied to
     * this activity.
     */
    val viewModel: SearchSuggestionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchSuggestionViewModel::class.java)
    }

    private val disposables = CompositeDisposable()
    /**
     * Follows the first saved selection: PROJECT if it is a project, UNIT otherwise, and NONE when
     * there are no selections.
     */
    var searchType: SearchType = SearchType.NONE
    /**
     * Recent searches loaded in onCreate, kept as SearchSuggestionModel so saveRecentSearches can
     * merge them with the new selections.
     */
    val searchSuggestions = ArrayList<SearchSuggestionModel>()

    fun updateSearchType(type: SearchType) {
        searchType = type
    }

    /** The search fragments' name for updateSearchType. */
    fun setSearchTypeValue(type: SearchType) = updateSearchType(type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unit_search)
        // Copies the saved list, so changes made on this screen reach App again only when Done
        // calls App.saveData.
        viewModel.suggestions = ArrayList(App.getSavedData())
        searchType = if (viewModel.suggestions.isNotEmpty()){
            if (viewModel.suggestions[0].isProject) {
                SearchType.PROJECT
            } else {
                SearchType.UNIT
            }
        } else {
            SearchType.NONE
        }
        val recentSearchType = PreferenceHelper.recentSearch
        // A missing preference gives null and leaves the recent list empty.
        val recentSearches: ArrayList<RecentSearchModel>? = recentSearchType?.let {
            Gson().fromJson<ArrayList<RecentSearchModel>>(it, RecentSearchListTypeToken().type)
        }
        searchSuggestions.clear()
        if(recentSearches != null) {
            for (i in 0 until recentSearches.size) {
                // Project entries must carry a project and all other entries a unit, because the
                // !! calls throw on null.
                val searchItem =
                    if (recentSearches[i].isProject) recentSearches[i].project!! else {
                        recentSearches[i].unit!!
                    }
                val isProject = recentSearches[i].isProject
                val isUnit = recentSearches[i].isUnit
                val isHeader = recentSearches[i].isHeader
                val searchSuggestionModel = SearchSuggestionModel(searchItem, "", isProject, isUnit, isHeader)
                searchSuggestions.add(searchSuggestionModel)
            }
        }
        progressBar.visibility = View.GONE

        val hintString: String = getString(R.string.search_unit_hint)
        val builder = SpannableString(hintString)

        // Makes the first six characters of the hint bold and black; the hint string needs at
        // least six characters or setSpan throws.
        builder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        edit_text_search_unit.hint = builder
        setupClearButton(edit_text_search_unit, null, null)
        // Runs only on a fresh start; after recreation the fragment manager restores the fragments
        // it held.
        if (savedInstanceState == null) {
            val recentSearchFragment = RecentSearchFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, recentSearchFragment, "RecentSearchFragment")
                .commit()
        }
        edit_text_search_unit.addTextChangedListener(searchTextWatcher)

        // skipInitialValue ignores the text already present when subscribing. debounce waits until
        // typing pauses for 500 ms, so 'apart' typed quickly yields one request for 'apart' rather
        // than one per key.
        edit_text_search_unit.textChanges()
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Toast.makeText(this, "failed", Toast.LENGTH_LONG).show()
                },
                onNext = {
                    // only search once at least three characters are typed
                    if (it.trim().length >= 3) {
                        if (NetworkChecker.isNetworkAvailable(this)) {
                            // The trimmed text is what gets sent, so '  abc ' searches for 'abc'.
                            viewModel.searchSuggestions(it.trim().toString())
                        } else {
                            Toast.makeText(this, "No Network Connection", Toast.LENGTH_LONG).show()
                        }
                    }
                }
            )
            .addTo(disposables)
        viewModel.searchState.observe(this, Observer {
            // A null state is handled as LOADING, so it shows the progress bar.
            when (it ?: LoadState.LOADING) {

                LoadState.LOADING -> {
                    showProgressBar(this)
                }
                LoadState.LOADED -> {
                    hideProgressBar(this)
                    // The list is updated only when the suggestion fragment is added. The watcher
                    // adds it as soon as the text is non-blank, which happens before any
                    // three-character search can start.
                    val searchSuggestionFragment = getSearchSuggestionFragmentOf(this) as? SearchSuggestionListFragmentNew
                    searchSuggestionFragment?.updateSuggestions()
                }
                LoadState.ERROR -> {
                    hideProgressBar(this)
                    this.hideKeyboard(edit_text_search_unit)
                    // updateSuggestions then runs with no response stored in the view model.
                    viewModel.suggestionResponse = null
                    val searchSuggestionFragment = getSearchSuggestionFragmentOf(this) as? SearchSuggestionListFragmentNew
                    searchSuggestionFragment?.updateSuggestions()
                }
            }
        })

        // Action 0 resets and action 1 finishes, matching ResetDoneClickListener's two branches.
        text_reset.setOnClickListener(ResetDoneClickListener(0, this))
        button_done.setOnClickListener(ResetDoneClickListener(1, this))
    }

    override fun onDestroy() {
        // Stops the debounced subscription so it cannot deliver text to a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }
    /**
     * Swaps fragments immediately: non-blank text opens the suggestion fragment on the back stack,
     * and empty text pops back to the recent list. Text made only of spaces matches neither
     * branch, since the first test trims and the second does not.
     */
    private val searchTextWatcher = object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            // The visibility check keeps later keystrokes from stacking another suggestion
            // fragment on each change.
            if (s.toString().trim().isNotEmpty() && !isFragmentVisible(this@UnitSearchActivity,"search suggestion fragment")) {
                val suggestionFragment = SearchSuggestionListFragmentNew()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, suggestionFragment, "search suggestion fragment")
                    .addToBackStack("search suggestion fragment")
                    .commit()

            } else if(
                s.isNullOrEmpty() && !isFragmentVisible(this@UnitSearchActivity,"RecentSearchFragment")
                ) {
                this@UnitSearchActivity.hideKeyboard(edit_text_search_unit)
                // Undoes the replace above, bringing back RecentSearchFragment.
                supportFragmentManager.popBackStack()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }
    /**
     * Returns true only when a fragment with the tag exists and is visible; a fragment that is
     * added but hidden gives false.
     */
    fun isFragmentVisible(activity:UnitSearchActivity, tag: String): Boolean {
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        return fragment != null && fragment.isVisible
    }
    /**
     * Prefers RecentSearchFragment, then the suggestion fragment, and returns null when neither is
     * visible.
     */
    fun getVisibleFragment(): Fragment? {
        return (if (findRecentSearchFragment() != null && findRecentSearchFragment()!!.isVisible) {
            findRecentSearchFragment()
        } else {
            if (findSearchSuggestionFragment() != null && findSearchSuggestionFragment()!!.isVisible) {
                findSearchSuggestionFragment()
            } else {
                null
            }
        })
    }
    fun findRecentSearchFragment(): Fragment? {
        return supportFragmentManager.findFragmentByTag("RecentSearchFragment")
    }
    fun findSearchSuggestionFragment(): Fragment? {
        return this.supportFragmentManager.findFragmentByTag("search suggestion fragment")
    }
    /**
     * Setting empty text triggers searchTextWatcher, which pops the suggestion fragment when it is
     * shown.
     */
    fun clearSearchText(){
        edit_text_search_unit.setText("")
    }
    /**
     * Pressing back while suggestions show clears the text instead of leaving, so the watcher
     * returns to the recent list; otherwise default back handling applies.
     */
    override fun onBackPressed() {
        currentFragment = getVisibleFragment()
        if (currentFragment is SearchSuggestionListFragmentNew) {
            clearSearchText()
        } else super.onBackPressed()
    }
    companion object{
        /**
         * Builds the new recent list: this session's selections newest first, then the stored
         * recents. Duplicates are removed by SearchSuggestionModel equality, keeping the first
         * copy, and the list is capped at ten. Example: selections [A, B] and recents [A, C] give
         * [B, A, A, C], then [B, A, C]. With twelve distinct items only the first ten are kept, so
         * the oldest recents drop.
         */
        fun saveRecentSearches(activity: UnitSearchActivity) {
            val selectedRecent = activity.viewModel.suggestions
            val recentSearchItems: MutableList<SearchSuggestionModel> = ArrayList()
            val searchLimit = 10
            val recentSearches = ArrayList<RecentSearchModel>()
            recentSearchItems.addAll(selectedRecent.asReversed())
            recentSearchItems.addAll(activity.searchSuggestions)
            val recentSearchSet: Set<SearchSuggestionModel> = LinkedHashSet(recentSearchItems)
            val recentSearchItemDistinct = ArrayList(recentSearchSet).toMutableList()
            val recentSearchLimitedItems = if (recentSearchItemDistinct.size > searchLimit) {
                recentSearchItemDistinct.subList(0, searchLimit)
            }else {
                recentSearchItemDistinct
            }
            for (i in 0 until recentSearchLimitedItems.size) {
                // Headers, with neither flag set, are stored with both project and unit null; the
                // casts require searchItem to match its flag.
                val project = if (recentSearchLimitedItems[i].isProject) recentSearchLimitedItems[i].searchItem as Project else null
                val unit = if (recentSearchLimitedItems[i].isUnit) recentSearchLimitedItems[i].searchItem as Unit else null
                val isProject = recentSearchLimitedItems[i].isProject
                val isUnit = recentSearchLimitedItems[i].isUnit
                val isHeader = recentSearchLimitedItems[i].isHeader
                val string = ""
                val recentSearchModel = RecentSearchModel(project, unit, string, isProject, isUnit, isHeader)
                recentSearches.add(recentSearchModel)
            }
            // Joins each project or unit name with a trailing comma, for example 'P1,U7,'; headers
            // add nothing.
            var selectedRecentText = ""
            for (i in 0 until recentSearches.size) {
                if(recentSearches[i].isProject){
                    selectedRecentText += recentSearches[i].project?.projectName + ","
                } else if(recentSearches[i].isUnit){
                    selectedRecentText += recentSearches[i].unit?.unitName + ","
                }
            }
            activity.analyticsTracker.showDialogMessage(selectedRecentText)
            // Stored as JSON that onCreate parses with RecentSearchListTypeToken on the next
            // launch.
            PreferenceHelper.recentSearch = Gson().toJson(ArrayList(recentSearches))
        }
        private fun showProgressBar(activity: UnitSearchActivity) {
            activity.progressBar.visibility = View.VISIBLE
        }
        private fun hideProgressBar(activity: UnitSearchActivity) {
            activity.progressBar.visibility = View.GONE
        }
        /**
         * Used by the searchState observer; it returns null until the suggestion fragment has been
         * added.
         */
        private fun getSearchSuggestionFragmentOf(activity: UnitSearchActivity): Fragment? {
            return activity.findSearchSuggestionFragment()
        }
    }
}
