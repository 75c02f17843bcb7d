/*
 * Contributes the app-wide ViewModel map. Each static @Provides @IntoMap method adds one ViewModel
 * under the class named in its ViewModelKey, and bindFactory makes MultiViewModelFactory the
 * ViewModelProvider.Factory. The static methods do no work of their own: each forwards its
 * arguments to the method of the same name on the single static Companion, an instance of the
 * nested ViewModelBindings. Those methods check every argument for null in parameter order and
 * throw naming the first one missing. Otherwise they construct a new ViewModel on each call, so
 * nothing here is cached.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.about.observers.CurrencyViewModel;
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.auth.session.UnitFilterViewModel;
import app.calculator.ui.CalculatorViewModel;
import app.paymentplan.details.PaymentPlanViewModel;
import app.popupcard.UnitDetailsViewModel;
import app.prefs.UserPreferences;
import app.promotions.UnitViewModel;
import app.ixvetia.IxveTiaRepository;
import app.unit.list.UnitCallback;
import app.viewmodel.MultiViewModelFactory;
import app.veltavo.viewmodel.VeltaVoDetailsViewModel;
import app.veltavo.viewmodel.VeltaVoSearchViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import kotlin.jvm.internal.Intrinsics;

@Module
public abstract class ViewModelMapModule {
    /**
     * Created once when the class loads; ViewModelBindings has no fields, so sharing this instance
     * carries no state between calls.
     */
    public static final ViewModelBindings Companion = new ViewModelBindings();

    /**
     * Takes no dependencies and returns a new VeltaVoDetailsViewModel on each call.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VeltaVoDetailsViewModel.class)
    public static final ViewModel provideDefaultMapping() {
        return Companion.provideDefaultMapping();
    }

    /**
     * The arguments are checked in order: unitRepository, then ixveTiaRepository, then
     * projectInfoRepository. Only the first null is reported.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UnitDetailsViewModel.class)
    public static final ViewModel provideProjectInfoMapping(UnitCallback unitRepository, IxveTiaRepository ixveTiaRepository, ProjectInfoRepository projectInfoRepository) {
        return Companion.provideProjectInfoMapping(unitRepository, ixveTiaRepository, projectInfoRepository);
    }

    /**
     * Adds UnitFilterViewModel, built from the unit callback and the currency manager;
     * unitRepository is checked first, so it alone is named when both are null.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UnitFilterViewModel.class)
    public static final ViewModel provideUnitCurrencyMapping(UnitCallback unitRepository, CurrencyManager currencyManager) {
        return Companion.provideUnitCurrencyMapping(unitRepository, currencyManager);
    }

    /**
     * Single-argument entry: a null currencyManager throws inside the Companion; otherwise a new
     * CurrencyViewModel is added under its key.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CurrencyViewModel.class)
    public static final ViewModel provideCurrencyManagerMapping(CurrencyManager currencyManager) {
        return Companion.provideCurrencyManagerMapping(currencyManager);
    }

    /**
     * Adds MainViewModel from the auth API and the user preferences; a null authApi is reported
     * before userPreferences is examined.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    public static final ViewModel provideAuthMapping(AuthApi authApi, UserPreferences userPreferences) {
        return Companion.provideAuthMapping(authApi, userPreferences);
    }

    /**
     * Adds UnitViewModel; checks run paymentApi, then unitRepository, then currencyManager, and
     * the Companion supplies the remaining constructor arguments itself.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UnitViewModel.class)
    public static final ViewModel providePaymentMapping(PaymentApi paymentApi, UnitCallback unitRepository, CurrencyManager currencyManager) {
        return Companion.providePaymentMapping(paymentApi, unitRepository, currencyManager);
    }

    /**
     * Adds PaymentPlanViewModel; paymentApi is checked before currencyManager.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PaymentPlanViewModel.class)
    public static final ViewModel providePaymentCurrencyMapping(PaymentApi paymentApi, CurrencyManager currencyManager) {
        return Companion.providePaymentCurrencyMapping(paymentApi, currencyManager);
    }

    /**
     * Returns a new VeltaVoSearchViewModel. Like provideDefaultMapping, it takes no
     * dependencies.
     */
    @Provides
    @IntoMap
    @ViewModelKey(VeltaVoSearchViewModel.class)
    public static final ViewModel provideEmptyMapping() {
        return Companion.provideEmptyMapping();
    }

    /**
     * Adds CalculatorViewModel, one of five entries here that take a CurrencyManager; like
     * provideCurrencyManagerMapping, it needs nothing else.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CalculatorViewModel.class)
    public static final ViewModel provideCurrencyMapping(CurrencyManager currencyManager) {
        return Companion.provideCurrencyMapping(currencyManager);
    }

    /**
     * Whenever a ViewModelProvider.Factory is injected, Dagger supplies the MultiViewModelFactory
     * binding; this is an abstract method, so the enclosing module class must be abstract too.
     */
    @Binds
    public abstract ViewModelProvider.Factory bindFactory(MultiViewModelFactory multiViewModelFactory);

    /**
     * Holds the null checks and constructor calls that the static methods forward to; it has no
     * fields, so one shared instance is enough.
     */
    @Module
    public static final class ViewModelBindings {
        @Provides
        @IntoMap
        @ViewModelKey(VeltaVoDetailsViewModel.class)
        public final ViewModel provideDefaultMapping() {
            return new VeltaVoDetailsViewModel();
        }

        @Provides
        @IntoMap
        @ViewModelKey(UnitDetailsViewModel.class)
        public final ViewModel provideProjectInfoMapping(UnitCallback unitRepository, IxveTiaRepository ixveTiaRepository, ProjectInfoRepository projectInfoRepository) {
            if (unitRepository == null) {
                Intrinsics.checkParameterIsNotNull(null, "unitRepository");
                throw null;
            }
            if (ixveTiaRepository == null) {
                Intrinsics.checkParameterIsNotNull(null, "ixveTiaRepository");
                throw null;
            } else if (projectInfoRepository != null) {
                // Reached only when all three arguments are non-null; they are passed in the same
                // order they were checked.
                return new UnitDetailsViewModel(unitRepository, ixveTiaRepository, projectInfoRepository);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "projectInfoRepository");
                throw null;
            }
        }

        @Provides
        @IntoMap
        @ViewModelKey(UnitFilterViewModel.class)
        public final ViewModel provideUnitCurrencyMapping(UnitCallback unitRepository, CurrencyManager currencyManager) {
            // Example: with unitRepository and currencyManager both null, this branch throws
            // naming unitRepository, and currencyManager is never looked at.
            if (unitRepository == null) {
                Intrinsics.checkParameterIsNotNull(null, "unitRepository");
                throw null;
            } else if (currencyManager != null) {
                return new UnitFilterViewModel(unitRepository, currencyManager);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "currencyManager");
                throw null;
            }
        }

        @Provides
        @IntoMap
        @ViewModelKey(CurrencyViewModel.class)
        public final ViewModel provideCurrencyManagerMapping(CurrencyManager currencyManager) {
            if (currencyManager != null) {
                return new CurrencyViewModel(currencyManager);
            }
            Intrinsics.checkParameterIsNotNull(null, "currencyManager");
            throw null;
        }

        @Provides
        @IntoMap
        @ViewModelKey(MainViewModel.class)
        public final ViewModel provideAuthMapping(AuthApi authApi, UserPreferences userPreferences) {
            if (authApi == null) {
                Intrinsics.checkParameterIsNotNull(null, "authApi");
                throw null;
            } else if (userPreferences != null) {
                return new MainViewModel(authApi, userPreferences);
            } else {
                // The message names userPrefsDataSource, not the parameter userPreferences, so
                // that is the text a failure shows.
                Intrinsics.checkParameterIsNotNull(null, "userPrefsDataSource");
                throw null;
            }
        }

        @Provides
        @IntoMap
        @ViewModelKey(UnitViewModel.class)
        public final ViewModel providePaymentMapping(PaymentApi paymentApi, UnitCallback unitRepository, CurrencyManager currencyManager) {
            // Three checks in parameter order. Example: if paymentApi is present and
            // unitRepository is null, the call throws naming unitRepository before currencyManager
            // is tested.
            if (paymentApi == null) {
                Intrinsics.checkParameterIsNotNull(null, "paymentApi");
                throw null;
            } else if (unitRepository == null) {
                Intrinsics.checkParameterIsNotNull(null, "unitRepository");
                throw null;
            } else if (currencyManager != null) {
                // Only the three checked arguments come from Dagger; the two nulls and 24 are
                // fixed values passed as written.
                return new UnitViewModel(paymentApi, unitRepository, currencyManager, null, null, 24);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "currencyManager");
                throw null;
            }
        }

        @Provides
        @IntoMap
        @ViewModelKey(VeltaVoSearchViewModel.class)
        public final ViewModel provideEmptyMapping() {
            return new VeltaVoSearchViewModel();
        }

        @Provides
        @IntoMap
        @ViewModelKey(PaymentPlanViewModel.class)
        public final ViewModel providePaymentCurrencyMapping(PaymentApi paymentApi, CurrencyManager currencyManager) {
            // paymentApi is tested first; a non-null currencyManager then lets
            // PaymentPlanViewModel be built.
            if (paymentApi == null) {
                Intrinsics.checkParameterIsNotNull(null, "paymentApi");
                throw null;
            } else if (currencyManager != null) {
                return new PaymentPlanViewModel(paymentApi, currencyManager);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "currencyManager");
                throw null;
            }
        }

        @Provides
        @IntoMap
        @ViewModelKey(CalculatorViewModel.class)
        public final ViewModel provideCurrencyMapping(CurrencyManager currencyManager) {
            // A non-null manager yields a new CalculatorViewModel on each call; a null one throws
            // naming currencyManager.
            if (currencyManager != null) {
                return new CalculatorViewModel(currencyManager);
            }
            Intrinsics.checkParameterIsNotNull(null, "currencyManager");
            throw null;
        }
    }
}
