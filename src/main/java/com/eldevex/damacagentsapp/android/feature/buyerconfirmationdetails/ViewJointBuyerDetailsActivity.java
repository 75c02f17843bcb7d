/*
 * Shows one joint buyer's details read-only, along with that buyer's documents. The buyer's index
 * arrives as an int extra and is stored in the view model. setBuyer() is then called before any
 * field is read, so getBuyerDetails() and the per-field lookups below depend on that order. Each
 * text field is filled from a JointBuyerModel resolved through BuyerModels, and "-" is shown when
 * the model or the value is null. Tapping a document opens ViewDocumentActivity, and all views are
 * fetched through a per-activity id cache.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.base.SessionEventActivity;
import app.buyer.confirmation.callbacks.ViewJointBuyerBackClickListener;
import c.a.a.a.a.k.documents.DocumentItemAdapter;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;
import app.support.text.builders.BuyerModels;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels.ViewJointBuyerDetailsViewModel;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class ViewJointBuyerDetailsActivity extends SessionEventActivity implements DocumentItemAdapter.DocumentItemListener {
  /**
   * Builds the launching Intent under the same extra key that onCreate reads back, so callers
   * never handle the key themselves.
   */
  public static final Navigator navigator = new Navigator();
  /**
   * Holds the view model lazily: ViewModelLoader runs only on the first getViewModel() call, which
   * happens in onCreate after super.onCreate.
   */
  public final Lazy viewModelDelegate;
  /**
   * Set only when the filtered document list is non-empty; on the empty path and the
   * missing-details path it stays null.
   */
  public DocumentItemAdapter documentAdapter;
  /**
   * Backs findViewCached; created on the first lookup and keyed by view id.
   */
  public HashMap viewCache;

  public ViewJointBuyerDetailsActivity() {
    viewModelDelegate = LazyKt.lazy(new ViewModelLoader());
  }

  /**
   * Forwards the tapped document's type, file path, file name, id and URL to ViewDocumentActivity;
   * the adapter position is not passed on.
   */
  @Override
  public void onDocumentItemClick(DocumentListItemModel document, int position) {
    ViewDocumentActivity.navigator.start(this, document.getType(), document.getFilePath(), document.getFileName(), document.getId(), document.getUrl());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before any findViewCached call, because the cache stores whatever
    // findViewById returns at that moment.
    setContentView(R.layout.activity_view_joint_buyer_details);
    ViewJointBuyerDetailsViewModel viewModel = getViewModel();
    Intent intent = getIntent();
    Bundle extras;
    int buyerCount;
    // With extras present but no "booking_details_extra" key, the view model's current count is
    // kept. With no intent or no extras, the count falls back to 0, the first joint buyer.
    if (intent != null && (extras = intent.getExtras()) != null) {
      buyerCount = extras.getInt("booking_details_extra", getViewModel().getBuyerCount());
    } else {
      buyerCount = 0;
    }
    viewModel.setBuyerCount(buyerCount);
    // Must follow setBuyerCount: the buyer picked here is what getBuyerDetails() and every field
    // lookup below read.
    getViewModel().setBuyer();
    setSupportActionBar((Toolbar) findViewCached(ViewIds.appbar_toolbar));
    ((ImageView) findViewCached(ViewIds.iv_back)).setOnClickListener(new ViewJointBuyerBackClickListener(this));
    // Without details only a snackbar is shown, and no field
    // is bound. The content view keeps its layout visibility. The toolbar and back button are
    // already wired by this point.
    if (getViewModel().getBuyerDetails() == null) {
      // The snackbar is anchored to the content view and is the only feedback when details are
      // missing.
      Snackbar.make(findViewCached(ViewIds.content_view_joint_buyer), getString(R.string.please_try_again), Snackbar.LENGTH_LONG).show();
      return;
    }
    NestedScrollView contentViewJointBuyer = (NestedScrollView) findViewCached(ViewIds.content_view_joint_buyer);
    // The content view is made visible only on this path, after details are known to be present.
    contentViewJointBuyer.setVisibility(View.VISIBLE);
    TextView titleText = (TextView) findViewCached(ViewIds.tv_title);
    Locale locale = Locale.US;
    String titleFormat = getString(R.string.add_joint_buyer_title);
    Object[] formatArgs = new Object[1];
    // The stored index is zero-based, so the title shows one more: index 0 becomes 1, and index 2
    // becomes 3. Locale.US keeps the number in ASCII digits whatever the device locale is.
    formatArgs[0] = getViewModel().getBuyerCount() + 1;
    String title = String.format(locale, titleFormat, Arrays.copyOf(formatArgs, formatArgs.length));
    titleText.setText(title);
    TextView buyerTypeText = (TextView) findViewCached(ViewIds.tv_buyer_type);
    // Each field below repeats one pattern: resolve the JointBuyerModel for the view and its id
    // name, read one property, and fall back to "-" when either the model or the property is null.
    JointBuyerModel model = BuyerModels.resolveJointBuyerModel(buyerTypeText, "tv_buyer_type", this);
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
    TextView titleName = (TextView) findViewCached(ViewIds.tv_title_name);
    // Name and phone are formatted by the view model from this context, not read from a resolved
    // model, so their empty-value text is decided there.
    titleName.setText(getViewModel().getTitleAndName(this));
    TextView genderText = (TextView) findViewCached(ViewIds.tv_gender);
    JointBuyerModel genderModel = BuyerModels.resolveJointBuyerModel(genderText, "tv_gender", this);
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
    TextView emailText = (TextView) findViewCached(ViewIds.tv_email);
    JointBuyerModel emailModel = BuyerModels.resolveJointBuyerModel(emailText, "tv_email", this);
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
    TextView mobile = (TextView) findViewCached(ViewIds.tv_mobile);
    mobile.setText(getViewModel().getPhone(this));
    TextView countryText = (TextView) findViewCached(ViewIds.tv_country);
    JointBuyerModel countryModel = BuyerModels.resolveJointBuyerModel(countryText, "tv_country", this);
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
    TextView cityText = (TextView) findViewCached(ViewIds.tv_city);
    JointBuyerModel cityModel = BuyerModels.resolveJointBuyerModel(cityText, "tv_city", this);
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
    TextView nationalityText = (TextView) findViewCached(ViewIds.tv_nationality);
    JointBuyerModel nationalityModel = BuyerModels.resolveJointBuyerModel(nationalityText, "tv_nationality", this);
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
    // The ID is shown exactly as stored; the primary buyer screen adds a prefix, but this one does
    // not.
    TextView emiratesIdText = (TextView) findViewCached(ViewIds.tv_eid_no);
    JointBuyerModel emiratesIdModel = BuyerModels.resolveJointBuyerModel(emiratesIdText, "tv_eid_no", this);
    String emiratesId;
    if (emiratesIdModel != null) {
      emiratesId = emiratesIdModel.getEidNo();
    } else {
      emiratesId = null;
    }
    if (emiratesId == null) {
      emiratesId = "-";
    }
    emiratesIdText.setText(emiratesId);
    TextView addressText = (TextView) findViewCached(ViewIds.tv_address);
    JointBuyerModel addressModel = BuyerModels.resolveJointBuyerModel(addressText, "tv_address", this);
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
    TextView passportText = (TextView) findViewCached(ViewIds.tv_passport_number);
    JointBuyerModel passportNumberModel = BuyerModels.resolveJointBuyerModel(passportText, "tv_passport_number", this);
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
    TextView passportPlaceText = (TextView) findViewCached(ViewIds.tv_passport_place);
    JointBuyerModel passportPlaceModel = BuyerModels.resolveJointBuyerModel(passportPlaceText, "tv_passport_place", this);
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
    // The view id says place, but this view receives the passport expiry value.
    TextView passportExpiryText = (TextView) findViewCached(ViewIds.tv_expiry_place);
    JointBuyerModel passportExpiryModel = BuyerModels.resolveJointBuyerModel(passportExpiryText, "tv_expiry_place", this);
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
    TextView dateOfBirthText = (TextView) findViewCached(ViewIds.tv_date_of_birth);
    JointBuyerModel dateOfBirthModel = BuyerModels.resolveJointBuyerModel(dateOfBirthText, "tv_date_of_birth", this);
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
    JointBuyerModel buyerDetails = getViewModel().getBuyerDetails();
    // The result of filterDocumentsWithoutUrl alone decides whether the documents card appears.
    // isEmpty() is called on it directly, so the filter must return a list, never null.
    List<DocumentListItemModel> documents = BuyerConfirmationUtilsKt.filterDocumentsWithoutUrl(buyerDetails != null ? buyerDetails.getDocuments() : null);
    // With no documents, the card is hidden and the method stops, leaving documentAdapter null and
    // the recycler without an adapter.
    if (documents.isEmpty()) {
      CardView documentsCard = (CardView) findViewCached(ViewIds.cv_documents);
      documentsCard.setVisibility(View.GONE);
      return;
    }
    CardView documentsCard2 = (CardView) findViewCached(ViewIds.cv_documents);
    documentsCard2.setVisibility(View.VISIBLE);
    RecyclerView documentsRecyclerView = (RecyclerView) findViewCached(ViewIds.rv_documents);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in its normal,
    // non-reversed order.
    documentsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    // This activity is both the context and the listener, so row taps arrive in
    // onDocumentItemClick.
    documentAdapter = new DocumentItemAdapter(this, documents, this);
    RecyclerView documentsRecyclerView2 = (RecyclerView) findViewCached(ViewIds.rv_documents);
    DocumentItemAdapter documentItemAdapter = documentAdapter;
    documentsRecyclerView2.setAdapter(documentItemAdapter);
  }

  /**
   * The first call runs ViewModelLoader, and every later call returns that same instance.
   */
  public final ViewJointBuyerDetailsViewModel getViewModel() {
    return (ViewJointBuyerDetailsViewModel) viewModelDelegate.getValue();
  }

  // Looks a view up once by id and keeps it for later calls.
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    // A null from findViewById is stored too, but get() then returns null again, so a missing id
    // is looked up anew on each call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class Navigator {
    /**
     * buyerCount is the joint buyer's zero-based index and is read back under the same key in
     * onCreate.
     */
    public final void start(Context context, int buyerCount) {
      Intent intent = new Intent(context, ViewJointBuyerDetailsActivity.class);
      intent.putExtra("booking_details_extra", buyerCount);
      context.startActivity(intent);
    }
  }

  // Creates the view model from the activity's factory on first use.
  private final class ViewModelLoader extends Lambda implements Function0 {
    ViewModelLoader() {
      super(0);
    }

    @Override
    public final ViewJointBuyerDetailsViewModel invoke() {
      // Scoped to this activity through ViewModelProviders, so an activity recreated after a
      // configuration change gets the same view model, still holding its buyer count.
      return ViewModelProviders.of(ViewJointBuyerDetailsActivity.this, getViewModelFactory()).get(ViewJointBuyerDetailsViewModel.class);
    }
  }
}
