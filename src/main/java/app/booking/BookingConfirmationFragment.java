/*
 * Shows the confirmation screen for a submitted booking. The fragment is created with its details
 * in an arguments bundle, and init copies them into fields that bindDetails writes into the views.
 * When a non-empty SR id is present and the device is online, init asks the activity-scoped
 * BookingViewModel to load the booking details and does not bind yet. The booking-history observer
 * then updates the fields from the first returned record and binds. The viewState observer drives
 * a progress dialog and an error dialog, and the details button opens the booking details screen
 * and finishes the host activity.
 */
package app.booking;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;

import app.ViewIds;
import app.base.BaseFragment;
import app.core.di.GlideHelper;
import app.core.di.GlideRequestBuilder;
import app.notification.AppUtils;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.booking2.BookingViewModel;
import app.util.DialogExt;
import app.util.FormatExt;
import app.ui.listener.LoadState;
import common.helper.BundleHelper;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.eldevex.damacagentsapp.android.feature.pastbooking.BookingDetailsActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class BookingConfirmationFragment extends BaseFragment {
    /**
     * Single factory instance; newInstance is the way to build this fragment with all eight
     * argument keys filled.
     */
    public static final Factory Factory = new Factory();
    /**
     * Argument keys shared by Factory.newInstance and init; a key missing from the bundle reads
     * back as null and leaves the matching field null.
     */
    public static final String EXTRA_BOOKING_DATE = "EXTRA_BOOKING_DATE";
    public static final String EXTRA_BOOKING_STATUS = "EXTRA_BOOKING_STATUS";
    public static final String EXTRA_PROJECT_NAME = "EXTRA_PROJECT_NAME";
    public static final String EXTRA_SR_ID = "EXTRA_SR_ID";
    public static final String EXTRA_SR_NUMBER = "EXTRA_SR_NUMBER";
    public static final String EXTRA_TOTAL_PRICE = "EXTRA_TOTAL_PRICE";
    public static final String EXTRA_UNIT_IMAGE_URL = "EXTRA_UNIT_IMAGE_URL";
    public static final String EXTRA_UNIT_NAME = "EXTRA_UNIT_NAME";
    /**
     * Maps a view id to the View found for it; filled by _$_findCachedViewById and cleared in
     * onDestroyView so ids never resolve to views of a destroyed layout.
     */
    public HashMap _$_findViewCache;
    /**
     * Display fields: set from the arguments in init, possibly overwritten by the loaded booking
     * record, and read by bindDetails. totalPrice holds already formatted text.
     */
    public String bookingDate;
    public String bookingStatus;
    /**
     * The progress dialog now shown, or null; showLoading closes the previous one before opening
     * another.
     */
    public ProgressDialogFragment loadingDialog;
    public String projectName;
    /**
     * srId decides in init whether details are fetched remotely, and the details button reads it
     * at click time, so an id from the loaded record wins over the argument.
     */
    public String srId;
    public String srNumber;
    public String totalPrice;
    public String unitImageUrl;
    public String unitName;
    public final int layoutId = R.layout.fragment_booking_confirmation;
    // View model is resolved lazily from the host activity on first access
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelSupplier());

    public static final class Factory {
        /**
         * Builds the fragment with its arguments; unitName and bookingDate go to
         * BundleHelper.createBundle as key/value pairs and the other six values are added with
         * putString. Any value may be null.
         */
        public final BookingConfirmationFragment newInstance(String unitName, String srNumber, String srId, String bookingDate, String bookingStatus, String totalPrice, String unitImageUrl, String projectName) {
            Bundle bundle = BundleHelper.createBundle(EXTRA_UNIT_NAME, unitName, EXTRA_BOOKING_DATE, bookingDate);
            bundle.putString(EXTRA_SR_NUMBER, srNumber);
            bundle.putString(EXTRA_TOTAL_PRICE, totalPrice);
            bundle.putString(EXTRA_BOOKING_STATUS, bookingStatus);
            bundle.putString(EXTRA_UNIT_IMAGE_URL, unitImageUrl);
            bundle.putString(EXTRA_SR_ID, srId);
            bundle.putString(EXTRA_PROJECT_NAME, projectName);
            BookingConfirmationFragment fragment = new BookingConfirmationFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Body of the lazy delegate: fetches BookingViewModel from the activity-scoped provider with
     * the base fragment's factory, so fragments of the same activity share one instance; returns
     * null when the fragment has no activity.
     */
    private final class ViewModelSupplier extends Lambda implements Function0 {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity activity = getActivity();
            return activity != null ? (BookingViewModel) ViewModelProviders.of(activity, getViewModelFactory()).get(BookingViewModel.class) : null;
        }
    }

    private final void showLoading() {
        // Closing any earlier dialog first means repeated LOADING states never stack dialogs.
        dismissLoading();
        String string = getString(R.string.loading);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.loading)");
        this.loadingDialog = new ProgressDialogFragment(string);
        ProgressDialogFragment progressDialogFragment = this.loadingDialog;
        if (progressDialogFragment != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            appUtils.showProgressDialog(childFragmentManager, progressDialogFragment);
        }
    }

    /**
     * Returns the cached view for the id, or looks it up under the fragment's root and caches the
     * result. Returns null when the fragment has no view; a null lookup is stored but looked up
     * again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * With no dialog open this only resets the field, so it can be called in any state.
     */
    public final void dismissLoading() {
        ProgressDialogFragment progressDialogFragment = this.loadingDialog;
        if (progressDialogFragment != null) {
            AppUtils.INSTANCE.dismissProgressDialog(progressDialogFragment);
        }
        this.loadingDialog = null;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final String getSrId() {
        return this.srId;
    }

    /**
     * Triggers the lazy lookup on first call; may return null, and every caller here checks for
     * that.
     */
    public final BookingViewModel getViewModel() {
        return (BookingViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Copies arguments into fields, subscribes to the view model's load state and booking history,
     * then either starts a detail load or binds at once. Must run after the view exists, since the
     * observers use getViewLifecycleOwner.
     */
    private final void init() {
        String str;
        String string;
        String parsed;
        // Without arguments every field stays null and the screen binds with null fields.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            String str2 = null;
            String string2 = arguments != null ? arguments.getString(EXTRA_UNIT_NAME) : null;
            Bundle arguments2 = getArguments();
            String string3 = arguments2 != null ? arguments2.getString(EXTRA_SR_NUMBER) : null;
            Bundle arguments3 = getArguments();
            // The raw price is cut to integer digits and reformatted; a result that is not all
            // digits leaves totalPrice null. Example: toIntegerDigits giving "1250000" passes the
            // \d+ check and formatNumber receives 1250000; a digit string above 2147483647 makes
            // Integer.parseInt throw NumberFormatException.
            if (arguments3 == null || (string = arguments3.getString(EXTRA_TOTAL_PRICE)) == null
                    || !(parsed = FormatExt.toIntegerDigits(string)).matches("\\d+")) {
                str = null;
            } else {
                str = FormatExt.formatNumber(Integer.parseInt(parsed));
            }
            Bundle arguments4 = getArguments();
            String string4 = arguments4 != null ? arguments4.getString(EXTRA_BOOKING_DATE) : null;
            Bundle arguments5 = getArguments();
            String string5 = arguments5 != null ? arguments5.getString(EXTRA_BOOKING_STATUS) : null;
            Bundle arguments6 = getArguments();
            String string6 = arguments6 != null ? arguments6.getString(EXTRA_UNIT_IMAGE_URL) : null;
            Bundle arguments7 = getArguments();
            String string7 = arguments7 != null ? arguments7.getString(EXTRA_SR_ID) : null;
            Bundle arguments8 = getArguments();
            if (arguments8 != null) {
                str2 = arguments8.getString(EXTRA_PROJECT_NAME);
            }
            String str3 = str;
            this.unitName = string2;
            this.srNumber = string3;
            this.totalPrice = str3;
            this.bookingDate = string4;
            this.bookingStatus = string5;
            this.unitImageUrl = string6;
            this.srId = string7;
            this.projectName = str2;
        }
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        BookingViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveData viewState = viewModel2.getViewState();
            if (viewState != null) {
                viewState.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        LoadState loadState = (LoadState) obj;
                        // A null state counts as LOADING and shows the dialog.
                        LoadState state = loadState == null ? LoadState.LOADING : loadState;
                        switch (state) {
                            case LOADING:
                                showLoading();
                                break;
                            case LOADED:
                                dismissLoading();
                                break;
                            // ERROR closes the progress dialog, then shows the view model's stored
                            // error message with UnitAction as its do-nothing callback; nothing
                            // shows if the fragment is detached.
                            case ERROR:
                                {
                                    dismissLoading();
                                    Context context = getContext();
                                    if (context != null) {
                                        BookingViewModel viewModel = getViewModel();
                                        DialogExt.showMessageDialog(context,
                                                String.valueOf(viewModel != null ? viewModel.getErrorMessage() : null), UnitAction.INSTANCE);
                                    }
                                    break;
                                }
                            // Any other state leaves the dialog as it is.
                            default:
                                break;
                        }
                    }
                });
            }
        }
        BookingViewModel viewModel3 = getViewModel();
        if (viewModel3 != null) {
            LiveData bookingHistory = viewModel3.getBookingHistory();
            if (bookingHistory != null) {
                bookingHistory.observe(getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object obj) {
                        List list = (List) obj;
                        // A null list fails this check and throws, so the observer expects a list
                        // on every emission.
                        Intrinsics.checkExpressionValueIsNotNull(list, "it");
                        // Only the first record is used; an empty list keeps every field and still
                        // rebinds. Each field below is replaced only when the record's value is
                        // non-null, so argument values fill the gaps.
                        BookingDetailResponseModel model = (BookingDetailResponseModel) CollectionsKt.firstOrNull(list);
                        if (model != null) {
                            String status = model.getBookingStatus();
                            if (status != null) {
                                setBookingStatus(status);
                            }
                        }
                        if (model != null) {
                            String name = model.getUnitName();
                            if (name != null) {
                                setUnitName(name);
                            }
                        }
                        if (model != null) {
                            String imageUrl = model.getUnitImageURL();
                            if (imageUrl != null) {
                                setUnitImageUrl(imageUrl);
                            }
                        }
                        if (model != null) {
                            String number = model.getSrNumber();
                            if (number != null) {
                                setSrNumber(number);
                            }
                        }
                        if (model != null) {
                            String id = model.getSrId();
                            if (id != null) {
                                setSrId(id);
                            }
                        }
                        if (model != null) {
                            String price = model.getTotalPrice();
                            if (price != null) {
                                // Same digit check as in init, except a failing value keeps the
                                // earlier totalPrice instead of clearing it.
                                String digits = FormatExt.toIntegerDigits(price);
                                if (digits.matches("\\d+")) {
                                    setTotalPrice(FormatExt.formatNumber(Integer.parseInt(digits)));
                                }
                            }
                        }
                        if (model != null) {
                            String registrationDate = model.getRegistrationDate();
                            if (registrationDate != null) {
                                // Converts the date from the yyyy-MM-dd form into the dd-MMM-yyyy
                                // form shown on screen.
                                setBookingDate(FormatExt.reformatDate(registrationDate, "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }
                        if (model != null) {
                            String project = model.getProjectName();
                            if (project != null) {
                                setProjectName(project);
                            }
                        }
                        // Rebinds on every emission, so a second load also refreshes the views.
                        bindDetails();
                    }
                });
            }
        }
        // With a non-empty id and a connection, the load is started and init returns without
        // binding; the views are then filled only when bookingHistory emits. Offline or without an
        // id, the screen binds from the arguments right away.
        String currentSrId = this.srId;
        if (!(currentSrId == null || currentSrId.length() == 0)) {
            NetworkChecker networkChecker = NetworkChecker.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            if (networkChecker.isConnected(requireContext)) {
                String str4 = this.srId;
                if (str4 != null) {
                    BookingViewModel viewModel4 = getViewModel();
                    if (viewModel4 != null) {
                        viewModel4.loadBookingDetails(str4);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        bindDetails();
    }

    /**
     * Setters used by the booking-history observer; they change only the fields, and bindDetails
     * must run afterwards to show the change.
     */
    public final void setBookingDate(String str) {
        this.bookingDate = str;
    }

    public final void setBookingStatus(String str) {
        this.bookingStatus = str;
    }

    public final void setProjectName(String str) {
        this.projectName = str;
    }

    public final void setSrId(String str) {
        this.srId = str;
    }

    public final void setSrNumber(String str) {
        this.srNumber = str;
    }

    public final void setTotalPrice(String str) {
        this.totalPrice = str;
    }

    public final void setUnitImageUrl(String str) {
        this.unitImageUrl = str;
    }

    public final void setUnitName(String str) {
        this.unitName = str;
    }

    /**
     * Writes the current fields into the views and wires the details button; it can run more than
     * once per view. Needs the view to exist, because without it the lookups return null and the
     * not-null checks throw.
     */
    public final void bindDetails() {
        // Example: unitName "A-101" and projectName "Tower" give "A-101, Tower", which fills the
        // format placeholder of the submitted-successfully string before HTML parsing.
        String str = this.unitName + ", " + this.projectName;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.booking_text_with_unit_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "booking_text_with_unit_name");
        StringCompanionObject tVar = StringCompanionObject.INSTANCE;
        String string = getString(R.string.your_booking_for_submitted_succesfully);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.your_…or_submitted_succesfully)");
        Object[] objArr = {str};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        Spanned spanned;
        // From API 24 the flags overload is used; 63 is FROM_HTML_MODE_COMPACT, as the check
        // message says. Older releases only have the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(format, 63);
            Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(message, H…l.FROM_HTML_MODE_COMPACT)");
        } else {
            spanned = Html.fromHtml(format);
            Intrinsics.checkExpressionValueIsNotNull(spanned, "Html.fromHtml(message)");
        }
        textView.setText(spanned);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tv_booking_status);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_booking_status");
        textView2.setText(this.bookingStatus);
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tv_sr_number);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_sr_number");
        textView3.setText(this.srNumber);
        TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.tv_booking_date);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_booking_date");
        textView4.setText(this.bookingDate);
        TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.tv_total_price);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_total_price");
        // totalPrice is already formatted text and goes into the price_in_aed format string as is.
        textView5.setText(getResources().getString(R.string.price_in_aed, new Object[]{this.totalPrice}));
        String str2 = this.unitImageUrl;
        // The image loads only when a URL is set; the placeholder shows while loading and on
        // failure.
        if (str2 != null) {
            ((GlideRequestBuilder) GlideHelper.getGlideRequestManager(this).asDrawable().load(str2))
                    .placeholder(R.drawable.ic_placeholder)
                    .error(R.drawable.ic_placeholder)
                    .into((RoundedImageView) _$_findCachedViewById(ViewIds.preview_image));
        }
        ((AppCompatButton) _$_findCachedViewById(ViewIds.bookingDetailsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reads srId at click time, passing an empty string when it is null, then finishes
                // the host activity so the confirmation is left behind.
                Context context = getContext();
                if (context != null) {
                    BookingDetailsActivity.Companion companion = BookingDetailsActivity.Companion;
                    Intrinsics.checkExpressionValueIsNotNull(context, "it");
                    String id = getSrId();
                    companion.start(context, id == null ? "" : id, false);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone keeps the next view's lookups from returning views of
        // the old layout.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view fails the not-null check and throws before super or init run.
        if (view != null) {
            super.onViewCreated(view, bundle);
            init();
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "view");
        throw null;
    }
}
