package app.ixvetia;

import app.ui.listener.LoadState;

import d1.c.t.c_2;

/**
 * Sets the owning view model's view state to LOADED on every call; the value it receives is
 * ignored.
 */
public final class SuccessConsumer<T> implements c_2 {

  public final IxveTiaViewModel.IxveTiaLoader parent;

  public final void accept(Object it) {
    IxveTiaViewModel.getViewStateFrom(this.parent.viewModel).a(LoadState.LOADED);
  }

  public SuccessConsumer(IxveTiaViewModel.IxveTiaLoader parent) {
    this.parent = parent;
  }

}
