package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Injects CalculatorFragment. Its Builder is seeded with the fragment instance.
 */
@Subcomponent
public interface CalculatorFragmentSubcomponent extends AndroidInjector<CalculatorFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalculatorFragment> {}
}
