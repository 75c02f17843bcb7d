package app.di.bindings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.UserPreferences;
import app.prefs.UserPreferencesFactory;
import app.db.dao.CurrencyRateDao;
//DI-OUT import app.db.dao.UnitDao;
//DI-OUT import app.cache.entity.CurrencyRateEntity;
//DI-OUT import app.cache.entity.UnitEntity;
import app.cache.mapper.KeyedTransformer;
import app.cache.mapper.Transformer2;
//DI-OUT import app.notification.PermissionRequester;
//DI-OUT import app.notification.FileWriterFactory;
import app.storage.FileDirectoryResolver;
import app.notification.IntentFactory;
//DI-OUT import app.analytics.events.FilterPairMapperFactory;
import app.analytics.events.FilterNavigator;
//DI-OUT import app.core.di.RxErrorHandler;
import app.core.di.InjectableHelper;
import app.core.di.InjectableHelperFactory;
//DI-OUT import app.core.di.ActivityValidator;
import app.viewmodel.MultiViewModelFactory;
import app.viewmodel.MultiViewModelFactoryFactory;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.main.MainViewModel;
//DI-OUT import app.auth.session.UnitFilterViewModel;
//DI-OUT import app.auth.session.UnitSearchResultFragment;
//DI-OUT import app.booking.BookingConfirmationFragment;
//DI-OUT import app.booking.BookingFragment;
//DI-OUT import app.booking.ReservationFormViewModel;
//DI-OUT import app.booking.BookingPreviewFragment;
//DI-OUT import app.booking.BookingRepository;
//DI-OUT import app.booking.BookingStepOneFragment;
//DI-OUT import app.booking.BookingStepTwoFragment;
//DI-OUT import app.booking.RmEmailViewModel;
//DI-OUT import app.booking.BookingViewModel;
//DI-OUT import app.booking.PaymentGatewayFragment;
//DI-OUT import app.booking.PaymentReceiptRepository;
//DI-OUT import app.booking.PaymentReceiptViewModel;
//DI-OUT import app.booking.PaymentStatusFragment;
//DI-OUT import app.booking.upload.FileUploader;
//DI-OUT import app.booking.upload.DocumentViewer;
//DI-OUT import app.feature.commission.tab.CollectionFragment;
//DI-OUT import app.feature.commission.tab.CollectionProjectsFragment;
//DI-OUT import app.feature.commission.tab.CollectionRepository;
//DI-OUT import app.feature.commission.tab.CollectionUnitsFragment;
//DI-OUT import app.feature.commission.tab.CommissionFragment;
//DI-OUT import app.feature.commission.tab.CommissionTabFragment2;
//DI-OUT import app.feature.commission.tab.CommissionRepository;
//DI-OUT import app.feature.commission.tab.CommissionTabFragment3;
//DI-OUT import app.feature.commission.tab.CommissionTabFragment;
//DI-OUT import app.commission.viewmodel.CollectionViewModel;
//DI-OUT import app.commission.viewmodel.CommissionViewModel;
//DI-OUT import app.about.observers.CurrencyViewModel;
//DI-OUT import app.download.FileDownloadRepository;
//DI-OUT import app.download.FileDownloadViewModel;
//DI-OUT import app.ui.filterunit.FilterUnitFragment;
//DI-OUT import app.gallery.GalleryFragment;
//DI-OUT import app.gallery.GalleryRepository;
//DI-OUT import app.gallery.GalleryViewModel;
//DI-OUT import app.leads.CreateLeadFragment;
//DI-OUT import app.leads.LeadsListFragment;
//DI-OUT import app.leads.LeadsApiHolder;
//DI-OUT import app.leads.LeadsViewModel;
//DI-OUT import app.unit.location.UnitLocationFragment;
//DI-OUT import app.login.promotions.PromotionsRepository;
//DI-OUT import app.login.promotions.PromotionsViewModel;
//DI-OUT import app.login.promotions.LoginRepository;
//DI-OUT import app.login.promotions.LoginViewModel;
import app.messaging.remote.MessagingRepository;
import app.messaging.viewmodel.MessagingViewModel;
//DI-OUT import app.forgotpassword.ForgotPasswordViewModel;
//DI-OUT import app.booking2.BookingListFragment;
//DI-OUT import app.booking2.BookingListViewModel;
//DI-OUT import app.ui.filter.UnitSearchViewModel;
//DI-OUT import app.promotions.UnitDetailsFragment;
//DI-OUT import app.paymentplan.details.PaymentPlanFragment;
//DI-OUT import app.paymentplan.details.PaymentPlanViewModel;
//DI-OUT import app.calculator.ui.CalculatorViewModel;
//DI-OUT import app.profile.ProfileFragment;
//DI-OUT import app.profile.ProfileRepository;
//DI-OUT import app.profile.ProfileViewModel;
//DI-OUT import app.profile.password.ChangePasswordViewModel;
import app.project.ProjectListMarker;
//DI-OUT import app.project.ProjectViewModel;
//DI-OUT import app.project.ProjectsFragment;
//DI-OUT import app.feature.projectinfo.ui.ProjectInfoFragment;
//DI-OUT import app.feature.projectinfo.ui.ProjectInfoViewModel;
//DI-OUT import app.promotion.viewmodel.PromotionDetailFragment;
//DI-OUT import app.promotion.viewmodel.PromotionViewModel;
import app.promotion.viewmodel.PromotionSource;
//DI-OUT import app.promotion.viewmodel.SpecialOffersFragment;
//DI-OUT import app.rewards.tabs.RedeemCodeDialogFragment;
//DI-OUT import app.rewards.tabs.RewardsFragment;
//DI-OUT import app.rewards.tabs.RewardsTabFragment;
//DI-OUT import rewards.repository.RewardsRepository;
//DI-OUT import rewards.viewmodel.RewardsDetailViewModel;
import rewards.viewmodel.RewardsFilterViewModel;
//DI-OUT import rewards.viewmodel.RewardsListViewModel;
//DI-OUT import rewards.viewmodel.RedeemViewModel;
//DI-OUT import app.ixvetia.IxveTiaRepository;
//DI-OUT import app.ixvetia.IxveTiaViewModel;
import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileRepository;
//DI-OUT import app.ui.filter.UnitListingFragment;
//DI-OUT import app.ui.filter.QuickFilterFragment;
//DI-OUT import app.ui.filter.RecentSearchFragment;
//DI-OUT import app.ui.filter.SearchSuggestionFragment2;
//DI-OUT import app.ui.filter.SearchSuggestionFragment;
//DI-OUT import app.popupcard.UnitDetailsViewModel;
//DI-OUT import app.session.ui.BookSessionViewModel;
//DI-OUT import app.session.ui.SessionFragment;
//DI-OUT import app.session.ui.SessionService;
//DI-OUT import app.session.ui.SessionListViewModel;
import app.unit.list.UnitCallback;
//DI-OUT import app.promotions.UnitViewModel;
//DI-OUT import app.unit.list.UnitsFragment;
//DI-OUT import app.popupcard.UnitPlanFragment;
//DI-OUT import app.unit.list.UnitDetailViewModel;
//DI-OUT import app.unit.list2.UnitListFragment;
//DI-OUT import app.veltavo.VeltaVoFragment;
//DI-OUT import app.veltavo.VeltaVoListFragment;
import app.veltavo.viewmodel.VeltaVoDetailsViewModel;
import app.veltavo.viewmodel.VeltaVoSearchViewModel;
//DI-OUT import app.di.network.NetworkModule;
//DI-OUT import app.di.network.AuthApiFactory;
//DI-OUT import app.di.network.AuthOkHttpClientFactory;
//DI-OUT import app.di.network.RetrofitFactory;
//DI-OUT import app.di.network.GsonFactory;
//DI-OUT import app.di.network.LoggingInterceptorFactory;
//DI-OUT import app.di.network.LoginOkHttpClientFactory;
//DI-OUT import app.di.network.PaymentApiFactory;
//DI-OUT import app.di.network.AuthRetrofitFactory;
//DI-OUT import app.di.network.SessionOkHttpClientFactory;
//DI-OUT import app.di.network.PaymentRetrofitFactory;
import app.auth.network.UserTokenInterceptor;
import app.auth.network.UserTokenInterceptor_Factory;
import app.auth.network.NetworkInterceptor_Factory;
import app.auth.network.SessionRefreshAuthenticator;
import app.auth.network.SessionRefreshAuthenticator_Factory;
import app.auth.network.TokenAuthenticator;
import app.auth.network.TokenAuthenticator_Factory;
import com.eldevex.damacagentsapp.android.application.App;
//DI-OUT import com.eldevex.damacagentsapp.android.common.storage.AppDatabase;
//DI-OUT import com.eldevex.damacagentsapp.android.data.currency.CurrencyManager;
//DI-OUT import com.eldevex.damacagentsapp.android.data.currency.CurrencyRepository;
import com.eldevex.damacagentsapp.android.data.currency.model.CurrencyRateDto;
//DI-OUT import com.eldevex.damacagentsapp.android.data.projectinfo.ProjectInfoRepository;
import com.eldevex.damacagentsapp.android.data.promotion.data.Promotion;
import com.eldevex.damacagentsapp.android.data.promotion.data.PromotionSection;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionDto;
import com.eldevex.damacagentsapp.android.data.promotion.dto.PromotionSectionDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDto;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.about.AboutActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.about.AboutFragment;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.booking.BookingConfirmationActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.booking.PaymentWebViewActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddJointBuyerDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepOneFragment;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.AddPrimaryBuyerDetailsStepTwoFragment;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.BuyerConfirmationSuccessActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewDocumentActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewJointBuyerDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.ViewPrimaryBuyerDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddBuyerDetailsViewModel;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.AddJointBuyerDetailsViewModel;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewDocumentActivityViewModel;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewJointBuyerDetailsViewModel;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.calculator.CalculatorFragment;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.changepassword.ChangePasswordActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.commission.CollectionActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.commission.CommissionActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.commission.CommissionAgentActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.commission.CommissionDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.filter.UnitFilterActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.forceupdate.ForceUpdateActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.forgotpassword.ForgotPasswordActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.leads.CreateLeadActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.leads.LeadDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.leads.LeadSuccessfulActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.login.LoginActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.login.WebViewActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.main.MainActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.my_favorite.FavoriteActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.paymentplan.PaymentPlanActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.popupcard.PopupCardActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.projectinfo.ProjectInfoSummaryActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.profile.ProfileActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.promotion.PromotionsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.rewards.RewardsDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.savefile.SaveFileIntentService;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.session.BookSessionConfirmationActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.session.SessionDetailsActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.splash.SplashActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.unit.UnitActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.unitlisting.UnitSearchActivity;
//DI-OUT import com.eldevex.damacagentsapp.android.feature.veltavo.VeltaVoDetailsWebViewActivity;
import com.eldevex.damacagentsapp.android.network.AuthApi;
//DI-OUT import com.eldevex.damacagentsapp.android.network.BookingApi;
import com.eldevex.damacagentsapp.android.network.BuyerConfirmationApi;
import com.eldevex.damacagentsapp.android.network.CollectionApi;
import com.eldevex.damacagentsapp.android.network.CommissionApi;
import com.eldevex.damacagentsapp.android.network.CurrencyApi;
import com.eldevex.damacagentsapp.android.network.DownloadApi;
import com.eldevex.damacagentsapp.android.network.FavoriteApi;
import com.eldevex.damacagentsapp.android.network.FirebaseTokenAPI;
import com.eldevex.damacagentsapp.android.network.GalleryApi;
import com.eldevex.damacagentsapp.android.network.LeadsApi;
//DI-OUT import com.eldevex.damacagentsapp.android.network.LeadsApiWithAuth;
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
//DI-OUT import com.eldevex.damacagentsapp.android.network.SessionApi;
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
  // Each get() returns a new subcomponent builder. A builder holds one seed instance, so it is
  // used for a single injection and then dropped. The same holds for every builder provider down
  // to the RedeemCodeDialogFragment one.
//DI-OUT   public Provider<MainActivitySubcomponent.Builder> mainActivityInjectorProvider = () -> new MainActivitySubcomponentBuilder();

//DI-OUT   public Provider<UnitActivitySubcomponent.Builder> unitActivityInjectorProvider = () -> new UnitActivitySubcomponentBuilder();

//DI-OUT   public Provider<PaymentPlanSubcomponent.Builder> paymentPlanActivityInjectorProvider = () -> new PaymentPlanSubcomponentBuilder();

//DI-OUT   public Provider<CalculatorSubcomponent.Builder> calculatorActivityInjectorProvider = () -> new CalculatorSubcomponentBuilder();

//DI-OUT   public Provider<SaveFileSubcomponent.Builder> saveFileActivityInjectorProvider = () -> new SaveFileSubcomponentBuilder();

//DI-OUT   public Provider<PhotoPreviewSubcomponent.Builder> photoPreviewActivityInjectorProvider = () -> new PhotoPreviewSubcomponentBuilder();

//DI-OUT   public Provider<PopupCardSubcomponent.Builder> popupCardActivityInjectorProvider = () -> new PopupCardSubcomponentBuilder();

//DI-OUT   public Provider<UnitFilterSubcomponent.Builder> unitFilterActivityInjectorProvider = () -> new UnitFilterSubcomponentBuilder();

//DI-OUT   public Provider<AboutActivitySubcomponent.Builder> aboutActivityInjectorProvider = () -> new AboutSubcomponentBuilder();

//DI-OUT   public Provider<PromotionsSubcomponent.Builder> promotionsActivityInjectorProvider = () -> new PromotionsSubcomponentBuilder();

//DI-OUT   public Provider<LoginSubcomponent.Builder> loginActivityInjectorProvider = () -> new LoginSubcomponentBuilder();

//DI-OUT   public Provider<ProfileSubcomponent.Builder> profileActivityInjectorProvider = () -> new ProfileSubcomponentBuilder();

//DI-OUT   public Provider<SplashSubcomponent.Builder> splashActivityInjectorProvider = () -> new SplashSubcomponentBuilder();

//DI-OUT   public Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordActivityInjectorProvider = () -> new ForgotPasswordSubcomponentBuilder();

//DI-OUT   public Provider<ChangePasswordSubcomponent.Builder> changePasswordActivityInjectorProvider = () -> new ChangePasswordSubcomponentBuilder();

//DI-OUT   public Provider<BookingSubcomponent2.Builder> bookingActivityInjectorProvider = () -> new BookingSubcomponentBuilder();

//DI-OUT   public Provider<BookingConfirmationSubcomponent.Builder> bookingConfirmationActivityInjectorProvider = () -> new BookingConfirmationSubcomponentBuilder();

//DI-OUT   public Provider<BookingDetailsSubcomponent.Builder> bookingDetailsActivityInjectorProvider = () -> new BookingDetailsSubcomponentBuilder();

//DI-OUT   public Provider<FavoriteSubcomponent.Builder> favoriteActivityInjectorProvider = () -> new FavoriteSubcomponentBuilder();

//DI-OUT   public Provider<ForceUpdateSubcomponent.Builder> forceUpdateActivityInjectorProvider = () -> new ForceUpdateSubcomponentBuilder();

//DI-OUT   public Provider<CreateLeadSubcomponent.Builder> createLeadActivityInjectorProvider = () -> new CreateLeadSubcomponentBuilder();

//DI-OUT   public Provider<UnitSearchSubcomponent.Builder> unitSearchActivityInjectorProvider = () -> new UnitSearchSubcomponentBuilder();

//DI-OUT   public Provider<LeadSuccessfulSubcomponent.Builder> leadSuccessfulActivityInjectorProvider = () -> new LeadSuccessfulSubcomponentBuilder();

//DI-OUT   public Provider<LeadDetailsSubcomponent.Builder> leadDetailsActivityInjectorProvider = () -> new LeadDetailsSubcomponentBuilder();

