/*
 * Posts the selected option's value into the filter mediator, or an empty string when the option
 * or its value is null, so a product pick replaces the current filter string.
 */
package app.project

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.eldevex.damacagentsapp.android.data.unit.OptionDto

class ProductObserver(
    private val theViewModel: MediatorLiveData<String>
) : Observer<OptionDto?> {

    override fun onChanged(t: OptionDto?) {
        theViewModel.postValue(t?.value.orEmpty())
    }
}
