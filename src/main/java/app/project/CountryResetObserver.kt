/*
 * On each refresh trigger, posts an empty string to the filter mediator, which clears any country
 * or product selection.
 */
package app.project

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CountryResetObserver(
    private val theViewModel: MediatorLiveData<String>
) : Observer<Unit> {

    override fun onChanged(t: Unit) {
        theViewModel.postValue("")
    }
}