//DI-OUT   public Provider<VeltaVoDetailsSubcomponent.Builder> veltaVoDetailsActivityInjectorProvider = () -> new VeltaVoDetailsSubcomponentBuilder();

//DI-OUT   public Provider<SessionDetailsSubcomponent.Builder> sessionDetailsActivityInjectorProvider = () -> new SessionDetailsSubcomponentBuilder();

//DI-OUT   public Provider<BookSessionSubcomponent.Builder> bookSessionActivityInjectorProvider = () -> new BookSessionSubcomponentBuilder();

//DI-OUT   public Provider<BookSessionConfirmationSubcomponent.Builder> bookSessionConfirmationActivityInjectorProvider = () -> new BookSessionConfirmationSubcomponentBuilder();

//DI-OUT   public Provider<AddPrimaryBuyerDetailsSubcomponent.Builder> addPrimaryBuyerDetailsActivityInjectorProvider = () -> new AddPrimaryBuyerDetailsSubcomponentBuilder();

//DI-OUT   public Provider<AddJointBuyerDetailsSubcomponent.Builder> addJointBuyerDetailsActivityInjectorProvider = () -> new AddJointBuyerDetailsSubcomponentBuilder();

//DI-OUT   public Provider<ViewPrimaryBuyerDetailsSubcomponent.Builder> viewPrimaryBuyerDetailsActivityInjectorProvider = () -> new ViewPrimaryBuyerDetailsSubcomponentBuilder();

//DI-OUT   public Provider<ViewJointBuyerDetailsSubcomponent.Builder> viewJointBuyerDetailsActivityInjectorProvider = () -> new ViewJointBuyerDetailsSubcomponentBuilder();

//DI-OUT   public Provider<BuyerConfirmationSuccessSubcomponent.Builder> buyerConfirmationSuccessActivityInjectorProvider = () -> new BuyerConfirmationSuccessSubcomponentBuilder();

//DI-OUT   public Provider<ViewDocumentSubcomponent.Builder> viewDocumentActivityInjectorProvider = () -> new ViewDocumentSubcomponentBuilder();

//DI-OUT   public Provider<PaymentWebViewSubcomponent.Builder> paymentWebViewActivityInjectorProvider = () -> new PaymentWebViewSubcomponentBuilder();

//DI-OUT   public Provider<CollectionSubcomponent.Builder> collectionActivityInjectorProvider = () -> new CollectionSubcomponentBuilder();

//DI-OUT   public Provider<CommissionDetailsSubcomponent.Builder> commissionDetailsActivityInjectorProvider = () -> new CommissionDetailsSubcomponentBuilder();

//DI-OUT   public Provider<CommissionSubcomponent.Builder> commissionActivityInjectorProvider = () -> new CommissionSubcomponentBuilder();

//DI-OUT   public Provider<CommissionAgentSubcomponent.Builder> commissionAgentActivityInjectorProvider = () -> new CommissionAgentSubcomponentBuilder();

//DI-OUT   public Provider<RewardsDetailsSubcomponent.Builder> rewardsDetailsActivityInjectorProvider = () -> new RewardsDetailsSubcomponentBuilder();

//DI-OUT   public Provider<WebViewSubcomponent.Builder> webViewActivityInjectorProvider = () -> new WebViewSubcomponentBuilder();

//DI-OUT   public Provider<ProjectInfoSummarySubcomponent.Builder> projectInfoSummaryActivityInjectorProvider = () -> new ProjectInfoSummarySubcomponentBuilder();

  // The only service binding. It is placed in the service dispatcher in inject(App).
//DI-OUT   public Provider<SaveFileIntentServiceSubcomponent.Builder> saveFileIntentServiceSubcomponentBuilderProvider = () -> new SaveFileIntentServiceSubcomponentBuilder();

  // Fragment builder providers from here to the RedeemCodeDialogFragment one feed
  // supportFragmentInjector(). Each needs a matching put there or the fragment cannot be injected.
//DI-OUT   public Provider<UnitListFragmentSubcomponent.Builder> unitListFragmentInjectorProvider = () -> new UnitListFragmentSubcomponentBuilder();

//DI-OUT   public Provider<UnitDetailsFragmentSubcomponent.Builder> unitDetailsFragmentInjectorProvider = () -> new UnitDetailsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<PaymentPlanFragmentSubcomponent.Builder> paymentPlanFragmentInjectorProvider = () -> new PaymentPlanFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CalculatorFragmentSubcomponent.Builder> calculatorFragmentInjectorProvider = () -> new CalculatorFragmentSubcomponentBuilder();

//DI-OUT   public Provider<ProjectInfoFragmentSubcomponent.Builder> projectInfoFragmentInjectorProvider = () -> new ProjectInfoFragmentSubcomponentBuilder();

//DI-OUT   public Provider<GalleryFragmentSubcomponent.Builder> galleryFragmentInjectorProvider = () -> new GalleryFragmentSubcomponentBuilder();

//DI-OUT   public Provider<UnitPlanFragmentSubcomponent.Builder> unitPlanFragmentInjectorProvider = () -> new UnitPlanFragmentSubcomponentBuilder();

//DI-OUT   public Provider<UnitSearchResultFragmentSubcomponent.Builder> unitSearchResultFragmentInjectorProvider = () -> new UnitSearchResultFragmentSubcomponentBuilder();

//DI-OUT   public Provider<FilterUnitFragmentSubcomponent.Builder> filterUnitFragmentInjectorProvider = () -> new FilterUnitFragmentSubcomponentBuilder();

//DI-OUT   public Provider<UnitLocationFragmentSubcomponent.Builder> unitLocationFragmentInjectorProvider = () -> new UnitLocationFragmentSubcomponentBuilder();

//DI-OUT   public Provider<AboutFragmentSubcomponent.Builder> aboutFragmentInjectorProvider = () -> new AboutFragmentSubcomponentBuilder();

//DI-OUT   public Provider<UnitsFragmentSubcomponent.Builder> unitsFragmentInjectorProvider = () -> new UnitsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<ProjectsFragmentSubcomponent.Builder> projectsFragmentInjectorProvider = () -> new ProjectsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<PromotionDetailFragmentSubcomponent.Builder> promotionDetailFragmentInjectorProvider = () -> new PromotionDetailFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingStepOneFragmentSubcomponent.Builder> bookingStepOneFragmentInjectorProvider = () -> new BookingStepOneFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingStepTwoFragmentSubcomponent.Builder> bookingStepTwoFragmentInjectorProvider = () -> new BookingStepTwoFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingFragmentSubcomponent.Builder> bookingFragmentInjectorProvider = () -> new BookingFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingPreviewFragmentSubcomponent.Builder> bookingPreviewFragmentInjectorProvider = () -> new BookingPreviewFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingConfirmationFragmentSubcomponent.Builder> bookingConfirmationFragmentInjectorProvider = () -> new BookingConfirmationFragmentSubcomponentBuilder();

//DI-OUT   public Provider<BookingListFragmentSubcomponent.Builder> bookingListFragmentInjectorProvider = () -> new BookingListFragmentSubcomponentBuilder();

//DI-OUT   public Provider<ProfileFragmentSubcomponent.Builder> profileFragmentInjectorProvider = () -> new ProfileFragmentSubcomponentBuilder();

//DI-OUT   public Provider<SpecialOffersFragmentSubcomponent.Builder> specialOffersFragmentInjectorProvider = () -> new SpecialOffersFragmentSubcomponentBuilder();

//DI-OUT   public Provider<LeadsListFragmentSubcomponent.Builder> leadsListFragmentInjectorProvider = () -> new LeadsListFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CreateLeadFragmentSubcomponent.Builder> createLeadFragmentInjectorProvider = () -> new CreateLeadFragmentSubcomponentBuilder();

//DI-OUT   public Provider<FilterUnitNestedFragmentSubcomponent.Builder> filterUnitNestedFragmentInjectorProvider = () -> new FilterUnitNestedFragmentSubcomponentBuilder();

//DI-OUT   public Provider<QuickFilterFragmentSubcomponent.Builder> quickFilterFragmentInjectorProvider = () -> new QuickFilterFragmentSubcomponentBuilder();

//DI-OUT   public Provider<SearchSuggestionFragmentSubcomponent.Builder> searchSuggestionFragmentInjectorProvider = () -> new SearchSuggestionFragmentSubcomponentBuilder();

//DI-OUT   public Provider<SearchListFragmentSubcomponent.Builder> searchListFragmentInjectorProvider = () -> new SearchListFragmentSubcomponentBuilder();

//DI-OUT   public Provider<RecentSearchFragmentSubcomponent.Builder> recentSearchFragmentInjectorProvider = () -> new RecentSearchFragmentSubcomponentBuilder();

//DI-OUT   public Provider<VeltaVoFragmentSubcomponent.Builder> veltaVoFragmentInjectorProvider = () -> new VeltaVoFragmentSubcomponentBuilder();

//DI-OUT   public Provider<VeltaVoListFragmentSubcomponent.Builder> veltaVoListFragmentInjectorProvider = () -> new VeltaVoListFragmentSubcomponentBuilder();

//DI-OUT   public Provider<SessionFragmentSubcomponent.Builder> sessionFragmentInjectorProvider = () -> new SessionFragmentSubcomponentBuilder();

//DI-OUT   public Provider<AddPrimaryBuyerDetailsStepOneFragmentSubcomponent.Builder> addPrimaryBuyerDetailsStepOneFragmentInjectorProvider = () -> new AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder();

//DI-OUT   public Provider<AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent.Builder> addPrimaryBuyerDetailsStepTwoFragmentInjectorProvider = () -> new AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder();

//DI-OUT   public Provider<PaymentGatewayFragmentSubcomponent.Builder> paymentGatewayFragmentInjectorProvider = () -> new PaymentGatewayFragmentSubcomponentBuilder();

//DI-OUT   public Provider<PaymentStatusFragmentSubcomponent.Builder> paymentStatusFragmentInjectorProvider = () -> new PaymentStatusFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CommissionFragmentSubcomponent.Builder> commissionFragmentInjectorProvider = () -> new CommissionFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CommissionTabFragmentSubcomponent.Builder> commissionTabFragmentInjectorProvider = () -> new CommissionTabFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CollectionFragmentSubcomponent.Builder> collectionFragmentInjectorProvider = () -> new CollectionFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CollectionUnitsFragmentSubcomponent.Builder> collectionUnitsFragmentInjectorProvider = () -> new CollectionUnitsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CollectionProjectsFragmentSubcomponent.Builder> collectionProjectsFragmentInjectorProvider = () -> new CollectionProjectsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CommissionSummaryFragmentSubcomponent.Builder> commissionSummaryFragmentInjectorProvider = () -> new CommissionSummaryFragmentSubcomponentBuilder();

//DI-OUT   public Provider<CommissionHistoryFragmentSubcomponent.Builder> commissionHistoryFragmentInjectorProvider = () -> new CommissionHistoryFragmentSubcomponentBuilder();

//DI-OUT   public Provider<RewardsFragmentSubcomponent.Builder> rewardsFragmentInjectorProvider = () -> new RewardsFragmentSubcomponentBuilder();

//DI-OUT   public Provider<RewardsTabFragmentSubcomponent.Builder> rewardsTabFragmentInjectorProvider = () -> new RewardsTabFragmentSubcomponentBuilder();

//DI-OUT   public Provider<RedeemCodeDialogFragmentSubcomponent.Builder> redeemCodeDialogFragmentInjectorProvider = () -> new RedeemCodeDialogFragmentSubcomponentBuilder();

  // Set here and not in the constructor because its factory needs nothing from the Builder. One
  // logger per component, also handed to the App in inject(App).
  public Provider<InjectableHelper> appLoggerProvider = DoubleCheck.provider(InjectableHelperFactory.INSTANCE);

  // Scoped config, created from the app module on first use and then handed to the App in
  // inject(App).
//DI-OUT   public Provider<RxErrorHandler> appConfigProvider;

  // One instance shared by the plain, auth and session clients.
  public Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Retrofit> retrofitProvider;

  // Built on the plain stack. See the constructor for why it must not use an authenticated client.
  public Provider<AuthApi> authApiProvider;

  public Provider<App> appProvider;

  public Provider<Context> appContextProvider;

  // One SharedPreferences per component, built from the application context, and the only source
  // for userPrefsProvider.
  public Provider<SharedPreferences> sharedPreferencesProvider;

  // Scoped, so the auth view model, the auth header interceptor, the token authenticator and the
  // currency repository all share one instance.
  public Provider<UserPreferences> userPrefsProvider;

//DI-OUT   public AuthViewModelFactory authViewModelFactory;

  public Provider<UserTokenInterceptor> authHeaderInterceptorProvider;

  public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public Provider<OkHttpClient> authOkHttpClientProvider;

  public Provider<Retrofit> authRetrofitProvider;

  public Provider<CurrencyApi> currencyApiProvider;

  // One database object per component. The currency rate and unit DAOs are both taken from it.
//DI-OUT   public Provider<AppDatabase> appDatabaseProvider;

  public Provider<CurrencyRateDao> currencyRateDaoProvider;

//DI-OUT   public Provider<Transformer2<CurrencyRateDto, CurrencyRateEntity>> currencyRateMapperProvider;

//DI-OUT   public Provider<CurrencyRepository> currencyRepositoryProvider;

//DI-OUT   public Provider<CurrencyManager> currencyManagerProvider;

//DI-OUT   public CurrencyManagerBindingFactory currencyManagerViewModelFactory;

  public Provider<PaymentApi> paymentApiProvider;

  public Provider<UnitApi> unitApiProvider;

  // Held as the concrete factory type because it is not wrapped in DoubleCheck. Each get() builds
  // a new interceptor.
  public NetworkInterceptor_Factory sessionHeaderInterceptorProvider;

  public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Provider<FilterNavigator> analyticsTrackerProvider;

  public Provider<SessionRefreshAuthenticator> sessionRefreshAuthenticatorProvider;

  public Provider<OkHttpClient> sessionOkHttpClientProvider;

  public Provider<Retrofit> sessionRetrofitProvider;

  public Provider<FavoriteApi> favoriteApiProvider;

//DI-OUT   public Provider<UnitDao> unitDaoProvider;

//DI-OUT   public Provider<Transformer2<UnitDetailsDto, UnitEntity>> unitDetailsMapperProvider;

//DI-OUT   public Provider<Transformer2<UnitEntity, UnitDto>> unitDtoMapperProvider;

  public Provider<UnitCallback> unitRepositoryProvider;

//DI-OUT   public PaymentUnitViewModelFactory paymentViewModelFactory;

//DI-OUT   public PaymentViewModelFactory3 paymentUnitViewModelFactory;

  public Provider<IxveTiaApi> ixveTiaApiProvider;

//DI-OUT   public Provider<IxveTiaRepository> ixveTiaRepositoryProvider;

  public Provider<ProjectInfoApi> projectInfoApiProvider;

//DI-OUT   public Provider<ProjectInfoRepository> projectInfoRepositoryProvider;

//DI-OUT   public UnitProjectViewModelFactory unitProjectViewModelFactory;

//DI-OUT   public UnitCurrencyViewModelFactory unitCurrencyViewModelFactory;

  // The key in the view model map is CurrencyViewModel. It shares currencyManagerProvider with
  // currencyManagerViewModelFactory but produces a different view model.
//DI-OUT   public CurrencyManagerViewModelFactory currencyManagerBindingFactory;

//DI-OUT   public ProjectInfoViewModelFactory projectInfoViewModelFactory;

//DI-OUT   public ViewModelBindingFactory viewModelBindingFactory;

  public Provider<GalleryApi> galleryApiProvider;

//DI-OUT   public Provider<GalleryRepository> galleryRepositoryProvider;

//DI-OUT   public GalleryModule_ProvideGalleryViewModelFactory galleryViewModelFactory;

  public Provider<DownloadApi> downloadApiProvider;

