/*
 * Runs the third booking screen. onViewCreated wires the click handlers and restores earlier
 * values from the activity-scoped BookingViewModel: the token amount, the spinners, the token
 * receipt row and the reservation file list. It also observes two LoadState streams. The payment
 * plan stream fills the plan and mode spinners once the options arrive. The payment stream opens
 * PaymentWebViewActivity with the returned link and then clears itself. Step events arrive through
 * EventBus only between onResume and onPause; they save the typed fields and, on Next, validate
 * them before showing BookingPreviewFragment. Captured or picked images return through
 * onActivityResult and go to the token receipt or to the reservation file list, according to
 * pickingToken from the last picker event.
 */
package app.booking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.booking.DraftPromotionsModel;
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.booking.PickListValues;
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo;
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepNextEvent;
import com.eldevex.damacagentsapp.android.data.eventbus.BookingStepPrevEvent;
import com.eldevex.damacagentsapp.android.data.eventbus.ImagePickerModeEvent;
import com.eldevex.damacagentsapp.android.feature.booking.BookingActivity;
import com.eldevex.damacagentsapp.android.feature.booking.PaymentWebViewActivity;
import com.google.android.material.textfield.TextInputEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.notification.AppUtils;
import app.notification.FileUtils;
import app.notification.NetworkChecker;
import app.notification.ProgressDialogFragment;
import app.ui.listener.LoadState;
import app.util.DialogExt;
import app.util.FormatExt;
import unnamed.DialogClickListener;
import unnamed.ReservationClickHandler;

/**
 * The third booking step, between BookingStepTwoFragment and BookingPreviewFragment: payment plan,
 * mode of payment, SPA type, promotion, the token amount and its receipt, the reservation form
 * files, and paying the token online (PaymentWebViewActivity). Its values go to the
 * activity-scoped BookingViewModel, which the preview reads.
 */
public final class BookingFragment extends BaseFragment {

    /** Set by the graph (AppComponent), as for the other booking steps. */
    public app.analytics.events.FilterNavigator analyticsTracker;

