/*
 * Handles the two buttons of UnitSearchActivity. Action 0 resets the current search. Action 1
 * saves the selection and closes the activity with RESULT_OK. Any other action value does nothing.
 */
package com.eldevex.damacagentsapp.android.feature.unitlisting

import android.app.Activity
import android.content.Intent
import android.view.View

import com.eldevex.damacagentsapp.android.application.App
import app.ui.filter.RecentSearchFragment
import app.ui.filter.SearchSuggestionFragment2 as SearchSuggestionListFragmentNew

class ResetDoneClickListener(private val action: Int, private val activity: UnitSearchActivity): View.OnClickListener{
    override fun onClick(view: View?) {
        if (action == 0) {
            this.activity.currentFragment = this.activity.getVisibleFragment()
            this.activity.viewModel.suggestionResponse = null
            this.activity.viewModel.suggestions.clear()
            if (this.activity.currentFragment is SearchSuggestionListFragmentNew) {
                // Emptying the text lets the activity's text watcher pop the suggestion fragment
                // back to the recent list.
                this.activity.clearSearchText()
            } else if (this.activity.currentFragment is RecentSearchFragment) {
                (activity.currentFragment as RecentSearchFragment).clearSearches()
            }
        } else if (action == 1) {
            UnitSearchActivity.saveRecentSearches(activity)
            val returnIntent = Intent()
            // Copies the selections for App.getSavedData, which UnitSearchActivity.onCreate reads
            // on the next launch.
            App.saveData( ArrayList(activity.viewModel.suggestions))
            activity.setResult(Activity.RESULT_OK, returnIntent)
            activity.finish()
        }
    }

}
