/*
 * Dagger subcomponent that injects CalculatorFragment; its Builder, declared explicitly public
 * static though nested interface types are so already, seeds the fragment before build.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {
	
	@Subcomponent.Builder
    public static abstract class Builder extends AndroidInjector.Builder<CalculatorFragment> {
    }

}