    /**
     * onActivityResult compares requestCode with these two codes to choose between reading a
     * Bitmap from the extras and reading the picked content URI.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 1001;
    private static final int REQUEST_PICK_IMAGE = 1002;

    /**
     * The reservation form document dialog that unnamed.DialogClickListener (kind 2) opens.
     */
    public DialogFragment loadingDialog;
    /**
     * The progress dialog of the payment plan and payment link requests.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * The SPA type chosen in its spinner (SpinnerItemSelectedListener); null while the hint is
     * shown.
     */
    public PickListValues spaType;
    /**
     * True while the picked image is the token receipt, false for a reservation form file
     * (ImagePickerModeEvent.isFromTokenUpload).
     */
    public boolean pickingToken;
    /**
     * Shows viewModel.getReservationFiles(); the delete callback and onActivityResult change that
     * list and then call notifyDataSetChanged on this adapter. It is created in onViewCreated, so
     * it is null before the view exists.
     */
    public ReservationFileAdapter fileAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_booking_step_three;
    }

    /**
     * Scoped to the activity, so all booking steps share one instance. Null while the fragment is
     * detached.
     */
    public final BookingViewModel getViewModel() {
        // getActivity is null before attach and after detach, so every caller of getViewModel must
        // check for null.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        // A new provider is built on each call, but ViewModelProvider returns the instance already
        // stored for the activity, so values set on earlier steps are visible here.
        return new ViewModelProvider(activity, getViewModelFactory()).get(BookingViewModel.class);
    }

    /**
     * The view with this id in the fragment's layout, or null before the view exists.
     */
    public final View getViewById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the view model nothing can be restored or saved, so the screen is left unwired.
        BookingViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }

        // Kinds of ReservationClickHandler: 0 token upload, 1 remove the token file, 2 reservation
        // upload, 3 payment plan, 4 promotions
        getViewById(R.id.button_token_upload).setOnClickListener(new ReservationClickHandler(0, this));
        getViewById(R.id.token_file_delete).setOnClickListener(new ReservationClickHandler(1, this));
        getViewById(R.id.button_reservation_upload).setOnClickListener(new ReservationClickHandler(2, this));
        getViewById(R.id.button_view_payment_plan).setOnClickListener(new ReservationClickHandler(3, this));
        getViewById(R.id.button_promotions_info).setOnClickListener(new ReservationClickHandler(4, this));
        getViewById(R.id.button_view_reservation_form).setOnClickListener(new DialogClickListener(2, this));
        // The pay button goes through payTokenOnline, which saves and checks the amount before any
        // request.
        getViewById(R.id.button_pay_token).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payTokenOnline();
            }
        });

        TextInputEditText tokenAmount = (TextInputEditText) getViewById(R.id.tif_tokenAmount);
        // A value stored by saveFormFields on an earlier visit holds digits only, e.g. "1500".
        if (viewModel.getAmount() != null) {
            tokenAmount.setText(viewModel.getAmount());
        }
        // The watcher is added after the restored setText, so restoring the text does not trigger
        // it.
        tokenAmount.addTextChangedListener(new TokenAmountWatcher(this));

        // These three spinners are filled at once from stored data; the payment plan and mode
        // spinners wait for setupPaymentSpinners, which runs once the options exist.
        setupSpaTypeSpinner(viewModel);
        setupPromotionSpinner(viewModel);
        setupReservationLanguageSpinner();

        // Token receipt and reservation form files already attached on an earlier visit
        ReservationFormFileInfo tokenFile = viewModel.getReservationFormFile();
        if (tokenFile != null) {
            showTokenFile(tokenFile);
        }
        RecyclerView recyclerView = (RecyclerView) getViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        fileAdapter = new ReservationFileAdapter(requireContext(), viewModel.getReservationFiles(), new ReservationFileAdapter.OnFileDeleteListener() {
            @Override
            public void onDelete(int position) {
                BookingViewModel currentViewModel = getViewModel();
                // The position check skips a click whose position is no longer in the list; after
                // a removal, updateReservationUploadButton shows the upload button again once
                // hasThreeFiles is false.
                if (currentViewModel != null && position < currentViewModel.getReservationFiles().size()) {
                    currentViewModel.getReservationFiles().remove(position);
                    fileAdapter.notifyDataSetChanged();
                    updateReservationUploadButton();
                }
            }
        });
        recyclerView.setAdapter(fileAdapter);
        updateReservationUploadButton();

        // Observed with the view lifecycle owner, so the observers end with the view and a new
        // pair is added on the next onViewCreated. LiveData delivers the latest value on observe,
        // so a stored LOADED plan state fills the spinners again.
        viewModel.getPaymentPlansState().observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                onPaymentPlansState(state);
            }
        });
        viewModel.getPaymentState().observe(getViewLifecycleOwner(), new Observer<LoadState>() {
            @Override
            public void onChanged(LoadState state) {
                onPaymentState(state);
            }
        });

        // The plans and modes are fetched once per booking; later visits reuse them.
        if (viewModel.getPaymentPlanList() == null || viewModel.getPaymentModeList() == null) {
            // Without a network only a message is shown; the spinners stay empty until the screen
            // is created again.
            if (NetworkChecker.INSTANCE.isNetworkAvailable(requireContext())) {
                viewModel.loadPaymentPlanOptions();
            } else {
                DialogExt.showMessageDialog(requireContext(), getString(R.string.no_network), EmptyActionOne.INSTANCE);
            }
        } else {
            // Options are already stored, so the spinners are filled without a request.
            setupPaymentSpinners(viewModel);
        }
    }

    // Payment plans, then the modes of payment (BookingViewModel.loadPaymentPlanOptions)
    public final void onPaymentPlansState(LoadState state) {
        // A null state is ignored, such as one that is not yet set.
        if (state == null) {
            return;
        }
        // Case 1 shows the progress dialog, case 2 hides it and fills the payment spinners, and
        // case 3 hides it and shows the stored error.
        switch (StatusSwitchMaps.$SwitchMap$app$ui$listener$LoadState[state.ordinal()]) {
            case 1:
                showProgress();
                break;
            case 2:
                hideProgress();
                BookingViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    setupPaymentSpinners(viewModel);
                }
                break;
            case 3:
                hideProgress();
                BookingViewModel errorViewModel = getViewModel();
                // A null error message is shown as an empty message rather than skipped.
                String error = errorViewModel != null ? errorViewModel.getPaymentPlansError() : null;
                DialogExt.showMessageDialog(requireContext(), error != null ? error : "", EmptyActionTwo.INSTANCE);
                break;
            default:
                break;
        }
    }

    // The payment link (BookingViewModel.loadPaymentPlans): LOADED opens the payment page
    public final void onPaymentState(LoadState state) {
        if (state == null) {
            return;
        }
        switch (StatusSwitchMaps.$SwitchMap$app$ui$listener$LoadState$[state.ordinal()]) {
            case 1:
                showProgress();
                break;
            case 2:
                hideProgress();
                BookingViewModel viewModel = getViewModel();
                // The chain of null checks means a missing view model, response or data all lead
                // to the failure dialog below.
                PaymentResponse response = viewModel != null ? viewModel.getPaymentLinkResponse() : null;
                String paymentUrl = response != null && response.data != null ? response.data.getUrl() : null;
                // A missing or empty URL counts as a failure, so the user sees
                // booking_payment_failed instead of a blank web page.
                if (paymentUrl != null && paymentUrl.length() > 0) {
                    viewModel.setPaymentLink(paymentUrl);
                    Intent intent = new Intent(requireContext(), PaymentWebViewActivity.class);
                    intent.putExtra("EXTRA_PAYMENT_URL", paymentUrl);
                    startActivity(intent);
                } else {
                    DialogExt.showMessageDialog(requireContext(), getString(R.string.booking_payment_failed), EmptyActionThree.INSTANCE);
                }
                // The link is used once; the next tap asks for a new one.
                if (viewModel != null) {
                    // LiveData delivers the latest value again on observe, so leaving LOADED here
                    // would reopen the payment page when the view is recreated; null is skipped at
                    // the top.
                    viewModel.getPaymentState().setValue(null);
                }
                break;
            case 3:
                hideProgress();
                BookingViewModel errorViewModel = getViewModel();
                String error = errorViewModel != null ? errorViewModel.getPaymentError() : null;
                DialogExt.showMessageDialog(requireContext(), error != null ? error : "", EmptyActionFour.INSTANCE);
                if (errorViewModel != null) {
                    // Cleared for the same reason, so the error dialog is not shown again on the
                    // next observe.
                    errorViewModel.getPaymentState().setValue(null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the payment link of the token amount; the mode of payment and the buyer's details
     * from the earlier steps go with it.
     */
    public final void payTokenOnline() {
        BookingViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        // The field is saved first, so the amount check sees what is typed now rather than the
        // value from the last save.
        saveFormFields();
        // This is the same amount check as in validateFields; a failing amount stops before any
        // network request.
        if (!AppUtils.INSTANCE.hasNonZeroDigit(viewModel.getAmount())) {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.booking_token_amount_error), NoOpUnitActionOne.INSTANCE);
            return;
        }
        if (NetworkChecker.INSTANCE.isNetworkAvailable(requireContext())) {
            // The result arrives through getPaymentState and is handled in onPaymentState.
            viewModel.loadPaymentPlans();
        } else {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.no_network), NoOpUnitActionTwo.INSTANCE);
        }
    }

    // Payment plan and mode of payment spinners; the last entry of each is its hint
    public final void setupPaymentSpinners(final BookingViewModel viewModel) {
        // For example, three plans give a list of four entries: indices 0 to 2 are choices and
        // index 3 is the hint.
        final ArrayList<PickListValues> plans = withHint(viewModel.getPaymentPlanList(), getString(R.string.booking_payment_plan));
        AppCompatSpinner planSpinner = (AppCompatSpinner) getViewById(R.id.spinner_payment_plan);
        planSpinner.setAdapter(new PickListWithoutLastAdapter(requireContext(), plans));
        Integer planIndex = viewModel.getSelectedPaymentPlanIndex();
        // A saved index is used only if it points at a real plan; null or an index at or past the
        // hint selects the hint. For example, a saved index of 5 with four entries selects 3.
        planSpinner.setSelection(planIndex != null && planIndex < plans.size() - 1 ? planIndex : plans.size() - 1);
        planSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the hint leaves the stored plan unchanged rather than clearing it; the
                // same holds for the mode spinner below.
                if (position < plans.size() - 1) {
                    viewModel.setSelectedPaymentPlanIndex(position);
                    viewModel.setSelectedNationalityValue(plans.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        final ArrayList<PickListValues> modes = withHint(viewModel.getPaymentModeList(), getString(R.string.booking_mode_of_payment));
        AppCompatSpinner modeSpinner = (AppCompatSpinner) getViewById(R.id.spinner_mode_of_payment);
        modeSpinner.setAdapter(new PickListWithoutLastAdapter(requireContext(), modes));
        // indexOf compares with equals; with no match it returns -1, and the hint is selected.
        int modeIndex = modes.indexOf(viewModel.getSelectedGender());
        modeSpinner.setSelection(modeIndex >= 0 ? modeIndex : modes.size() - 1);
        modeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position < modes.size() - 1) {
                    viewModel.setSelectedGender(modes.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // SPA types from the unit's comma-separated options (BookingViewModel.getOptionsList)
    public final void setupSpaTypeSpinner(BookingViewModel viewModel) {
        ArrayList<PickListValues> items = withHint(viewModel.getOptionsList(), getString(R.string.booking_spa_type));
        AppCompatSpinner spinner = (AppCompatSpinner) getViewById(R.id.spinner_spa_type);
        spinner.setAdapter(new PickListWithoutLastAdapter(requireContext(), items));
        // getDraftCount serves as the saved SPA type index; a null value or one at or past the
        // hint selects the hint.
        Integer draftCount = viewModel.getDraftCount();
        spinner.setSelection(draftCount != null && draftCount < items.size() - 1 ? draftCount : items.size() - 1);
        // The listener sets spaType, which saveFormFields stores and validateFields requires.
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, items));
    }

    // Promotions of the draft; the last entry is the hint
    public final void setupPromotionSpinner(final BookingViewModel viewModel) {
        final List<DraftPromotionsModel> promotions = new ArrayList<>();
        List<DraftPromotionsModel> draftPromotions = viewModel.getDraftPromotionsList();
        if (draftPromotions != null) {
            promotions.addAll(draftPromotions);
        }
        // The hint entry has a label and null for its other two fields.
        promotions.add(new DraftPromotionsModel(getString(R.string.booking_promotion), null, null));
        AppCompatSpinner spinner = (AppCompatSpinner) getViewById(R.id.spinner_promotion);
        spinner.setAdapter(new PromotionSpinnerAdapter(requireContext(), promotions));
        int index = promotions.indexOf(viewModel.getDraftPromotion());
        spinner.setSelection(index >= 0 ? index : promotions.size() - 1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the payment spinners, choosing the hint clears the promotion to null;
                // validateFields does not require a promotion.
                viewModel.setDraftPromotion(position < promotions.size() - 1 ? promotions.get(position) : null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // The languages the reservation form document comes in (DocumentUrls)
    public final void setupReservationLanguageSpinner() {
        ArrayList<PickListValues> languages = new ArrayList<>();
        // Each language key becomes an entry, with the language used as both label and value, in
        // the map's key order.
        for (String language : DocumentUrls.urlsByLanguage.keySet()) {
            languages.add(new PickListValues(true, language, language));
        }
        Spinner spinner = (Spinner) getViewById(R.id.spinner_reservation_language);
        // There is no hint entry here, so PickListAdapter is used instead of
        // PickListWithoutLastAdapter.
        spinner.setAdapter(new PickListAdapter(requireContext(), languages));
    }

    /**
     * The picklist's values followed by a hint entry with the given label.
     */
    public static ArrayList<PickListValues> withHint(PickListResponse response, String hint) {
        ArrayList<PickListValues> items = new ArrayList<>();
        // A null response or a null value list gives a list holding only the hint, so size() - 1
        // is never negative in the callers.
        if (response != null && response.getPickListValues() != null) {
            items.addAll(response.getPickListValues());
        }
        // The hint is built with false and an empty value, unlike the language entries, which use
        // true.
        items.add(new PickListValues(false, hint, ""));
        return items;
    }

    // Shows the attached token receipt in place of its upload button
    public final void showTokenFile(ReservationFormFileInfo fileInfo) {
        getViewById(R.id.button_token_upload).setVisibility(View.GONE);
        // The file row replaces the upload button, so only one token receipt is shown at a time.
        getViewById(R.id.token_file_info_layout).setVisibility(View.VISIBLE);
        ((TextView) getViewById(R.id.text_token_file_name)).setText(fileInfo.getFileName());
        ((TextView) getViewById(R.id.text_token_file_size)).setText(describeFile(fileInfo));
    }

    // At most three reservation form files
    public final void updateReservationUploadButton() {
        BookingViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Called after every add or remove so the button tracks the current count.
            getViewById(R.id.button_reservation_upload).setVisibility(viewModel.hasThreeFiles() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Size in kB and the upper-cased MIME subtype, e.g. "120 kB | JPEG".
     */
    public static String describeFile(ReservationFormFileInfo fileInfo) {
        String mimeType = fileInfo.getFileMIMEType();
        // For example, "image/jpeg" gives "JPEG". A type without a slash is kept as it is, and a
        // null type prints as "null".
        String type = mimeType != null && mimeType.contains("/") ? mimeType.substring(mimeType.indexOf('/') + 1).toUpperCase() : mimeType;
        // Divides by 1000, not 1024.
        return (fileInfo.getFileSize() / 1000) + " kB | " + type;
    }

    // Stores what is typed on this step; the spinners store their choice as it is made
    public final void saveFormFields() {
        BookingViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        TextInputEditText tokenAmount = (TextInputEditText) getViewById(R.id.tif_tokenAmount);
        // A null Editable is treated as an empty amount.
        String amount = tokenAmount.getText() != null ? tokenAmount.getText().toString().trim() : "";
        // "AED 1,500" is stored as "1500"
        viewModel.setAmount(FormatExt.toIntegerDigits(amount.replace("AED", "")));
        // The SPA type goes to the unit line of the submitted booking (BookingPreviewFragment)
        viewModel.setSelectedNationality(spaType);
    }

    public final boolean validateFields() {
        BookingViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return false;
        }
        // Payment plan, mode of payment and SPA type are required. The checks run in order, and
        // only the first failing check shows a dialog.
        if (viewModel.getSelectedNationalityValue() == null || viewModel.getSelectedGender() == null || spaType == null) {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.enter_all_mandatory_fields), NoOpUnitActionThree.INSTANCE);
            return false;
        }
        if (!AppUtils.INSTANCE.hasNonZeroDigit(viewModel.getAmount())) {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.booking_token_amount_error), NoOpUnitActionFour.INSTANCE);
            return false;
        }
        // Only the token receipt is required; reservation form files are not checked here.
        if (viewModel.getReservationFormFile() == null) {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.booking_token_file_error), NoOpUnitActionFive.INSTANCE);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(BookingStepNextEvent event) {
        // Step 3 is this one; the next step is the preview.
        if (event.getStep() == 3) {
            // Saved before validating, so a failed validation still keeps the typed amount in the
            // view model.
            saveFormFields();
            if (validateFields()) {
                ((BookingActivity) requireActivity()).showStep(new BookingPreviewFragment(), R.id.container, true, "BookingPreviewFragment");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPreviousEvent(BookingStepPrevEvent event) {
        // Going back keeps what was typed, without validating it.
        if (event.getStep() == 3) {
            // Saved without validating, so going back never blocks on an incomplete form.
            saveFormFields();
        }
    }

    /**
     * Posted by the upload dialog (UploadReceiptDialog through unnamed.UploadOptionClickListener):
     * the camera or the gallery, for the token receipt or a reservation form file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onImagePickerModeEvent(ImagePickerModeEvent event) {
        // Stored in a field because the result comes back later through onActivityResult, which
        // reads this field to route the file.
        pickingToken = event.isFromTokenUpload();
        if (event.isFromCamera()) {
            // Both intents are started from this fragment, so this fragment's onActivityResult
            // receives their results.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE_IMAGE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent ends here without a message.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = null;
        String filePath = null;
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            // Without EXTRA_OUTPUT the camera returns its picture as a Bitmap in "data"; saving it
            // in MediaStore gives it a content URI and a path.
            Bundle extras = data.getExtras();
            Bitmap bitmap = extras != null ? (Bitmap) extras.get("data") : null;
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, new ByteArrayOutputStream());
                // insertImage returns the new content URI as a string, or null on failure; the
                // time in the title keeps titles distinct.
                String inserted = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null);
                if (inserted != null) {
                    uri = Uri.parse(inserted);
                    filePath = AppUtils.INSTANCE.getFilePath(uri, requireContext());
                }
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            uri = data.getData();
            if (uri != null) {
                filePath = FileUtils.getPathFromUri(requireContext(), uri);
                // An empty resolved path falls back to uri.getPath(), and a path whose file does
                // not exist is dropped, so the error dialog shows instead of a missing file being
                // attached.
                if (filePath == null || filePath.trim().isEmpty()) {
                    filePath = uri.getPath();
                }
                if (filePath != null && !new File(filePath).exists()) {
                    filePath = null;
                }
            }
        }
        // This covers a missing bitmap, a failed insert, an unresolved path and a requestCode that
        // matches neither of the two.
        if (uri == null || filePath == null) {
            DialogExt.showMessageDialog(requireContext(), getString(R.string.mandatory_doc_error), NoOpUnitActionSix.INSTANCE);
            return;
        }
        File file = new File(filePath);
        // The MIME type comes from the content resolver and may be null, in which case
        // describeFile shows "null".
        ReservationFormFileInfo fileInfo = new ReservationFormFileInfo(file.getName(), requireContext().getContentResolver().getType(uri), file.length(), filePath);
        BookingViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        // A token pick replaces any earlier receipt, while a reservation pick appends to the list.
        if (pickingToken) {
            viewModel.setReservationFormFile(fileInfo);
            showTokenFile(fileInfo);
        } else {
            viewModel.getReservationFiles().add(fileInfo);
            fileAdapter.notifyDataSetChanged();
            // Hides the upload button once hasThreeFiles is true.
            updateReservationUploadButton();
        }
    }

    public final void showProgress() {
        // Hiding first keeps at most one progress dialog, since both state streams can show one.
        hideProgress();
        progressDialog = new ProgressDialogFragment(getString(R.string.loading));
        AppUtils.INSTANCE.showProgressDialog(getChildFragmentManager(), progressDialog);
    }

    public final void hideProgress() {
        if (progressDialog != null) {
            AppUtils.INSTANCE.dismissProgressDialog(progressDialog);
        }
        // Cleared even when already null, so a second hide does nothing.
        progressDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible step receives the step and picker events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