//DI-OUT   public Provider<FileDownloadRepository> downloadRepositoryProvider;

  // The cache directory is resolved once from the application context and reused by every file
  // writer.
  public Provider<File> cacheDirProvider;

  // Unscoped, so each download view model gets its own writer, all pointing at the same scoped
  // cache directory.
//DI-OUT   public FileWriterFactory fileWriterFactory;

//DI-OUT   public ProfileMapFactory downloadViewModelFactory;

//DI-OUT   public UnitModule_ProvideUnitViewModelFactory unitViewModelFactory;

//DI-OUT   public UnitDetailsViewModelFactory unitDetailsViewModelFactory;

  public Provider<ProjectApi> projectApiProvider;

  public Provider<ProjectListMarker> projectRepositoryProvider;

//DI-OUT   public ProjectDependentFactory projectViewModelFactory;

  public Provider<PromotionsApi> promotionsApiProvider;

  public Provider<Transformer2<PromotionSectionDto, PromotionSection>> promotionSectionMapperProvider;

  public Provider<KeyedTransformer<PromotionDto, Promotion>> promotionMapperProvider;

  public Provider<PromotionSource> promotionsRepositoryProvider;

//DI-OUT   public PromotionViewModelFactory promotionViewModelFactory;

  public Provider<ProfileApi> profileApiProvider;

//DI-OUT   public Provider<ProfileRepository> profileRepositoryProvider;

//DI-OUT   public ProfileViewModelFactory profileViewModelFactory;

//DI-OUT   public ProfileRepositoryFactory profileFactory;

//DI-OUT   public Provider<LoginRepository> loginRepositoryProvider;

//DI-OUT   public UserSessionFactory loginViewModelFactory;

//DI-OUT   public LoginModule_ProvidePasswordViewModelFactory passwordViewModelFactory;

  public Provider<LoginPromotionsAPI> loginPromotionsApiProvider;

//DI-OUT   public Provider<PromotionsRepository> loginPromotionsRepositoryProvider;

//DI-OUT   public SessionDataFactory promotionsViewModelFactory;

//DI-OUT   public Provider<BookingApi> bookingApiProvider;

//DI-OUT   public Provider<BookingRepository> bookingRepositoryProvider;

//DI-OUT   public PaymentViewModelFactory2 bookingViewModelFactory;

//DI-OUT   public PaymentViewModelFactory bookingSummaryViewModelFactory;

//DI-OUT   public BookingViewModelFactory bookingPaymentViewModelFactory;

  public Provider<PastBookingApi> pastBookingApiProvider;

//DI-OUT   public Provider<app.booking2.BookingRepository> pastBookingRepositoryProvider;

//DI-OUT   public ViewModelFactory pastBookingViewModelFactory;

//DI-OUT   public PastBookingEntryFactory pastBookingEntryFactory;

  public Provider<LeadsApi> leadsApiProvider;

//DI-OUT   public Provider<LeadsApiWithAuth> leadsApiWithAuthProvider;

//DI-OUT   public Provider<LeadsApiHolder> leadsRepositoryProvider;

//DI-OUT   public LoginViewModelFactory leadsViewModelFactory;

//DI-OUT   public Provider<SessionApi> sessionApiProvider;

//DI-OUT   public Provider<SessionService> sessionRepositoryProvider;

//DI-OUT   public UserBindingFactory sessionViewModelFactory;

//DI-OUT   public SessionViewModelFactory sessionDataFactory;

  public Provider<BuyerConfirmationApi> buyerConfirmationApiProvider;

  // Holds the BuyerConfirmationRepository. It is scoped, so the four buyer-detail view models
  // share one repository.
//DI-OUT   public Provider<FileUploader> fileUploaderProvider;

//DI-OUT   public BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory addBuyerDetailsViewModelFactory;

//DI-OUT   public BuyerConfirmationModule_ProvideAddJointBuyerDetailsViewModelFactory addJointBuyerDetailsViewModelFactory;

//DI-OUT   public ViewDocumentMapFactory viewPrimaryBuyerDetailsViewModelFactory;

//DI-OUT   public BuyerConfirmationModule_ProvideViewJointBuyerDetailsViewModelFactory viewJointBuyerDetailsViewModelFactory;

  public Provider<ViewDocumentApi> viewDocumentApiProvider;

  // Holds the ViewDocumentRepository used by the document view model.
//DI-OUT   public Provider<DocumentViewer> documentViewerProvider;

//DI-OUT   public ViewDocumentFactory viewDocumentViewModelFactory;

  public Provider<FirebaseTokenAPI> firebaseTokenApiProvider;

  public Provider<MessagingRepository> messagingRepositoryProvider;

  public ViewModelEntryFactory messagingViewModelFactory;

  public Provider<PaymentReceiptApi> paymentReceiptApiProvider;

//DI-OUT   public Provider<PaymentReceiptRepository> paymentReceiptRepositoryProvider;

//DI-OUT   public PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory paymentReceiptViewModelFactory;

  public Provider<CollectionApi> collectionApiProvider;

//DI-OUT   public Provider<CollectionRepository> collectionRepositoryProvider;

//DI-OUT   public CommissionViewModelFactory collectionViewModelFactory;

  public Provider<CommissionApi> commissionApiProvider;

//DI-OUT   public Provider<CommissionRepository> commissionRepositoryProvider;

//DI-OUT   public CommissionViewModelFactory2 commissionViewModelFactory;

  public Provider<RewardsApi> rewardsApiProvider;

//DI-OUT   public Provider<RewardsRepository> rewardsRepositoryProvider;

//DI-OUT   public RewardsModule_ProvideRewardsListViewModelFactory rewardsListViewModelFactory;

//DI-OUT   public RewardsModule_ProvideRewardsDetailViewModelFactory rewardsDetailViewModelFactory;

//DI-OUT   public RewardsRepositoryFactory rewardsRedeemViewModelFactory;

