/*
 * RxJava error hook for the IxveTia load. Whatever the throwable is, it posts ERROR to the view
 * model's view state and does not read the throwable.
 */
package app.popupcard;

import app.ui.listener.LoadState;
import io.reactivex.functions.Consumer;

public final class IxveTiaErrorObserver<T> implements Consumer<Throwable> {
    public final UnitDetailsViewModel viewModel;

    @Override
    public void accept(Throwable throwable) {
        UnitDetailsViewModel.viewStateOf(viewModel).postValue(LoadState.ERROR);
    }

    public IxveTiaErrorObserver(UnitDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
