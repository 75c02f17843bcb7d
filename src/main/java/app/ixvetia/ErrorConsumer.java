/*
 * Marks the offer load as failed by posting ERROR to the owning view model's viewState; postValue
 * lets this run off the main thread.
 */
package app.ixvetia;

import app.ui.listener.LoadState;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {

  public final IxveTiaViewModel.IxveTiaLoader parent;

  public final void accept(Object it) {
    IxveTiaViewModel.getViewStateFrom(this.parent.viewModel).postValue(LoadState.ERROR);
  }

  public ErrorConsumer(IxveTiaViewModel.IxveTiaLoader parent) {
    this.parent = parent;
  }
}