//DI-OUT   public RewardsModule_ProvideRewardsFilterViewModelFactory rewardsFilterViewModelFactory;

  // Map from view model class to its factory, read by ViewModelFactory. Its value type is written
  // with short names and is used as it stands.
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public Provider<MultiViewModelFactory> viewModelFactoryProvider;

  // Scoped file resource provider, created from the application context. It is injected into
  // PromotionDetailFragment, PopupCardActivity, PhotoPreviewActivity and UnitActivity.
  public Provider<IntentFactory<File>> fileInjectorProvider;

  // Scoped string resource provider that needs no context. Only AboutFragment receives it.
  public Provider<IntentFactory<String>> stringInjectorProvider;

  public AppComponent(Builder builder) {
    // The assignment order below follows the dependency graph. Each factory keeps the provider
    // fields passed to it at construction, so a field that is still null when another factory is
    // built is handed on as null and fails only on first use. Move a line only to a place below
    // every provider it reads. DoubleCheck.provider makes a binding one instance per component,
    // created on the first get() and then reused. Bindings left unwrapped build a new object on
    // every get().
//DI-OUT     this.appConfigProvider = DoubleCheck.provider(new CoreServiceFactory(builder.appModule));
//DI-OUT     this.loggingInterceptorProvider = DoubleCheck.provider(new LoggingInterceptorFactory(builder.networkModule));
    // Base client with only the logging interceptor. It backs retrofitProvider, and in this graph
    // that serves AuthApi alone. All three clients share the one scoped logging interceptor and
    // the one scoped Gson.
//DI-OUT     this.okHttpClientProvider = DoubleCheck.provider(new LoginOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider));
//DI-OUT     this.gsonProvider = DoubleCheck.provider(new GsonFactory(builder.networkModule));
//DI-OUT     this.retrofitProvider = DoubleCheck.provider(new AuthRetrofitFactory(builder.networkModule, okHttpClientProvider, gsonProvider));
    // AuthApi is built on the plain retrofitProvider, not on the auth stack.
    // tokenAuthenticatorProvider and sessionRefreshAuthenticatorProvider both take
    // authApiProvider, and each of them feeds one of the two authenticated clients. Building
    // AuthApi on either of those clients would make the graph depend on itself.
//DI-OUT     this.authApiProvider = DoubleCheck.provider(new AuthApiFactory(builder.networkModule, retrofitProvider));
    // InstanceFactory wraps the App given to the builder. Builder.build rejects a missing App, so
    // this line does not see null on that path.
    this.appProvider = InstanceFactory.create(builder.app);
//DI-OUT     this.appContextProvider = DoubleCheck.provider(new AppContextFactory(builder.appModule, appProvider));
//DI-OUT     this.sharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(builder.appModule, appContextProvider));
    this.userPrefsProvider = DoubleCheck.provider((Provider) new UserPreferencesFactory(sharedPreferencesProvider));
    // View model factories are not wrapped in DoubleCheck, so each get() creates a new view model.
    // The raw (Provider) cast passes userPrefsProvider where the factory declares a different
    // generic type. With the check bypassed, a mismatch would only show up when the value is used.
//DI-OUT     this.authViewModelFactory = new AuthViewModelFactory(authApiProvider, (Provider) userPrefsProvider);
    // The header interceptor and token authenticator share the single scoped UserPreferences, so
    // both see the same stored values.
    this.authHeaderInterceptorProvider = DoubleCheck.provider(new UserTokenInterceptor_Factory((Provider) userPrefsProvider));
    this.tokenAuthenticatorProvider = DoubleCheck.provider(new TokenAuthenticator_Factory((Provider) userPrefsProvider, authApiProvider));
    // Second client stack. It has the shared logging interceptor, the auth header interceptor and
    // the token authenticator, and both of those read userPrefsProvider. These APIs sit on
    // authRetrofitProvider: currency, payment, unit, sales offer, project info, gallery, download,
    // project, promotions, login promotions, leads and payment receipt. The rewards redeem view
    // model also receives authRetrofitProvider directly. Moving an API to another stack changes
    // which interceptor and authenticator its calls pass through.
//DI-OUT     this.authOkHttpClientProvider = DoubleCheck.provider(new AuthOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider, authHeaderInterceptorProvider, tokenAuthenticatorProvider));
//DI-OUT     this.authRetrofitProvider = DoubleCheck.provider(new RetrofitFactory(builder.networkModule, authOkHttpClientProvider, gsonProvider));
    // Every feature API from here on is a scoped singleton, so repositories that share an API
    // share one instance of it.
//DI-OUT     this.currencyApiProvider = DoubleCheck.provider(new CurrencyApiFactory(builder.currencyModule, authRetrofitProvider));
    // The database is built from the application context, so appContextProvider must be assigned
    // above.
//DI-OUT     this.appDatabaseProvider = DoubleCheck.provider(new AppDatabaseFactory(builder.databaseModule, appContextProvider));
//DI-OUT     this.currencyRateDaoProvider = DoubleCheck.provider(new LocalStorageFactory(builder.databaseModule, appDatabaseProvider));
//DI-OUT     this.currencyRateMapperProvider = DoubleCheck.provider(new CurrencyRateMapperFactory(builder.databaseModule));
    // Currency rates need the auth-stack API, the shared user preferences, the database DAO and
    // the DTO-to-entity mapper. The database lines above must stay ahead of this one.
//DI-OUT     this.currencyRepositoryProvider = DoubleCheck.provider(new CurrencyRepositoryFactory(builder.currencyModule, currencyApiProvider, (Provider) userPrefsProvider, currencyRateDaoProvider, currencyRateMapperProvider));
//DI-OUT     this.currencyManagerProvider = DoubleCheck.provider(new CurrencyManagerFactory(builder.currencyModule, currencyRepositoryProvider));
    // From here on, view model factories are held as concrete types, not Provider fields, because
    // they are used only as values in the view model map.
//DI-OUT     this.currencyManagerViewModelFactory = new CurrencyManagerBindingFactory(currencyManagerProvider);
//DI-OUT     this.paymentApiProvider = DoubleCheck.provider(new PaymentApiFactory(builder.networkModule, authRetrofitProvider));
//DI-OUT     this.unitApiProvider = DoubleCheck.provider(new UnitApiFactory(builder.unitModule, authRetrofitProvider));
    // Not wrapped in DoubleCheck. Every get() on this factory builds a new session header
    // interceptor from the application context.
    this.sessionHeaderInterceptorProvider = new NetworkInterceptor_Factory(appContextProvider);
//DI-OUT     this.firebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseAnalyticsFactory(builder.appModule, appContextProvider));
    // AnalyticsLogger_Factory.INSTANCE is an unscoped factory, so each time the tracker factory
    // asks for a logger it may get a fresh one. The tracker itself is scoped.
//DI-OUT     this.analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsFactory(builder.appModule, firebaseAnalyticsProvider, FilterPairMapperFactory.INSTANCE));
    // The session refresh authenticator takes analyticsTrackerProvider, so the Firebase analytics
    // and tracker lines must stay above it and above the session client built from it.
    this.sessionRefreshAuthenticatorProvider = DoubleCheck.provider(new SessionRefreshAuthenticator_Factory(authApiProvider, appContextProvider, analyticsTrackerProvider));
    // Third client stack. It has the shared logging interceptor, the session header interceptor
    // and the session refresh authenticator. These APIs use sessionRetrofitProvider: favorites,
    // profile, booking, past booking, LeadsApiWithAuth, session, buyer confirmation, view
    // document, Firebase token, collection, commission and rewards.
//DI-OUT     this.sessionOkHttpClientProvider = DoubleCheck.provider(new SessionOkHttpClientFactory(builder.networkModule, loggingInterceptorProvider, sessionHeaderInterceptorProvider, sessionRefreshAuthenticatorProvider));
//DI-OUT     this.sessionRetrofitProvider = DoubleCheck.provider(new PaymentRetrofitFactory(builder.networkModule, sessionOkHttpClientProvider, gsonProvider));
    // Favorites go through the session stack even though the rest of UnitModule's API uses the
    // auth stack.
//DI-OUT     this.favoriteApiProvider = DoubleCheck.provider(new FavoriteApiFactory(builder.unitModule, sessionRetrofitProvider));
//DI-OUT     this.unitDaoProvider = DoubleCheck.provider(new LocalCacheFactory(builder.databaseModule, appDatabaseProvider));
//DI-OUT     this.unitDetailsMapperProvider = DoubleCheck.provider(new UnitDetailsMapperFactory(builder.databaseModule));
//DI-OUT     this.unitDtoMapperProvider = DoubleCheck.provider(new UnitDtoRepositoryFactory(builder.unitModule));
    // The unit repository mixes two stacks. unitApiProvider uses authRetrofitProvider and
    // favoriteApiProvider uses sessionRetrofitProvider, so both stacks must be built before this
    // line.
//DI-OUT     this.unitRepositoryProvider = DoubleCheck.provider(new HomeFeatureFactory(builder.unitModule, unitApiProvider, favoriteApiProvider, unitDaoProvider, unitDetailsMapperProvider, unitDtoMapperProvider));
    // The payment view model reads the auth-stack payment API, the unit repository and the
    // currency manager, so all three must be assigned above.
//DI-OUT     this.paymentViewModelFactory = new PaymentUnitViewModelFactory(paymentApiProvider, unitRepositoryProvider, currencyManagerProvider);
//DI-OUT     this.paymentUnitViewModelFactory = new PaymentViewModelFactory3(paymentApiProvider, currencyManagerProvider);
//DI-OUT     this.ixveTiaApiProvider = DoubleCheck.provider(new IxveTiaApiFactory(builder.featureModule, authRetrofitProvider));
//DI-OUT     this.ixveTiaRepositoryProvider = DoubleCheck.provider(new IxveTiaRepositoryFactory(builder.featureModule, ixveTiaApiProvider));
//DI-OUT     this.projectInfoApiProvider = DoubleCheck.provider(new ProjectInfoApiFactory(builder.projectInfoModule, authRetrofitProvider));
//DI-OUT     this.projectInfoRepositoryProvider = DoubleCheck.provider(new ProjectInfoRepositoryFactory(builder.projectInfoModule, projectInfoApiProvider));
    // Three repositories feed this view model. The sales offer and project info repositories must
    // be built before it, which is why their lines sit just above.
//DI-OUT     this.unitProjectViewModelFactory = new UnitProjectViewModelFactory(unitRepositoryProvider, ixveTiaRepositoryProvider, projectInfoRepositoryProvider);
//DI-OUT     this.unitCurrencyViewModelFactory = new UnitCurrencyViewModelFactory(unitRepositoryProvider, currencyManagerProvider);
//DI-OUT     this.currencyManagerBindingFactory = new CurrencyManagerViewModelFactory(currencyManagerProvider);
//DI-OUT     this.projectInfoViewModelFactory = new ProjectInfoViewModelFactory(builder.projectInfoModule, projectInfoRepositoryProvider);
//DI-OUT     this.viewModelBindingFactory = new ViewModelBindingFactory(builder.featureModule, ixveTiaRepositoryProvider);
//DI-OUT     this.galleryApiProvider = DoubleCheck.provider(new GalleryModule_ProvideGalleryApiFactory(builder.galleryModule, authRetrofitProvider));
//DI-OUT     this.galleryRepositoryProvider = DoubleCheck.provider(new GalleryModule_ProvideGalleryRepositoryFactory(builder.galleryModule, galleryApiProvider));
//DI-OUT     this.galleryViewModelFactory = new GalleryModule_ProvideGalleryViewModelFactory(builder.galleryModule, galleryRepositoryProvider);
//DI-OUT     this.downloadApiProvider = DoubleCheck.provider(new DownloadModule_ProvideDownloadApiFactory(builder.downloadModule, authRetrofitProvider));
//DI-OUT     this.downloadRepositoryProvider = DoubleCheck.provider(new DownloadModule_ProvideDownloadRepositoryFactory(builder.downloadModule, downloadApiProvider));
//DI-OUT     this.cacheDirProvider = DoubleCheck.provider(new CacheDirFactory(builder.appModule, appContextProvider));
//DI-OUT     this.fileWriterFactory = new FileWriterFactory(cacheDirProvider);
    // Receives fileWriterFactory itself, not one writer, so each new view model asks it for a
    // writer.
//DI-OUT     this.downloadViewModelFactory = new ProfileMapFactory(builder.downloadModule, downloadRepositoryProvider, fileWriterFactory);
//DI-OUT     this.unitViewModelFactory = new UnitModule_ProvideUnitViewModelFactory(builder.unitModule, unitRepositoryProvider, currencyManagerProvider);
//DI-OUT     this.unitDetailsViewModelFactory = new UnitDetailsViewModelFactory(builder.unitModule, unitRepositoryProvider);
//DI-OUT     this.projectApiProvider = DoubleCheck.provider(new ProjectApiFactory(builder.projectModule, authRetrofitProvider));
//DI-OUT     this.projectRepositoryProvider = DoubleCheck.provider(new ProjectRepositoryFactory(builder.projectModule, projectApiProvider));
    // The project view model also takes unitRepositoryProvider, so it depends on both client
    // stacks through that repository.
//DI-OUT     this.projectViewModelFactory = new ProjectDependentFactory(builder.projectModule, projectRepositoryProvider, unitRepositoryProvider);
//DI-OUT     this.promotionsApiProvider = DoubleCheck.provider(new PromotionsApiFactory(builder.promotionsModule, authRetrofitProvider));
//DI-OUT     this.promotionSectionMapperProvider = DoubleCheck.provider(new PromotionSectionMapperFactory(builder.promotionsModule));
    // The promotion list mapper wraps the section mapper, so the section mapper line must come
    // first.
//DI-OUT     this.promotionMapperProvider = DoubleCheck.provider(new PromotionMapperFactory(builder.promotionsModule, promotionSectionMapperProvider));
//DI-OUT     this.promotionsRepositoryProvider = DoubleCheck.provider(new PromotionRepositoryFactory(builder.promotionsModule, promotionsApiProvider, promotionMapperProvider));
//DI-OUT     this.promotionViewModelFactory = new PromotionViewModelFactory(builder.promotionsModule, promotionsRepositoryProvider);
//DI-OUT     this.profileApiProvider = DoubleCheck.provider(new ProfileApiFactory(builder.profileModule, sessionRetrofitProvider));
//DI-OUT     this.profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory2(builder.profileModule, profileApiProvider));
//DI-OUT     this.profileViewModelFactory = new ProfileViewModelFactory(builder.profileModule, profileRepositoryProvider);
//DI-OUT     this.profileFactory = new ProfileRepositoryFactory(builder.profileModule, profileRepositoryProvider);
//DI-OUT     this.loginRepositoryProvider = DoubleCheck.provider(new AuthRepositoryFactory(builder.loginModule, authApiProvider));
//DI-OUT     this.loginViewModelFactory = new UserSessionFactory(builder.loginModule, loginRepositoryProvider);
    // Login and password view models share one scoped LoginRepository built on the plain-stack
    // AuthApi.
//DI-OUT     this.passwordViewModelFactory = new LoginModule_ProvidePasswordViewModelFactory(builder.loginModule, loginRepositoryProvider);
//DI-OUT     this.loginPromotionsApiProvider = DoubleCheck.provider(new LoginPromotionsApiFactory(builder.loginModule, authRetrofitProvider));
//DI-OUT     this.loginPromotionsRepositoryProvider = DoubleCheck.provider(new LoginPromotionsFactory(builder.loginModule, loginPromotionsApiProvider));
//DI-OUT     this.promotionsViewModelFactory = new SessionDataFactory(builder.loginModule, loginPromotionsRepositoryProvider);
//DI-OUT     this.bookingApiProvider = DoubleCheck.provider(new BookingApiFactory(builder.bookingModule, sessionRetrofitProvider));
    // The booking repository also spans both stacks. bookingApiProvider is on the session client
    // and paymentApiProvider is on the auth client.
//DI-OUT     this.bookingRepositoryProvider = DoubleCheck.provider(new BookingRepositoryFactory(builder.bookingModule, bookingApiProvider, paymentApiProvider));
//DI-OUT     this.bookingViewModelFactory = new PaymentViewModelFactory2(builder.bookingModule, bookingRepositoryProvider);
//DI-OUT     this.bookingSummaryViewModelFactory = new PaymentViewModelFactory(builder.bookingModule, bookingRepositoryProvider);
//DI-OUT     this.bookingPaymentViewModelFactory = new BookingViewModelFactory(builder.bookingModule, bookingRepositoryProvider);
//DI-OUT     this.pastBookingApiProvider = DoubleCheck.provider(new PastBookingApiFactory(builder.pastBookingModule, sessionRetrofitProvider));
//DI-OUT     this.pastBookingRepositoryProvider = DoubleCheck.provider(new PastBookingFactory(builder.pastBookingModule, pastBookingApiProvider));
//DI-OUT     this.pastBookingViewModelFactory = new ViewModelFactory(builder.pastBookingModule, pastBookingRepositoryProvider);
//DI-OUT     this.pastBookingEntryFactory = new PastBookingEntryFactory(builder.pastBookingModule, pastBookingRepositoryProvider);
//DI-OUT     this.leadsApiProvider = DoubleCheck.provider(new LeadsApiFactory(builder.leadsModule, authRetrofitProvider));
//DI-OUT     this.leadsApiWithAuthProvider = DoubleCheck.provider(new LeadsApiWithAuthFactory(builder.leadsModule, sessionRetrofitProvider));
    // LeadsApi comes from authRetrofitProvider and LeadsApiWithAuth from sessionRetrofitProvider,
    // and the repository receives both.
//DI-OUT     this.leadsRepositoryProvider = DoubleCheck.provider(new LeadsRepositoryFactory(builder.leadsModule, leadsApiProvider, leadsApiWithAuthProvider));
//DI-OUT     this.leadsViewModelFactory = new LoginViewModelFactory(builder.leadsModule, leadsRepositoryProvider);
//DI-OUT     this.sessionApiProvider = DoubleCheck.provider(new SessionApiFactory(builder.sessionModule, sessionRetrofitProvider));
//DI-OUT     this.sessionRepositoryProvider = DoubleCheck.provider(new SessionRepositoryFactory(builder.sessionModule, sessionApiProvider));
//DI-OUT     this.sessionViewModelFactory = new UserBindingFactory(builder.sessionModule, sessionRepositoryProvider);
//DI-OUT     this.sessionDataFactory = new SessionViewModelFactory(builder.sessionModule, sessionRepositoryProvider);
//DI-OUT     this.buyerConfirmationApiProvider = DoubleCheck.provider(new BuyerConfirmationApiFactory(builder.buyerConfirmationModule, sessionRetrofitProvider));
//DI-OUT     this.fileUploaderProvider = DoubleCheck.provider(new BuyerConfirmationModule_ProvideBuyerConfirmationRepositoryFactory(builder.buyerConfirmationModule, buyerConfirmationApiProvider));
//DI-OUT     this.addBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideAddBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
//DI-OUT     this.addJointBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideAddJointBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
//DI-OUT     this.viewPrimaryBuyerDetailsViewModelFactory = new ViewDocumentMapFactory(builder.buyerConfirmationModule, fileUploaderProvider);
//DI-OUT     this.viewJointBuyerDetailsViewModelFactory = new BuyerConfirmationModule_ProvideViewJointBuyerDetailsViewModelFactory(builder.buyerConfirmationModule, fileUploaderProvider);
//DI-OUT     this.viewDocumentApiProvider = DoubleCheck.provider(new ViewDocumentModule_ProvideViewDocumentApiFactory(builder.viewDocumentModule, sessionRetrofitProvider));
//DI-OUT     this.documentViewerProvider = DoubleCheck.provider(new ViewDocumentRepositoryFactory(builder.viewDocumentModule, viewDocumentApiProvider));
//DI-OUT     this.viewDocumentViewModelFactory = new ViewDocumentFactory(builder.viewDocumentModule, documentViewerProvider);
    this.firebaseTokenApiProvider = DoubleCheck.provider(new FirebaseTokenApiFactory(builder.messagingModule, sessionRetrofitProvider));
    this.messagingRepositoryProvider = DoubleCheck.provider(new MessagingRepositoryFactory(builder.messagingModule, firebaseTokenApiProvider));
    this.messagingViewModelFactory = new ViewModelEntryFactory(builder.messagingModule, messagingRepositoryProvider);
//DI-OUT     this.paymentReceiptApiProvider = DoubleCheck.provider(new PaymentReceiptModule_ProvidePaymentReceiptApiFactory(builder.paymentReceiptModule, authRetrofitProvider));
//DI-OUT     this.paymentReceiptRepositoryProvider = DoubleCheck.provider(new PaymentReceiptModule_ProvidePaymentReceiptRepositoryFactory(builder.paymentReceiptModule, paymentReceiptApiProvider));
//DI-OUT     this.paymentReceiptViewModelFactory = new PaymentReceiptModule_ProvidePaymentReceiptViewModelFactory(builder.paymentReceiptModule, paymentReceiptRepositoryProvider);
//DI-OUT     this.collectionApiProvider = DoubleCheck.provider(new CollectionApiFactory(builder.collectionModule, sessionRetrofitProvider));
//DI-OUT     this.collectionRepositoryProvider = DoubleCheck.provider(new CollectionServiceFactory(builder.collectionModule, collectionApiProvider));
//DI-OUT     this.collectionViewModelFactory = new CommissionViewModelFactory(builder.collectionModule, collectionRepositoryProvider);
//DI-OUT     this.commissionApiProvider = DoubleCheck.provider(new CommissionApiFactory(builder.commissionModule, sessionRetrofitProvider));
//DI-OUT     this.commissionRepositoryProvider = DoubleCheck.provider(new CommissionRepositoryFactory(builder.commissionModule, commissionApiProvider));
//DI-OUT     this.commissionViewModelFactory = new CommissionViewModelFactory2(builder.commissionModule, commissionRepositoryProvider);
//DI-OUT     this.rewardsApiProvider = DoubleCheck.provider(new RewardsApiFactory(builder.rewardsModule, sessionRetrofitProvider));
//DI-OUT     this.rewardsRepositoryProvider = DoubleCheck.provider(new RewardsRepositoryProviderFactory(builder.rewardsModule, rewardsApiProvider));
//DI-OUT     this.rewardsListViewModelFactory = new RewardsModule_ProvideRewardsListViewModelFactory(builder.rewardsModule, rewardsRepositoryProvider);
//DI-OUT     this.rewardsDetailViewModelFactory = new RewardsModule_ProvideRewardsDetailViewModelFactory(builder.rewardsModule, rewardsRepositoryProvider);
    // Unlike its siblings, this factory also takes authRetrofitProvider directly, while the
    // rewards repository it uses sits on the session stack.
//DI-OUT     this.rewardsRedeemViewModelFactory = new RewardsRepositoryFactory(builder.rewardsModule, rewardsRepositoryProvider, authRetrofitProvider);
    // The filter view model takes only the module and no repository.
//DI-OUT     this.rewardsFilterViewModelFactory = new RewardsModule_ProvideRewardsFilterViewModelFactory(builder.rewardsModule);
    // The 43 passed here equals the number of put calls below. Keep them equal when adding or
    // removing a view model. Keys are view model classes and every value is an unscoped factory,
    // so each get() on a value builds a new view model. The raw (Provider) casts let each concrete
    // factory fit the shared value type. A key paired with a factory of the wrong type still
    // compiles and only fails at runtime, where the result is cast.
    this.viewModelProvidersProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(43)
//DI-OUT         .put(MainViewModel.class, (Provider) authViewModelFactory)
//DI-OUT         .put(CalculatorViewModel.class, (Provider) currencyManagerViewModelFactory)
//DI-OUT         .put(UnitViewModel.class, (Provider) paymentViewModelFactory)
//DI-OUT         .put(PaymentPlanViewModel.class, (Provider) paymentUnitViewModelFactory)
//DI-OUT         .put(UnitDetailsViewModel.class, (Provider) unitProjectViewModelFactory)
//DI-OUT         .put(UnitFilterViewModel.class, (Provider) unitCurrencyViewModelFactory)
//DI-OUT         .put(CurrencyViewModel.class, (Provider) currencyManagerBindingFactory)
//DI-OUT         .put(VeltaVoDetailsViewModel.class, (Provider) DefaultMappingFactory.INSTANCE)
//DI-OUT         .put(VeltaVoSearchViewModel.class, (Provider) EmptyMappingFactory.INSTANCE)
//DI-OUT         .put(ProjectInfoViewModel.class, (Provider) projectInfoViewModelFactory)
//DI-OUT         .put(IxveTiaViewModel.class, (Provider) viewModelBindingFactory)
//DI-OUT         .put(GalleryViewModel.class, (Provider) galleryViewModelFactory)
//DI-OUT         .put(FileDownloadViewModel.class, (Provider) downloadViewModelFactory)
//DI-OUT         .put(UnitDetailViewModel.class, (Provider) unitViewModelFactory)
//DI-OUT         .put(UnitSearchViewModel.class, (Provider) unitDetailsViewModelFactory)
//DI-OUT         .put(ProjectViewModel.class, (Provider) projectViewModelFactory)
//DI-OUT         .put(PromotionViewModel.class, (Provider) promotionViewModelFactory)
//DI-OUT         .put(ProfileViewModel.class, (Provider) profileViewModelFactory)
//DI-OUT         .put(ChangePasswordViewModel.class, (Provider) profileFactory)
//DI-OUT         .put(LoginViewModel.class, (Provider) loginViewModelFactory)
//DI-OUT         .put(ForgotPasswordViewModel.class, (Provider) passwordViewModelFactory)
//DI-OUT         .put(PromotionsViewModel.class, (Provider) promotionsViewModelFactory)
//DI-OUT         .put(BookingViewModel.class, (Provider) bookingViewModelFactory)
//DI-OUT         .put(RmEmailViewModel.class, (Provider) bookingSummaryViewModelFactory)
//DI-OUT         .put(ReservationFormViewModel.class, (Provider) bookingPaymentViewModelFactory)
//DI-OUT         .put(BookingListViewModel.class, (Provider) pastBookingViewModelFactory)
//DI-OUT         .put(app.booking2.BookingViewModel.class, (Provider) pastBookingEntryFactory)
//DI-OUT         .put(LeadsViewModel.class, (Provider) leadsViewModelFactory)
//DI-OUT         .put(SessionListViewModel.class, (Provider) sessionViewModelFactory)
//DI-OUT         .put(BookSessionViewModel.class, (Provider) sessionDataFactory)
//DI-OUT         .put(AddBuyerDetailsViewModel.class, (Provider) addBuyerDetailsViewModelFactory)
//DI-OUT         .put(AddJointBuyerDetailsViewModel.class, (Provider) addJointBuyerDetailsViewModelFactory)
//DI-OUT         .put(ViewPrimaryBuyerDetailsViewModel.class, (Provider) viewPrimaryBuyerDetailsViewModelFactory)
//DI-OUT         .put(ViewJointBuyerDetailsViewModel.class, (Provider) viewJointBuyerDetailsViewModelFactory)
//DI-OUT         .put(ViewDocumentActivityViewModel.class, (Provider) viewDocumentViewModelFactory)
        .put(MessagingViewModel.class, (Provider) messagingViewModelFactory)
//DI-OUT         .put(PaymentReceiptViewModel.class, (Provider) paymentReceiptViewModelFactory)
//DI-OUT         .put(CollectionViewModel.class, (Provider) collectionViewModelFactory)
//DI-OUT         .put(CommissionViewModel.class, (Provider) commissionViewModelFactory)
//DI-OUT         .put(RewardsListViewModel.class, (Provider) rewardsListViewModelFactory)
//DI-OUT         .put(RewardsDetailViewModel.class, (Provider) rewardsDetailViewModelFactory)
//DI-OUT         .put(RedeemViewModel.class, (Provider) rewardsRedeemViewModelFactory)
//DI-OUT         .put(RewardsFilterViewModel.class, (Provider) rewardsFilterViewModelFactory)
        .build();
    // One ViewModelFactory for the whole component, created on first use. Every activity and
    // fragment injected below receives this same instance. The raw cast matches the map provider
    // to the constructor's parameter type.
    this.viewModelFactoryProvider = DoubleCheck.provider(new MultiViewModelFactoryFactory((Provider) viewModelProvidersProvider));
    // Neither of the last two providers is in the view model map, so their place after it does not
    // matter. They are read only during activity and fragment injection.
//DI-OUT     this.fileInjectorProvider = DoubleCheck.provider(new FileCacheFactory(builder.appModule, appContextProvider));
//DI-OUT     this.stringInjectorProvider = DoubleCheck.provider(new StringListFactory(builder.appModule));
  }

  // No framework android.app.Fragment has a binding. Dispatching such a fragment through this
  // injector throws instead of injecting it. Each call returns a new dispatcher over an empty map.
  public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  // Every call builds a new dispatcher and a new 46-entry map, and this runs from every activity
  // and fragment inject below, so no dispatcher is shared between hosts. The 46 matches the number
  // of put calls. A support fragment class left out of this map cannot be injected through
  // dagger.android, because the dispatcher throws IllegalArgumentException for it.
  public final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map)
        MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(46)
