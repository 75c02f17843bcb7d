/*
 * RxJava success hook for the IxveTia load that posts LOADED to the view model's view state.
 * postValue allows this from whichever thread delivers the result, and the record itself is
 * ignored.
 */
package app.popupcard;

import app.ui.listener.LoadState;

import com.eldevex.damacagentsapp.android.data.ixvetia.model.IxveTiaDto;
import io.reactivex.functions.Consumer;

public final class IxveTiaSuccessObserver<T> implements Consumer<IxveTiaDto> {
    public final UnitDetailsViewModel viewModel;

    @Override
    public void accept(IxveTiaDto dto) {
        UnitDetailsViewModel.viewStateOf(viewModel).postValue(LoadState.LOADED);
    }

    public IxveTiaSuccessObserver(UnitDetailsViewModel model) {
        this.viewModel = model;
    }
}
