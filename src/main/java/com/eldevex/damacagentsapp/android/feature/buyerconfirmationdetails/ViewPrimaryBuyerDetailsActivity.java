/*
 * Shows the primary buyer's details for a booking, with entry points to its joint buyers and
 * documents. onCreate copies four string ids from the launching Intent into the view model and
 * wires the toolbar. It then registers observers on the view state and on the buyer details, and
 * only after that asks the view model to fetch. The static helpers bindBuyerDetails,
 * showLoadingState and dismissLoading take the activity as a parameter, so code holding an
 * activity reference can drive the screen. Tapping a joint buyer opens
 * ViewJointBuyerDetailsActivity by its index, and system back resets the shared BuyerDetailsStore.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.notification.AppUtils;
import app.notification.ProgressDialogFragment;
import app.buyer.confirmation.callbacks.BackClickListener;
import app.buyer.confirmation.callbacks.BuyerDetailsObserver;
import app.buyer.confirmation.callbacks.PrimaryBuyerStateObserver;
import c.a.a.a.a.k.documents.DocumentItemAdapter;
import c.a.a.a.a.k.documents.JointBuyerViewAdapter;
import app.booking.buyerdetails.BuyerDetailsStore;
import app.support.text.builders.BuyerModels;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewPrimaryBuyerDetailsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class ViewPrimaryBuyerDetailsActivity extends SessionEventActivity implements DocumentItemAdapter.DocumentItemListener, JointBuyerViewAdapter.JointBuyerViewListener {
  public static final Navigator navigator = new Navigator();
  // The name the booking list (unnamed.BookingUnitClickListener) uses for the navigator
  public static final Navigator Companion = navigator;
  /**
   * Filled lazily by ViewModelLoader on the first getViewModel() call.
   */
  public final Lazy viewModelDelegate;
  public JointBuyerViewAdapter jointBuyerAdapter;
  public DocumentItemAdapter documentAdapter;
  /**
   * Holds the dialog created by showLoading until dismissLoading clears it.
   */
  public ProgressDialogFragment loadingDialog;
  public HashMap viewCache;

  public ViewPrimaryBuyerDetailsActivity() {
    viewModelDelegate = LazyKt.lazy(new ViewModelLoader());
  }

  /**
   * Fills every text field from the BuyerDetailsModel resolved for each view, with "-" when the
   * model or the value is null. It reads views through the activity's cache, so it needs
   * setContentView to have run. The lookup result is cast, so resolveBuyerDetailsModel must yield
   * a BuyerDetailsModel or null.
   */
  public static final void bindBuyerDetails(ViewPrimaryBuyerDetailsActivity activity) {
    TextView buyerTypeText = (TextView) activity.findViewCached(ViewIds.tv_buyer_type);
    BuyerDetailsModel model = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(buyerTypeText, "tv_buyer_type", activity);
    String buyerType;
    if (model != null) {
      buyerType = model.getBuyerType();
    } else {
      buyerType = null;
    }
    if (buyerType == null) {
      buyerType = "-";
    }
    buyerTypeText.setText(buyerType);
    TextView titleName = (TextView) activity.findViewCached(ViewIds.tv_title_name);
    // Name and phone are formatted by the view model rather than read from the resolved model.
    titleName.setText(activity.getViewModel().getTitleAndName(activity));
    TextView genderText = (TextView) activity.findViewCached(ViewIds.tv_gender);
    BuyerDetailsModel genderModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(genderText, "tv_gender", activity);
    String gender;
    if (genderModel != null) {
      gender = genderModel.getGender();
    } else {
      gender = null;
    }
    if (gender == null) {
      gender = "-";
    }
    genderText.setText(gender);
    TextView emailText = (TextView) activity.findViewCached(ViewIds.tv_email);
    BuyerDetailsModel emailModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(emailText, "tv_email", activity);
    String email;
    if (emailModel != null) {
      email = emailModel.getEmail();
    } else {
      email = null;
    }
    if (email == null) {
      email = "-";
    }
    emailText.setText(email);
    TextView mobile = (TextView) activity.findViewCached(ViewIds.tv_mobile);
    mobile.setText(activity.getViewModel().getPhone(activity));
    TextView countryText = (TextView) activity.findViewCached(ViewIds.tv_country);
    BuyerDetailsModel countryModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(countryText, "tv_country", activity);
    String country;
    if (countryModel != null) {
      country = countryModel.getCountry();
    } else {
      country = null;
    }
    if (country == null) {
      country = "-";
    }
    countryText.setText(country);
    TextView cityText = (TextView) activity.findViewCached(ViewIds.tv_city);
    BuyerDetailsModel cityModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(cityText, "tv_city", activity);
    String city;
    if (cityModel != null) {
      city = cityModel.getCity();
    } else {
      city = null;
    }
    if (city == null) {
      city = "-";
    }
    cityText.setText(city);
    TextView nationalityText = (TextView) activity.findViewCached(ViewIds.tv_nationality);
    BuyerDetailsModel nationalityModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(nationalityText, "tv_nationality", activity);
    String nationality;
    if (nationalityModel != null) {
      nationality = nationalityModel.getNationality();
    } else {
      nationality = null;
    }
    if (nationality == null) {
      nationality = "-";
    }
    nationalityText.setText(nationality);
    TextView emiratesIdText = (TextView) activity.findViewCached(ViewIds.tv_eid_no);
    BuyerDetailsModel emiratesIdModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(emiratesIdText, "tv_eid_no", activity);
    String emiratesId;
    if (emiratesIdModel != null) {
      emiratesId = emiratesIdModel.getEidNo();
    } else {
      emiratesId = null;
    }
    if (emiratesId == null) {
      emiratesId = "-";
    }
    // The "-" placeholder is one character long, so the length test below leaves it untouched, as
    // it does an empty string. Any value of two or more characters that does not already start
    // with the prefix gets it, e.g. "123" is passed with "784-" to prependPrefix, while "784-123"
    // is shown unchanged.
    String eid = emiratesId;
    // Prefix the ID with "784-" unless it already starts with it.
    if (eid.length() > 0 && eid.length() > 1 && !eid.startsWith("784-")) {
      eid = BuyerModels.prependPrefix("784-", eid);
    }
    emiratesIdText.setText(eid);
    TextView addressText = (TextView) activity.findViewCached(ViewIds.tv_address);
    BuyerDetailsModel addressModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(addressText, "tv_address", activity);
    String address;
    if (addressModel != null) {
      address = addressModel.getAddress();
    } else {
      address = null;
    }
    if (address == null) {
      address = "-";
    }
    addressText.setText(address);
    TextView passportText = (TextView) activity.findViewCached(ViewIds.tv_passport_number);
    BuyerDetailsModel passportNumberModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(passportText, "tv_passport_number", activity);
    String passportNumber;
    if (passportNumberModel != null) {
      passportNumber = passportNumberModel.getPassportNumber();
    } else {
      passportNumber = null;
    }
    if (passportNumber == null) {
      passportNumber = "-";
    }
    passportText.setText(passportNumber);
    TextView passportPlaceText = (TextView) activity.findViewCached(ViewIds.tv_passport_place);
    BuyerDetailsModel passportPlaceModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(passportPlaceText, "tv_passport_place", activity);
    String passportPlace;
    if (passportPlaceModel != null) {
      passportPlace = passportPlaceModel.getPassportPlace();
    } else {
      passportPlace = null;
    }
    if (passportPlace == null) {
      passportPlace = "-";
    }
    passportPlaceText.setText(passportPlace);
    TextView passportExpiryText = (TextView) activity.findViewCached(ViewIds.tv_expiry_place);
    BuyerDetailsModel passportExpiryModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(passportExpiryText, "tv_expiry_place", activity);
    String passportExpiry;
    if (passportExpiryModel != null) {
      passportExpiry = passportExpiryModel.getPassportExpiry();
    } else {
      passportExpiry = null;
    }
    if (passportExpiry == null) {
      passportExpiry = "-";
    }
    passportExpiryText.setText(passportExpiry);
    TextView dateOfBirthText = (TextView) activity.findViewCached(ViewIds.tv_date_of_birth);
    BuyerDetailsModel dateOfBirthModel = (BuyerDetailsModel) BuyerModels.resolveBuyerDetailsModel(dateOfBirthText, "tv_date_of_birth", activity);
    String dateOfBirth;
    if (dateOfBirthModel != null) {
      dateOfBirth = dateOfBirthModel.getDob();
    } else {
      dateOfBirth = null;
    }
    if (dateOfBirth == null) {
      dateOfBirth = "-";
    }
    dateOfBirthText.setText(dateOfBirth);
  }

  /**
   * A static wrapper, so a holder of the activity can show the dialog without calling the instance
   * method directly.
   */
  public static final void showLoadingState(ViewPrimaryBuyerDetailsActivity activity) {
    activity.showLoading();
  }

  @Override
  public void onDocumentItemClick(DocumentListItemModel document, int position) {
    // Opens the document viewer with the tapped document's type, path, name, id and URL; the
    // position is not used.
    ViewDocumentActivity.navigator.start(this, document.getType(), document.getFilePath(), document.getFileName(), document.getId(), document.getUrl());
  }

  @Override
  public void onBackPressed() {
    // After the default back handling, the shared BuyerDetailsStore singleton is reset. The
    // toolbar arrow goes through BackClickListener, which is a separate path.
    super.onBackPressed();
    BuyerDetailsStore.instance.reset();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout is set first, because every findViewCached call below and in the static helpers
    // depends on it.
    setContentView(R.layout.activity_view_buyer_details);
    ViewPrimaryBuyerDetailsViewModel viewModel = getViewModel();
    // Each of the four ids is read the same way and stays null when the intent, its extras or the
    // key is missing; the view model then receives null.
    String bookingId = null;
    Intent intent = getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        bookingId = extras.getString("booking_id");
      }
    }
    viewModel.setBookingId(bookingId);
    ViewPrimaryBuyerDetailsViewModel srIdViewModel = getViewModel();
    String srId = null;
    Intent srIdIntent = getIntent();
    if (srIdIntent != null) {
      Bundle extras = srIdIntent.getExtras();
      if (extras != null) {
        // The key spelling "sR_id" must match Navigator.start exactly, since Bundle keys are
        // case-sensitive.
        srId = extras.getString("sR_id");
      }
    }
    srIdViewModel.setSrId(srId);
    ViewPrimaryBuyerDetailsViewModel inquiryViewModel = getViewModel();
    String inquiryId = null;
    Intent inquiryIntent = getIntent();
    if (inquiryIntent != null) {
      Bundle extras = inquiryIntent.getExtras();
      if (extras != null) {
        inquiryId = extras.getString("inquiry_id");
      }
    }
    inquiryViewModel.setInquiryId(inquiryId);
    ViewPrimaryBuyerDetailsViewModel bookingUnitViewModel = getViewModel();
    String bookingUnitId = null;
    Intent bookingUnitIntent = getIntent();
    if (bookingUnitIntent != null) {
      Bundle extras = bookingUnitIntent.getExtras();
      if (extras != null) {
        bookingUnitId = extras.getString("booking_unit_id");
      }
    }
    bookingUnitViewModel.setBookingUnitId(bookingUnitId);
    setSupportActionBar((Toolbar) findViewCached(ViewIds.appbar_toolbar));
    ((ImageView) findViewCached(ViewIds.iv_back)).setOnClickListener(new BackClickListener(this));
    TextView titleText = (TextView) findViewCached(ViewIds.tv_title);
    // The title is fixed text here, unlike the joint buyer screen's numbered title.
    titleText.setText(getString(R.string.buyer_details));
    // Both observers are registered before fetchBuyerDetails, so results from the fetch reach
    // them. Passing this as the lifecycle owner ties delivery to this activity's lifecycle.
    getViewModel().getViewState().observe(this, new PrimaryBuyerStateObserver(this));
    getViewModel().getBuyerDetails().observe(this, new BuyerDetailsObserver(this));
    // Called last, once all four ids are already set in the view model.
    getViewModel().fetchBuyerDetails(this);
  }

  public final void showLoading() {
    String string = getString(R.string.loading);
    // Each call builds a fresh dialog with the localized loading text and keeps it in
    // loadingDialog for dismissLoading.
    loadingDialog = new ProgressDialogFragment(string);
    ProgressDialogFragment dialog = loadingDialog;
    if (dialog != null) {
      AppUtils appUtils = AppUtils.INSTANCE;
      FragmentManager fragmentManager = getSupportFragmentManager();
      appUtils.showProgressDialog(fragmentManager, dialog);
    }
  }

  @Override
  public void onJointBuyerViewClick(JointBuyerModel jointBuyer, int position) {
    // The adapter position becomes the joint screen's index extra: position 0 opens the first
    // joint buyer, whose title then shows 1.
    ViewJointBuyerDetailsActivity.navigator.start(this, position);
  }

  /**
   * Dismisses only when a dialog is held, then clears the field, so a second call, or a call
   * before showLoading, does nothing.
   */
  public static final void dismissLoading(ViewPrimaryBuyerDetailsActivity activity) {
    ProgressDialogFragment dialog = activity.loadingDialog;
    if (dialog != null) {
      AppUtils.INSTANCE.dismissProgressDialog(dialog);
    }
    activity.loadingDialog = null;
  }

  public final ViewPrimaryBuyerDetailsViewModel getViewModel() {
    return (ViewPrimaryBuyerDetailsViewModel) viewModelDelegate.getValue();
  }

  // Looks a view up once by id and keeps it for later calls.
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    // A stored null still reads back as null here, so an id that findViewById cannot find is
    // looked up again on each call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class Navigator {
    /**
     * Any of the four ids may be null; onCreate then passes null on to the view model.
     */
    public final void start(Context context, String bookingId, String srId, String inquiryId, String bookingUnitId) {
      Intent intent = new Intent(context, ViewPrimaryBuyerDetailsActivity.class);
      intent.putExtra("booking_id", bookingId);
      intent.putExtra("sR_id", srId);
      intent.putExtra("inquiry_id", inquiryId);
      intent.putExtra("booking_unit_id", bookingUnitId);
      context.startActivity(intent);
    }
  }

  // Creates the view model from the activity's factory on first use.
  private final class ViewModelLoader extends Lambda implements Function0 {
    ViewModelLoader() {
      super(0);
    }

    @Override
    public final ViewPrimaryBuyerDetailsViewModel invoke() {
      // Scoped to this activity through ViewModelProviders, so an activity recreated after a
      // configuration change reuses the same view model and the ids already set on it.
      return ViewModelProviders.of(ViewPrimaryBuyerDetailsActivity.this, getViewModelFactory()).get(ViewPrimaryBuyerDetailsViewModel.class);
    }
  }
}
