/*
 * Injects RedeemCodeDialogFragment's members; its Builder, from AndroidInjector.Builder, seeds the
 * dialog fragment instance and then builds this subcomponent for injection.
 */
package app.di.bindings;

import app.rewards.tabs.RedeemCodeDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface RedeemCodeDialogFragmentSubcomponent extends AndroidInjector<RedeemCodeDialogFragment> {

  @Subcomponent.Builder()
  public abstract class Builder extends AndroidInjector.Builder<RedeemCodeDialogFragment> {
  }
}
