/*
 * Posts every country selection into the shared filter mediator, turning null into an empty
 * string, which means no country filter.
 */
package app.project

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CountryObserver(
    private val theViewModel: MediatorLiveData<String>
) : Observer<String?> {

    override fun onChanged(t: String?) {
        theViewModel.postValue(t.orEmpty())
    }
}
