/*
 * Root Dagger graph of the app: it injects App and joins every listed module into one object
 * graph. AndroidInjectionModule and AndroidSupportInjectionModule supply the dagger.android
 * injector maps for framework and support-library types.
 */
package app.di.bindings;

import com.eldevex.damacagentsapp.android.application.App;

import app.di.network.NetworkModule;
import app.prefs.PreferencesModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * A binding that none of these modules supply, or that two of them provide, stops the build at
 * compile time rather than failing at run time.
 */
@Component(
        modules = {AndroidInjectionModule.class,
            AndroidSupportInjectionModule.class,
            AppModule2.class,
            BaseModule.class,
            BindingsModule.class,
            AppModule.class, ViewModelMapModule.class, NetworkModule.class, PreferencesModule.class, ProjectInfoModule.class, IxveTiaModule.class, GalleryModule.class, DownloadModule.class, UnitModule.class, CurrencyModule.class, DatabaseModule.class, ProjectModule.class, PromotionsModule.class, ProfileModule.class, LoginModule.class, BookingModule.class, PastBookingModule.class, LeadsModule.class, SessionModule.class,
            BuyerConfirmationModule.class, ViewDocumentModule.class, FirebaseTokenModule.class, PaymentReceiptModule.class, CollectionModule.class, CommissionModule.class, RewardsModule.class})
public interface ApplicationComponent extends AndroidInjector<App> {

  // Seeds the App instance through AndroidInjector.Builder, so create(app) binds App into the
  // graph and builds the component in one call.
  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<App> {
  }
}
