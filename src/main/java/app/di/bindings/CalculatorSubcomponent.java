package app.di.bindings;

import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Member injector for CalculatorActivity, created through the nested Builder.
 */
@Subcomponent
public interface CalculatorSubcomponent extends AndroidInjector<CalculatorActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalculatorActivity> {}
}
