/*
 * Builds the app's object graph once from a Builder that holds the App and 24 module objects, then
 * serves it to Android components on request. The constructor assigns scoped providers in
 * dependency order: context and preferences, one database, three OkHttp/Retrofit stacks that share
 * a logger and a Gson, then per-feature APIs and repositories. Those feed a class-keyed map of
 * view model providers behind one shared MultiViewModelFactory. inject(App) installs dispatchers
 * that map each activity, support fragment and service class to a provider of a fresh subcomponent
 * builder. Each subcomponent's inject copies shared instances, and sometimes new helper objects,
 * into the target's fields.
 */
package app.di.bindings;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.UserPreferences;
import app.prefs.UserPreferencesFactory;
import app.db.dao.CurrencyRateDao;
import app.db.dao.UnitDao;
import app.cache.entity.CurrencyRateEntity;
import app.cache.entity.UnitEntity;
import app.cache.mapper.KeyedTransformer;
import app.cache.mapper.Transformer2;
import app.notification.PermissionRequester;
import app.notification.FileWriterFactory;
import app.storage.FileDirectoryResolver;
import app.notification.IntentFactory;
import app.analytics.events.FilterPairMapperFactory;
import app.analytics.events.FilterNavigator;
import app.core.di.RxErrorHandler;
import app.core.di.InjectableHelper;
import app.core.di.InjectableHelperFactory;
import app.core.di.ActivityValidator;
import app.viewmodel.MultiViewModelFactory;
import app.viewmodel.MultiViewModelFactoryFactory;
import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
import app.auth.session.UnitFilterViewModel;
import app.auth.session.UnitSearchResultFragment;
import app.booking.BookingConfirmationFragment;
import app.booking.BookingFragment;
import app.booking.BookingPreviewViewModel;
import app.booking.BookingPreviewFragment;
import app.booking.BookingRepository;
import app.booking.BookingStepOneFragment;
import app.booking.BookingStepTwoFragment;
import app.booking.RmEmailViewModel;
import app.booking.BookingViewModel;
import app.booking.PaymentGatewayFragment;
import app.booking.PaymentReceiptRepository;
import app.booking.PaymentReceiptViewModel;
import app.booking.PaymentStatusFragment;
import app.booking.upload.FileUploader;
import app.booking.upload.DocumentViewer;
import app.feature.commission.tab.CollectionFragment;
import app.feature.commission.tab.CollectionProjectsFragment;
import app.feature.commission.tab.CollectionRepository;
import app.feature.commission.tab.CollectionUnitsFragment;
import app.feature.commission.tab.CommissionFragment;
import app.feature.commission.tab.CommissionTabFragment2;
import app.feature.commission.tab.CommissionRepository;
import app.feature.commission.tab.CommissionTabFragment3;
import app.feature.commission.tab.CommissionTabFragment;
import app.commission.viewmodel.CollectionViewModel;
import app.commission.viewmodel.CommissionViewModel;
import app.about.observers.CurrencyViewModel;
import app.download.FileDownloadRepository;
import app.download.FileDownloadViewModel;
import app.ui.filterunit.FilterUnitFragment;
import app.gallery.GalleryFragment;
import app.gallery.GalleryRepository;
import app.gallery.GalleryViewModel;
import app.leads.CreateLeadFragment;
import app.leads.LeadsListFragment;
import app.leads.LeadsApiHolder;
import app.leads.LeadsViewModel;
import app.unit.location.UnitLocationFragment;
import app.login.promotions.PromotionsRepository;
import app.login.promotions.PromotionsViewModel;
import app.login.promotions.LoginRepository;
import app.login.promotions.LoginViewModel;
import app.messaging.remote.MessagingRepository;
import app.messaging.viewmodel.MessagingViewModel;
import app.forgotpassword.ForgotPasswordViewModel;
import app.booking2.BookingListFragment;
import app.booking2.BookingListViewModel;
import app.ui.filter.UnitSearchViewModel;
import app.promotions.UnitDetailsFragment;
import app.paymentplan.details.PaymentPlanFragment;
import app.paymentplan.details.PaymentPlanViewModel;
import app.calculator.ui.CalculatorViewModel;
import app.profile.ProfileFragment;
import app.profile.ProfileRepository;
import app.profile.ProfileViewModel;
import app.profile.password.ChangePasswordViewModel;
import app.project.ProjectListMarker;
import app.project.ProjectViewModel;
import app.project.ProjectsFragment;
import app.feature.projectinfo.ui.ProjectInfoFragment;
import app.feature.projectinfo.ui.ProjectInfoViewModel;
import app.promotion.viewmodel.PromotionDetailFragment;
import app.promotion.viewmodel.PromotionViewModel;
import app.promotion.viewmodel.PromotionSource;
import app.promotion.viewmodel.SpecialOffersFragment;
import app.rewards.tabs.RedeemCodeDialogFragment;
import app.rewards.tabs.RewardsFragment;
import app.rewards.tabs.RewardsTabFragment;
import rewards.repository.RewardsRepository;
import rewards.viewmodel.RewardsDetailViewModel;
import rewards.viewmodel.RewardsFilterViewModel;
import rewards.viewmodel.RewardsListViewModel;
import rewards.viewmodel.RedeemViewModel;
import app.ixvetia.IxveTiaRepository;
import app.ixvetia.IxveTiaViewModel;
import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileRepository;
import app.ui.filter.UnitListingFragment;
import app.ui.filter.QuickFilterFragment;
import app.ui.filter.RecentSearchFragment;
import app.ui.filter.SearchSuggestionFragment2;
import app.ui.filter.SearchSuggestionFragment;
import app.popupcard.UnitDetailsViewModel;
import app.session.ui.BookSessionViewModel;
import app.session.ui.SessionFragment;
import app.session.ui.SessionService;
import app.session.ui.SessionListViewModel;
import app.unit.list.UnitCallback;
import app.promotions.UnitViewModel;
import app.unit.list.UnitsFragment;
import app.popupcard.UnitPlanFragment;
import app.unit.list.UnitDetailViewModel;
import app.unit.list2.UnitListFragment;
import app.veltavo.VeltaVoFragment;
import app.veltavo.VeltaVoListFragment;
import app.veltavo.viewmodel.VeltaVoDetailsViewModel;
import app.veltavo.viewmodel.VeltaVoSearchViewModel;
import app.di.network.NetworkModule;
import app.di.network.AuthApiFactory;
import app.di.network.AuthOkHttpClientFactory;
import app.di.network.RetrofitFactory;
import app.di.network.GsonFactory;
import app.di.network.LoggingInterceptorFactory;
import app.di.network.LoginOkHttpClientFactory;
import app.di.network.PaymentApiFactory;
import app.di.network.AuthRetrofitFactory;
import app.di.network.SessionOkHttpClientFactory;
import app.di.network.PaymentRetrofitFactory;
import app.auth.network.UserTokenInterceptor;
import app.auth.network.UserTokenInterceptor_Factory;
import app.auth.network.NetworkInterceptor_Factory;
import app.auth.network.SessionRefreshAuthenticator;
import app.auth.network.SessionRefreshAuthenticator_Factory;
import app.auth.network.TokenAuthenticator;
import app.auth.network.TokenAuthenticator_Factory;
import com.eldevex.damacagentsapp.android.application.App;
import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
import com.eldevex.damacagentsapp.android.feature.about.AboutActivity;
import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.eldevex.damacagentsapp.android.feature.booking.BookingConfirmationActivity;
import com.eldevex.damacagentsapp.android.feature.booking.PaymentWebViewActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.BuyerConfirmationSuccessActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewJointBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewDocumentActivityViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewJointBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorActivity;
import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;
import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CollectionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity;
import com.eldevex.damacagentsapp.android.feature.commission.CommissionDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.filter.UnitFilterActivity;
import com.eldevex.damacagentsapp.android.feature.forceupdate.ForceUpdateActivity;
import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;
import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;
import com.eldevex.damacagentsapp.android.feature.leads.LeadDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;
import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
import com.eldevex.damacagentsapp.android.feature.login.WebViewActivity;
import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
import com.eldevex.damacagentsapp.android.feature.my_favorite.FavoriteActivity;
import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;
import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;
import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;
import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;
import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;
import com.eldevex.damacagentsapp.android.feature.promotion.PromotionsActivity;
import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileActivity;
import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileIntentService;
import com.eldevex.damacagentsapp.android.feature.messaging.DamacFirebaseMessagingService;
import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;
import com.eldevex.damacagentsapp.android.feature.session.BookSessionConfirmationActivity;
import com.eldevex.damacagentsapp.android.feature.session.SessionDetailsActivity;
import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity;
import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity;
import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;
import com.eldevex.damacagentsapp.android.network.AuthApi;
import com.eldevex.damacagentsapp.android.network.BookingApi;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import com.eldevex.damacagentsapp.android.network.CollectionApi;
import com.eldevex.damacagentsapp.android.network.CommissionApi;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;
import com.eldevex.damacagentsapp.android.network.DownloadApi;
import com.eldevex.damacagentsapp.android.network.FavoriteApi;
import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;
import com.eldevex.damacagentsapp.android.network.GalleryApi;
import com.eldevex.damacagentsapp.android.network.LeadsApi;
import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;
import com.eldevex.damacagentsapp.android.network.LoginPromotionsAPI;
import com.eldevex.damacagentsapp.android.network.PastBookingApi;
import com.eldevex.damacagentsapp.android.network.PaymentApi;
import com.eldevex.damacagentsapp.android.network.PaymentReceiptApi;
import com.eldevex.damacagentsapp.android.network.ProfileApi;
import com.eldevex.damacagentsapp.android.network.ProjectApi;
import com.eldevex.damacagentsapp.android.network.ProjectInfoApi;
import com.eldevex.damacagentsapp.android.network.PromotionsApi;
import com.eldevex.damacagentsapp.android.network.RewardsApi;
import com.eldevex.damacagentsapp.android.network.IxveTiaApi;
import com.eldevex.damacagentsapp.android.network.SessionApi;
import com.eldevex.damacagentsapp.android.network.UnitApi;
import com.eldevex.damacagentsapp.android.network.ViewDocumentApi;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import androidx.lifecycle.ViewModel;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide dependency graph: builds the shared providers and hands out
 * one subcomponent per activity, fragment and service.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements ApplicationComponent {
  // Each get() returns a new builder, so every MainActivity injection seeds and builds its own
  // subcomponent and never reuses one left by an earlier instance. inject(App) stores this
  // provider under MainActivity.class in the activity dispatcher, and every activity provider
  // below works the same way.
  public Provider<MainActivitySubcomponent.Builder> mainActivityInjectorProvider = () -> new MainActivitySubcomponentBuilder();

  // Keyed under UnitActivity.class. Its subcomponent is one of four that hand out the scoped
  // IntentFactory<File>, which this activity stores as fileCache.
  public Provider<UnitActivitySubcomponent.Builder> unitActivityInjectorProvider = () -> new UnitActivitySubcomponentBuilder();

  // Keyed under PaymentPlanActivity.class. Its subcomponent sets only the two dispatchers and the
  // shared view model factory.
  public Provider<PaymentPlanSubcomponent.Builder> paymentPlanActivityInjectorProvider = () -> new PaymentPlanSubcomponentBuilder();

  public Provider<CalculatorSubcomponent.Builder> calculatorActivityInjectorProvider = () -> new CalculatorSubcomponentBuilder();

  public Provider<SaveFileSubcomponent.Builder> saveFileActivityInjectorProvider = () -> new SaveFileSubcomponentBuilder();

  // Keyed under PhotoPreviewActivity.class. That injection pairs a new PermissionRequester with
  // the shared IntentFactory<File>.
  public Provider<PhotoPreviewSubcomponent.Builder> photoPreviewActivityInjectorProvider = () -> new PhotoPreviewSubcomponentBuilder();

  public Provider<PopupCardSubcomponent.Builder> popupCardActivityInjectorProvider = () -> new PopupCardSubcomponentBuilder();

  public Provider<UnitFilterSubcomponent.Builder> unitFilterActivityInjectorProvider = () -> new UnitFilterSubcomponentBuilder();

  // The provider type is AboutActivitySubcomponent.Builder and the builder class is
  // AboutSubcomponentBuilder, while the dispatcher key is AboutActivity.class. A rename has to
  // keep all three in step.
  public Provider<AboutActivitySubcomponent.Builder> aboutActivityInjectorProvider = () -> new AboutSubcomponentBuilder();

  public Provider<PromotionsSubcomponent.Builder> promotionsActivityInjectorProvider = () -> new PromotionsSubcomponentBuilder();

  // Keyed under LoginActivity.class. The login screen gets the shared tracker as well as the view
  // model factory.
  public Provider<LoginSubcomponent.Builder> loginActivityInjectorProvider = () -> new LoginSubcomponentBuilder();

  public Provider<ProfileSubcomponent.Builder> profileActivityInjectorProvider = () -> new ProfileSubcomponentBuilder();

  public Provider<SplashSubcomponent.Builder> splashActivityInjectorProvider = () -> new SplashSubcomponentBuilder();

  public Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityInjectorProvider = () -> new ForgotPasswordSubcomponentBuilder();

  public Provider<ChangePasswordSubcomponent.Builder> changePasswordActivityInjectorProvider = () -> new ChangePasswordSubcomponentBuilder();

  // Typed as BookingSubcomponent2.Builder and filled by BookingSubcomponentBuilder. The activity
  // dispatcher maps BookingActivity.class to this provider.
  public Provider<BookingSubcomponent2.Builder> bookingActivityInjectorProvider = () -> new BookingSubcomponentBuilder();

  public Provider<BookingConfirmationSubcomponent.Builder> bookingConfirmationActivityInjectorProvider = () -> new BookingConfirmationSubcomponentBuilder();

  public Provider<BookingDetailsSubcomponent.Builder> bookingDetailsActivityInjectorProvider = () -> new BookingDetailsSubcomponentBuilder();

  public Provider<FavoriteSubcomponent.Builder> favoriteActivityInjectorProvider = () -> new FavoriteSubcomponentBuilder();

  public Provider<ForceUpdateSubcomponent.Builder> forceUpdateActivityInjectorProvider = () -> new ForceUpdateSubcomponentBuilder();

  public Provider<CreateLeadSubcomponent.Builder> createLeadActivityInjectorProvider = () -> new CreateLeadSubcomponentBuilder();

  public Provider<UnitSearchSubcomponent.Builder> unitSearchActivityInjectorProvider = () -> new UnitSearchSubcomponentBuilder();

  public Provider<LeadSuccessfulSubcomponent.Builder> leadSuccessfulActivityInjectorProvider = () -> new LeadSuccessfulSubcomponentBuilder();

  public Provider<LeadDetailsSubcomponent.Builder> leadDetailsActivityInjectorProvider = () -> new LeadDetailsSubcomponentBuilder();

  // Mapped under VeltaVoDetailsWebViewActivity.class, so the activity that resolves here is the
  // web view class, not one with the provider's own name.
  public Provider<VeltaVoDetailsSubcomponent.Builder> veltaVoDetailsActivityInjectorProvider = () -> new VeltaVoDetailsSubcomponentBuilder();

  public Provider<SessionDetailsSubcomponent.Builder> sessionDetailsActivityInjectorProvider = () -> new SessionDetailsSubcomponentBuilder();

  public Provider<BookSessionSubcomponent.Builder> bookSessionActivityInjectorProvider = () -> new BookSessionSubcomponentBuilder();

  public Provider<BookSessionConfirmationSubcomponent.Builder> bookSessionConfirmationActivityInjectorProvider = () -> new BookSessionConfirmationSubcomponentBuilder();

  // Keyed under AddPrimaryBuyerDetailsActivity.class. The two-step fragments inside that screen
  // resolve through the support fragment map, not through this provider.
  public Provider<AddPrimaryBuyerDetailsSubcomponent.Builder> addPrimaryBuyerDetailsActivityInjectorProvider = () -> new AddPrimaryBuyerDetailsSubcomponentBuilder();

  public Provider<AddJointBuyerDetailsSubcomponent.Builder> addJointBuyerDetailsActivityInjectorProvider = () -> new AddJointBuyerDetailsSubcomponentBuilder();

  public Provider<ViewPrimaryBuyerDetailsSubcomponent.Builder> viewPrimaryBuyerDetailsActivityInjectorProvider = () -> new ViewPrimaryBuyerDetailsSubcomponentBuilder();

  public Provider<ViewJointBuyerDetailsSubcomponent.Builder> viewJointBuyerDetailsActivityInjectorProvider = () -> new ViewJointBuyerDetailsSubcomponentBuilder();

  public Provider<BuyerConfirmationSuccessSubcomponent.Builder> buyerConfirmationSuccessActivityInjectorProvider = () -> new BuyerConfirmationSuccessSubcomponentBuilder();

  // Keyed under ViewDocumentActivity.class. The activity receives only the dispatchers and the
  // view model factory, and its view model factory reaches DocumentViewer through the map.
  public Provider<ViewDocumentSubcomponent.Builder> viewDocumentActivityInjectorProvider = () -> new ViewDocumentSubcomponentBuilder();

  public Provider<PaymentWebViewSubcomponent.Builder> paymentWebViewActivityInjectorProvider = () -> new PaymentWebViewSubcomponentBuilder();

  public Provider<CollectionSubcomponent.Builder> collectionActivityInjectorProvider = () -> new CollectionSubcomponentBuilder();

  public Provider<CommissionDetailsSubcomponent.Builder> commissionDetailsActivityInjectorProvider = () -> new CommissionDetailsSubcomponentBuilder();

  public Provider<CommissionSubcomponent.Builder> commissionActivityInjectorProvider = () -> new CommissionSubcomponentBuilder();

  public Provider<CommissionAgentSubcomponent.Builder> commissionAgentActivityInjectorProvider = () -> new CommissionAgentSubcomponentBuilder();

  public Provider<RewardsDetailsSubcomponent.Builder> rewardsDetailsActivityInjectorProvider = () -> new RewardsDetailsSubcomponentBuilder();

  // Keyed under WebViewActivity.class from the login package, not the payment web view, which has
  // its own provider above.
  public Provider<WebViewSubcomponent.Builder> webViewActivityInjectorProvider = () -> new WebViewSubcomponentBuilder();

  // Last activity provider. If you add an activity here, you also need a matching put in
  // inject(App) and must raise that map's size hint.
  public Provider<ProjectInfoSummarySubcomponent.Builder> projectInfoSummaryActivityInjectorProvider = () -> new ProjectInfoSummarySubcomponentBuilder();

  // The service bindings. They are placed in the service dispatcher in inject(App).
  public Provider<SaveFileIntentServiceSubcomponent.Builder> saveFileIntentServiceSubcomponentBuilderProvider = () -> new SaveFileIntentServiceSubcomponentBuilder();

  // Keyed under the messaging service class in the service dispatcher. Its subcomponent reads the
  // scoped MessagingRepository, which is also the instance behind the MessagingViewModel factory.
  public Provider<MessagingServiceSubcomponent.Builder> messagingServiceSubcomponentBuilderProvider = () -> new MessagingServiceSubcomponentBuilder();

  // First of the support fragment builder providers. None of them is stored in a dispatcher at
  // construction. Instead, supportFragmentInjector() puts each one under its fragment class on
  // every call.
  public Provider<UnitListFragmentSubcomponent.Builder> unitListFragmentInjectorProvider = () -> new UnitListFragmentSubcomponentBuilder();

  public Provider<UnitDetailsFragmentSubcomponent.Builder> unitDetailsFragmentInjectorProvider = () -> new UnitDetailsFragmentSubcomponentBuilder();

  public Provider<PaymentPlanFragmentSubcomponent.Builder> paymentPlanFragmentInjectorProvider = () -> new PaymentPlanFragmentSubcomponentBuilder();

  public Provider<CalculatorFragmentSubcomponent.Builder> calculatorFragmentInjectorProvider = () -> new CalculatorFragmentSubcomponentBuilder();

  public Provider<ProjectInfoFragmentSubcomponent.Builder> projectInfoFragmentInjectorProvider = () -> new ProjectInfoFragmentSubcomponentBuilder();

  public Provider<GalleryFragmentSubcomponent.Builder> galleryFragmentInjectorProvider = () -> new GalleryFragmentSubcomponentBuilder();

  public Provider<UnitPlanFragmentSubcomponent.Builder> unitPlanFragmentInjectorProvider = () -> new UnitPlanFragmentSubcomponentBuilder();

  // Keyed under UnitSearchResultFragment.class. That fragment takes only the child dispatcher and
  // the view model factory.
  public Provider<UnitSearchResultFragmentSubcomponent.Builder> unitSearchResultFragmentInjectorProvider = () -> new UnitSearchResultFragmentSubcomponentBuilder();

  public Provider<FilterUnitFragmentSubcomponent.Builder> filterUnitFragmentInjectorProvider = () -> new FilterUnitFragmentSubcomponentBuilder();

  public Provider<UnitLocationFragmentSubcomponent.Builder> unitLocationFragmentInjectorProvider = () -> new UnitLocationFragmentSubcomponentBuilder();

  // Keyed under AboutFragment.class. Its subcomponent is the only reader of the string
  // IntentFactory.
  public Provider<AboutFragmentSubcomponent.Builder> aboutFragmentInjectorProvider = () -> new AboutFragmentSubcomponentBuilder();

  public Provider<UnitsFragmentSubcomponent.Builder> unitsFragmentInjectorProvider = () -> new UnitsFragmentSubcomponentBuilder();

  public Provider<ProjectsFragmentSubcomponent.Builder> projectsFragmentInjectorProvider = () -> new ProjectsFragmentSubcomponentBuilder();

  // Keyed under PromotionDetailFragment.class. That injection is the only fragment one that also
  // takes the file IntentFactory.
  public Provider<PromotionDetailFragmentSubcomponent.Builder> promotionDetailFragmentInjectorProvider = () -> new PromotionDetailFragmentSubcomponentBuilder();

  public Provider<BookingStepOneFragmentSubcomponent.Builder> bookingStepOneFragmentInjectorProvider = () -> new BookingStepOneFragmentSubcomponentBuilder();

  public Provider<BookingStepTwoFragmentSubcomponent.Builder> bookingStepTwoFragmentInjectorProvider = () -> new BookingStepTwoFragmentSubcomponentBuilder();

  public Provider<BookingFragmentSubcomponent.Builder> bookingFragmentInjectorProvider = () -> new BookingFragmentSubcomponentBuilder();

  public Provider<BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentInjectorProvider = () -> new BookingPreviewFragmentSubcomponentBuilder();

  public Provider<BookingConfirmationFragmentSubcomponent.Builder> bookingConfirmationFragmentInjectorProvider = () -> new BookingConfirmationFragmentSubcomponentBuilder();

  public Provider<BookingListFragmentSubcomponent.Builder> bookingListFragmentInjectorProvider = () -> new BookingListFragmentSubcomponentBuilder();

  public Provider<ProfileFragmentSubcomponent.Builder> profileFragmentInjectorProvider = () -> new ProfileFragmentSubcomponentBuilder();

  public Provider<SpecialOffersFragmentSubcomponent.Builder> specialOffersFragmentInjectorProvider = () -> new SpecialOffersFragmentSubcomponentBuilder();

  public Provider<LeadsListFragmentSubcomponent.Builder> leadsListFragmentInjectorProvider = () -> new LeadsListFragmentSubcomponentBuilder();

  public Provider<CreateLeadFragmentSubcomponent.Builder> createLeadFragmentInjectorProvider = () -> new CreateLeadFragmentSubcomponentBuilder();

  // supportFragmentInjector() keys this provider under UnitListingFragment.class, and the matching
  // subcomponent injects that class.
  public Provider<FilterUnitNestedFragmentSubcomponent.Builder> filterUnitNestedFragmentInjectorProvider = () -> new FilterUnitNestedFragmentSubcomponentBuilder();

  public Provider<QuickFilterFragmentSubcomponent.Builder> quickFilterFragmentInjectorProvider = () -> new QuickFilterFragmentSubcomponentBuilder();

  // Keyed under SearchSuggestionFragment.class. The provider on the next field serves
  // SearchSuggestionFragment2.
  public Provider<SearchSuggestionFragmentSubcomponent.Builder> searchSuggestionFragmentInjectorProvider = () -> new SearchSuggestionFragmentSubcomponentBuilder();

  // Keyed under SearchSuggestionFragment2.class, and its subcomponent injects that class with the
  // tracker.
  public Provider<SearchListFragmentSubcomponent.Builder> searchListFragmentInjectorProvider = () -> new SearchListFragmentSubcomponentBuilder();

  public Provider<RecentSearchFragmentSubcomponent.Builder> recentSearchFragmentInjectorProvider = () -> new RecentSearchFragmentSubcomponentBuilder();

  public Provider<VeltaVoFragmentSubcomponent.Builder> veltaVoFragmentInjectorProvider = () -> new VeltaVoFragmentSubcomponentBuilder();

  public Provider<VeltaVoListFragmentSubcomponent.Builder> veltaVoListFragmentInjectorProvider = () -> new VeltaVoListFragmentSubcomponentBuilder();

  public Provider<SessionFragmentSubcomponent.Builder> sessionFragmentInjectorProvider = () -> new SessionFragmentSubcomponentBuilder();

  public Provider<AddPrimaryBuyerDetailsStepOneFragmentSubcomponent.Builder> addPrimaryBuyerDetailsStepOneFragmentInjectorProvider = () -> new AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder();

  public Provider<AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent.Builder> addPrimaryBuyerDetailsStepTwoFragmentInjectorProvider = () -> new AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder();

  public Provider<PaymentGatewayFragmentSubcomponent.Builder> paymentGatewayFragmentInjectorProvider = () -> new PaymentGatewayFragmentSubcomponentBuilder();

  public Provider<PaymentStatusFragmentSubcomponent.Builder> paymentStatusFragmentInjectorProvider = () -> new PaymentStatusFragmentSubcomponentBuilder();

  public Provider<CommissionFragmentSubcomponent.Builder> commissionFragmentInjectorProvider = () -> new CommissionFragmentSubcomponentBuilder();

  public Provider<CommissionTabFragmentSubcomponent.Builder> commissionTabFragmentInjectorProvider = () -> new CommissionTabFragmentSubcomponentBuilder();

  public Provider<CollectionFragmentSubcomponent.Builder> collectionFragmentInjectorProvider = () -> new CollectionFragmentSubcomponentBuilder();

  public Provider<CollectionUnitsFragmentSubcomponent.Builder> collectionUnitsFragmentInjectorProvider = () -> new CollectionUnitsFragmentSubcomponentBuilder();

  public Provider<CollectionProjectsFragmentSubcomponent.Builder> collectionProjectsFragmentInjectorProvider = () -> new CollectionProjectsFragmentSubcomponentBuilder();

  // Keyed under CommissionTabFragment3.class, and the subcomponent it builds injects that class.
  public Provider<CommissionSummaryFragmentSubcomponent.Builder> commissionSummaryFragmentInjectorProvider = () -> new CommissionSummaryFragmentSubcomponentBuilder();

  // Keyed under CommissionTabFragment2.class. The tab number does not follow field order, so check
  // the map before renaming.
  public Provider<CommissionHistoryFragmentSubcomponent.Builder> commissionHistoryFragmentInjectorProvider = () -> new CommissionHistoryFragmentSubcomponentBuilder();

  public Provider<RewardsFragmentSubcomponent.Builder> rewardsFragmentInjectorProvider = () -> new RewardsFragmentSubcomponentBuilder();

  public Provider<RewardsTabFragmentSubcomponent.Builder> rewardsTabFragmentInjectorProvider = () -> new RewardsTabFragmentSubcomponentBuilder();

  // Keyed under RedeemCodeDialogFragment.class. That class is the only one set up through the
  // dialog fragment members injector.
  public Provider<RedeemCodeDialogFragmentSubcomponent.Builder> redeemCodeDialogFragmentInjectorProvider = () -> new RedeemCodeDialogFragmentSubcomponentBuilder();

  // Assigned at declaration, so it exists before the constructor body runs. The factory is a
  // stateless INSTANCE, and DoubleCheck keeps the first helper it returns. inject(App) is its only
  // reader.
  public Provider<InjectableHelper> appLoggerProvider = DoubleCheck.provider(InjectableHelperFactory.INSTANCE);

  // Read only by inject(App), which copies it into the App's appConfig field.
  public Provider<RxErrorHandler> appConfigProvider;

  // One logging interceptor for all three clients: the login client, the token client and the
  // session client.
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  // The plain client, with the logging interceptor and nothing else. Only retrofitProvider is
  // built on it.
  public Provider<OkHttpClient> okHttpClientProvider;

  // One Gson provider, passed to all three Retrofit factories.
  public Provider<Gson> gsonProvider;

  // This Retrofit exists only to produce AuthApi. No other API is created from it.
  public Provider<Retrofit> retrofitProvider;

  // AuthApi on the plain client. It is read by the MainViewModel factory, TokenAuthenticator,
  // SessionRefreshAuthenticator and the login repository.
  public Provider<AuthApi> authApiProvider;

  // Wraps the App given to the Builder. Every context-dependent object resolves back to this
  // instance.
  public Provider<App> appProvider;

  // The app context feeds SharedPreferences, the database, NetworkInterceptor, FirebaseAnalytics,
  // SessionRefreshAuthenticator, the cache directory and the file IntentFactory.
  public Provider<Context> appContextProvider;

  public Provider<SharedPreferences> sharedPreferencesProvider;

  // One UserPreferences instance, built over the scoped SharedPreferences. It is shared by the
  // auth view model factory, the token interceptor, TokenAuthenticator and the currency
  // repository.
  public Provider<UserPreferences> userPrefsProvider;

  // Stored without DoubleCheck and placed in the map under MainViewModel.class, so each lookup
  // calls this factory again.
  public AuthViewModelFactory authViewModelFactory;

  // Header interceptor that reads UserPreferences. Only the token client installs it.
  public Provider<UserTokenInterceptor> authHeaderInterceptorProvider;

  // Scoped authenticator holding UserPreferences and AuthApi. It is installed on the token client
  // only.
  public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  // Token client: logging interceptor, UserTokenInterceptor and TokenAuthenticator.
  public Provider<OkHttpClient> authOkHttpClientProvider;

  // Retrofit over the token client. Most feature APIs and the redeem view model factory read it.
  public Provider<Retrofit> authRetrofitProvider;

  // Currency API over the token Retrofit. Its only reader is the currency repository.
  public Provider<CurrencyApi> currencyApiProvider;

  // One database instance behind both DAOs in this graph.
  public Provider<AppDatabase> appDatabaseProvider;

  // Currency-rate DAO from the shared database. The currency repository is its only reader.
  public Provider<CurrencyRateDao> currencyRateDaoProvider;

  // Maps CurrencyRateDto to CurrencyRateEntity for the currency repository.
  public Provider<Transformer2<CurrencyRateDto, CurrencyRateEntity>> currencyRateMapperProvider;

  // Combines the currency API, UserPreferences, DAO and mapper. CurrencyManager is built on top of
  // it.
  public Provider<CurrencyRepository> currencyRepositoryProvider;

  // One CurrencyManager, read by six view model factories: Calculator, Unit, PaymentPlan,
  // UnitFilter, Currency and UnitDetail.
  public Provider<CurrencyManager> currencyManagerProvider;

  // Type CurrencyManagerBindingFactory, keyed under CalculatorViewModel. The field
  // currencyManagerBindingFactory holds the other type and is keyed under CurrencyViewModel.
  public CurrencyManagerBindingFactory currencyManagerViewModelFactory;

  // PaymentApi over the token Retrofit. It is read by two view model factories and by the booking
  // repository.
  public Provider<PaymentApi> paymentApiProvider;

  public Provider<UnitApi> unitApiProvider;

  // Held as a bare factory with no DoubleCheck, so each get() on it creates a new interceptor. The
  // session client factory is its only reader.
  public NetworkInterceptor_Factory sessionHeaderInterceptorProvider;

  // FirebaseAnalytics from the app context. The tracker is its only reader.
  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // One tracker, shared by every activity and fragment that takes one. Those classes store it as
  // analyticsTracker, filterNavigator or unitPresenter.
  public Provider<FilterNavigator> analyticsTrackerProvider;

  // Needs AuthApi, the app context and the tracker, so it is assigned after all three.
  public Provider<SessionRefreshAuthenticator> sessionRefreshAuthenticatorProvider;

  // Session client: logging interceptor, NetworkInterceptor and SessionRefreshAuthenticator. It
  // carries neither UserTokenInterceptor nor TokenAuthenticator.
  public Provider<OkHttpClient> sessionOkHttpClientProvider;

  // Retrofit over the session client. It is shared by twelve APIs, from favorites to rewards.
  public Provider<Retrofit> sessionRetrofitProvider;

  // FavoriteApi uses the session Retrofit, while UnitApi uses the token Retrofit. The unit
  // repository receives both.
  public Provider<FavoriteApi> favoriteApiProvider;

  // Unit DAO from the same database instance as the currency-rate DAO.
  public Provider<UnitDao> unitDaoProvider;

  public Provider<Transformer2<UnitDetailsDto, UnitEntity>> unitDetailsMapperProvider;

  public Provider<Transformer2<UnitEntity, UnitDto>> unitDtoMapperProvider;

  // The unit repository, typed UnitCallback. Six view model factories depend on it.
  public Provider<UnitCallback> unitRepositoryProvider;

  // Type PaymentUnitViewModelFactory, keyed under UnitViewModel. It takes PaymentApi, the unit
  // repository and CurrencyManager.
  public PaymentUnitViewModelFactory paymentViewModelFactory;

  // Type PaymentViewModelFactory3, keyed under PaymentPlanViewModel. It takes PaymentApi and
  // CurrencyManager but not the unit repository.
  public PaymentViewModelFactory3 paymentUnitViewModelFactory;

  public Provider<IxveTiaApi> ixveTiaApiProvider;

  // The IxveTia repository is read by two factories: UnitDetails and IxveTia.
  public Provider<IxveTiaRepository> ixveTiaRepositoryProvider;

  public Provider<ProjectInfoApi> projectInfoApiProvider;

  // The project info repository is read by the UnitDetails factory and the ProjectInfo factory.
  public Provider<ProjectInfoRepository> projectInfoRepositoryProvider;

  // Keyed under UnitDetailsViewModel. It is the only factory that joins the unit, IxveTia and
  // project info repositories.
  public UnitProjectViewModelFactory unitProjectViewModelFactory;

  // Keyed under UnitFilterViewModel. It takes the unit repository and CurrencyManager.
  public UnitCurrencyViewModelFactory unitCurrencyViewModelFactory;

  // Type CurrencyManagerViewModelFactory, keyed under CurrencyViewModel.
  public CurrencyManagerViewModelFactory currencyManagerBindingFactory;

  public ProjectInfoViewModelFactory projectInfoViewModelFactory;

  // Keyed under IxveTiaViewModel.
  public ViewModelBindingFactory viewModelBindingFactory;

  public Provider<GalleryApi> galleryApiProvider;

  public Provider<GalleryRepository> galleryRepositoryProvider;

  // Keyed under GalleryViewModel, over the gallery repository.
  public GalleryModule_ProvideGalleryViewModelFactory galleryViewModelFactory;

  public Provider<DownloadApi> downloadApiProvider;

  public Provider<FileDownloadRepository> downloadRepositoryProvider;

  // The cache directory, resolved from the app context. FileWriterFactory is its only reader.
  public Provider<File> cacheDirProvider;

  // Holds the cache directory provider rather than a File, so the directory is looked up when a
  // writer is asked for.
  public FileWriterFactory fileWriterFactory;

  // Type ProfileMapFactory, keyed under FileDownloadViewModel. It takes the download repository
  // and the file writer factory.
  public ProfileMapFactory downloadViewModelFactory;

  // Keyed under UnitDetailViewModel. It takes the unit repository and CurrencyManager.
  public UnitModule_ProvideUnitViewModelFactory unitViewModelFactory;

  // Type UnitDetailsViewModelFactory, but keyed under UnitSearchViewModel. The map decides which
  // factory builds which class.
  public UnitDetailsViewModelFactory unitDetailsViewModelFactory;

  public Provider<ProjectApi> projectApiProvider;

  // The project repository, typed ProjectListMarker, over ProjectApi.
  public Provider<ProjectListMarker> projectRepositoryProvider;

  // Keyed under ProjectViewModel. It takes both the project repository and the unit repository.
  public ProjectDependentFactory projectViewModelFactory;

  public Provider<PromotionsApi> promotionsApiProvider;

  public Provider<Transformer2<PromotionSectionDto, PromotionSection>> promotionSectionMapperProvider;

  // The promotion mapper wraps the section mapper, so the section mapper has to be assigned first.
  public Provider<KeyedTransformer<PromotionDto, Promotion>> promotionMapperProvider;

  // The promotions repository, typed PromotionSource, over the promotions API and the promotion
  // mapper.
  public Provider<PromotionSource> promotionsRepositoryProvider;

  public PromotionViewModelFactory promotionViewModelFactory;

  public Provider<ProfileApi> profileApiProvider;

  public Provider<ProfileRepository> profileRepositoryProvider;

  // Keyed under ProfileViewModel.
  public ProfileViewModelFactory profileViewModelFactory;

  // Type ProfileRepositoryFactory, but keyed under ChangePasswordViewModel. It wraps the same
  // profile repository as the field above.
  public ProfileRepositoryFactory profileFactory;

  // Login repository over AuthApi from the plain client.
  public Provider<LoginRepository> loginRepositoryProvider;

  // Type UserSessionFactory, keyed under LoginViewModel.
  public UserSessionFactory loginViewModelFactory;

  // Keyed under ForgotPasswordViewModel, over the same login repository.
  public LoginModule_ProvidePasswordViewModelFactory passwordViewModelFactory;

  public Provider<LoginPromotionsAPI> loginPromotionsApiProvider;

  // Login promotions repository. It uses the token Retrofit, unlike the login repository.
  public Provider<PromotionsRepository> loginPromotionsRepositoryProvider;

  // Type SessionDataFactory, keyed under PromotionsViewModel.
  public SessionDataFactory promotionsViewModelFactory;

  public Provider<BookingApi> bookingApiProvider;

  // Joins BookingApi from the session Retrofit with PaymentApi from the token Retrofit.
  public Provider<BookingRepository> bookingRepositoryProvider;

  // Type PaymentViewModelFactory2, keyed under app.booking.BookingViewModel.
  public PaymentViewModelFactory2 bookingViewModelFactory;

  // Type PaymentViewModelFactory, keyed under RmEmailViewModel.
  public PaymentViewModelFactory bookingSummaryViewModelFactory;

  // Type BookingViewModelFactory, keyed under BookingPreviewViewModel.
  public BookingViewModelFactory bookingPaymentViewModelFactory;

  public Provider<PastBookingApi> pastBookingApiProvider;

  // Written with its full package because app.booking.BookingRepository holds the short name in
  // this file.
  public Provider<app.booking2.BookingRepository> pastBookingRepositoryProvider;

  // Type ViewModelFactory, keyed under BookingListViewModel.
  public ViewModelFactory pastBookingViewModelFactory;

  // Keyed under app.booking2.BookingViewModel, which is a different map key from
  // app.booking.BookingViewModel.
  public PastBookingEntryFactory pastBookingEntryFactory;

  public Provider<LeadsApi> leadsApiProvider;

  public Provider<LeadsApiWithAuth> leadsApiWithAuthProvider;

  // The leads repository, typed LeadsApiHolder, holds LeadsApi on the token Retrofit and
  // LeadsApiWithAuth on the session Retrofit.
  public Provider<LeadsApiHolder> leadsRepositoryProvider;

  // Type LoginViewModelFactory, but keyed under LeadsViewModel.
  public LoginViewModelFactory leadsViewModelFactory;

  public Provider<SessionApi> sessionApiProvider;

  // The session repository, typed SessionService. Two view model factories share it.
  public Provider<SessionService> sessionRepositoryProvider;

  // Type UserBindingFactory, keyed under SessionListViewModel.
  public UserBindingFactory sessionViewModelFactory;

  // Type SessionViewModelFactory, keyed under BookSessionViewModel.
  public SessionViewModelFactory sessionDataFactory;

  public Provider<BuyerConfirmationApi> buyerConfirmationApiProvider;

  // FileUploader is the buyer confirmation repository. Four view model factories share it.
  public Provider<FileUploader> fileUploaderProvider;

  public BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory addBuyerDetailsViewModelFactory;

  public BuyerConfirmationModule_ProvideAddJointBuyerDetailsViewModelFactory addJointBuyerDetailsViewModelFactory;

  // Type ViewDocumentMapFactory, but keyed under ViewPrimaryBuyerDetailsViewModel.
  public ViewDocumentMapFactory viewPrimaryBuyerDetailsViewModelFactory;

  public BuyerConfirmationModule_ProvideViewJointBuyerDetailsViewModelFactory viewJointBuyerDetailsViewModelFactory;

  public Provider<ViewDocumentApi> viewDocumentApiProvider;

  // The view document repository, typed DocumentViewer.
  public Provider<DocumentViewer> documentViewerProvider;

  // Type ViewDocumentFactory, keyed under ViewDocumentActivityViewModel.
  public ViewDocumentFactory viewDocumentViewModelFactory;

  public Provider<FirebaseTokenAPI> firebaseTokenApiProvider;

  // Shared by the MessagingViewModel factory and the messaging service injection.
  public Provider<MessagingRepository> messagingRepositoryProvider;

  // Type ViewModelEntryFactory, keyed under MessagingViewModel.
  public ViewModelEntryFactory messagingViewModelFactory;

  public Provider<PaymentReceiptApi> paymentReceiptApiProvider;

  // Payment receipt repository. It uses the token Retrofit, unlike bookings.
  public Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider;

  public PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory paymentReceiptViewModelFactory;

  public Provider<CollectionApi> collectionApiProvider;

  public Provider<CollectionRepository> collectionRepositoryProvider;

  // Type CommissionViewModelFactory, but keyed under CollectionViewModel.
  public CommissionViewModelFactory collectionViewModelFactory;

  public Provider<CommissionApi> commissionApiProvider;

  public Provider<CommissionRepository> commissionRepositoryProvider;

  // Type CommissionViewModelFactory2, keyed under CommissionViewModel.
  public CommissionViewModelFactory2 commissionViewModelFactory;

  public Provider<RewardsApi> rewardsApiProvider;

  public Provider<RewardsRepository> rewardsRepositoryProvider;

  public RewardsModule_ProvideRewardsListViewModelFactory rewardsListViewModelFactory;

  public RewardsModule_ProvideRewardsDetailViewModelFactory rewardsDetailViewModelFactory;

  // Type RewardsRepositoryFactory, but keyed under RedeemViewModel. It also takes the token
  // Retrofit directly.
  public RewardsRepositoryFactory rewardsRedeemViewModelFactory;

  // Keyed under RewardsFilterViewModel. It needs only the module.
  public RewardsModule_ProvideRewardsFilterViewModelFactory rewardsFilterViewModelFactory;

  // Provider of the 43-entry map from view model class to view model provider.
  // MultiViewModelFactory is its only reader.
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  // One factory for all view models. Every activity and fragment injection sets it.
  public Provider<MultiViewModelFactory> viewModelFactoryProvider;

  // File IntentFactory, shared by one fragment and three activities.
  public Provider<IntentFactory<File>> fileInjectorProvider;

  // String IntentFactory. AboutFragment is its only consumer.
  public Provider<IntentFactory<String>> stringInjectorProvider;

  // Each factory here receives provider objects, not instances, so a field must be assigned before
  // any line that passes it on; moving a line above its inputs would store a null inside that
  // factory. DoubleCheck defers creation to the first get(), keeps that one instance for the
  // component's life, and locks, so two threads racing on the first get() still share one
  // instance. A field without DoubleCheck hands out a new object on each get().
  public AppComponent(Builder builder) {
    // Needs nothing but the app module, so it can come first.
    this.appConfigProvider = DoubleCheck.provider(new CoreServiceFactory(builder.appModule));
    // This single provider is passed to all three client factories below, so every request is
    // logged by the same interceptor.
    this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorFactory(builder.networkModule));
    // The plain client. AuthApi is built on it, so any request made through AuthApi passes through
    // no authenticator, even one made from inside the two authenticators that hold AuthApi.
    this.okHttpClientProvider = DoubleCheck.provider(new LoginOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider));
    // The same Gson provider goes to all three Retrofit factories: here, for the token Retrofit
    // and for the session Retrofit.
    this.gsonProvider = DoubleCheck.provider(new GsonFactory(builder.networkModule));
    // The factory named AuthRetrofitFactory fills retrofitProvider, the plain Retrofit. The token
    // Retrofit comes from RetrofitFactory further down.
    this.retrofitProvider = DoubleCheck.provider(new AuthRetrofitFactory(builder.networkModule, okHttpClientProvider, gsonProvider));
    this.authApiProvider = DoubleCheck.provider(new AuthApiFactory(builder.networkModule, retrofitProvider));
    // InstanceFactory holds the App passed to the Builder. build() has already rejected a null
    // App, so this never wraps null.
    this.appProvider = InstanceFactory.create(builder.app);
    // The context must exist before the preferences, database, analytics, session interceptor,
    // cache directory and file IntentFactory, which all take it.
    this.appContextProvider = DoubleCheck.provider(new AppContextFactory(builder.appModule, appProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(builder.appModule, appContextProvider));
    // The raw casts let a typed factory stand where another provider type is expected, so the
    // compiler does not check this link. All four readers get this one scoped UserPreferences.
    this.userPrefsProvider = DoubleCheck.provider((Provider) new UserPreferencesFactory(sharedPreferencesProvider));
    // Not wrapped, so this component keeps no MainViewModel between map lookups.
    this.authViewModelFactory = new AuthViewModelFactory(authApiProvider, (Provider) userPrefsProvider);
    this.authHeaderInterceptorProvider = DoubleCheck.provider(new UserTokenInterceptor_Factory((Provider) userPrefsProvider));
    // TokenAuthenticator depends on both UserPreferences and AuthApi, so it comes after both.
    this.tokenAuthenticatorProvider = DoubleCheck.provider(new TokenAuthenticator_Factory((Provider) userPrefsProvider, authApiProvider));
    // The token client needs the logging interceptor, the header interceptor and
    // TokenAuthenticator, all three already assigned.
    this.authOkHttpClientProvider = DoubleCheck.provider(new AuthOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider, authHeaderInterceptorProvider, tokenAuthenticatorProvider));
    // The token Retrofit backs the currency, payment, unit, IxveTia, project info, gallery,
    // download, project, promotions, login promotions, leads and payment receipt APIs, and the
    // redeem factory.
    this.authRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(builder.networkModule, authOkHttpClientProvider, gsonProvider));
    // The currency chain is built in order: API, DAO, mapper, repository, then CurrencyManager.
    // Each step reads the field assigned just before it.
    this.currencyApiProvider = DoubleCheck.provider(new CurrencyApiFactory(builder.currencyModule, authRetrofitProvider));
    // The database is opened from the app context. Both DAOs share it.
    this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseFactory(builder.databaseModule, appContextProvider));
    this.currencyRateDaoProvider = DoubleCheck.provider(new LocalStorageFactory(builder.databaseModule, appDatabaseProvider));
    // The mapper factory takes only the module, so any position before the repository works.
    this.currencyRateMapperProvider = DoubleCheck.provider(new CurrencyRateMapperFactory(builder.databaseModule));
    // The repository needs four inputs: API, preferences, DAO and mapper. It is the last of them
    // to be assigned.
    this.currencyRepositoryProvider = DoubleCheck.provider(new CurrencyRepositoryFactory(builder.currencyModule, currencyApiProvider, (Provider) userPrefsProvider, currencyRateDaoProvider, currencyRateMapperProvider));
    // One CurrencyManager, over the repository. Six view model factories read it.
    this.currencyManagerProvider = DoubleCheck.provider(new CurrencyManagerFactory(builder.currencyModule, currencyRepositoryProvider));
    // Keyed under CalculatorViewModel. The CurrencyManagerViewModelFactory type, stored in
    // currencyManagerBindingFactory, is the one keyed under CurrencyViewModel.
    this.currencyManagerViewModelFactory = new CurrencyManagerBindingFactory(currencyManagerProvider);
    // PaymentApi comes from the network module over the token Retrofit, not from a feature module.
    this.paymentApiProvider = DoubleCheck.provider(new PaymentApiFactory(builder.networkModule, authRetrofitProvider));
    // UnitApi, over the token Retrofit. Only the unit repository reads it.
    this.unitApiProvider = DoubleCheck.provider(new UnitApiFactory(builder.unitModule, authRetrofitProvider));
    // Not wrapped in DoubleCheck. The session client factory is its only reader.
    this.sessionHeaderInterceptorProvider = new NetworkInterceptor_Factory(appContextProvider);
    // FirebaseAnalytics from the app context. It must exist before the tracker.
    this.firebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseAnalyticsFactory(builder.appModule, appContextProvider));
    // The tracker combines FirebaseAnalytics with the stateless FilterPairMapperFactory.INSTANCE.
    // DoubleCheck makes one tracker for every reader.
    this.analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsFactory(builder.appModule, firebaseAnalyticsProvider, FilterPairMapperFactory.INSTANCE));
    // SessionRefreshAuthenticator needs AuthApi, the app context and the tracker, so it waits for
    // all three.
    this.sessionRefreshAuthenticatorProvider = DoubleCheck.provider(new SessionRefreshAuthenticator_Factory(authApiProvider, appContextProvider, analyticsTrackerProvider));
    // The session client: shared logger, NetworkInterceptor and SessionRefreshAuthenticator.
    this.sessionOkHttpClientProvider = DoubleCheck.provider(new SessionOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider, sessionHeaderInterceptorProvider, sessionRefreshAuthenticatorProvider));
    // PaymentRetrofitFactory fills sessionRetrofitProvider. Twelve feature APIs below read it.
    this.sessionRetrofitProvider = DoubleCheck.provider(new PaymentRetrofitFactory(builder.networkModule, sessionOkHttpClientProvider, gsonProvider));
    // FavoriteApi uses the session Retrofit, while the unit API above uses the token Retrofit.
    this.favoriteApiProvider = DoubleCheck.provider(new FavoriteApiFactory(builder.unitModule, sessionRetrofitProvider));
    // The unit DAO comes from the same database as the currency-rate DAO.
    this.unitDaoProvider = DoubleCheck.provider(new LocalCacheFactory(builder.databaseModule, appDatabaseProvider));
    this.unitDetailsMapperProvider = DoubleCheck.provider(new UnitDetailsMapperFactory(builder.databaseModule));
    this.unitDtoMapperProvider = DoubleCheck.provider(new UnitDtoRepositoryFactory(builder.unitModule));
    // HomeFeatureFactory builds the unit repository from the unit API, favorite API, unit DAO and
    // two mappers. All five must be assigned before this line.
    this.unitRepositoryProvider = DoubleCheck.provider(new HomeFeatureFactory(builder.unitModule, unitApiProvider, favoriteApiProvider, unitDaoProvider, unitDetailsMapperProvider, unitDtoMapperProvider));
    // Keyed under UnitViewModel. It takes PaymentApi, the unit repository and CurrencyManager.
    this.paymentViewModelFactory = new PaymentUnitViewModelFactory(paymentApiProvider, unitRepositoryProvider, currencyManagerProvider);
    // Keyed under PaymentPlanViewModel. It takes PaymentApi and CurrencyManager only.
    this.paymentUnitViewModelFactory = new PaymentViewModelFactory3(paymentApiProvider, currencyManagerProvider);
    // featureModule holds an IxveTiaModule. Its API uses the token Retrofit.
    this.ixveTiaApiProvider = DoubleCheck.provider(new IxveTiaApiFactory(builder.featureModule, authRetrofitProvider));
    this.ixveTiaRepositoryProvider = DoubleCheck.provider(new IxveTiaRepositoryFactory(builder.featureModule, ixveTiaApiProvider));
    // Project info API over the token Retrofit. Its repository is on the next line.
    this.projectInfoApiProvider = DoubleCheck.provider(new ProjectInfoApiFactory(builder.projectInfoModule, authRetrofitProvider));
    this.projectInfoRepositoryProvider = DoubleCheck.provider(new ProjectInfoRepositoryFactory(builder.projectInfoModule, projectInfoApiProvider));
    // This factory reads the unit, IxveTia and project info repositories, so it must follow all
    // three chains.
    this.unitProjectViewModelFactory = new UnitProjectViewModelFactory(unitRepositoryProvider, ixveTiaRepositoryProvider, projectInfoRepositoryProvider);
    // Keyed under UnitFilterViewModel. It takes the unit repository and CurrencyManager.
    this.unitCurrencyViewModelFactory = new UnitCurrencyViewModelFactory(unitRepositoryProvider, currencyManagerProvider);
    // Keyed under CurrencyViewModel. It takes only CurrencyManager.
    this.currencyManagerBindingFactory = new CurrencyManagerViewModelFactory(currencyManagerProvider);
    // Keyed under ProjectInfoViewModel. It also takes the module object.
    this.projectInfoViewModelFactory = new ProjectInfoViewModelFactory(builder.projectInfoModule, projectInfoRepositoryProvider);
    // Keyed under IxveTiaViewModel. It reuses the IxveTia repository.
    this.viewModelBindingFactory = new ViewModelBindingFactory(builder.featureModule, ixveTiaRepositoryProvider);
    // Gallery API over the token Retrofit, then its repository, then its view model factory.
    this.galleryApiProvider = DoubleCheck.provider(new GalleryModule_ProvideGalleryApiFactory(builder.galleryModule, authRetrofitProvider));
    this.galleryRepositoryProvider = DoubleCheck.provider(new GalleryModule_ProvideGalleryRepositoryFactory(builder.galleryModule, galleryApiProvider));
    this.galleryViewModelFactory = new GalleryModule_ProvideGalleryViewModelFactory(builder.galleryModule, galleryRepositoryProvider);
    // The download chain starts on the token Retrofit.
    this.downloadApiProvider = DoubleCheck.provider(new DownloadModule_ProvideDownloadApiFactory(builder.downloadModule, authRetrofitProvider));
    this.downloadRepositoryProvider = DoubleCheck.provider(new DownloadModule_ProvideDownloadRepositoryFactory(builder.downloadModule, downloadApiProvider));
    // The cache directory is resolved from the app context once and then kept by DoubleCheck.
    this.cacheDirProvider = DoubleCheck.provider(new CacheDirFactory(builder.appModule, appContextProvider));
    // FileWriterFactory receives the directory provider, and is itself passed on unscoped.
    this.fileWriterFactory = new FileWriterFactory(cacheDirProvider);
    // Keyed under FileDownloadViewModel. It needs the download repository and the writer factory.
    this.downloadViewModelFactory = new ProfileMapFactory(builder.downloadModule, downloadRepositoryProvider, fileWriterFactory);
    // Keyed under UnitDetailViewModel. It takes the unit repository and CurrencyManager.
    this.unitViewModelFactory = new UnitModule_ProvideUnitViewModelFactory(builder.unitModule, unitRepositoryProvider, currencyManagerProvider);
    // Keyed under UnitSearchViewModel, over the unit repository only.
    this.unitDetailsViewModelFactory = new UnitDetailsViewModelFactory(builder.unitModule, unitRepositoryProvider);
    // The project chain starts on the token Retrofit.
    this.projectApiProvider = DoubleCheck.provider(new ProjectApiFactory(builder.projectModule, authRetrofitProvider));
    this.projectRepositoryProvider = DoubleCheck.provider(new ProjectRepositoryFactory(builder.projectModule, projectApiProvider));
    // Keyed under ProjectViewModel. It reads the project and unit repositories.
    this.projectViewModelFactory = new ProjectDependentFactory(builder.projectModule, projectRepositoryProvider, unitRepositoryProvider);
    this.promotionsApiProvider = DoubleCheck.provider(new PromotionsApiFactory(builder.promotionsModule, authRetrofitProvider));
    // The section mapper must come first because the promotion mapper on the next line wraps it.
    this.promotionSectionMapperProvider = DoubleCheck.provider(new PromotionSectionMapperFactory(builder.promotionsModule));
    this.promotionMapperProvider = DoubleCheck.provider(new PromotionMapperFactory(builder.promotionsModule, promotionSectionMapperProvider));
    // The repository needs the promotions API and the promotion mapper, both already assigned.
    this.promotionsRepositoryProvider = DoubleCheck.provider(new PromotionRepositoryFactory(builder.promotionsModule, promotionsApiProvider, promotionMapperProvider));
    // Keyed under PromotionViewModel.
    this.promotionViewModelFactory = new PromotionViewModelFactory(builder.promotionsModule, promotionsRepositoryProvider);
    // Profile API over the session Retrofit.
    this.profileApiProvider = DoubleCheck.provider(new ProfileApiFactory(builder.profileModule, sessionRetrofitProvider));
    // ProfileRepositoryFactory2 builds the repository. The type ProfileRepositoryFactory, two
    // lines down, is a view model factory.
    this.profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory2(builder.profileModule, profileApiProvider));
    this.profileViewModelFactory = new ProfileViewModelFactory(builder.profileModule, profileRepositoryProvider);
    // Keyed under ChangePasswordViewModel, over the profile repository.
    this.profileFactory = new ProfileRepositoryFactory(builder.profileModule, profileRepositoryProvider);
    // The login repository wraps AuthApi from the plain client, so login calls pass neither the
    // token interceptor nor either authenticator.
    this.loginRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(builder.loginModule, authApiProvider));
    // Keyed under LoginViewModel.
    this.loginViewModelFactory = new UserSessionFactory(builder.loginModule, loginRepositoryProvider);
    // Keyed under ForgotPasswordViewModel, over the same login repository.
    this.passwordViewModelFactory = new LoginModule_ProvidePasswordViewModelFactory(builder.loginModule, loginRepositoryProvider);
    // Login promotions use the token Retrofit, unlike login itself.
    this.loginPromotionsApiProvider = DoubleCheck.provider(new LoginPromotionsApiFactory(builder.loginModule, authRetrofitProvider));
    this.loginPromotionsRepositoryProvider = DoubleCheck.provider(new LoginPromotionsFactory(builder.loginModule, loginPromotionsApiProvider));
    // Keyed under PromotionsViewModel.
    this.promotionsViewModelFactory = new SessionDataFactory(builder.loginModule, loginPromotionsRepositoryProvider);
    // BookingApi over the session Retrofit.
    this.bookingApiProvider = DoubleCheck.provider(new BookingApiFactory(builder.bookingModule, sessionRetrofitProvider));
    // The booking repository adds PaymentApi from the token Retrofit, so it must follow the line
    // that assigns it.
    this.bookingRepositoryProvider = DoubleCheck.provider(new BookingRepositoryFactory(builder.bookingModule, bookingApiProvider, paymentApiProvider));
    // Three booking factories share one repository. This one is keyed under
    // app.booking.BookingViewModel.
    this.bookingViewModelFactory = new PaymentViewModelFactory2(builder.bookingModule, bookingRepositoryProvider);
    // Keyed under RmEmailViewModel.
    this.bookingSummaryViewModelFactory = new PaymentViewModelFactory(builder.bookingModule, bookingRepositoryProvider);
    // Keyed under BookingPreviewViewModel.
    this.bookingPaymentViewModelFactory = new BookingViewModelFactory(builder.bookingModule, bookingRepositoryProvider);
    // Past booking API over the session Retrofit.
    this.pastBookingApiProvider = DoubleCheck.provider(new PastBookingApiFactory(builder.pastBookingModule, sessionRetrofitProvider));
    // PastBookingFactory builds the app.booking2.BookingRepository.
    this.pastBookingRepositoryProvider = DoubleCheck.provider(new PastBookingFactory(builder.pastBookingModule, pastBookingApiProvider));
    // Keyed under BookingListViewModel.
    this.pastBookingViewModelFactory = new ViewModelFactory(builder.pastBookingModule, pastBookingRepositoryProvider);
    // Keyed under app.booking2.BookingViewModel.
    this.pastBookingEntryFactory = new PastBookingEntryFactory(builder.pastBookingModule, pastBookingRepositoryProvider);
    // LeadsApi uses the token Retrofit, while the API on the next line uses the session Retrofit.
    this.leadsApiProvider = DoubleCheck.provider(new LeadsApiFactory(builder.leadsModule, authRetrofitProvider));
    this.leadsApiWithAuthProvider = DoubleCheck.provider(new LeadsApiWithAuthFactory(builder.leadsModule, sessionRetrofitProvider));
    // The leads repository holds both APIs, so it must follow both.
    this.leadsRepositoryProvider = DoubleCheck.provider(new LeadsRepositoryFactory(builder.leadsModule, leadsApiProvider, leadsApiWithAuthProvider));
    // Keyed under LeadsViewModel.
    this.leadsViewModelFactory = new LoginViewModelFactory(builder.leadsModule, leadsRepositoryProvider);
    // Session API over the session Retrofit, then its repository.
    this.sessionApiProvider = DoubleCheck.provider(new SessionApiFactory(builder.sessionModule, sessionRetrofitProvider));
    this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(builder.sessionModule, sessionApiProvider));
    // Keyed under SessionListViewModel.
    this.sessionViewModelFactory = new UserBindingFactory(builder.sessionModule, sessionRepositoryProvider);
    // Keyed under BookSessionViewModel, over the same repository.
    this.sessionDataFactory = new SessionViewModelFactory(builder.sessionModule, sessionRepositoryProvider);
    // Buyer confirmation API over the session Retrofit.
    this.buyerConfirmationApiProvider = DoubleCheck.provider(new BuyerConfirmationApiFactory(builder.buyerConfirmationModule, sessionRetrofitProvider));
    // FileUploader is built once and then read by the four buyer factories that follow.
    this.fileUploaderProvider = DoubleCheck.provider(new BuyerConfirmationModule_ProvideBuyerConfirmationRepositoryFactory(builder.buyerConfirmationModule, buyerConfirmationApiProvider));
    // Keyed under AddBuyerDetailsViewModel.
    this.addBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
    // Keyed under AddJointBuyerDetailsViewModel.
    this.addJointBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideAddJointBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
    // Keyed under ViewPrimaryBuyerDetailsViewModel.
    this.viewPrimaryBuyerDetailsViewModelFactory = new ViewDocumentMapFactory(builder.buyerConfirmationModule, fileUploaderProvider);
    // Keyed under ViewJointBuyerDetailsViewModel.
    this.viewJointBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideViewJointBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
    // View document API over the session Retrofit.
    this.viewDocumentApiProvider = DoubleCheck.provider(new ViewDocumentModule_ProvideViewDocumentApiFactory(builder.viewDocumentModule, sessionRetrofitProvider));
    // DocumentViewer wraps the view document API.
    this.documentViewerProvider = DoubleCheck.provider(new ViewDocumentRepositoryFactory(builder.viewDocumentModule, viewDocumentApiProvider));
    // Keyed under ViewDocumentActivityViewModel.
    this.viewDocumentViewModelFactory = new ViewDocumentFactory(builder.viewDocumentModule, documentViewerProvider);
    // messagingModule holds a FirebaseTokenModule. Its API uses the session Retrofit.
    this.firebaseTokenApiProvider = DoubleCheck.provider(new FirebaseTokenApiFactory(builder.messagingModule, sessionRetrofitProvider));
    // The messaging service injection reads this same scoped repository.
    this.messagingRepositoryProvider = DoubleCheck.provider(new MessagingRepositoryFactory(builder.messagingModule, firebaseTokenApiProvider));
    // Keyed under MessagingViewModel.
    this.messagingViewModelFactory = new ViewModelEntryFactory(builder.messagingModule, messagingRepositoryProvider);
    // Payment receipt API over the token Retrofit.
    this.paymentReceiptApiProvider = DoubleCheck.provider(new PaymentReceiptModule_ProvidePaymentReceiptApiFactory(builder.paymentReceiptModule, authRetrofitProvider));
    this.paymentReceiptRepositoryProvider = DoubleCheck.provider(new PaymentReceiptModule_ProvidePaymentReceiptRepositoryFactory(builder.paymentReceiptModule, paymentReceiptApiProvider));
    // Keyed under PaymentReceiptViewModel.
    this.paymentReceiptViewModelFactory = new PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory(builder.paymentReceiptModule, paymentReceiptRepositoryProvider);
    // Collection API over the session Retrofit. CollectionServiceFactory builds the repository on
    // the next line.
    this.collectionApiProvider = DoubleCheck.provider(new CollectionApiFactory(builder.collectionModule, sessionRetrofitProvider));
    this.collectionRepositoryProvider = DoubleCheck.provider(new CollectionServiceFactory(builder.collectionModule, collectionApiProvider));
    // Keyed under CollectionViewModel.
    this.collectionViewModelFactory = new CommissionViewModelFactory(builder.collectionModule, collectionRepositoryProvider);
    // Commission API over the session Retrofit.
    this.commissionApiProvider = DoubleCheck.provider(new CommissionApiFactory(builder.commissionModule, sessionRetrofitProvider));
    this.commissionRepositoryProvider = DoubleCheck.provider(new CommissionRepositoryFactory(builder.commissionModule, commissionApiProvider));
    // Keyed under CommissionViewModel.
    this.commissionViewModelFactory = new CommissionViewModelFactory2(builder.commissionModule, commissionRepositoryProvider);
    // Rewards API over the session Retrofit. RewardsRepositoryProviderFactory builds the
    // repository.
    this.rewardsApiProvider = DoubleCheck.provider(new RewardsApiFactory(builder.rewardsModule, sessionRetrofitProvider));
    this.rewardsRepositoryProvider = DoubleCheck.provider(new RewardsRepositoryProviderFactory(builder.rewardsModule, rewardsApiProvider));
    // Keyed under RewardsListViewModel.
    this.rewardsListViewModelFactory = new RewardsModule_ProvideRewardsListViewModelFactory(builder.rewardsModule, rewardsRepositoryProvider);
    // Keyed under RewardsDetailViewModel.
    this.rewardsDetailViewModelFactory = new RewardsModule_ProvideRewardsDetailViewModelFactory(builder.rewardsModule, rewardsRepositoryProvider);
    // Keyed under RedeemViewModel. It takes the rewards repository and also the token Retrofit
    // directly.
    this.rewardsRedeemViewModelFactory = new RewardsRepositoryFactory(builder.rewardsModule, rewardsRepositoryProvider, authRetrofitProvider);
    // Keyed under RewardsFilterViewModel. It takes only the module.
    this.rewardsFilterViewModelFactory = new RewardsModule_ProvideRewardsFilterViewModelFactory(builder.rewardsModule);
    // A provider of a class-keyed map, sized for 43 entries, one per put. The raw casts let typed
    // factories share one value type, so the compiler does not check that the factory under a key
    // builds that key's class. VeltaVoDetails and VeltaVoSearch map to stateless INSTANCE
    // factories that need nothing from the graph.
    this.viewModelProvidersProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(43)
        .put(MainViewModel.class, (Provider) authViewModelFactory)
        .put(CalculatorViewModel.class, (Provider) currencyManagerViewModelFactory)
        .put(UnitViewModel.class, (Provider) paymentViewModelFactory)
        .put(PaymentPlanViewModel.class, (Provider) paymentUnitViewModelFactory)
        .put(UnitDetailsViewModel.class, (Provider) unitProjectViewModelFactory)
        .put(UnitFilterViewModel.class, (Provider) unitCurrencyViewModelFactory)
        .put(CurrencyViewModel.class, (Provider) currencyManagerBindingFactory)
        .put(VeltaVoDetailsViewModel.class, (Provider) DefaultMappingFactory.INSTANCE)
        .put(VeltaVoSearchViewModel.class, (Provider) EmptyMappingFactory.INSTANCE)
        .put(ProjectInfoViewModel.class, (Provider) projectInfoViewModelFactory)
        .put(IxveTiaViewModel.class, (Provider) viewModelBindingFactory)
        .put(GalleryViewModel.class, (Provider) galleryViewModelFactory)
        .put(FileDownloadViewModel.class, (Provider) downloadViewModelFactory)
        .put(UnitDetailViewModel.class, (Provider) unitViewModelFactory)
        .put(UnitSearchViewModel.class, (Provider) unitDetailsViewModelFactory)
        .put(ProjectViewModel.class, (Provider) projectViewModelFactory)
        .put(PromotionViewModel.class, (Provider) promotionViewModelFactory)
        .put(ProfileViewModel.class, (Provider) profileViewModelFactory)
        .put(ChangePasswordViewModel.class, (Provider) profileFactory)
        .put(LoginViewModel.class, (Provider) loginViewModelFactory)
        .put(ForgotPasswordViewModel.class, (Provider) passwordViewModelFactory)
        .put(PromotionsViewModel.class, (Provider) promotionsViewModelFactory)
        .put(BookingViewModel.class, (Provider) bookingViewModelFactory)
        .put(RmEmailViewModel.class, (Provider) bookingSummaryViewModelFactory)
        .put(BookingPreviewViewModel.class, (Provider) bookingPaymentViewModelFactory)
        .put(BookingListViewModel.class, (Provider) pastBookingViewModelFactory)
        .put(app.booking2.BookingViewModel.class, (Provider) pastBookingEntryFactory)
        .put(LeadsViewModel.class, (Provider) leadsViewModelFactory)
        .put(SessionListViewModel.class, (Provider) sessionViewModelFactory)
        .put(BookSessionViewModel.class, (Provider) sessionDataFactory)
        .put(AddBuyerDetailsViewModel.class, (Provider) addBuyerDetailsViewModelFactory)
        .put(AddJointBuyerDetailsViewModel.class, (Provider) addJointBuyerDetailsViewModelFactory)
        .put(ViewPrimaryBuyerDetailsViewModel.class, (Provider) viewPrimaryBuyerDetailsViewModelFactory)
        .put(ViewJointBuyerDetailsViewModel.class, (Provider) viewJointBuyerDetailsViewModelFactory)
        .put(ViewDocumentActivityViewModel.class, (Provider) viewDocumentViewModelFactory)
        .put(MessagingViewModel.class, (Provider) messagingViewModelFactory)
        .put(PaymentReceiptViewModel.class, (Provider) paymentReceiptViewModelFactory)
        .put(CollectionViewModel.class, (Provider) collectionViewModelFactory)
        .put(CommissionViewModel.class, (Provider) commissionViewModelFactory)
        .put(RewardsListViewModel.class, (Provider) rewardsListViewModelFactory)
        .put(RewardsDetailViewModel.class, (Provider) rewardsDetailViewModelFactory)
        .put(RedeemViewModel.class, (Provider) rewardsRedeemViewModelFactory)
        .put(RewardsFilterViewModel.class, (Provider) rewardsFilterViewModelFactory)
        .build();
    // The MultiViewModelFactory gets the map provider, not a built map. DoubleCheck gives every
    // injection the same factory.
    this.viewModelFactoryProvider = DoubleCheck.provider(new MultiViewModelFactoryFactory((Provider) viewModelProvidersProvider));
    // The file IntentFactory needs the app module and the context. One instance serves all four
    // readers.
    this.fileInjectorProvider = DoubleCheck.provider(new FileCacheFactory(builder.appModule, appContextProvider));
    // The string IntentFactory takes only the app module.
    this.stringInjectorProvider = DoubleCheck.provider(new StringListFactory(builder.appModule));
  }

  // Both maps are empty, so any framework fragment that asks for injection finds no factory and
  // the dispatcher throws IllegalArgumentException. Each call builds a new dispatcher. inject(App)
  // and every activity injection call this method.
  public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  // Each call builds a new dispatcher over a new 46-entry map, so callers never share one. A
  // support fragment class left out of the map fails injection with IllegalArgumentException.
  // Every fragment injection passes this method's result on as its child injector, so nested
  // fragments resolve through the same entries.
  public final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map)
        MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(46)
            .put(UnitListFragment.class, (Provider) unitListFragmentInjectorProvider)
            .put(UnitDetailsFragment.class, (Provider) unitDetailsFragmentInjectorProvider)
            .put(PaymentPlanFragment.class, (Provider) paymentPlanFragmentInjectorProvider)
            .put(CalculatorFragment.class, (Provider) calculatorFragmentInjectorProvider)
            .put(ProjectInfoFragment.class, (Provider) projectInfoFragmentInjectorProvider)
            .put(GalleryFragment.class, (Provider) galleryFragmentInjectorProvider)
            .put(UnitPlanFragment.class, (Provider) unitPlanFragmentInjectorProvider)
            .put(UnitSearchResultFragment.class, (Provider) unitSearchResultFragmentInjectorProvider)
            .put(FilterUnitFragment.class, (Provider) filterUnitFragmentInjectorProvider)
            .put(UnitLocationFragment.class, (Provider) unitLocationFragmentInjectorProvider)
            .put(AboutFragment.class, (Provider) aboutFragmentInjectorProvider)
            .put(UnitsFragment.class, (Provider) unitsFragmentInjectorProvider)
            .put(ProjectsFragment.class, (Provider) projectsFragmentInjectorProvider)
            .put(PromotionDetailFragment.class, (Provider) promotionDetailFragmentInjectorProvider)
            .put(BookingStepOneFragment.class, (Provider) bookingStepOneFragmentInjectorProvider)
            .put(BookingStepTwoFragment.class, (Provider) bookingStepTwoFragmentInjectorProvider)
            .put(BookingFragment.class, (Provider) bookingFragmentInjectorProvider)
            .put(BookingPreviewFragment.class, (Provider) bookingPreviewFragmentInjectorProvider)
            .put(BookingConfirmationFragment.class, (Provider) bookingConfirmationFragmentInjectorProvider)
            .put(BookingListFragment.class, (Provider) bookingListFragmentInjectorProvider)
            .put(ProfileFragment.class, (Provider) profileFragmentInjectorProvider)
            .put(SpecialOffersFragment.class, (Provider) specialOffersFragmentInjectorProvider)
            .put(LeadsListFragment.class, (Provider) leadsListFragmentInjectorProvider)
            .put(CreateLeadFragment.class, (Provider) createLeadFragmentInjectorProvider)
            .put(UnitListingFragment.class, (Provider) filterUnitNestedFragmentInjectorProvider)
            .put(QuickFilterFragment.class, (Provider) quickFilterFragmentInjectorProvider)
            .put(SearchSuggestionFragment.class, (Provider) searchSuggestionFragmentInjectorProvider)
            .put(SearchSuggestionFragment2.class, (Provider) searchListFragmentInjectorProvider)
            .put(RecentSearchFragment.class, (Provider) recentSearchFragmentInjectorProvider)
            .put(VeltaVoFragment.class, (Provider) veltaVoFragmentInjectorProvider)
            .put(VeltaVoListFragment.class, (Provider) veltaVoListFragmentInjectorProvider)
            .put(SessionFragment.class, (Provider) sessionFragmentInjectorProvider)
            .put(AddPrimaryBuyerDetailsStepOneFragment.class, (Provider) addPrimaryBuyerDetailsStepOneFragmentInjectorProvider)
            .put(AddPrimaryBuyerDetailsStepTwoFragment.class, (Provider) addPrimaryBuyerDetailsStepTwoFragmentInjectorProvider)
            .put(PaymentGatewayFragment.class, (Provider) paymentGatewayFragmentInjectorProvider)
            .put(PaymentStatusFragment.class, (Provider) paymentStatusFragmentInjectorProvider)
            .put(CommissionFragment.class, (Provider) commissionFragmentInjectorProvider)
            .put(CommissionTabFragment.class, (Provider) commissionTabFragmentInjectorProvider)
            .put(CollectionFragment.class, (Provider) collectionFragmentInjectorProvider)
            .put(CollectionUnitsFragment.class, (Provider) collectionUnitsFragmentInjectorProvider)
            .put(CollectionProjectsFragment.class, (Provider) collectionProjectsFragmentInjectorProvider)
            .put(CommissionTabFragment3.class, (Provider) commissionSummaryFragmentInjectorProvider)
            .put(CommissionTabFragment2.class, (Provider) commissionHistoryFragmentInjectorProvider)
            .put(RewardsFragment.class, (Provider) rewardsFragmentInjectorProvider)
            .put(RewardsTabFragment.class, (Provider) rewardsTabFragmentInjectorProvider)
            .put(RedeemCodeDialogFragment.class, (Provider) redeemCodeDialogFragmentInjectorProvider)
            .build(), Collections.emptyMap());
  }

  // Installs the framework dispatchers on the App, marks it injected, adds the support fragment
  // dispatcher, then sets two scoped App fields. Broadcast receivers and content providers get
  // empty maps, so injecting either kind fails in its dispatcher.
  @Override
  public void inject(App app) {
    // 42 activity bindings, one per put below. An activity missing here cannot be injected through
    // the dispatcher.
    DaggerApplication_MembersInjector.injectActivityInjector(app,
        DispatchingAndroidInjector_Factory.newInstance((Map)
            MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(42)
                .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
                .put(UnitActivity.class, (Provider) unitActivityInjectorProvider)
                .put(PaymentPlanActivity.class, (Provider) paymentPlanActivityInjectorProvider)
                .put(CalculatorActivity.class, (Provider) calculatorActivityInjectorProvider)
                .put(SaveFileActivity.class, (Provider) saveFileActivityInjectorProvider)
                .put(PhotoPreviewActivity.class, (Provider) photoPreviewActivityInjectorProvider)
                .put(PopupCardActivity.class, (Provider) popupCardActivityInjectorProvider)
                .put(UnitFilterActivity.class, (Provider) unitFilterActivityInjectorProvider)
                .put(AboutActivity.class, (Provider) aboutActivityInjectorProvider)
                .put(PromotionsActivity.class, (Provider) promotionsActivityInjectorProvider)
                .put(LoginActivity.class, (Provider) loginActivityInjectorProvider)
                .put(ProfileActivity.class, (Provider) profileActivityInjectorProvider)
                .put(SplashActivity.class, (Provider) splashActivityInjectorProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityInjectorProvider)
                .put(ChangePasswordActivity.class, (Provider) changePasswordActivityInjectorProvider)
                .put(BookingActivity.class, (Provider) bookingActivityInjectorProvider)
                .put(BookingConfirmationActivity.class, (Provider) bookingConfirmationActivityInjectorProvider)
                .put(BookingDetailsActivity.class, (Provider) bookingDetailsActivityInjectorProvider)
                .put(FavoriteActivity.class, (Provider) favoriteActivityInjectorProvider)
                .put(ForceUpdateActivity.class, (Provider) forceUpdateActivityInjectorProvider)
                .put(CreateLeadActivity.class, (Provider) createLeadActivityInjectorProvider)
                .put(UnitSearchActivity.class, (Provider) unitSearchActivityInjectorProvider)
                .put(LeadSuccessfulActivity.class, (Provider) leadSuccessfulActivityInjectorProvider)
                .put(LeadDetailsActivity.class, (Provider) leadDetailsActivityInjectorProvider)
                .put(VeltaVoDetailsWebViewActivity.class, (Provider) veltaVoDetailsActivityInjectorProvider)
                .put(SessionDetailsActivity.class, (Provider) sessionDetailsActivityInjectorProvider)
                .put(BookSessionActivity.class, (Provider) bookSessionActivityInjectorProvider)
                .put(BookSessionConfirmationActivity.class, (Provider) bookSessionConfirmationActivityInjectorProvider)
                .put(AddPrimaryBuyerDetailsActivity.class, (Provider) addPrimaryBuyerDetailsActivityInjectorProvider)
                .put(AddJointBuyerDetailsActivity.class, (Provider) addJointBuyerDetailsActivityInjectorProvider)
                .put(ViewPrimaryBuyerDetailsActivity.class, (Provider) viewPrimaryBuyerDetailsActivityInjectorProvider)
                .put(ViewJointBuyerDetailsActivity.class, (Provider) viewJointBuyerDetailsActivityInjectorProvider)
                .put(BuyerConfirmationSuccessActivity.class, (Provider) buyerConfirmationSuccessActivityInjectorProvider)
                .put(ViewDocumentActivity.class, (Provider) viewDocumentActivityInjectorProvider)
                .put(PaymentWebViewActivity.class, (Provider) paymentWebViewActivityInjectorProvider)
                .put(CollectionActivity.class, (Provider) collectionActivityInjectorProvider)
                .put(CommissionDetailsActivity.class, (Provider) commissionDetailsActivityInjectorProvider)
                .put(CommissionActivity.class, (Provider) commissionActivityInjectorProvider)
                .put(CommissionAgentActivity.class, (Provider) commissionAgentActivityInjectorProvider)
                .put(RewardsDetailsActivity.class, (Provider) rewardsDetailsActivityInjectorProvider)
                .put(WebViewActivity.class, (Provider) webViewActivityInjectorProvider)
                .put(ProjectInfoSummaryActivity.class, (Provider) projectInfoSummaryActivityInjectorProvider)
                .build(), Collections.emptyMap()));
    // Broadcast receivers have no bindings, so both maps are empty.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // The framework fragment dispatcher is the same empty one that activities receive.
    DaggerApplication_MembersInjector.injectFragmentInjector(app, fragmentInjector());
    // SaveFileIntentService and the messaging service have bindings. Any other injected service
    // makes the dispatcher throw.
    DaggerApplication_MembersInjector.injectServiceInjector(app,
        DispatchingAndroidInjector_Factory.newInstance((Map)
            MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(2)
                .put(SaveFileIntentService.class, (Provider) saveFileIntentServiceSubcomponentBuilderProvider)
                .put(DamacFirebaseMessagingService.class, (Provider) messagingServiceSubcomponentBuilderProvider)
                .build(), Collections.emptyMap()));
    // Content providers have no bindings either.
    DaggerApplication_MembersInjector.injectContentProviderInjector(app,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // Runs after the four framework dispatchers are set. It marks the App as injected, so
    // DaggerApplication does not inject it again.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // Uses the dagger.android.support members injector, written out in full because the
    // dagger.android one holds the short name here.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, supportFragmentInjector());
    // These two providers have no other reader in this component, so this is where their single
    // instances get created.
    app.appLogger = appLoggerProvider.get();
    app.appConfig = appConfigProvider.get();
  }

  // As an inner class, this subcomponent reads the outer component's fields. The dialog therefore
  // receives the app-wide scoped instances, not copies made for it.
  public final class RedeemCodeDialogFragmentSubcomponentImpl implements RedeemCodeDialogFragmentSubcomponent {
    public RedeemCodeDialogFragmentSubcomponentImpl(RedeemCodeDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RedeemCodeDialogFragment fragment) {
      // Dialog fragments get their child dispatcher through DaggerAppCompatDialogFragment's
      // members injector, not DaggerFragment's.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // Besides the view model factory, the dialog takes the shared tracker.
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Builder pattern shared by every subcomponent here. The dispatcher's provider creates one
  // builder per injection, and dagger.android seeds it with the instance and then calls build().
  public final class RedeemCodeDialogFragmentSubcomponentBuilder extends RedeemCodeDialogFragmentSubcomponent.Builder {
    public RedeemCodeDialogFragment seedInstance;

    @Override
    public void seedInstance(RedeemCodeDialogFragment fragment) {
      // checkNotNull throws NullPointerException at once on a null seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public RedeemCodeDialogFragmentSubcomponent build() {
      // build() requires seedInstance to have run. Otherwise it throws IllegalStateException with
      // the class's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(RedeemCodeDialogFragment.class.getCanonicalName() + " must be set");
      }
      // The Impl has no fields, so building it is cheap and leaves nothing behind on the builder.
      return new RedeemCodeDialogFragmentSubcomponentImpl(this);
    }
  }

  // Rewards tab fragment: child dispatcher and view model factory, no tracker.
  public final class RewardsTabFragmentSubcomponentImpl implements RewardsTabFragmentSubcomponent {
    public RewardsTabFragmentSubcomponentImpl(RewardsTabFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RewardsTabFragment fragment) {
      // The child injector lets fragments nested in this tab resolve through the same 46-entry
      // map.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through rewardsTabFragmentInjectorProvider, keyed under RewardsTabFragment.class.
  public final class RewardsTabFragmentSubcomponentBuilder extends RewardsTabFragmentSubcomponent.Builder {
    public RewardsTabFragment seedInstance;

    @Override
    public void seedInstance(RewardsTabFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public RewardsTabFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RewardsTabFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsTabFragmentSubcomponentImpl(this);
    }
  }

  // Rewards fragment: the same two fields as the tab fragment.
  public final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
    public RewardsFragmentSubcomponentImpl(RewardsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RewardsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through rewardsFragmentInjectorProvider.
  public final class RewardsFragmentSubcomponentBuilder extends RewardsFragmentSubcomponent.Builder {
    public RewardsFragment seedInstance;

    @Override
    public void seedInstance(RewardsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public RewardsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RewardsFragment.class.getCanonicalName() + " must be set");
      }
      return new RewardsFragmentSubcomponentImpl(this);
    }
  }

  // Injects CommissionTabFragment2, the class the dispatcher maps to
  // commissionHistoryFragmentInjectorProvider.
  public final class CommissionHistoryFragmentSubcomponentImpl implements CommissionHistoryFragmentSubcomponent {
    public CommissionHistoryFragmentSubcomponentImpl(CommissionHistoryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionTabFragment2 fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      // No tracker for this tab. Its view models come through the shared factory.
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Seeded with a CommissionTabFragment2, so build()'s error message names that class.
  public final class CommissionHistoryFragmentSubcomponentBuilder extends CommissionHistoryFragmentSubcomponent.Builder {
    public CommissionTabFragment2 seedInstance;

    @Override
    public void seedInstance(CommissionTabFragment2 fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CommissionHistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionTabFragment2.class.getCanonicalName() + " must be set");
      }
      return new CommissionHistoryFragmentSubcomponentImpl(this);
    }
  }

  // Injects CommissionTabFragment3, reached through commissionSummaryFragmentInjectorProvider.
  public final class CommissionSummaryFragmentSubcomponentImpl implements CommissionSummaryFragmentSubcomponent {
    public CommissionSummaryFragmentSubcomponentImpl(CommissionSummaryFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionTabFragment3 fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Seeded with a CommissionTabFragment3.
  public final class CommissionSummaryFragmentSubcomponentBuilder extends CommissionSummaryFragmentSubcomponent.Builder {
    public CommissionTabFragment3 seedInstance;

    @Override
    public void seedInstance(CommissionTabFragment3 fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CommissionSummaryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionTabFragment3.class.getCanonicalName() + " must be set");
      }
      return new CommissionSummaryFragmentSubcomponentImpl(this);
    }
  }

  // Collection projects fragment: child dispatcher and view model factory only.
  public final class CollectionProjectsFragmentSubcomponentImpl implements CollectionProjectsFragmentSubcomponent {
    public CollectionProjectsFragmentSubcomponentImpl(CollectionProjectsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CollectionProjectsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through collectionProjectsFragmentInjectorProvider.
  public final class CollectionProjectsFragmentSubcomponentBuilder extends CollectionProjectsFragmentSubcomponent.Builder {
    public CollectionProjectsFragment seedInstance;

    @Override
    public void seedInstance(CollectionProjectsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CollectionProjectsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionProjectsFragment.class.getCanonicalName() + " must be set");
      }
      return new CollectionProjectsFragmentSubcomponentImpl(this);
    }
  }

  // Collection units fragment: the same two fields as the projects fragment.
  public final class CollectionUnitsFragmentSubcomponentImpl implements CollectionUnitsFragmentSubcomponent {
    public CollectionUnitsFragmentSubcomponentImpl(CollectionUnitsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CollectionUnitsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through collectionUnitsFragmentInjectorProvider.
  public final class CollectionUnitsFragmentSubcomponentBuilder extends CollectionUnitsFragmentSubcomponent.Builder {
    public CollectionUnitsFragment seedInstance;

    @Override
    public void seedInstance(CollectionUnitsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CollectionUnitsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionUnitsFragment.class.getCanonicalName() + " must be set");
      }
      return new CollectionUnitsFragmentSubcomponentImpl(this);
    }
  }

  // Collection fragment. It takes no tracker, unlike CollectionActivity.
  public final class CollectionFragmentSubcomponentImpl implements CollectionFragmentSubcomponent {
    public CollectionFragmentSubcomponentImpl(CollectionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CollectionFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through collectionFragmentInjectorProvider.
  public final class CollectionFragmentSubcomponentBuilder extends CollectionFragmentSubcomponent.Builder {
    public CollectionFragment seedInstance;

    @Override
    public void seedInstance(CollectionFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CollectionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionFragment.class.getCanonicalName() + " must be set");
      }
      return new CollectionFragmentSubcomponentImpl(this);
    }
  }

  // Commission tab fragment: child dispatcher and view model factory.
  public final class CommissionTabFragmentSubcomponentImpl implements CommissionTabFragmentSubcomponent {
    public CommissionTabFragmentSubcomponentImpl(CommissionTabFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionTabFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through commissionTabFragmentInjectorProvider.
  public final class CommissionTabFragmentSubcomponentBuilder extends CommissionTabFragmentSubcomponent.Builder {
    public CommissionTabFragment seedInstance;

    @Override
    public void seedInstance(CommissionTabFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CommissionTabFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionTabFragment.class.getCanonicalName() + " must be set");
      }
      return new CommissionTabFragmentSubcomponentImpl(this);
    }
  }

  // Commission fragment. It takes no tracker, unlike CommissionActivity.
  public final class CommissionFragmentSubcomponentImpl implements CommissionFragmentSubcomponent {
    public CommissionFragmentSubcomponentImpl(CommissionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through commissionFragmentInjectorProvider.
  public final class CommissionFragmentSubcomponentBuilder extends CommissionFragmentSubcomponent.Builder {
    public CommissionFragment seedInstance;

    @Override
    public void seedInstance(CommissionFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CommissionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionFragment.class.getCanonicalName() + " must be set");
      }
      return new CommissionFragmentSubcomponentImpl(this);
    }
  }

  // Reached through paymentStatusFragmentInjectorProvider.
  public final class PaymentStatusFragmentSubcomponentImpl implements PaymentStatusFragmentSubcomponent {
    public PaymentStatusFragmentSubcomponentImpl(PaymentStatusFragmentSubcomponentBuilder builder) {
    }

    /**
     * Child dispatcher and shared view model factory; the fragment asks for no permission, so it
     * takes no PermissionRequester.
     */
    @Override
    public void inject(PaymentStatusFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Seeded with a PaymentStatusFragment.
  public final class PaymentStatusFragmentSubcomponentBuilder extends PaymentStatusFragmentSubcomponent.Builder {
    public PaymentStatusFragment seedInstance;

    @Override
    public void seedInstance(PaymentStatusFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public PaymentStatusFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentStatusFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentStatusFragmentSubcomponentImpl(this);
    }
  }

  // Reached through paymentGatewayFragmentInjectorProvider.
  public final class PaymentGatewayFragmentSubcomponentImpl implements PaymentGatewayFragmentSubcomponent {
    public PaymentGatewayFragmentSubcomponentImpl(PaymentGatewayFragmentSubcomponentBuilder builder) {
    }

    /**
     * Child dispatcher and shared view model factory. No analytics tracker or PermissionRequester is set here.
     */
    @Override
    public void inject(PaymentGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Seeded with a PaymentGatewayFragment.
  public final class PaymentGatewayFragmentSubcomponentBuilder extends PaymentGatewayFragmentSubcomponent.Builder {
    public PaymentGatewayFragment seedInstance;

    @Override
    public void seedInstance(PaymentGatewayFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public PaymentGatewayFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentGatewayFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentGatewayFragmentSubcomponentImpl(this);
    }
  }

  // Reached through addPrimaryBuyerDetailsStepTwoFragmentInjectorProvider.
  public final class AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl implements AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent {
    public AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl(AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder builder) {
    }

    /**
     * Step two gets a new PermissionRequester and no analytics tracker. Step one gets the reverse.
     */
    @Override
    public void inject(AddPrimaryBuyerDetailsStepTwoFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // Created with new rather than taken from a provider, so no other object shares it, and a
      // second injection replaces it.
      fragment.permissionHandler = new PermissionRequester();
    }
  }

  // Seeded with the step two fragment.
  public final class AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder extends AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent.Builder {
    public AddPrimaryBuyerDetailsStepTwoFragment seedInstance;

    @Override
    public void seedInstance(AddPrimaryBuyerDetailsStepTwoFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddPrimaryBuyerDetailsStepTwoFragment.class.getCanonicalName() + " must be set");
      }
      return new AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl(this);
    }
  }

  // Reached through addPrimaryBuyerDetailsStepOneFragmentInjectorProvider.
  public final class AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl implements AddPrimaryBuyerDetailsStepOneFragmentSubcomponent {
    public AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl(AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder builder) {
    }

    /**
     * Step one gets the scoped analytics tracker but no PermissionRequester.
     */
    @Override
    public void inject(AddPrimaryBuyerDetailsStepOneFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with the step one fragment.
  public final class AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder extends AddPrimaryBuyerDetailsStepOneFragmentSubcomponent.Builder {
    public AddPrimaryBuyerDetailsStepOneFragment seedInstance;

    @Override
    public void seedInstance(AddPrimaryBuyerDetailsStepOneFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AddPrimaryBuyerDetailsStepOneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddPrimaryBuyerDetailsStepOneFragment.class.getCanonicalName() + " must be set");
      }
      return new AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl(this);
    }
  }

  // Session fragment: child dispatcher, view model factory and the shared tracker.
  public final class SessionFragmentSubcomponentImpl implements SessionFragmentSubcomponent {
    public SessionFragmentSubcomponentImpl(SessionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SessionFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through sessionFragmentInjectorProvider.
  public final class SessionFragmentSubcomponentBuilder extends SessionFragmentSubcomponent.Builder {
    public SessionFragment seedInstance;

    @Override
    public void seedInstance(SessionFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SessionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SessionFragment.class.getCanonicalName() + " must be set");
      }
      return new SessionFragmentSubcomponentImpl(this);
    }
  }

  // VeltaVo list fragment. It takes no tracker, unlike VeltaVoFragment.
  public final class VeltaVoListFragmentSubcomponentImpl implements VeltaVoListFragmentSubcomponent {
    public VeltaVoListFragmentSubcomponentImpl(VeltaVoListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(VeltaVoListFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through veltaVoListFragmentInjectorProvider.
  public final class VeltaVoListFragmentSubcomponentBuilder extends VeltaVoListFragmentSubcomponent.Builder {
    public VeltaVoListFragment seedInstance;

    @Override
    public void seedInstance(VeltaVoListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public VeltaVoListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VeltaVoListFragment.class.getCanonicalName() + " must be set");
      }
      return new VeltaVoListFragmentSubcomponentImpl(this);
    }
  }

  // VeltaVo fragment: view model factory and the shared tracker.
  public final class VeltaVoFragmentSubcomponentImpl implements VeltaVoFragmentSubcomponent {
    public VeltaVoFragmentSubcomponentImpl(VeltaVoFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(VeltaVoFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through veltaVoFragmentInjectorProvider.
  public final class VeltaVoFragmentSubcomponentBuilder extends VeltaVoFragmentSubcomponent.Builder {
    public VeltaVoFragment seedInstance;

    @Override
    public void seedInstance(VeltaVoFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public VeltaVoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VeltaVoFragment.class.getCanonicalName() + " must be set");
      }
      return new VeltaVoFragmentSubcomponentImpl(this);
    }
  }

  // Recent search fragment: child dispatcher and view model factory.
  public final class RecentSearchFragmentSubcomponentImpl implements RecentSearchFragmentSubcomponent {
    public RecentSearchFragmentSubcomponentImpl(RecentSearchFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecentSearchFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through recentSearchFragmentInjectorProvider.
  public final class RecentSearchFragmentSubcomponentBuilder extends RecentSearchFragmentSubcomponent.Builder {
    public RecentSearchFragment seedInstance;

    @Override
    public void seedInstance(RecentSearchFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public RecentSearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecentSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new RecentSearchFragmentSubcomponentImpl(this);
    }
  }

  // Injects SearchSuggestionFragment2. The dispatcher reaches it through
  // searchListFragmentInjectorProvider.
  public final class SearchListFragmentSubcomponentImpl implements SearchListFragmentSubcomponent {
    public SearchListFragmentSubcomponentImpl(SearchListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchSuggestionFragment2 fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // This fragment takes the tracker. SearchSuggestionFragment does not.
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a SearchSuggestionFragment2.
  public final class SearchListFragmentSubcomponentBuilder extends SearchListFragmentSubcomponent.Builder {
    public SearchSuggestionFragment2 seedInstance;

    @Override
    public void seedInstance(SearchSuggestionFragment2 fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SearchListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchSuggestionFragment2.class.getCanonicalName() + " must be set");
      }
      return new SearchListFragmentSubcomponentImpl(this);
    }
  }

  // Injects SearchSuggestionFragment with no tracker.
  public final class SearchSuggestionFragmentSubcomponentImpl implements SearchSuggestionFragmentSubcomponent {
    public SearchSuggestionFragmentSubcomponentImpl(SearchSuggestionFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchSuggestionFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through searchSuggestionFragmentInjectorProvider.
  public final class SearchSuggestionFragmentSubcomponentBuilder extends SearchSuggestionFragmentSubcomponent.Builder {
    public SearchSuggestionFragment seedInstance;

    @Override
    public void seedInstance(SearchSuggestionFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SearchSuggestionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchSuggestionFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchSuggestionFragmentSubcomponentImpl(this);
    }
  }

  // Quick filter fragment: child dispatcher and view model factory.
  public final class QuickFilterFragmentSubcomponentImpl implements QuickFilterFragmentSubcomponent {
    public QuickFilterFragmentSubcomponentImpl(QuickFilterFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(QuickFilterFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through quickFilterFragmentInjectorProvider.
  public final class QuickFilterFragmentSubcomponentBuilder extends QuickFilterFragmentSubcomponent.Builder {
    public QuickFilterFragment seedInstance;

    @Override
    public void seedInstance(QuickFilterFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public QuickFilterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuickFilterFragment.class.getCanonicalName() + " must be set");
      }
      return new QuickFilterFragmentSubcomponentImpl(this);
    }
  }

  // Injects UnitListingFragment, with the shared tracker.
  public final class FilterUnitNestedFragmentSubcomponentImpl implements FilterUnitNestedFragmentSubcomponent {
    public FilterUnitNestedFragmentSubcomponentImpl(FilterUnitNestedFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitListingFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a UnitListingFragment.
  public final class FilterUnitNestedFragmentSubcomponentBuilder extends FilterUnitNestedFragmentSubcomponent.Builder {
    public UnitListingFragment seedInstance;

    @Override
    public void seedInstance(UnitListingFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FilterUnitNestedFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitListingFragment.class.getCanonicalName() + " must be set");
      }
      return new FilterUnitNestedFragmentSubcomponentImpl(this);
    }
  }

  // Create lead fragment: view model factory and tracker.
  public final class CreateLeadFragmentSubcomponentImpl implements CreateLeadFragmentSubcomponent {
    public CreateLeadFragmentSubcomponentImpl(CreateLeadFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CreateLeadFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through createLeadFragmentInjectorProvider.
  public final class CreateLeadFragmentSubcomponentBuilder extends CreateLeadFragmentSubcomponent.Builder {
    public CreateLeadFragment seedInstance;

    @Override
    public void seedInstance(CreateLeadFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CreateLeadFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateLeadFragment.class.getCanonicalName() + " must be set");
      }
      return new CreateLeadFragmentSubcomponentImpl(this);
    }
  }

  // Leads list fragment: view model factory and tracker.
  public final class LeadsListFragmentSubcomponentImpl implements LeadsListFragmentSubcomponent {
    public LeadsListFragmentSubcomponentImpl(LeadsListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LeadsListFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through leadsListFragmentInjectorProvider.
  public final class LeadsListFragmentSubcomponentBuilder extends LeadsListFragmentSubcomponent.Builder {
    public LeadsListFragment seedInstance;

    @Override
    public void seedInstance(LeadsListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public LeadsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LeadsListFragment.class.getCanonicalName() + " must be set");
      }
      return new LeadsListFragmentSubcomponentImpl(this);
    }
  }

  // Special offers fragment: child dispatcher and view model factory.
  public final class SpecialOffersFragmentSubcomponentImpl implements SpecialOffersFragmentSubcomponent {
    public SpecialOffersFragmentSubcomponentImpl(SpecialOffersFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SpecialOffersFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through specialOffersFragmentInjectorProvider.
  public final class SpecialOffersFragmentSubcomponentBuilder extends SpecialOffersFragmentSubcomponent.Builder {
    public SpecialOffersFragment seedInstance;

    @Override
    public void seedInstance(SpecialOffersFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public SpecialOffersFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SpecialOffersFragment.class.getCanonicalName() + " must be set");
      }
      return new SpecialOffersFragmentSubcomponentImpl(this);
    }
  }

  // Profile fragment. It stores the tracker under filterNavigator.
  public final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
    public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // The same FilterNavigator instance that other classes store as analyticsTracker.
      fragment.filterNavigator = analyticsTrackerProvider.get();
    }
  }

  // Reached through profileFragmentInjectorProvider.
  public final class ProfileFragmentSubcomponentBuilder extends ProfileFragmentSubcomponent.Builder {
    public ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProfileFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl(this);
    }
  }

  // Booking list fragment: view model factory and tracker.
  public final class BookingListFragmentSubcomponentImpl implements BookingListFragmentSubcomponent {
    public BookingListFragmentSubcomponentImpl(BookingListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingListFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through bookingListFragmentInjectorProvider.
  public final class BookingListFragmentSubcomponentBuilder extends BookingListFragmentSubcomponent.Builder {
    public BookingListFragment seedInstance;

    @Override
    public void seedInstance(BookingListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingListFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingListFragmentSubcomponentImpl(this);
    }
  }

  // Booking confirmation fragment: no tracker.
  public final class BookingConfirmationFragmentSubcomponentImpl implements BookingConfirmationFragmentSubcomponent {
    public BookingConfirmationFragmentSubcomponentImpl(BookingConfirmationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingConfirmationFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through bookingConfirmationFragmentInjectorProvider.
  public final class BookingConfirmationFragmentSubcomponentBuilder extends BookingConfirmationFragmentSubcomponent.Builder {
    public BookingConfirmationFragment seedInstance;

    @Override
    public void seedInstance(BookingConfirmationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingConfirmationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingConfirmationFragmentSubcomponentImpl(this);
    }
  }

  // Booking preview fragment: view model factory and tracker.
  public final class BookingPreviewFragmentSubcomponentImpl implements BookingPreviewFragmentSubcomponent {
    public BookingPreviewFragmentSubcomponentImpl(BookingPreviewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingPreviewFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through bookingPreviewFragmentInjectorProvider.
  public final class BookingPreviewFragmentSubcomponentBuilder extends BookingPreviewFragmentSubcomponent.Builder {
    public BookingPreviewFragment seedInstance;

    @Override
    public void seedInstance(BookingPreviewFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingPreviewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingPreviewFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingPreviewFragmentSubcomponentImpl(this);
    }
  }

  // Reached through bookingFragmentInjectorProvider.
  public final class BookingFragmentSubcomponentImpl implements BookingFragmentSubcomponent {
    public BookingFragmentSubcomponentImpl(BookingFragmentSubcomponentBuilder builder) {
    }

    /**
     * Gets the scoped analytics tracker; the fragment asks for no permission.
     */
    @Override
    public void inject(BookingFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a BookingFragment.
  public final class BookingFragmentSubcomponentBuilder extends BookingFragmentSubcomponent.Builder {
    public BookingFragment seedInstance;

    @Override
    public void seedInstance(BookingFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingFragmentSubcomponentImpl(this);
    }
  }

  // Booking step two: view model factory and tracker.
  public final class BookingStepTwoFragmentSubcomponentImpl implements BookingStepTwoFragmentSubcomponent {
    public BookingStepTwoFragmentSubcomponentImpl(BookingStepTwoFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingStepTwoFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through bookingStepTwoFragmentInjectorProvider.
  public final class BookingStepTwoFragmentSubcomponentBuilder extends BookingStepTwoFragmentSubcomponent.Builder {
    public BookingStepTwoFragment seedInstance;

    @Override
    public void seedInstance(BookingStepTwoFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingStepTwoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingStepTwoFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingStepTwoFragmentSubcomponentImpl(this);
    }
  }

  // Booking step one: no tracker, unlike step two.
  public final class BookingStepOneFragmentSubcomponentImpl implements BookingStepOneFragmentSubcomponent {
    public BookingStepOneFragmentSubcomponentImpl(BookingStepOneFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingStepOneFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through bookingStepOneFragmentInjectorProvider.
  public final class BookingStepOneFragmentSubcomponentBuilder extends BookingStepOneFragmentSubcomponent.Builder {
    public BookingStepOneFragment seedInstance;

    @Override
    public void seedInstance(BookingStepOneFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public BookingStepOneFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingStepOneFragment.class.getCanonicalName() + " must be set");
      }
      return new BookingStepOneFragmentSubcomponentImpl(this);
    }
  }

  // Reached through promotionDetailFragmentInjectorProvider.
  public final class PromotionDetailFragmentSubcomponentImpl implements PromotionDetailFragmentSubcomponent {
    public PromotionDetailFragmentSubcomponentImpl(PromotionDetailFragmentSubcomponentBuilder builder) {
    }

    /**
     * The widest fragment injection. Besides the child dispatcher and view model factory it takes
     * the scoped file resource provider, a new PermissionRequester and the analytics tracker.
     */
    @Override
    public void inject(PromotionDetailFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // The scoped file IntentFactory, the same instance PopupCardActivity, PhotoPreviewActivity
      // and UnitActivity receive.
      fragment.intentFactory = fileInjectorProvider.get();
      // A new PermissionRequester, not shared with any other injection.
      fragment.permissionHandler = new PermissionRequester();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a PromotionDetailFragment.
  public final class PromotionDetailFragmentSubcomponentBuilder extends PromotionDetailFragmentSubcomponent.Builder {
    public PromotionDetailFragment seedInstance;

    @Override
    public void seedInstance(PromotionDetailFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public PromotionDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromotionDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new PromotionDetailFragmentSubcomponentImpl(this);
    }
  }

  // Projects fragment: child dispatcher and view model factory.
  public final class ProjectsFragmentSubcomponentImpl implements ProjectsFragmentSubcomponent {
    public ProjectsFragmentSubcomponentImpl(ProjectsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProjectsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through projectsFragmentInjectorProvider.
  public final class ProjectsFragmentSubcomponentBuilder extends ProjectsFragmentSubcomponent.Builder {
    public ProjectsFragment seedInstance;

    @Override
    public void seedInstance(ProjectsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProjectsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProjectsFragment.class.getCanonicalName() + " must be set");
      }
      return new ProjectsFragmentSubcomponentImpl(this);
    }
  }

  // Units fragment: view model factory and tracker.
  public final class UnitsFragmentSubcomponentImpl implements UnitsFragmentSubcomponent {
    public UnitsFragmentSubcomponentImpl(UnitsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through unitsFragmentInjectorProvider.
  public final class UnitsFragmentSubcomponentBuilder extends UnitsFragmentSubcomponent.Builder {
    public UnitsFragment seedInstance;

    @Override
    public void seedInstance(UnitsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitsFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitsFragmentSubcomponentImpl(this);
    }
  }

  // About fragment: four fields, including the string IntentFactory.
  public final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
    public AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AboutFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
      // The only reader of stringInjectorProvider.
      fragment.intentFactory = stringInjectorProvider.get();
    }
  }

  // Reached through aboutFragmentInjectorProvider.
  public final class AboutFragmentSubcomponentBuilder extends AboutFragmentSubcomponent.Builder {
    public AboutFragment seedInstance;

    @Override
    public void seedInstance(AboutFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public AboutFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
      }
      return new AboutFragmentSubcomponentImpl(this);
    }
  }

  // Unit location fragment: child dispatcher and view model factory.
  public final class UnitLocationFragmentSubcomponentImpl implements UnitLocationFragmentSubcomponent {
    public UnitLocationFragmentSubcomponentImpl(UnitLocationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitLocationFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through unitLocationFragmentInjectorProvider.
  public final class UnitLocationFragmentSubcomponentBuilder extends UnitLocationFragmentSubcomponent.Builder {
    public UnitLocationFragment seedInstance;

    @Override
    public void seedInstance(UnitLocationFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitLocationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitLocationFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitLocationFragmentSubcomponentImpl(this);
    }
  }

  // Filter unit fragment: view model factory and tracker.
  public final class FilterUnitFragmentSubcomponentImpl implements FilterUnitFragmentSubcomponent {
    public FilterUnitFragmentSubcomponentImpl(FilterUnitFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FilterUnitFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through filterUnitFragmentInjectorProvider.
  public final class FilterUnitFragmentSubcomponentBuilder extends FilterUnitFragmentSubcomponent.Builder {
    public FilterUnitFragment seedInstance;

    @Override
    public void seedInstance(FilterUnitFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FilterUnitFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FilterUnitFragment.class.getCanonicalName() + " must be set");
      }
      return new FilterUnitFragmentSubcomponentImpl(this);
    }
  }

  // Unit search result fragment: child dispatcher and view model factory.
  public final class UnitSearchResultFragmentSubcomponentImpl implements UnitSearchResultFragmentSubcomponent {
    public UnitSearchResultFragmentSubcomponentImpl(UnitSearchResultFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitSearchResultFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through unitSearchResultFragmentInjectorProvider.
  public final class UnitSearchResultFragmentSubcomponentBuilder extends UnitSearchResultFragmentSubcomponent.Builder {
    public UnitSearchResultFragment seedInstance;

    @Override
    public void seedInstance(UnitSearchResultFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitSearchResultFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitSearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitSearchResultFragmentSubcomponentImpl(this);
    }
  }

  // Unit plan fragment: child dispatcher and view model factory.
  public final class UnitPlanFragmentSubcomponentImpl implements UnitPlanFragmentSubcomponent {
    public UnitPlanFragmentSubcomponentImpl(UnitPlanFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitPlanFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through unitPlanFragmentInjectorProvider.
  public final class UnitPlanFragmentSubcomponentBuilder extends UnitPlanFragmentSubcomponent.Builder {
    public UnitPlanFragment seedInstance;

    @Override
    public void seedInstance(UnitPlanFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitPlanFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitPlanFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitPlanFragmentSubcomponentImpl(this);
    }
  }

  // Reached through galleryFragmentInjectorProvider.
  public final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
    public GalleryFragmentSubcomponentImpl(GalleryFragmentSubcomponentBuilder builder) {
    }

    /**
     * Gets a new PermissionRequester on each injection, with no analytics tracker.
     */
    @Override
    public void inject(GalleryFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.permissionHandler = new PermissionRequester();
    }
  }

  // Seeded with a GalleryFragment.
  public final class GalleryFragmentSubcomponentBuilder extends GalleryFragmentSubcomponent.Builder {
    public GalleryFragment seedInstance;

    @Override
    public void seedInstance(GalleryFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public GalleryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GalleryFragment.class.getCanonicalName() + " must be set");
      }
      return new GalleryFragmentSubcomponentImpl(this);
    }
  }

  // Reached through projectInfoFragmentInjectorProvider.
  public final class ProjectInfoFragmentSubcomponentImpl implements ProjectInfoFragmentSubcomponent {
    public ProjectInfoFragmentSubcomponentImpl(ProjectInfoFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new PermissionRequester plus the scoped analytics tracker.
     */
    @Override
    public void inject(ProjectInfoFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.permissionHandler = new PermissionRequester();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a ProjectInfoFragment.
  public final class ProjectInfoFragmentSubcomponentBuilder extends ProjectInfoFragmentSubcomponent.Builder {
    public ProjectInfoFragment seedInstance;

    @Override
    public void seedInstance(ProjectInfoFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ProjectInfoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProjectInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new ProjectInfoFragmentSubcomponentImpl(this);
    }
  }

  // Calculator fragment: view model factory and tracker.
  public final class CalculatorFragmentSubcomponentImpl implements CalculatorFragmentSubcomponent {
    public CalculatorFragmentSubcomponentImpl(CalculatorFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CalculatorFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through calculatorFragmentInjectorProvider.
  public final class CalculatorFragmentSubcomponentBuilder extends CalculatorFragmentSubcomponent.Builder {
    public CalculatorFragment seedInstance;

    @Override
    public void seedInstance(CalculatorFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public CalculatorFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalculatorFragment.class.getCanonicalName() + " must be set");
      }
      return new CalculatorFragmentSubcomponentImpl(this);
    }
  }

  // Payment plan fragment: view model factory and tracker.
  public final class PaymentPlanFragmentSubcomponentImpl implements PaymentPlanFragmentSubcomponent {
    public PaymentPlanFragmentSubcomponentImpl(PaymentPlanFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PaymentPlanFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through paymentPlanFragmentInjectorProvider.
  public final class PaymentPlanFragmentSubcomponentBuilder extends PaymentPlanFragmentSubcomponent.Builder {
    public PaymentPlanFragment seedInstance;

    @Override
    public void seedInstance(PaymentPlanFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public PaymentPlanFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentPlanFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentPlanFragmentSubcomponentImpl(this);
    }
  }

  // Reached through unitDetailsFragmentInjectorProvider.
  public final class UnitDetailsFragmentSubcomponentImpl implements UnitDetailsFragmentSubcomponent {
    public UnitDetailsFragmentSubcomponentImpl(UnitDetailsFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new PermissionRequester plus the scoped analytics tracker.
     */
    @Override
    public void inject(UnitDetailsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      fragment.permissionHandler = new PermissionRequester();
      fragment.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a UnitDetailsFragment.
  public final class UnitDetailsFragmentSubcomponentBuilder extends UnitDetailsFragmentSubcomponent.Builder {
    public UnitDetailsFragment seedInstance;

    @Override
    public void seedInstance(UnitDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitDetailsFragmentSubcomponentImpl(this);
    }
  }

  // Unit list fragment. It stores the tracker under unitPresenter.
  public final class UnitListFragmentSubcomponentImpl implements UnitListFragmentSubcomponent {
    public UnitListFragmentSubcomponentImpl(UnitListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitListFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
      fragment.viewModelFactory = viewModelFactoryProvider.get();
      // The same FilterNavigator instance as every other tracker field.
      fragment.unitPresenter = analyticsTrackerProvider.get();
    }
  }

  // Reached through unitListFragmentInjectorProvider.
  public final class UnitListFragmentSubcomponentBuilder extends UnitListFragmentSubcomponent.Builder {
    public UnitListFragment seedInstance;

    @Override
    public void seedInstance(UnitListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public UnitListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitListFragment.class.getCanonicalName() + " must be set");
      }
      return new UnitListFragmentSubcomponentImpl(this);
    }
  }

  // The save-file service gets no view model factory and no dispatchers. Both of its fields are
  // new objects created right here.
  public final class SaveFileIntentServiceSubcomponentImpl implements SaveFileIntentServiceSubcomponent {
    public SaveFileIntentServiceSubcomponentImpl(SaveFileIntentServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SaveFileIntentService service) {
      // New FileDirectoryResolver on each injection, not taken from the graph.
      service.pathInjector = new FileDirectoryResolver();
      // New SaveFileRepository on each injection, not shared with SaveFileActivity.
      service.repository = new SaveFileRepository();
    }
  }

  // Reached through saveFileIntentServiceSubcomponentBuilderProvider in the service dispatcher.
  public final class SaveFileIntentServiceSubcomponentBuilder extends SaveFileIntentServiceSubcomponent.Builder {
    public SaveFileIntentService seedInstance;

    @Override
    public void seedInstance(SaveFileIntentService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }

    @Override
    public SaveFileIntentServiceSubcomponent build() {
      // Without a seeded service, build() throws, naming the service's canonical class.
      if (seedInstance == null) {
        throw new IllegalStateException(SaveFileIntentService.class.getCanonicalName() + " must be set");
      }
      return new SaveFileIntentServiceSubcomponentImpl(this);
    }
  }

  // The messaging service takes the shared MessagingRepository.
  public final class MessagingServiceSubcomponentImpl implements MessagingServiceSubcomponent {
    public MessagingServiceSubcomponentImpl(MessagingServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DamacFirebaseMessagingService service) {
      // The only field set on the messaging service. It is the scoped repository the
      // MessagingViewModel factory also wraps.
      service.messagingrepository = messagingRepositoryProvider.get();
    }
  }

  // Seeded with the messaging service instance.
  public final class MessagingServiceSubcomponentBuilder extends MessagingServiceSubcomponent.Builder {
    public DamacFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(DamacFirebaseMessagingService service) {
      this.seedInstance = Preconditions.checkNotNull(service);
    }

    @Override
    public MessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DamacFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MessagingServiceSubcomponentImpl(this);
    }
  }

  // Reached through rewardsDetailsActivityInjectorProvider.
  public final class RewardsDetailsSubcomponentImpl implements RewardsDetailsSubcomponent {
    public RewardsDetailsSubcomponentImpl(RewardsDetailsSubcomponentBuilder builder) {
    }

    /**
     * Every activity injection sets both dispatchers first: support fragments get the full
     * 46-entry map and framework fragments the empty one. This activity also takes a new PermissionRequester
     * and the analytics tracker.
     */
    @Override
    public void inject(RewardsDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      // A new PermissionRequester, created for this activity alone.
      activity.permissionHandler = new PermissionRequester();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a RewardsDetailsActivity.
  public final class RewardsDetailsSubcomponentBuilder extends RewardsDetailsSubcomponent.Builder {
    public RewardsDetailsActivity seedInstance;

    @Override
    public void seedInstance(RewardsDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public RewardsDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RewardsDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new RewardsDetailsSubcomponentImpl(this);
    }
  }

  // Commission agent activity: dispatchers, view model factory and tracker.
  public final class CommissionAgentSubcomponentImpl implements CommissionAgentSubcomponent {
    public CommissionAgentSubcomponentImpl(CommissionAgentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionAgentActivity activity) {
      // A new 46-entry support dispatcher for this activity's fragments.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      // The framework dispatcher has no entries.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through commissionAgentActivityInjectorProvider.
  public final class CommissionAgentSubcomponentBuilder extends CommissionAgentSubcomponent.Builder {
    public CommissionAgentActivity seedInstance;

    @Override
    public void seedInstance(CommissionAgentActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommissionAgentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionAgentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommissionAgentSubcomponentImpl(this);
    }
  }

  // Commission activity: dispatchers, view model factory and tracker.
  public final class CommissionSubcomponentImpl implements CommissionSubcomponent {
    public CommissionSubcomponentImpl(CommissionSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CommissionActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through commissionActivityInjectorProvider.
  public final class CommissionSubcomponentBuilder extends CommissionSubcomponent.Builder {
    public CommissionActivity seedInstance;

    @Override
    public void seedInstance(CommissionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommissionSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionActivity.class.getCanonicalName() + " must be set");
      }
      return new CommissionSubcomponentImpl(this);
    }
  }

  // Reached through commissionDetailsActivityInjectorProvider.
  public final class CommissionDetailsSubcomponentImpl implements CommissionDetailsSubcomponent {
    public CommissionDetailsSubcomponentImpl(CommissionDetailsSubcomponentBuilder builder) {
    }

    /**
     * A new PermissionRequester plus the scoped analytics tracker.
     */
    @Override
    public void inject(CommissionDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      // Stored as permissionRequester here, where other classes use permissionHandler. A new
      // instance either way.
      activity.permissionRequester = new PermissionRequester();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a CommissionDetailsActivity.
  public final class CommissionDetailsSubcomponentBuilder extends CommissionDetailsSubcomponent.Builder {
    public CommissionDetailsActivity seedInstance;

    @Override
    public void seedInstance(CommissionDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CommissionDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommissionDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new CommissionDetailsSubcomponentImpl(this);
    }
  }

  // Collection activity: dispatchers, view model factory and tracker.
  public final class CollectionSubcomponentImpl implements CollectionSubcomponent {
    public CollectionSubcomponentImpl(CollectionSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CollectionActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through collectionActivityInjectorProvider.
  public final class CollectionSubcomponentBuilder extends CollectionSubcomponent.Builder {
    public CollectionActivity seedInstance;

    @Override
    public void seedInstance(CollectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CollectionSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CollectionActivity.class.getCanonicalName() + " must be set");
      }
      return new CollectionSubcomponentImpl(this);
    }
  }

  // Payment web view activity: dispatchers and view model factory only.
  public final class PaymentWebViewSubcomponentImpl implements PaymentWebViewSubcomponent {
    public PaymentWebViewSubcomponentImpl(PaymentWebViewSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PaymentWebViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through paymentWebViewActivityInjectorProvider.
  public final class PaymentWebViewSubcomponentBuilder extends PaymentWebViewSubcomponent.Builder {
    public PaymentWebViewActivity seedInstance;

    @Override
    public void seedInstance(PaymentWebViewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public PaymentWebViewSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new PaymentWebViewSubcomponentImpl(this);
    }
  }

  // View document activity: dispatchers and view model factory.
  public final class ViewDocumentSubcomponentImpl implements ViewDocumentSubcomponent {
    public ViewDocumentSubcomponentImpl(ViewDocumentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ViewDocumentActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through viewDocumentActivityInjectorProvider.
  public final class ViewDocumentSubcomponentBuilder extends ViewDocumentSubcomponent.Builder {
    public ViewDocumentActivity seedInstance;

    @Override
    public void seedInstance(ViewDocumentActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ViewDocumentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewDocumentActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewDocumentSubcomponentImpl(this);
    }
  }

  // Buyer confirmation success activity: dispatchers and view model factory.
  public final class BuyerConfirmationSuccessSubcomponentImpl implements BuyerConfirmationSuccessSubcomponent {
    public BuyerConfirmationSuccessSubcomponentImpl(BuyerConfirmationSuccessSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BuyerConfirmationSuccessActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through buyerConfirmationSuccessActivityInjectorProvider.
  public final class BuyerConfirmationSuccessSubcomponentBuilder extends BuyerConfirmationSuccessSubcomponent.Builder {
    public BuyerConfirmationSuccessActivity seedInstance;

    @Override
    public void seedInstance(BuyerConfirmationSuccessActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BuyerConfirmationSuccessSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyerConfirmationSuccessActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyerConfirmationSuccessSubcomponentImpl(this);
    }
  }

  // View joint buyer activity: dispatchers and view model factory.
  public final class ViewJointBuyerDetailsSubcomponentImpl implements ViewJointBuyerDetailsSubcomponent {
    public ViewJointBuyerDetailsSubcomponentImpl(ViewJointBuyerDetailsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ViewJointBuyerDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through viewJointBuyerDetailsActivityInjectorProvider.
  public final class ViewJointBuyerDetailsSubcomponentBuilder extends ViewJointBuyerDetailsSubcomponent.Builder {
    public ViewJointBuyerDetailsActivity seedInstance;

    @Override
    public void seedInstance(ViewJointBuyerDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ViewJointBuyerDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewJointBuyerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewJointBuyerDetailsSubcomponentImpl(this);
    }
  }

  // View primary buyer activity: dispatchers and view model factory.
  public final class ViewPrimaryBuyerDetailsSubcomponentImpl implements ViewPrimaryBuyerDetailsSubcomponent {
    public ViewPrimaryBuyerDetailsSubcomponentImpl(ViewPrimaryBuyerDetailsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ViewPrimaryBuyerDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through viewPrimaryBuyerDetailsActivityInjectorProvider.
  public final class ViewPrimaryBuyerDetailsSubcomponentBuilder extends ViewPrimaryBuyerDetailsSubcomponent.Builder {
    public ViewPrimaryBuyerDetailsActivity seedInstance;

    @Override
    public void seedInstance(ViewPrimaryBuyerDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ViewPrimaryBuyerDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ViewPrimaryBuyerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewPrimaryBuyerDetailsSubcomponentImpl(this);
    }
  }

  // Reached through addJointBuyerDetailsActivityInjectorProvider.
  public final class AddJointBuyerDetailsSubcomponentImpl implements AddJointBuyerDetailsSubcomponent {
    public AddJointBuyerDetailsSubcomponentImpl(AddJointBuyerDetailsSubcomponentBuilder builder) {
    }

    /**
     * A new PermissionRequester plus the scoped analytics tracker.
     */
    @Override
    public void inject(AddJointBuyerDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.permissionHandler = new PermissionRequester();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with an AddJointBuyerDetailsActivity.
  public final class AddJointBuyerDetailsSubcomponentBuilder extends AddJointBuyerDetailsSubcomponent.Builder {
    public AddJointBuyerDetailsActivity seedInstance;

    @Override
    public void seedInstance(AddJointBuyerDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AddJointBuyerDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddJointBuyerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new AddJointBuyerDetailsSubcomponentImpl(this);
    }
  }

  // Add primary buyer activity: tracker but no PermissionRequester, unlike the joint buyer screen.
  public final class AddPrimaryBuyerDetailsSubcomponentImpl implements AddPrimaryBuyerDetailsSubcomponent {
    public AddPrimaryBuyerDetailsSubcomponentImpl(AddPrimaryBuyerDetailsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPrimaryBuyerDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through addPrimaryBuyerDetailsActivityInjectorProvider.
  public final class AddPrimaryBuyerDetailsSubcomponentBuilder extends AddPrimaryBuyerDetailsSubcomponent.Builder {
    public AddPrimaryBuyerDetailsActivity seedInstance;

    @Override
    public void seedInstance(AddPrimaryBuyerDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AddPrimaryBuyerDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddPrimaryBuyerDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new AddPrimaryBuyerDetailsSubcomponentImpl(this);
    }
  }

  // Book session confirmation: dispatchers and view model factory.
  public final class BookSessionConfirmationSubcomponentImpl implements BookSessionConfirmationSubcomponent {
    public BookSessionConfirmationSubcomponentImpl(BookSessionConfirmationSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookSessionConfirmationActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through bookSessionConfirmationActivityInjectorProvider.
  public final class BookSessionConfirmationSubcomponentBuilder extends BookSessionConfirmationSubcomponent.Builder {
    public BookSessionConfirmationActivity seedInstance;

    @Override
    public void seedInstance(BookSessionConfirmationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BookSessionConfirmationSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookSessionConfirmationActivity.class.getCanonicalName() + " must be set");
      }
      return new BookSessionConfirmationSubcomponentImpl(this);
    }
  }

  // Book session activity: dispatchers, view model factory and tracker.
  public final class BookSessionSubcomponentImpl implements BookSessionSubcomponent {
    public BookSessionSubcomponentImpl(BookSessionSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookSessionActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through bookSessionActivityInjectorProvider.
  public final class BookSessionSubcomponentBuilder extends BookSessionSubcomponent.Builder {
    public BookSessionActivity seedInstance;

    @Override
    public void seedInstance(BookSessionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BookSessionSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookSessionActivity.class.getCanonicalName() + " must be set");
      }
      return new BookSessionSubcomponentImpl(this);
    }
  }

  // Session details activity: dispatchers, view model factory and tracker.
  public final class SessionDetailsSubcomponentImpl implements SessionDetailsSubcomponent {
    public SessionDetailsSubcomponentImpl(SessionDetailsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SessionDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through sessionDetailsActivityInjectorProvider.
  public final class SessionDetailsSubcomponentBuilder extends SessionDetailsSubcomponent.Builder {
    public SessionDetailsActivity seedInstance;

    @Override
    public void seedInstance(SessionDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SessionDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SessionDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new SessionDetailsSubcomponentImpl(this);
    }
  }

  // Injects VeltaVoDetailsWebViewActivity.
  public final class VeltaVoDetailsSubcomponentImpl implements VeltaVoDetailsSubcomponent {
    public VeltaVoDetailsSubcomponentImpl(VeltaVoDetailsSubcomponentBuilder builder) {
    }

    /**
     * A new PermissionRequester plus the scoped analytics tracker.
     */
    @Override
    public void inject(VeltaVoDetailsWebViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.permissionHandler = new PermissionRequester();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Seeded with a VeltaVoDetailsWebViewActivity.
  public final class VeltaVoDetailsSubcomponentBuilder extends VeltaVoDetailsSubcomponent.Builder {
    public VeltaVoDetailsWebViewActivity seedInstance;

    @Override
    public void seedInstance(VeltaVoDetailsWebViewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public VeltaVoDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VeltaVoDetailsWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new VeltaVoDetailsSubcomponentImpl(this);
    }
  }

  // Lead details activity: dispatchers, view model factory and tracker.
  public final class LeadDetailsSubcomponentImpl implements LeadDetailsSubcomponent {
    public LeadDetailsSubcomponentImpl(LeadDetailsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LeadDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through leadDetailsActivityInjectorProvider.
  public final class LeadDetailsSubcomponentBuilder extends LeadDetailsSubcomponent.Builder {
    public LeadDetailsActivity seedInstance;

    @Override
    public void seedInstance(LeadDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public LeadDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LeadDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new LeadDetailsSubcomponentImpl(this);
    }
  }

  // Lead successful activity: dispatchers and view model factory.
  public final class LeadSuccessfulSubcomponentImpl implements LeadSuccessfulSubcomponent {
    public LeadSuccessfulSubcomponentImpl(LeadSuccessfulSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LeadSuccessfulActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through leadSuccessfulActivityInjectorProvider.
  public final class LeadSuccessfulSubcomponentBuilder extends LeadSuccessfulSubcomponent.Builder {
    public LeadSuccessfulActivity seedInstance;

    @Override
    public void seedInstance(LeadSuccessfulActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public LeadSuccessfulSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LeadSuccessfulActivity.class.getCanonicalName() + " must be set");
      }
      return new LeadSuccessfulSubcomponentImpl(this);
    }
  }

  // Unit search activity: dispatchers, view model factory and tracker.
  public final class UnitSearchSubcomponentImpl implements UnitSearchSubcomponent {
    public UnitSearchSubcomponentImpl(UnitSearchSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitSearchActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through unitSearchActivityInjectorProvider.
  public final class UnitSearchSubcomponentBuilder extends UnitSearchSubcomponent.Builder {
    public UnitSearchActivity seedInstance;

    @Override
    public void seedInstance(UnitSearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public UnitSearchSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new UnitSearchSubcomponentImpl(this);
    }
  }

  // Create lead activity: no tracker, although its CreateLeadFragment takes one.
  public final class CreateLeadSubcomponentImpl implements CreateLeadSubcomponent {
    public CreateLeadSubcomponentImpl(CreateLeadSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CreateLeadActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through createLeadActivityInjectorProvider.
  public final class CreateLeadSubcomponentBuilder extends CreateLeadSubcomponent.Builder {
    public CreateLeadActivity seedInstance;

    @Override
    public void seedInstance(CreateLeadActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CreateLeadSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateLeadActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateLeadSubcomponentImpl(this);
    }
  }

  // Force update activity: dispatchers and view model factory.
  public final class ForceUpdateSubcomponentImpl implements ForceUpdateSubcomponent {
    public ForceUpdateSubcomponentImpl(ForceUpdateSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForceUpdateActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through forceUpdateActivityInjectorProvider.
  public final class ForceUpdateSubcomponentBuilder extends ForceUpdateSubcomponent.Builder {
    public ForceUpdateActivity seedInstance;

    @Override
    public void seedInstance(ForceUpdateActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForceUpdateSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForceUpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new ForceUpdateSubcomponentImpl(this);
    }
  }

  // Favorite activity: dispatchers and view model factory.
  public final class FavoriteSubcomponentImpl implements FavoriteSubcomponent {
    public FavoriteSubcomponentImpl(FavoriteSubcomponentBuilder builder) {
    }

    @Override
    public void inject(FavoriteActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through favoriteActivityInjectorProvider.
  public final class FavoriteSubcomponentBuilder extends FavoriteSubcomponent.Builder {
    public FavoriteActivity seedInstance;

    @Override
    public void seedInstance(FavoriteActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FavoriteSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
      }
      return new FavoriteSubcomponentImpl(this);
    }
  }

  // Reached through bookingDetailsActivityInjectorProvider.
  public final class BookingDetailsSubcomponentImpl implements BookingDetailsSubcomponent {
    public BookingDetailsSubcomponentImpl(BookingDetailsSubcomponentBuilder builder) {
    }

    /**
     * Gets a new PermissionRequester on each injection and no analytics tracker.
     */
    @Override
    public void inject(BookingDetailsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.permissionHandler = new PermissionRequester();
    }
  }

  // Seeded with a BookingDetailsActivity.
  public final class BookingDetailsSubcomponentBuilder extends BookingDetailsSubcomponent.Builder {
    public BookingDetailsActivity seedInstance;

    @Override
    public void seedInstance(BookingDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BookingDetailsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new BookingDetailsSubcomponentImpl(this);
    }
  }

  // Booking confirmation activity: dispatchers and view model factory.
  public final class BookingConfirmationSubcomponentImpl implements BookingConfirmationSubcomponent {
    public BookingConfirmationSubcomponentImpl(BookingConfirmationSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingConfirmationActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through bookingConfirmationActivityInjectorProvider.
  public final class BookingConfirmationSubcomponentBuilder extends BookingConfirmationSubcomponent.Builder {
    public BookingConfirmationActivity seedInstance;

    @Override
    public void seedInstance(BookingConfirmationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BookingConfirmationSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingConfirmationActivity.class.getCanonicalName() + " must be set");
      }
      return new BookingConfirmationSubcomponentImpl(this);
    }
  }

  // Implements BookingSubcomponent2 for BookingActivity, with the tracker.
  public final class BookingSubcomponentImpl implements BookingSubcomponent2 {
    public BookingSubcomponentImpl(BookingSubcomponentBuilder builder) {
    }

    @Override
    public void inject(BookingActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through bookingActivityInjectorProvider.
  public final class BookingSubcomponentBuilder extends BookingSubcomponent2.Builder {
    public BookingActivity seedInstance;

    @Override
    public void seedInstance(BookingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public BookingSubcomponent2 build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BookingActivity.class.getCanonicalName() + " must be set");
      }
      return new BookingSubcomponentImpl(this);
    }
  }

  // Change password activity: dispatchers and view model factory.
  public final class ChangePasswordSubcomponentImpl implements ChangePasswordSubcomponent {
    public ChangePasswordSubcomponentImpl(ChangePasswordSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through changePasswordActivityInjectorProvider.
  public final class ChangePasswordSubcomponentBuilder extends ChangePasswordSubcomponent.Builder {
    public ChangePasswordActivity seedInstance;

    @Override
    public void seedInstance(ChangePasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ChangePasswordSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePasswordSubcomponentImpl(this);
    }
  }

  // Forgot password activity: dispatchers and view model factory.
  public final class ForgotPasswordSubcomponentImpl implements ForgotPasswordSubcomponent {
    public ForgotPasswordSubcomponentImpl(ForgotPasswordSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through forgotPasswordActivityInjectorProvider.
  public final class ForgotPasswordSubcomponentBuilder extends ForgotPasswordSubcomponent.Builder {
    public ForgotPasswordActivity seedInstance;

    @Override
    public void seedInstance(ForgotPasswordActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ForgotPasswordSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new ForgotPasswordSubcomponentImpl(this);
    }
  }

  // Splash activity: dispatchers and view model factory.
  public final class SplashSubcomponentImpl implements SplashSubcomponent {
    public SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through splashActivityInjectorProvider.
  public final class SplashSubcomponentBuilder extends SplashSubcomponent.Builder {
    public SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SplashSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashSubcomponentImpl(this);
    }
  }

  // Profile activity: dispatchers, view model factory and tracker.
  public final class ProfileSubcomponentImpl implements ProfileSubcomponent {
    public ProfileSubcomponentImpl(ProfileSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProfileActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through profileActivityInjectorProvider.
  public final class ProfileSubcomponentBuilder extends ProfileSubcomponent.Builder {
    public ProfileActivity seedInstance;

    @Override
    public void seedInstance(ProfileActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProfileSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileSubcomponentImpl(this);
    }
  }

  // Login activity: dispatchers, view model factory and tracker.
  public final class LoginSubcomponentImpl implements LoginSubcomponent {
    public LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through loginActivityInjectorProvider.
  public final class LoginSubcomponentBuilder extends LoginSubcomponent.Builder {
    public LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public LoginSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginSubcomponentImpl(this);
    }
  }

  // Promotions activity: dispatchers and view model factory.
  public final class PromotionsSubcomponentImpl implements PromotionsSubcomponent {
    public PromotionsSubcomponentImpl(PromotionsSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PromotionsActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through promotionsActivityInjectorProvider.
  public final class PromotionsSubcomponentBuilder extends PromotionsSubcomponent.Builder {
    public PromotionsActivity seedInstance;

    @Override
    public void seedInstance(PromotionsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public PromotionsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromotionsActivity.class.getCanonicalName() + " must be set");
      }
      return new PromotionsSubcomponentImpl(this);
    }
  }

  // Implements AboutActivitySubcomponent for AboutActivity.
  public final class AboutSubcomponentImpl implements AboutActivitySubcomponent {
    public AboutSubcomponentImpl(AboutSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AboutActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through aboutActivityInjectorProvider.
  public final class AboutSubcomponentBuilder extends AboutActivitySubcomponent.Builder {
    public AboutActivity seedInstance;

    @Override
    public void seedInstance(AboutActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public AboutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutSubcomponentImpl(this);
    }
  }

  // Unit filter activity: dispatchers and view model factory.
  public final class UnitFilterSubcomponentImpl implements UnitFilterSubcomponent {
    public UnitFilterSubcomponentImpl(UnitFilterSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitFilterActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through unitFilterActivityInjectorProvider.
  public final class UnitFilterSubcomponentBuilder extends UnitFilterSubcomponent.Builder {
    public UnitFilterActivity seedInstance;

    @Override
    public void seedInstance(UnitFilterActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public UnitFilterSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitFilterActivity.class.getCanonicalName() + " must be set");
      }
      return new UnitFilterSubcomponentImpl(this);
    }
  }

  // Popup card activity: file IntentFactory and tracker on top of the usual fields.
  public final class PopupCardSubcomponentImpl implements PopupCardSubcomponent {
    public PopupCardSubcomponentImpl(PopupCardSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PopupCardActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      // The scoped file IntentFactory, the same instance the other three readers get.
      activity.intentFactory = fileInjectorProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through popupCardActivityInjectorProvider.
  public final class PopupCardSubcomponentBuilder extends PopupCardSubcomponent.Builder {
    public PopupCardActivity seedInstance;

    @Override
    public void seedInstance(PopupCardActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public PopupCardSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PopupCardActivity.class.getCanonicalName() + " must be set");
      }
      return new PopupCardSubcomponentImpl(this);
    }
  }

  // Reached through photoPreviewActivityInjectorProvider.
  public final class PhotoPreviewSubcomponentImpl implements PhotoPreviewSubcomponent {
    public PhotoPreviewSubcomponentImpl(PhotoPreviewSubcomponentBuilder builder) {
    }

    /**
     * Gets a new PermissionRequester and the scoped file resource provider.
     */
    @Override
    public void inject(PhotoPreviewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      activity.permissionHandler = new PermissionRequester();
      // Stored as downloader. It is the same scoped file IntentFactory.
      activity.downloader = fileInjectorProvider.get();
    }
  }

  // Seeded with a PhotoPreviewActivity.
  public final class PhotoPreviewSubcomponentBuilder extends PhotoPreviewSubcomponent.Builder {
    public PhotoPreviewActivity seedInstance;

    @Override
    public void seedInstance(PhotoPreviewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public PhotoPreviewSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PhotoPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoPreviewSubcomponentImpl(this);
    }
  }

  // Reached through saveFileActivityInjectorProvider.
  public final class SaveFileSubcomponentImpl implements SaveFileSubcomponent {
    public SaveFileSubcomponentImpl(SaveFileSubcomponentBuilder builder) {
    }

    /**
     * Gets the shared view model factory; the activity asks for no permission.
     */
    @Override
    public void inject(SaveFileActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Seeded with a SaveFileActivity.
  public final class SaveFileSubcomponentBuilder extends SaveFileSubcomponent.Builder {
    public SaveFileActivity seedInstance;

    @Override
    public void seedInstance(SaveFileActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SaveFileSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SaveFileActivity.class.getCanonicalName() + " must be set");
      }
      return new SaveFileSubcomponentImpl(this);
    }
  }

  // Calculator activity: dispatchers and view model factory. The tracker goes to its fragment
  // instead.
  public final class CalculatorSubcomponentImpl implements CalculatorSubcomponent {
    public CalculatorSubcomponentImpl(CalculatorSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CalculatorActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through calculatorActivityInjectorProvider.
  public final class CalculatorSubcomponentBuilder extends CalculatorSubcomponent.Builder {
    public CalculatorActivity seedInstance;

    @Override
    public void seedInstance(CalculatorActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public CalculatorSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalculatorActivity.class.getCanonicalName() + " must be set");
      }
      return new CalculatorSubcomponentImpl(this);
    }
  }

  // Payment plan activity: dispatchers and view model factory.
  public final class PaymentPlanSubcomponentImpl implements PaymentPlanSubcomponent {
    public PaymentPlanSubcomponentImpl(PaymentPlanSubcomponentBuilder builder) {
    }

    @Override
    public void inject(PaymentPlanActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through paymentPlanActivityInjectorProvider.
  public final class PaymentPlanSubcomponentBuilder extends PaymentPlanSubcomponent.Builder {
    public PaymentPlanActivity seedInstance;

    @Override
    public void seedInstance(PaymentPlanActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public PaymentPlanSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentPlanActivity.class.getCanonicalName() + " must be set");
      }
      return new PaymentPlanSubcomponentImpl(this);
    }
  }

  // Unit activity: file IntentFactory and tracker besides the usual fields.
  public final class UnitActivitySubcomponentImpl implements UnitActivitySubcomponent {
    public UnitActivitySubcomponentImpl(UnitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnitActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      // Stored as fileCache. It is the same scoped file IntentFactory.
      activity.fileCache = fileInjectorProvider.get();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through unitActivityInjectorProvider.
  public final class UnitActivitySubcomponentBuilder extends UnitActivitySubcomponent.Builder {
    public UnitActivity seedInstance;

    @Override
    public void seedInstance(UnitActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public UnitActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UnitActivity.class.getCanonicalName() + " must be set");
      }
      return new UnitActivitySubcomponentImpl(this);
    }
  }

  // Web view activity: dispatchers and view model factory.
  public final class WebViewSubcomponentImpl implements WebViewSubcomponent {
    public WebViewSubcomponentImpl(WebViewSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebViewActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through webViewActivityInjectorProvider.
  public final class WebViewSubcomponentBuilder extends WebViewSubcomponent.Builder {
    public WebViewActivity seedInstance;

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public WebViewSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewSubcomponentImpl(this);
    }
  }

  // Project info summary activity: dispatchers and view model factory.
  public final class ProjectInfoSummarySubcomponentImpl implements ProjectInfoSummarySubcomponent {
    public ProjectInfoSummarySubcomponentImpl(ProjectInfoSummarySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ProjectInfoSummaryActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
    }
  }

  // Reached through projectInfoSummaryActivityInjectorProvider.
  public final class ProjectInfoSummarySubcomponentBuilder extends ProjectInfoSummarySubcomponent.Builder {
    public ProjectInfoSummaryActivity seedInstance;

    @Override
    public void seedInstance(ProjectInfoSummaryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ProjectInfoSummarySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProjectInfoSummaryActivity.class.getCanonicalName() + " must be set");
      }
      return new ProjectInfoSummarySubcomponentImpl(this);
    }
  }

  // Main activity: the only injection that creates an ActivityValidator.
  public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
      activity.viewModelFactory = viewModelFactoryProvider.get();
      // A new ActivityValidator per injection, not held in the graph.
      activity.updateController = new ActivityValidator();
      activity.analyticsTracker = analyticsTrackerProvider.get();
    }
  }

  // Reached through mainActivityInjectorProvider.
  public final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    public MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }
  }

  // Holds the App and 24 module objects until build(). Any module left null gets a new default, so
  // only the App is required.
  public static final class Builder extends ApplicationComponent.Builder {
    /**
     * Supplies the app config, context, SharedPreferences, FirebaseAnalytics, tracker, cache
     * directory and both IntentFactory providers.
     */
    public AppModule2 appModule;

    /**
     * Supplies the logger, three clients, Gson, three Retrofit instances, AuthApi and PaymentApi.
     */
    public NetworkModule networkModule;

    public CurrencyModule currencyModule;

    /**
     * Supplies the database, both DAOs and two mappers.
     */
    public DatabaseModule databaseModule;

    /**
     * Supplies the unit and favorite APIs, the unit DTO mapper, the unit repository and two view
     * model factories.
     */
    public UnitModule unitModule;

    /**
     * Holds an IxveTiaModule, which supplies the IxveTia API, repository and view model factory.
     */
    public IxveTiaModule featureModule;

    public ProjectInfoModule projectInfoModule;

    public GalleryModule galleryModule;

    public DownloadModule downloadModule;

    public ProjectModule projectModule;

    public PromotionsModule promotionsModule;

    public ProfileModule profileModule;

    public LoginModule loginModule;

    public BookingModule bookingModule;

    public PastBookingModule pastBookingModule;

    public LeadsModule leadsModule;

    public SessionModule sessionModule;

    public BuyerConfirmationModule buyerConfirmationModule;

    public ViewDocumentModule viewDocumentModule;

    /**
     * Holds a FirebaseTokenModule, which supplies the messaging API and repository.
     */
    public FirebaseTokenModule messagingModule;

    public PaymentReceiptModule paymentReceiptModule;

    public CollectionModule collectionModule;

    public CommissionModule commissionModule;

    public RewardsModule rewardsModule;

    /**
     * The only field with no default.
     */
    public App app;

    @Override
    public void seedInstance(App app) {
      // checkNotNull throws NullPointerException at once on a null App.
      this.app = Preconditions.checkNotNull(app);
    }

    @Override
    public ApplicationComponent build() {
      // A module assigned to its public field before build() is kept. Only a null field is
      // replaced with a default.
      if (appModule == null) {
        appModule = new AppModule2();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      if (currencyModule == null) {
        currencyModule = new CurrencyModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (unitModule == null) {
        unitModule = new UnitModule();
      }
      if (featureModule == null) {
        featureModule = new IxveTiaModule();
      }
      if (projectInfoModule == null) {
        projectInfoModule = new ProjectInfoModule();
      }
      if (galleryModule == null) {
        galleryModule = new GalleryModule();
      }
      if (downloadModule == null) {
        downloadModule = new DownloadModule();
      }
      if (projectModule == null) {
        projectModule = new ProjectModule();
      }
      if (promotionsModule == null) {
        promotionsModule = new PromotionsModule();
      }
      if (profileModule == null) {
        profileModule = new ProfileModule();
      }
      if (loginModule == null) {
        loginModule = new LoginModule();
      }
      if (bookingModule == null) {
        bookingModule = new BookingModule();
      }
      if (pastBookingModule == null) {
        pastBookingModule = new PastBookingModule();
      }
      if (leadsModule == null) {
        leadsModule = new LeadsModule();
      }
      if (sessionModule == null) {
        sessionModule = new SessionModule();
      }
      if (buyerConfirmationModule == null) {
        buyerConfirmationModule = new BuyerConfirmationModule();
      }
      if (viewDocumentModule == null) {
        viewDocumentModule = new ViewDocumentModule();
      }
      if (messagingModule == null) {
        messagingModule = new FirebaseTokenModule();
      }
      if (paymentReceiptModule == null) {
        paymentReceiptModule = new PaymentReceiptModule();
      }
      if (collectionModule == null) {
        collectionModule = new CollectionModule();
      }
      if (commissionModule == null) {
        commissionModule = new CommissionModule();
      }
      if (rewardsModule == null) {
        rewardsModule = new RewardsModule();
      }
      // Checked after the module defaults. A missing App throws IllegalStateException with App's
      // canonical name plus " must be set".
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // The constructor reads every field directly, so all of them must be non-null by this point.
      return new AppComponent(this);
    }
  }
}