//DI-OUT             .put(UnitListFragment.class, (Provider) unitListFragmentInjectorProvider)
//DI-OUT             .put(UnitDetailsFragment.class, (Provider) unitDetailsFragmentInjectorProvider)
//DI-OUT             .put(PaymentPlanFragment.class, (Provider) paymentPlanFragmentInjectorProvider)
//DI-OUT             .put(CalculatorFragment.class, (Provider) calculatorFragmentInjectorProvider)
//DI-OUT             .put(ProjectInfoFragment.class, (Provider) projectInfoFragmentInjectorProvider)
//DI-OUT             .put(GalleryFragment.class, (Provider) galleryFragmentInjectorProvider)
//DI-OUT             .put(UnitPlanFragment.class, (Provider) unitPlanFragmentInjectorProvider)
//DI-OUT             .put(UnitSearchResultFragment.class, (Provider) unitSearchResultFragmentInjectorProvider)
//DI-OUT             .put(FilterUnitFragment.class, (Provider) filterUnitFragmentInjectorProvider)
//DI-OUT             .put(UnitLocationFragment.class, (Provider) unitLocationFragmentInjectorProvider)
//DI-OUT             .put(AboutFragment.class, (Provider) aboutFragmentInjectorProvider)
//DI-OUT             .put(UnitsFragment.class, (Provider) unitsFragmentInjectorProvider)
//DI-OUT             .put(ProjectsFragment.class, (Provider) projectsFragmentInjectorProvider)
//DI-OUT             .put(PromotionDetailFragment.class, (Provider) promotionDetailFragmentInjectorProvider)
//DI-OUT             .put(BookingStepOneFragment.class, (Provider) bookingStepOneFragmentInjectorProvider)
//DI-OUT             .put(BookingStepTwoFragment.class, (Provider) bookingStepTwoFragmentInjectorProvider)
//DI-OUT             .put(BookingFragment.class, (Provider) bookingFragmentInjectorProvider)
//DI-OUT             .put(BookingPreviewFragment.class, (Provider) bookingPreviewFragmentInjectorProvider)
//DI-OUT             .put(BookingConfirmationFragment.class, (Provider) bookingConfirmationFragmentInjectorProvider)
//DI-OUT             .put(BookingListFragment.class, (Provider) bookingListFragmentInjectorProvider)
//DI-OUT             .put(ProfileFragment.class, (Provider) profileFragmentInjectorProvider)
//DI-OUT             .put(SpecialOffersFragment.class, (Provider) specialOffersFragmentInjectorProvider)
//DI-OUT             .put(LeadsListFragment.class, (Provider) leadsListFragmentInjectorProvider)
//DI-OUT             .put(CreateLeadFragment.class, (Provider) createLeadFragmentInjectorProvider)
//DI-OUT             .put(UnitListingFragment.class, (Provider) filterUnitNestedFragmentInjectorProvider)
//DI-OUT             .put(QuickFilterFragment.class, (Provider) quickFilterFragmentInjectorProvider)
//DI-OUT             .put(SearchSuggestionFragment.class, (Provider) searchSuggestionFragmentInjectorProvider)
//DI-OUT             .put(SearchSuggestionFragment2.class, (Provider) searchListFragmentInjectorProvider)
//DI-OUT             .put(RecentSearchFragment.class, (Provider) recentSearchFragmentInjectorProvider)
//DI-OUT             .put(VeltaVoFragment.class, (Provider) veltaVoFragmentInjectorProvider)
//DI-OUT             .put(VeltaVoListFragment.class, (Provider) veltaVoListFragmentInjectorProvider)
//DI-OUT             .put(SessionFragment.class, (Provider) sessionFragmentInjectorProvider)
//DI-OUT             .put(AddPrimaryBuyerDetailsStepOneFragment.class, (Provider) addPrimaryBuyerDetailsStepOneFragmentInjectorProvider)
//DI-OUT             .put(AddPrimaryBuyerDetailsStepTwoFragment.class, (Provider) addPrimaryBuyerDetailsStepTwoFragmentInjectorProvider)
//DI-OUT             .put(PaymentGatewayFragment.class, (Provider) paymentGatewayFragmentInjectorProvider)
//DI-OUT             .put(PaymentStatusFragment.class, (Provider) paymentStatusFragmentInjectorProvider)
//DI-OUT             .put(CommissionFragment.class, (Provider) commissionFragmentInjectorProvider)
//DI-OUT             .put(CommissionTabFragment.class, (Provider) commissionTabFragmentInjectorProvider)
//DI-OUT             .put(CollectionFragment.class, (Provider) collectionFragmentInjectorProvider)
//DI-OUT             .put(CollectionUnitsFragment.class, (Provider) collectionUnitsFragmentInjectorProvider)
//DI-OUT             .put(CollectionProjectsFragment.class, (Provider) collectionProjectsFragmentInjectorProvider)
//DI-OUT             .put(CommissionTabFragment3.class, (Provider) commissionSummaryFragmentInjectorProvider)
//DI-OUT             .put(CommissionTabFragment2.class, (Provider) commissionHistoryFragmentInjectorProvider)
//DI-OUT             .put(RewardsFragment.class, (Provider) rewardsFragmentInjectorProvider)
//DI-OUT             .put(RewardsTabFragment.class, (Provider) rewardsTabFragmentInjectorProvider)
//DI-OUT             .put(RedeemCodeDialogFragment.class, (Provider) redeemCodeDialogFragmentInjectorProvider)
            .build(), Collections.emptyMap());
  }

  // Fills the application's dagger.android dispatchers first, then marks it injected, then sets
  // its own fields. Each dispatcher map here is built once per call. Only activities, one service
  // and support fragments have bindings; broadcast receivers, framework fragments and content
  // providers get empty dispatchers.
  @Override
  public void inject(App app) {
    // 42 activity bindings, one per put below. An activity missing here cannot be injected through
    // the dispatcher.
    DaggerApplication_MembersInjector.injectActivityInjector(app,
        DispatchingAndroidInjector_Factory.newInstance((Map)
            MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(42)
//DI-OUT                 .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
//DI-OUT                 .put(UnitActivity.class, (Provider) unitActivityInjectorProvider)
//DI-OUT                 .put(PaymentPlanActivity.class, (Provider) paymentPlanActivityInjectorProvider)
//DI-OUT                 .put(CalculatorActivity.class, (Provider) calculatorActivityInjectorProvider)
//DI-OUT                 .put(SaveFileActivity.class, (Provider) saveFileActivityInjectorProvider)
//DI-OUT                 .put(PhotoPreviewActivity.class, (Provider) photoPreviewActivityInjectorProvider)
//DI-OUT                 .put(PopupCardActivity.class, (Provider) popupCardActivityInjectorProvider)
//DI-OUT                 .put(UnitFilterActivity.class, (Provider) unitFilterActivityInjectorProvider)
//DI-OUT                 .put(AboutActivity.class, (Provider) aboutActivityInjectorProvider)
//DI-OUT                 .put(PromotionsActivity.class, (Provider) promotionsActivityInjectorProvider)
//DI-OUT                 .put(LoginActivity.class, (Provider) loginActivityInjectorProvider)
//DI-OUT                 .put(ProfileActivity.class, (Provider) profileActivityInjectorProvider)
//DI-OUT                 .put(SplashActivity.class, (Provider) splashActivityInjectorProvider)
//DI-OUT                 .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityInjectorProvider)
//DI-OUT                 .put(ChangePasswordActivity.class, (Provider) changePasswordActivityInjectorProvider)
//DI-OUT                 .put(BookingActivity.class, (Provider) bookingActivityInjectorProvider)
//DI-OUT                 .put(BookingConfirmationActivity.class, (Provider) bookingConfirmationActivityInjectorProvider)
//DI-OUT                 .put(BookingDetailsActivity.class, (Provider) bookingDetailsActivityInjectorProvider)
//DI-OUT                 .put(FavoriteActivity.class, (Provider) favoriteActivityInjectorProvider)
//DI-OUT                 .put(ForceUpdateActivity.class, (Provider) forceUpdateActivityInjectorProvider)
//DI-OUT                 .put(CreateLeadActivity.class, (Provider) createLeadActivityInjectorProvider)
//DI-OUT                 .put(UnitSearchActivity.class, (Provider) unitSearchActivityInjectorProvider)
//DI-OUT                 .put(LeadSuccessfulActivity.class, (Provider) leadSuccessfulActivityInjectorProvider)
//DI-OUT                 .put(LeadDetailsActivity.class, (Provider) leadDetailsActivityInjectorProvider)
//DI-OUT                 .put(VeltaVoDetailsWebViewActivity.class, (Provider) veltaVoDetailsActivityInjectorProvider)
//DI-OUT                 .put(SessionDetailsActivity.class, (Provider) sessionDetailsActivityInjectorProvider)
//DI-OUT                 .put(BookSessionActivity.class, (Provider) bookSessionActivityInjectorProvider)
//DI-OUT                 .put(BookSessionConfirmationActivity.class, (Provider) bookSessionConfirmationActivityInjectorProvider)
//DI-OUT                 .put(AddPrimaryBuyerDetailsActivity.class, (Provider) addPrimaryBuyerDetailsActivityInjectorProvider)
//DI-OUT                 .put(AddJointBuyerDetailsActivity.class, (Provider) addJointBuyerDetailsActivityInjectorProvider)
//DI-OUT                 .put(ViewPrimaryBuyerDetailsActivity.class, (Provider) viewPrimaryBuyerDetailsActivityInjectorProvider)
//DI-OUT                 .put(ViewJointBuyerDetailsActivity.class, (Provider) viewJointBuyerDetailsActivityInjectorProvider)
//DI-OUT                 .put(BuyerConfirmationSuccessActivity.class, (Provider) buyerConfirmationSuccessActivityInjectorProvider)
//DI-OUT                 .put(ViewDocumentActivity.class, (Provider) viewDocumentActivityInjectorProvider)
//DI-OUT                 .put(PaymentWebViewActivity.class, (Provider) paymentWebViewActivityInjectorProvider)
//DI-OUT                 .put(CollectionActivity.class, (Provider) collectionActivityInjectorProvider)
//DI-OUT                 .put(CommissionDetailsActivity.class, (Provider) commissionDetailsActivityInjectorProvider)
//DI-OUT                 .put(CommissionActivity.class, (Provider) commissionActivityInjectorProvider)
//DI-OUT                 .put(CommissionAgentActivity.class, (Provider) commissionAgentActivityInjectorProvider)
//DI-OUT                 .put(RewardsDetailsActivity.class, (Provider) rewardsDetailsActivityInjectorProvider)
//DI-OUT                 .put(WebViewActivity.class, (Provider) webViewActivityInjectorProvider)
//DI-OUT                 .put(ProjectInfoSummaryActivity.class, (Provider) projectInfoSummaryActivityInjectorProvider)
                .build(), Collections.emptyMap()));
    // No broadcast receiver has a binding, so dispatching one throws.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(app,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // Uses the same empty framework-fragment dispatcher that activities receive.
    DaggerApplication_MembersInjector.injectFragmentInjector(app, fragmentInjector());
    // SaveFileIntentService is the only service with a binding. Any other injected service makes
    // the dispatcher throw.
//DI-OUT     DaggerApplication_MembersInjector.injectServiceInjector(app,
//DI-OUT         DispatchingAndroidInjector_Factory.newInstance((Map)
//DI-OUT             Collections.singletonMap(SaveFileIntentService.class, (Provider) saveFileIntentServiceSubcomponentBuilderProvider), Collections.emptyMap()));
    // No content provider has a binding.
    DaggerApplication_MembersInjector.injectContentProviderInjector(app,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // Runs after the base class dispatchers are set. dagger.android's application class uses this
    // call to mark injection as done.
    DaggerApplication_MembersInjector.injectSetInjected(app);
    // The support fragment dispatcher belongs to the support subclass of DaggerApplication, so it
    // is set after the base class members.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(app, supportFragmentInjector());
    // Both values come from scoped providers, so a repeated inject(App) hands back the same logger
    // and config objects.
    app.appLogger = appLoggerProvider.get();
//DI-OUT     app.appConfig = appConfigProvider.get();
  }

//DI-OUT   // Injection for RedeemCodeDialogFragment. The builder is not kept, because inject receives the
//DI-OUT   // target directly.
//DI-OUT   public final class RedeemCodeDialogFragmentSubcomponentImpl implements RedeemCodeDialogFragmentSubcomponent {
//DI-OUT     public RedeemCodeDialogFragmentSubcomponentImpl(RedeemCodeDialogFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Uses the dialog-fragment members injector because this fragment's base type is the
//DI-OUT      * dagger.android app-compat dialog fragment. The child dispatcher is a new one built for this
//DI-OUT      * fragment. The view model factory and analytics tracker are the scoped instances.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(RedeemCodeDialogFragment fragment) {
//DI-OUT       DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   // Builder for one RedeemCodeDialogFragment injection. Each one comes from a fresh lambda call in
//DI-OUT   // the field provider.
//DI-OUT   public final class RedeemCodeDialogFragmentSubcomponentBuilder extends RedeemCodeDialogFragmentSubcomponent.Builder {
//DI-OUT     public RedeemCodeDialogFragment seedInstance;
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Rejects null at once with NullPointerException.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void seedInstance(RedeemCodeDialogFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Throws IllegalStateException if seedInstance was never called, with the fragment's canonical
//DI-OUT      * name in the message.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public RedeemCodeDialogFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(RedeemCodeDialogFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new RedeemCodeDialogFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RewardsTabFragmentSubcomponentImpl implements RewardsTabFragmentSubcomponent {
//DI-OUT     public RewardsTabFragmentSubcomponentImpl(RewardsTabFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Like every fragment injection here, the child-fragment dispatcher is set first so nested
//DI-OUT      * fragments can be injected through it. Only the shared view model factory follows.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(RewardsTabFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   // Same single-seed builder shape as the one above. build() fails if no tab fragment was seeded.
//DI-OUT   public final class RewardsTabFragmentSubcomponentBuilder extends RewardsTabFragmentSubcomponent.Builder {
//DI-OUT     public RewardsTabFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(RewardsTabFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public RewardsTabFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(RewardsTabFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new RewardsTabFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RewardsFragmentSubcomponentImpl implements RewardsFragmentSubcomponent {
//DI-OUT     public RewardsFragmentSubcomponentImpl(RewardsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a child dispatcher of its own for the fragments it hosts, plus the shared view model
//DI-OUT      * factory.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(RewardsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RewardsFragmentSubcomponentBuilder extends RewardsFragmentSubcomponent.Builder {
//DI-OUT     public RewardsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(RewardsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public RewardsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(RewardsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new RewardsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionHistoryFragmentSubcomponentImpl implements CommissionHistoryFragmentSubcomponent {
//DI-OUT     public CommissionHistoryFragmentSubcomponentImpl(CommissionHistoryFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Same dependencies as the summary and collection fragments: child dispatcher and view model
//DI-OUT      * factory, without analytics.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionTabFragment2 fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionHistoryFragmentSubcomponentBuilder extends CommissionHistoryFragmentSubcomponent.Builder {
//DI-OUT     public CommissionTabFragment2 seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionTabFragment2 fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionHistoryFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionTabFragment2.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionHistoryFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionSummaryFragmentSubcomponentImpl implements CommissionSummaryFragmentSubcomponent {
//DI-OUT     public CommissionSummaryFragmentSubcomponentImpl(CommissionSummaryFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionTabFragment3 fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionSummaryFragmentSubcomponentBuilder extends CommissionSummaryFragmentSubcomponent.Builder {
//DI-OUT     public CommissionTabFragment3 seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionTabFragment3 fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionSummaryFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionTabFragment3.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionSummaryFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionProjectsFragmentSubcomponentImpl implements CollectionProjectsFragmentSubcomponent {
//DI-OUT     public CollectionProjectsFragmentSubcomponentImpl(CollectionProjectsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CollectionProjectsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionProjectsFragmentSubcomponentBuilder extends CollectionProjectsFragmentSubcomponent.Builder {
//DI-OUT     public CollectionProjectsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CollectionProjectsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CollectionProjectsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CollectionProjectsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CollectionProjectsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionUnitsFragmentSubcomponentImpl implements CollectionUnitsFragmentSubcomponent {
//DI-OUT     public CollectionUnitsFragmentSubcomponentImpl(CollectionUnitsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CollectionUnitsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionUnitsFragmentSubcomponentBuilder extends CollectionUnitsFragmentSubcomponent.Builder {
//DI-OUT     public CollectionUnitsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CollectionUnitsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CollectionUnitsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CollectionUnitsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CollectionUnitsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionFragmentSubcomponentImpl implements CollectionFragmentSubcomponent {
//DI-OUT     public CollectionFragmentSubcomponentImpl(CollectionFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher for the units and projects fragments it may host, plus the shared view
//DI-OUT      * model factory.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CollectionFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionFragmentSubcomponentBuilder extends CollectionFragmentSubcomponent.Builder {
//DI-OUT     public CollectionFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CollectionFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CollectionFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CollectionFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CollectionFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionTabFragmentSubcomponentImpl implements CommissionTabFragmentSubcomponent {
//DI-OUT     public CommissionTabFragmentSubcomponentImpl(CommissionTabFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionTabFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionTabFragmentSubcomponentBuilder extends CommissionTabFragmentSubcomponent.Builder {
//DI-OUT     public CommissionTabFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionTabFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionTabFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionTabFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionTabFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionFragmentSubcomponentImpl implements CommissionFragmentSubcomponent {
//DI-OUT     public CommissionFragmentSubcomponentImpl(CommissionFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionFragmentSubcomponentBuilder extends CommissionFragmentSubcomponent.Builder {
//DI-OUT     public CommissionFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentStatusFragmentSubcomponentImpl implements PaymentStatusFragmentSubcomponent {
//DI-OUT     public PaymentStatusFragmentSubcomponentImpl(PaymentStatusFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * ExoUtil is created with new on every injection. It does not come from the graph and is not
//DI-OUT      * shared with any other screen.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PaymentStatusFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.exoUtil = new ExoUtil();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentStatusFragmentSubcomponentBuilder extends PaymentStatusFragmentSubcomponent.Builder {
//DI-OUT     public PaymentStatusFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PaymentStatusFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PaymentStatusFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PaymentStatusFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PaymentStatusFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentGatewayFragmentSubcomponentImpl implements PaymentGatewayFragmentSubcomponent {
//DI-OUT     public PaymentGatewayFragmentSubcomponentImpl(PaymentGatewayFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory. No analytics tracker or ExoUtil is set here.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PaymentGatewayFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentGatewayFragmentSubcomponentBuilder extends PaymentGatewayFragmentSubcomponent.Builder {
//DI-OUT     public PaymentGatewayFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PaymentGatewayFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PaymentGatewayFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PaymentGatewayFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PaymentGatewayFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl implements AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent {
//DI-OUT     public AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl(AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Step two gets a new ExoUtil and no analytics tracker. Step one gets the reverse.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AddPrimaryBuyerDetailsStepTwoFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.permissionHandler = new PermissionRequester();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentBuilder extends AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent.Builder {
//DI-OUT     public AddPrimaryBuyerDetailsStepTwoFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AddPrimaryBuyerDetailsStepTwoFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AddPrimaryBuyerDetailsStepTwoFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AddPrimaryBuyerDetailsStepTwoFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AddPrimaryBuyerDetailsStepTwoFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl implements AddPrimaryBuyerDetailsStepOneFragmentSubcomponent {
//DI-OUT     public AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl(AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Step one gets the scoped analytics tracker but no ExoUtil.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AddPrimaryBuyerDetailsStepOneFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsStepOneFragmentSubcomponentBuilder extends AddPrimaryBuyerDetailsStepOneFragmentSubcomponent.Builder {
//DI-OUT     public AddPrimaryBuyerDetailsStepOneFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AddPrimaryBuyerDetailsStepOneFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AddPrimaryBuyerDetailsStepOneFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AddPrimaryBuyerDetailsStepOneFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AddPrimaryBuyerDetailsStepOneFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SessionFragmentSubcomponentImpl implements SessionFragmentSubcomponent {
//DI-OUT     public SessionFragmentSubcomponentImpl(SessionFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, shared view model factory and scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SessionFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SessionFragmentSubcomponentBuilder extends SessionFragmentSubcomponent.Builder {
//DI-OUT     public SessionFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SessionFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SessionFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SessionFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SessionFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoListFragmentSubcomponentImpl implements VeltaVoListFragmentSubcomponent {
//DI-OUT     public VeltaVoListFragmentSubcomponentImpl(VeltaVoListFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * No analytics tracker. The list's view model comes from the dependency-free INSTANCE factory
//DI-OUT      * in the map.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(VeltaVoListFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoListFragmentSubcomponentBuilder extends VeltaVoListFragmentSubcomponent.Builder {
//DI-OUT     public VeltaVoListFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(VeltaVoListFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public VeltaVoListFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(VeltaVoListFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new VeltaVoListFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoFragmentSubcomponentImpl implements VeltaVoFragmentSubcomponent {
//DI-OUT     public VeltaVoFragmentSubcomponentImpl(VeltaVoFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets the analytics tracker. The list fragment does not.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(VeltaVoFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoFragmentSubcomponentBuilder extends VeltaVoFragmentSubcomponent.Builder {
//DI-OUT     public VeltaVoFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(VeltaVoFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public VeltaVoFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(VeltaVoFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new VeltaVoFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RecentSearchFragmentSubcomponentImpl implements RecentSearchFragmentSubcomponent {
//DI-OUT     public RecentSearchFragmentSubcomponentImpl(RecentSearchFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(RecentSearchFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RecentSearchFragmentSubcomponentBuilder extends RecentSearchFragmentSubcomponent.Builder {
//DI-OUT     public RecentSearchFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(RecentSearchFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public RecentSearchFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(RecentSearchFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new RecentSearchFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SearchListFragmentSubcomponentImpl implements SearchListFragmentSubcomponent {
//DI-OUT     public SearchListFragmentSubcomponentImpl(SearchListFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SearchSuggestionFragment2 fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SearchListFragmentSubcomponentBuilder extends SearchListFragmentSubcomponent.Builder {
//DI-OUT     public SearchSuggestionFragment2 seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SearchSuggestionFragment2 fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SearchListFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SearchSuggestionFragment2.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SearchListFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SearchSuggestionFragmentSubcomponentImpl implements SearchSuggestionFragmentSubcomponent {
//DI-OUT     public SearchSuggestionFragmentSubcomponentImpl(SearchSuggestionFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SearchSuggestionFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SearchSuggestionFragmentSubcomponentBuilder extends SearchSuggestionFragmentSubcomponent.Builder {
//DI-OUT     public SearchSuggestionFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SearchSuggestionFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SearchSuggestionFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SearchSuggestionFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SearchSuggestionFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class QuickFilterFragmentSubcomponentImpl implements QuickFilterFragmentSubcomponent {
//DI-OUT     public QuickFilterFragmentSubcomponentImpl(QuickFilterFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(QuickFilterFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class QuickFilterFragmentSubcomponentBuilder extends QuickFilterFragmentSubcomponent.Builder {
//DI-OUT     public QuickFilterFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(QuickFilterFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public QuickFilterFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(QuickFilterFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new QuickFilterFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FilterUnitNestedFragmentSubcomponentImpl implements FilterUnitNestedFragmentSubcomponent {
//DI-OUT     public FilterUnitNestedFragmentSubcomponentImpl(FilterUnitNestedFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitListingFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FilterUnitNestedFragmentSubcomponentBuilder extends FilterUnitNestedFragmentSubcomponent.Builder {
//DI-OUT     public UnitListingFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitListingFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public FilterUnitNestedFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitListingFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new FilterUnitNestedFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CreateLeadFragmentSubcomponentImpl implements CreateLeadFragmentSubcomponent {
//DI-OUT     public CreateLeadFragmentSubcomponentImpl(CreateLeadFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CreateLeadFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CreateLeadFragmentSubcomponentBuilder extends CreateLeadFragmentSubcomponent.Builder {
//DI-OUT     public CreateLeadFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CreateLeadFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CreateLeadFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CreateLeadFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CreateLeadFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadsListFragmentSubcomponentImpl implements LeadsListFragmentSubcomponent {
//DI-OUT     public LeadsListFragmentSubcomponentImpl(LeadsListFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(LeadsListFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadsListFragmentSubcomponentBuilder extends LeadsListFragmentSubcomponent.Builder {
//DI-OUT     public LeadsListFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(LeadsListFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public LeadsListFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(LeadsListFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new LeadsListFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SpecialOffersFragmentSubcomponentImpl implements SpecialOffersFragmentSubcomponent {
//DI-OUT     public SpecialOffersFragmentSubcomponentImpl(SpecialOffersFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SpecialOffersFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SpecialOffersFragmentSubcomponentBuilder extends SpecialOffersFragmentSubcomponent.Builder {
//DI-OUT     public SpecialOffersFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SpecialOffersFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SpecialOffersFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SpecialOffersFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SpecialOffersFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
//DI-OUT     public ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ProfileFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.filterNavigator = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProfileFragmentSubcomponentBuilder extends ProfileFragmentSubcomponent.Builder {
//DI-OUT     public ProfileFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ProfileFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ProfileFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ProfileFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingListFragmentSubcomponentImpl implements BookingListFragmentSubcomponent {
//DI-OUT     public BookingListFragmentSubcomponentImpl(BookingListFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingListFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingListFragmentSubcomponentBuilder extends BookingListFragmentSubcomponent.Builder {
//DI-OUT     public BookingListFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingListFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingListFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingListFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingListFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingConfirmationFragmentSubcomponentImpl implements BookingConfirmationFragmentSubcomponent {
//DI-OUT     public BookingConfirmationFragmentSubcomponentImpl(BookingConfirmationFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingConfirmationFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingConfirmationFragmentSubcomponentBuilder extends BookingConfirmationFragmentSubcomponent.Builder {
//DI-OUT     public BookingConfirmationFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingConfirmationFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingConfirmationFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingConfirmationFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingConfirmationFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingPreviewFragmentSubcomponentImpl implements BookingPreviewFragmentSubcomponent {
//DI-OUT     public BookingPreviewFragmentSubcomponentImpl(BookingPreviewFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingPreviewFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingPreviewFragmentSubcomponentBuilder extends BookingPreviewFragmentSubcomponent.Builder {
//DI-OUT     public BookingPreviewFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingPreviewFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingPreviewFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingPreviewFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingPreviewFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingFragmentSubcomponentImpl implements BookingFragmentSubcomponent {
//DI-OUT     public BookingFragmentSubcomponentImpl(BookingFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a new ExoUtil on each injection as well as the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.exoUtil = new ExoUtil();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingFragmentSubcomponentBuilder extends BookingFragmentSubcomponent.Builder {
//DI-OUT     public BookingFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingStepTwoFragmentSubcomponentImpl implements BookingStepTwoFragmentSubcomponent {
//DI-OUT     public BookingStepTwoFragmentSubcomponentImpl(BookingStepTwoFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingStepTwoFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingStepTwoFragmentSubcomponentBuilder extends BookingStepTwoFragmentSubcomponent.Builder {
//DI-OUT     public BookingStepTwoFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingStepTwoFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingStepTwoFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingStepTwoFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingStepTwoFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingStepOneFragmentSubcomponentImpl implements BookingStepOneFragmentSubcomponent {
//DI-OUT     public BookingStepOneFragmentSubcomponentImpl(BookingStepOneFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only. Step two also receives analytics.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingStepOneFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingStepOneFragmentSubcomponentBuilder extends BookingStepOneFragmentSubcomponent.Builder {
//DI-OUT     public BookingStepOneFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingStepOneFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingStepOneFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingStepOneFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingStepOneFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PromotionDetailFragmentSubcomponentImpl implements PromotionDetailFragmentSubcomponent {
//DI-OUT     public PromotionDetailFragmentSubcomponentImpl(PromotionDetailFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * The widest fragment injection. Besides the child dispatcher and view model factory it takes
//DI-OUT      * the scoped file resource provider, a new ExoUtil and the analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PromotionDetailFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.intentFactory = fileInjectorProvider.get();
//DI-OUT       fragment.permissionHandler = new PermissionRequester();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PromotionDetailFragmentSubcomponentBuilder extends PromotionDetailFragmentSubcomponent.Builder {
//DI-OUT     public PromotionDetailFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PromotionDetailFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PromotionDetailFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PromotionDetailFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PromotionDetailFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectsFragmentSubcomponentImpl implements ProjectsFragmentSubcomponent {
//DI-OUT     public ProjectsFragmentSubcomponentImpl(ProjectsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ProjectsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectsFragmentSubcomponentBuilder extends ProjectsFragmentSubcomponent.Builder {
//DI-OUT     public ProjectsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ProjectsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ProjectsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ProjectsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ProjectsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitsFragmentSubcomponentImpl implements UnitsFragmentSubcomponent {
//DI-OUT     public UnitsFragmentSubcomponentImpl(UnitsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitsFragmentSubcomponentBuilder extends UnitsFragmentSubcomponent.Builder {
//DI-OUT     public UnitsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
//DI-OUT     public AboutFragmentSubcomponentImpl(AboutFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * The only injection that receives stringInjectorProvider's scoped string provider.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AboutFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT       fragment.intentFactory = stringInjectorProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AboutFragmentSubcomponentBuilder extends AboutFragmentSubcomponent.Builder {
//DI-OUT     public AboutFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AboutFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AboutFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AboutFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AboutFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitLocationFragmentSubcomponentImpl implements UnitLocationFragmentSubcomponent {
//DI-OUT     public UnitLocationFragmentSubcomponentImpl(UnitLocationFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitLocationFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitLocationFragmentSubcomponentBuilder extends UnitLocationFragmentSubcomponent.Builder {
//DI-OUT     public UnitLocationFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitLocationFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitLocationFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitLocationFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitLocationFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FilterUnitFragmentSubcomponentImpl implements FilterUnitFragmentSubcomponent {
//DI-OUT     public FilterUnitFragmentSubcomponentImpl(FilterUnitFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(FilterUnitFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FilterUnitFragmentSubcomponentBuilder extends FilterUnitFragmentSubcomponent.Builder {
//DI-OUT     public FilterUnitFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(FilterUnitFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public FilterUnitFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(FilterUnitFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new FilterUnitFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitSearchResultFragmentSubcomponentImpl implements UnitSearchResultFragmentSubcomponent {
//DI-OUT     public UnitSearchResultFragmentSubcomponentImpl(UnitSearchResultFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitSearchResultFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitSearchResultFragmentSubcomponentBuilder extends UnitSearchResultFragmentSubcomponent.Builder {
//DI-OUT     public UnitSearchResultFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitSearchResultFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitSearchResultFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitSearchResultFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitSearchResultFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitPlanFragmentSubcomponentImpl implements UnitPlanFragmentSubcomponent {
//DI-OUT     public UnitPlanFragmentSubcomponentImpl(UnitPlanFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher and shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitPlanFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitPlanFragmentSubcomponentBuilder extends UnitPlanFragmentSubcomponent.Builder {
//DI-OUT     public UnitPlanFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitPlanFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitPlanFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitPlanFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitPlanFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class GalleryFragmentSubcomponentImpl implements GalleryFragmentSubcomponent {
//DI-OUT     public GalleryFragmentSubcomponentImpl(GalleryFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a new ExoUtil on each injection, with no analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(GalleryFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.permissionHandler = new PermissionRequester();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class GalleryFragmentSubcomponentBuilder extends GalleryFragmentSubcomponent.Builder {
//DI-OUT     public GalleryFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(GalleryFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public GalleryFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(GalleryFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new GalleryFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectInfoFragmentSubcomponentImpl implements ProjectInfoFragmentSubcomponent {
//DI-OUT     public ProjectInfoFragmentSubcomponentImpl(ProjectInfoFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A new ExoUtil plus the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ProjectInfoFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.permissionHandler = new PermissionRequester();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectInfoFragmentSubcomponentBuilder extends ProjectInfoFragmentSubcomponent.Builder {
//DI-OUT     public ProjectInfoFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ProjectInfoFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ProjectInfoFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ProjectInfoFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ProjectInfoFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CalculatorFragmentSubcomponentImpl implements CalculatorFragmentSubcomponent {
//DI-OUT     public CalculatorFragmentSubcomponentImpl(CalculatorFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CalculatorFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CalculatorFragmentSubcomponentBuilder extends CalculatorFragmentSubcomponent.Builder {
//DI-OUT     public CalculatorFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CalculatorFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CalculatorFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CalculatorFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CalculatorFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentPlanFragmentSubcomponentImpl implements PaymentPlanFragmentSubcomponent {
//DI-OUT     public PaymentPlanFragmentSubcomponentImpl(PaymentPlanFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PaymentPlanFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentPlanFragmentSubcomponentBuilder extends PaymentPlanFragmentSubcomponent.Builder {
//DI-OUT     public PaymentPlanFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PaymentPlanFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PaymentPlanFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PaymentPlanFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PaymentPlanFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitDetailsFragmentSubcomponentImpl implements UnitDetailsFragmentSubcomponent {
//DI-OUT     public UnitDetailsFragmentSubcomponentImpl(UnitDetailsFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A new ExoUtil plus the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitDetailsFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.permissionHandler = new PermissionRequester();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitDetailsFragmentSubcomponentBuilder extends UnitDetailsFragmentSubcomponent.Builder {
//DI-OUT     public UnitDetailsFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitDetailsFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitDetailsFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitDetailsFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitDetailsFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitListFragmentSubcomponentImpl implements UnitListFragmentSubcomponent {
//DI-OUT     public UnitListFragmentSubcomponentImpl(UnitListFragmentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Child dispatcher, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitListFragment fragment) {
//DI-OUT       DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment, supportFragmentInjector());
//DI-OUT       fragment.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       fragment.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitListFragmentSubcomponentBuilder extends UnitListFragmentSubcomponent.Builder {
//DI-OUT     public UnitListFragment seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitListFragment fragment) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(fragment);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitListFragmentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitListFragment.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitListFragmentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   // The service injection takes nothing from the shared graph.
//DI-OUT   public final class SaveFileIntentServiceSubcomponentImpl implements SaveFileIntentServiceSubcomponent {
//DI-OUT     public SaveFileIntentServiceSubcomponentImpl(SaveFileIntentServiceSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * PathInjector and SaveFileRepository are created with new on every injection, so each service
//DI-OUT      * instance has its own pair and nothing is shared with SaveFileActivity.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SaveFileIntentService service) {
//DI-OUT       service.pathInjector = new FileDirectoryResolver();
//DI-OUT       service.repository = new SaveFileRepository();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SaveFileIntentServiceSubcomponentBuilder extends SaveFileIntentServiceSubcomponent.Builder {
//DI-OUT     public SaveFileIntentService seedInstance;
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A null service throws NullPointerException here, before build() is reached.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SaveFileIntentService service) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(service);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SaveFileIntentServiceSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SaveFileIntentService.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SaveFileIntentServiceSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RewardsDetailsSubcomponentImpl implements RewardsDetailsSubcomponent {
//DI-OUT     public RewardsDetailsSubcomponentImpl(RewardsDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Every activity injection sets both dispatchers first: support fragments get the full
//DI-OUT      * 46-entry map and framework fragments the empty one. This activity also takes a new ExoUtil
//DI-OUT      * and the analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(RewardsDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.permissionHandler = new PermissionRequester();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class RewardsDetailsSubcomponentBuilder extends RewardsDetailsSubcomponent.Builder {
//DI-OUT     public RewardsDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(RewardsDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public RewardsDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(RewardsDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new RewardsDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionAgentSubcomponentImpl implements CommissionAgentSubcomponent {
//DI-OUT     public CommissionAgentSubcomponentImpl(CommissionAgentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionAgentActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionAgentSubcomponentBuilder extends CommissionAgentSubcomponent.Builder {
//DI-OUT     public CommissionAgentActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionAgentActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionAgentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionAgentActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionAgentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionSubcomponentImpl implements CommissionSubcomponent {
//DI-OUT     public CommissionSubcomponentImpl(CommissionSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker. Its commission
//DI-OUT      * fragments are injected through the support dispatcher set here.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionSubcomponentBuilder extends CommissionSubcomponent.Builder {
//DI-OUT     public CommissionActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionDetailsSubcomponentImpl implements CommissionDetailsSubcomponent {
//DI-OUT     public CommissionDetailsSubcomponentImpl(CommissionDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A new ExoUtil plus the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CommissionDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.permissionRequester = new PermissionRequester();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CommissionDetailsSubcomponentBuilder extends CommissionDetailsSubcomponent.Builder {
//DI-OUT     public CommissionDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CommissionDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CommissionDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CommissionDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CommissionDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionSubcomponentImpl implements CollectionSubcomponent {
//DI-OUT     public CollectionSubcomponentImpl(CollectionSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CollectionActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CollectionSubcomponentBuilder extends CollectionSubcomponent.Builder {
//DI-OUT     public CollectionActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CollectionActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CollectionSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CollectionActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CollectionSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentWebViewSubcomponentImpl implements PaymentWebViewSubcomponent {
//DI-OUT     public PaymentWebViewSubcomponentImpl(PaymentWebViewSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PaymentWebViewActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentWebViewSubcomponentBuilder extends PaymentWebViewSubcomponent.Builder {
//DI-OUT     public PaymentWebViewActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PaymentWebViewActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PaymentWebViewSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PaymentWebViewActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PaymentWebViewSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewDocumentSubcomponentImpl implements ViewDocumentSubcomponent {
//DI-OUT     public ViewDocumentSubcomponentImpl(ViewDocumentSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ViewDocumentActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewDocumentSubcomponentBuilder extends ViewDocumentSubcomponent.Builder {
//DI-OUT     public ViewDocumentActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ViewDocumentActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ViewDocumentSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ViewDocumentActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ViewDocumentSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BuyerConfirmationSuccessSubcomponentImpl implements BuyerConfirmationSuccessSubcomponent {
//DI-OUT     public BuyerConfirmationSuccessSubcomponentImpl(BuyerConfirmationSuccessSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BuyerConfirmationSuccessActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BuyerConfirmationSuccessSubcomponentBuilder extends BuyerConfirmationSuccessSubcomponent.Builder {
//DI-OUT     public BuyerConfirmationSuccessActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BuyerConfirmationSuccessActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BuyerConfirmationSuccessSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BuyerConfirmationSuccessActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BuyerConfirmationSuccessSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewJointBuyerDetailsSubcomponentImpl implements ViewJointBuyerDetailsSubcomponent {
//DI-OUT     public ViewJointBuyerDetailsSubcomponentImpl(ViewJointBuyerDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ViewJointBuyerDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewJointBuyerDetailsSubcomponentBuilder extends ViewJointBuyerDetailsSubcomponent.Builder {
//DI-OUT     public ViewJointBuyerDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ViewJointBuyerDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ViewJointBuyerDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ViewJointBuyerDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ViewJointBuyerDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewPrimaryBuyerDetailsSubcomponentImpl implements ViewPrimaryBuyerDetailsSubcomponent {
//DI-OUT     public ViewPrimaryBuyerDetailsSubcomponentImpl(ViewPrimaryBuyerDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ViewPrimaryBuyerDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ViewPrimaryBuyerDetailsSubcomponentBuilder extends ViewPrimaryBuyerDetailsSubcomponent.Builder {
//DI-OUT     public ViewPrimaryBuyerDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ViewPrimaryBuyerDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ViewPrimaryBuyerDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ViewPrimaryBuyerDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ViewPrimaryBuyerDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddJointBuyerDetailsSubcomponentImpl implements AddJointBuyerDetailsSubcomponent {
//DI-OUT     public AddJointBuyerDetailsSubcomponentImpl(AddJointBuyerDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A new ExoUtil plus the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AddJointBuyerDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.exoUtil = new ExoUtil();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddJointBuyerDetailsSubcomponentBuilder extends AddJointBuyerDetailsSubcomponent.Builder {
//DI-OUT     public AddJointBuyerDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AddJointBuyerDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AddJointBuyerDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AddJointBuyerDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AddJointBuyerDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsSubcomponentImpl implements AddPrimaryBuyerDetailsSubcomponent {
//DI-OUT     public AddPrimaryBuyerDetailsSubcomponentImpl(AddPrimaryBuyerDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets the analytics tracker. Its step fragments are injected separately through the support
//DI-OUT      * dispatcher.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AddPrimaryBuyerDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AddPrimaryBuyerDetailsSubcomponentBuilder extends AddPrimaryBuyerDetailsSubcomponent.Builder {
//DI-OUT     public AddPrimaryBuyerDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AddPrimaryBuyerDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AddPrimaryBuyerDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AddPrimaryBuyerDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AddPrimaryBuyerDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookSessionConfirmationSubcomponentImpl implements BookSessionConfirmationSubcomponent {
//DI-OUT     public BookSessionConfirmationSubcomponentImpl(BookSessionConfirmationSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookSessionConfirmationActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookSessionConfirmationSubcomponentBuilder extends BookSessionConfirmationSubcomponent.Builder {
//DI-OUT     public BookSessionConfirmationActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookSessionConfirmationActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookSessionConfirmationSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookSessionConfirmationActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookSessionConfirmationSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookSessionSubcomponentImpl implements BookSessionSubcomponent {
//DI-OUT     public BookSessionSubcomponentImpl(BookSessionSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookSessionActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookSessionSubcomponentBuilder extends BookSessionSubcomponent.Builder {
//DI-OUT     public BookSessionActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookSessionActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookSessionSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookSessionActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookSessionSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SessionDetailsSubcomponentImpl implements SessionDetailsSubcomponent {
//DI-OUT     public SessionDetailsSubcomponentImpl(SessionDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SessionDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SessionDetailsSubcomponentBuilder extends SessionDetailsSubcomponent.Builder {
//DI-OUT     public SessionDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SessionDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SessionDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SessionDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SessionDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoDetailsSubcomponentImpl implements VeltaVoDetailsSubcomponent {
//DI-OUT     public VeltaVoDetailsSubcomponentImpl(VeltaVoDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * A new ExoUtil plus the scoped analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(VeltaVoDetailsWebViewActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.permissionHandler = new PermissionRequester();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class VeltaVoDetailsSubcomponentBuilder extends VeltaVoDetailsSubcomponent.Builder {
//DI-OUT     public VeltaVoDetailsWebViewActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(VeltaVoDetailsWebViewActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public VeltaVoDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(VeltaVoDetailsWebViewActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new VeltaVoDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadDetailsSubcomponentImpl implements LeadDetailsSubcomponent {
//DI-OUT     public LeadDetailsSubcomponentImpl(LeadDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(LeadDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadDetailsSubcomponentBuilder extends LeadDetailsSubcomponent.Builder {
//DI-OUT     public LeadDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(LeadDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public LeadDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(LeadDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new LeadDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadSuccessfulSubcomponentImpl implements LeadSuccessfulSubcomponent {
//DI-OUT     public LeadSuccessfulSubcomponentImpl(LeadSuccessfulSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(LeadSuccessfulActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LeadSuccessfulSubcomponentBuilder extends LeadSuccessfulSubcomponent.Builder {
//DI-OUT     public LeadSuccessfulActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(LeadSuccessfulActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public LeadSuccessfulSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(LeadSuccessfulActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new LeadSuccessfulSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitSearchSubcomponentImpl implements UnitSearchSubcomponent {
//DI-OUT     public UnitSearchSubcomponentImpl(UnitSearchSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitSearchActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitSearchSubcomponentBuilder extends UnitSearchSubcomponent.Builder {
//DI-OUT     public UnitSearchActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitSearchActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitSearchSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitSearchActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitSearchSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CreateLeadSubcomponentImpl implements CreateLeadSubcomponent {
//DI-OUT     public CreateLeadSubcomponentImpl(CreateLeadSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only. The analytics tracker goes
//DI-OUT      * to CreateLeadFragment.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CreateLeadActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CreateLeadSubcomponentBuilder extends CreateLeadSubcomponent.Builder {
//DI-OUT     public CreateLeadActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CreateLeadActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CreateLeadSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CreateLeadActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CreateLeadSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ForceUpdateSubcomponentImpl implements ForceUpdateSubcomponent {
//DI-OUT     public ForceUpdateSubcomponentImpl(ForceUpdateSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ForceUpdateActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ForceUpdateSubcomponentBuilder extends ForceUpdateSubcomponent.Builder {
//DI-OUT     public ForceUpdateActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ForceUpdateActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ForceUpdateSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ForceUpdateActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ForceUpdateSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FavoriteSubcomponentImpl implements FavoriteSubcomponent {
//DI-OUT     public FavoriteSubcomponentImpl(FavoriteSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(FavoriteActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class FavoriteSubcomponentBuilder extends FavoriteSubcomponent.Builder {
//DI-OUT     public FavoriteActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(FavoriteActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public FavoriteSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(FavoriteActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new FavoriteSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingDetailsSubcomponentImpl implements BookingDetailsSubcomponent {
//DI-OUT     public BookingDetailsSubcomponentImpl(BookingDetailsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a new ExoUtil on each injection and no analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingDetailsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.permissionHandler = new PermissionRequester();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingDetailsSubcomponentBuilder extends BookingDetailsSubcomponent.Builder {
//DI-OUT     public BookingDetailsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingDetailsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingDetailsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingDetailsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingDetailsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingConfirmationSubcomponentImpl implements BookingConfirmationSubcomponent {
//DI-OUT     public BookingConfirmationSubcomponentImpl(BookingConfirmationSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingConfirmationActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingConfirmationSubcomponentBuilder extends BookingConfirmationSubcomponent.Builder {
//DI-OUT     public BookingConfirmationActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingConfirmationActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingConfirmationSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingConfirmationActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingConfirmationSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingSubcomponentImpl implements BookingSubcomponent2 {
//DI-OUT     public BookingSubcomponentImpl(BookingSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(BookingActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class BookingSubcomponentBuilder extends BookingSubcomponent2.Builder {
//DI-OUT     public BookingActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(BookingActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public BookingSubcomponent2 build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(BookingActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new BookingSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ChangePasswordSubcomponentImpl implements ChangePasswordSubcomponent {
//DI-OUT     public ChangePasswordSubcomponentImpl(ChangePasswordSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ChangePasswordActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ChangePasswordSubcomponentBuilder extends ChangePasswordSubcomponent.Builder {
//DI-OUT     public ChangePasswordActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ChangePasswordActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ChangePasswordSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ChangePasswordSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ForgotPasswordSubcomponentImpl implements ForgotPasswordSubcomponent {
//DI-OUT     public ForgotPasswordSubcomponentImpl(ForgotPasswordSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ForgotPasswordActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ForgotPasswordSubcomponentBuilder extends ForgotPasswordSubcomponent.Builder {
//DI-OUT     public ForgotPasswordActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ForgotPasswordActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ForgotPasswordSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ForgotPasswordSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SplashSubcomponentImpl implements SplashSubcomponent {
//DI-OUT     public SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SplashActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SplashSubcomponentBuilder extends SplashSubcomponent.Builder {
//DI-OUT     public SplashActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SplashActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SplashSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SplashSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProfileSubcomponentImpl implements ProfileSubcomponent {
//DI-OUT     public ProfileSubcomponentImpl(ProfileSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ProfileActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProfileSubcomponentBuilder extends ProfileSubcomponent.Builder {
//DI-OUT     public ProfileActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ProfileActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ProfileSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ProfileSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LoginSubcomponentImpl implements LoginSubcomponent {
//DI-OUT     public LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers, view model factory and analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(LoginActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class LoginSubcomponentBuilder extends LoginSubcomponent.Builder {
//DI-OUT     public LoginActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(LoginActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public LoginSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new LoginSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PromotionsSubcomponentImpl implements PromotionsSubcomponent {
//DI-OUT     public PromotionsSubcomponentImpl(PromotionsSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PromotionsActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PromotionsSubcomponentBuilder extends PromotionsSubcomponent.Builder {
//DI-OUT     public PromotionsActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PromotionsActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PromotionsSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PromotionsActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PromotionsSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AboutSubcomponentImpl implements AboutActivitySubcomponent {
//DI-OUT     public AboutSubcomponentImpl(AboutSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only. The string provider goes
//DI-OUT      * to AboutFragment.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(AboutActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class AboutSubcomponentBuilder extends AboutActivitySubcomponent.Builder {
//DI-OUT     public AboutActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(AboutActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public AboutActivitySubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new AboutSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitFilterSubcomponentImpl implements UnitFilterSubcomponent {
//DI-OUT     public UnitFilterSubcomponentImpl(UnitFilterSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitFilterActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitFilterSubcomponentBuilder extends UnitFilterSubcomponent.Builder {
//DI-OUT     public UnitFilterActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitFilterActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitFilterSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitFilterActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitFilterSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PopupCardSubcomponentImpl implements PopupCardSubcomponent {
//DI-OUT     public PopupCardSubcomponentImpl(PopupCardSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets the scoped file resource provider and the analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PopupCardActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.intentFactory = fileInjectorProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PopupCardSubcomponentBuilder extends PopupCardSubcomponent.Builder {
//DI-OUT     public PopupCardActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PopupCardActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PopupCardSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PopupCardActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PopupCardSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PhotoPreviewSubcomponentImpl implements PhotoPreviewSubcomponent {
//DI-OUT     public PhotoPreviewSubcomponentImpl(PhotoPreviewSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a new ExoUtil and the scoped file resource provider.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PhotoPreviewActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.imageLoader = new PermissionRequester();
//DI-OUT       activity.downloader = fileInjectorProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PhotoPreviewSubcomponentBuilder extends PhotoPreviewSubcomponent.Builder {
//DI-OUT     public PhotoPreviewActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PhotoPreviewActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PhotoPreviewSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PhotoPreviewActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PhotoPreviewSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SaveFileSubcomponentImpl implements SaveFileSubcomponent {
//DI-OUT     public SaveFileSubcomponentImpl(SaveFileSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets a new ExoUtil on each injection.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(SaveFileActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.exoUtil = new ExoUtil();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class SaveFileSubcomponentBuilder extends SaveFileSubcomponent.Builder {
//DI-OUT     public SaveFileActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(SaveFileActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public SaveFileSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(SaveFileActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new SaveFileSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CalculatorSubcomponentImpl implements CalculatorSubcomponent {
//DI-OUT     public CalculatorSubcomponentImpl(CalculatorSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only. The analytics tracker goes
//DI-OUT      * to CalculatorFragment.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(CalculatorActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class CalculatorSubcomponentBuilder extends CalculatorSubcomponent.Builder {
//DI-OUT     public CalculatorActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(CalculatorActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public CalculatorSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(CalculatorActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new CalculatorSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentPlanSubcomponentImpl implements PaymentPlanSubcomponent {
//DI-OUT     public PaymentPlanSubcomponentImpl(PaymentPlanSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(PaymentPlanActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class PaymentPlanSubcomponentBuilder extends PaymentPlanSubcomponent.Builder {
//DI-OUT     public PaymentPlanActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(PaymentPlanActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public PaymentPlanSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(PaymentPlanActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new PaymentPlanSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitActivitySubcomponentImpl implements UnitActivitySubcomponent {
//DI-OUT     public UnitActivitySubcomponentImpl(UnitActivitySubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Gets the scoped file resource provider and the analytics tracker.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(UnitActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.fileCache = fileInjectorProvider.get();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class UnitActivitySubcomponentBuilder extends UnitActivitySubcomponent.Builder {
//DI-OUT     public UnitActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(UnitActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public UnitActivitySubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(UnitActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new UnitActivitySubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class WebViewSubcomponentImpl implements WebViewSubcomponent {
//DI-OUT     public WebViewSubcomponentImpl(WebViewSubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(WebViewActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class WebViewSubcomponentBuilder extends WebViewSubcomponent.Builder {
//DI-OUT     public WebViewActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(WebViewActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public WebViewSubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new WebViewSubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectInfoSummarySubcomponentImpl implements ProjectInfoSummarySubcomponent {
//DI-OUT     public ProjectInfoSummarySubcomponentImpl(ProjectInfoSummarySubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * Both fragment dispatchers and the shared view model factory only.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(ProjectInfoSummaryActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class ProjectInfoSummarySubcomponentBuilder extends ProjectInfoSummarySubcomponent.Builder {
//DI-OUT     public ProjectInfoSummaryActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(ProjectInfoSummaryActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public ProjectInfoSummarySubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(ProjectInfoSummaryActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new ProjectInfoSummarySubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

//DI-OUT   public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
//DI-OUT     public MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
//DI-OUT     }
//DI-OUT 
//DI-OUT     /**
//DI-OUT      * AppPreferences is created with new on each injection. It is separate from the scoped
//DI-OUT      * UserPreferences and SharedPreferences in the graph.
//DI-OUT      */
//DI-OUT     @Override
//DI-OUT     public void inject(MainActivity activity) {
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjector());
//DI-OUT       DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity, fragmentInjector());
//DI-OUT       activity.viewModelFactory = viewModelFactoryProvider.get();
//DI-OUT       activity.updateController = new ActivityValidator();
//DI-OUT       activity.analyticsTracker = analyticsTrackerProvider.get();
//DI-OUT     }
//DI-OUT   }

//DI-OUT   // Builder for the MainActivity subcomponent. Like every builder here, build() only checks that a
//DI-OUT   // seed was given.
//DI-OUT   public final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
//DI-OUT     public MainActivity seedInstance;
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public void seedInstance(MainActivity activity) {
//DI-OUT       this.seedInstance = Preconditions.checkNotNull(activity);
//DI-OUT     }
//DI-OUT 
//DI-OUT     @Override
//DI-OUT     public MainActivitySubcomponent build() {
//DI-OUT       if (seedInstance == null) {
//DI-OUT         throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
//DI-OUT       }
//DI-OUT       return new MainActivitySubcomponentImpl(this);
//DI-OUT     }
//DI-OUT   }

  // Module fields are public and can be set before build(). Any left null get a default instance
  // there. The App has no default and must be supplied through seedInstance.
  public static final class Builder extends ApplicationComponent.Builder {
//DI-OUT     public AppModule2 appModule;

//DI-OUT     public NetworkModule networkModule;

//DI-OUT     public CurrencyModule currencyModule;

//DI-OUT     public DatabaseModule databaseModule;

//DI-OUT     public UnitModule unitModule;

//DI-OUT     public IxveTiaModule featureModule;

//DI-OUT     public ProjectInfoModule projectInfoModule;

//DI-OUT     public GalleryModule galleryModule;

//DI-OUT     public DownloadModule downloadModule;

//DI-OUT     public ProjectModule projectModule;

//DI-OUT     public PromotionsModule promotionsModule;

//DI-OUT     public ProfileModule profileModule;

//DI-OUT     public LoginModule loginModule;

//DI-OUT     public BookingModule bookingModule;

//DI-OUT     public PastBookingModule pastBookingModule;

//DI-OUT     public LeadsModule leadsModule;

//DI-OUT     public SessionModule sessionModule;

//DI-OUT     public BuyerConfirmationModule buyerConfirmationModule;

//DI-OUT     public ViewDocumentModule viewDocumentModule;

    public FirebaseTokenModule messagingModule;

//DI-OUT     public PaymentReceiptModule paymentReceiptModule;

//DI-OUT     public CollectionModule collectionModule;

//DI-OUT     public CommissionModule commissionModule;

//DI-OUT     public RewardsModule rewardsModule;

    public App app;

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null App, so the null check in
     * build() only catches a builder where seedInstance was never called.
     */
    @Override
    public void seedInstance(App app) {
      this.app = Preconditions.checkNotNull(app);
    }

    /**
     * Every module left null is created with its no-argument constructor, one per build().
     */
    @Override
    public ApplicationComponent build() {
//DI-OUT       if (appModule == null) {
//DI-OUT         appModule = new AppModule2();
//DI-OUT       }
//DI-OUT       if (networkModule == null) {
//DI-OUT         networkModule = new NetworkModule();
//DI-OUT       }
//DI-OUT       if (currencyModule == null) {
//DI-OUT         currencyModule = new CurrencyModule();
//DI-OUT       }
//DI-OUT       if (databaseModule == null) {
//DI-OUT         databaseModule = new DatabaseModule();
//DI-OUT       }
//DI-OUT       if (unitModule == null) {
//DI-OUT         unitModule = new UnitModule();
//DI-OUT       }
//DI-OUT       if (featureModule == null) {
//DI-OUT         featureModule = new IxveTiaModule();
//DI-OUT       }
//DI-OUT       if (projectInfoModule == null) {
//DI-OUT         projectInfoModule = new ProjectInfoModule();
//DI-OUT       }
//DI-OUT       if (galleryModule == null) {
//DI-OUT         galleryModule = new GalleryModule();
//DI-OUT       }
//DI-OUT       if (downloadModule == null) {
//DI-OUT         downloadModule = new DownloadModule();
//DI-OUT       }
//DI-OUT       if (projectModule == null) {
//DI-OUT         projectModule = new ProjectModule();
//DI-OUT       }
//DI-OUT       if (promotionsModule == null) {
//DI-OUT         promotionsModule = new PromotionsModule();
//DI-OUT       }
//DI-OUT       if (profileModule == null) {
//DI-OUT         profileModule = new ProfileModule();
//DI-OUT       }
//DI-OUT       if (loginModule == null) {
//DI-OUT         loginModule = new LoginModule();
//DI-OUT       }
//DI-OUT       if (bookingModule == null) {
//DI-OUT         bookingModule = new BookingModule();
//DI-OUT       }
//DI-OUT       if (pastBookingModule == null) {
//DI-OUT         pastBookingModule = new PastBookingModule();
//DI-OUT       }
//DI-OUT       if (leadsModule == null) {
//DI-OUT         leadsModule = new LeadsModule();
//DI-OUT       }
//DI-OUT       if (sessionModule == null) {
//DI-OUT         sessionModule = new SessionModule();
//DI-OUT       }
//DI-OUT       if (buyerConfirmationModule == null) {
//DI-OUT         buyerConfirmationModule = new BuyerConfirmationModule();
//DI-OUT       }
//DI-OUT       if (viewDocumentModule == null) {
//DI-OUT         viewDocumentModule = new ViewDocumentModule();
//DI-OUT       }
      if (messagingModule == null) {
        messagingModule = new FirebaseTokenModule();
      }
//DI-OUT       if (paymentReceiptModule == null) {
//DI-OUT         paymentReceiptModule = new PaymentReceiptModule();
//DI-OUT       }
//DI-OUT       if (collectionModule == null) {
//DI-OUT         collectionModule = new CollectionModule();
//DI-OUT       }
//DI-OUT       if (commissionModule == null) {
//DI-OUT         commissionModule = new CommissionModule();
//DI-OUT       }
//DI-OUT       if (rewardsModule == null) {
//DI-OUT         rewardsModule = new RewardsModule();
//DI-OUT       }
      // The App check comes after the module defaults. A build() without seedInstance throws
      // IllegalStateException naming the App class.
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // The component constructor reads these fields once. Changing the builder after build() does
      // not affect a component already made.
      return new AppComponent(this);
    }
  }
}
