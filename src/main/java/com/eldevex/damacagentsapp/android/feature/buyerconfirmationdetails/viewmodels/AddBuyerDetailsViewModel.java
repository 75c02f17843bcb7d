/*
 * A view model for the buyer-confirmation screen, which loads a booking's buyer details and
 * several pick lists, then saves or submits edits along with deletions and document uploads. Each
 * network call is a Single held in one CompositeDisposable, and results reach the screen through
 * MutableLiveData fields. Working, saved and pending data live in the shared BuyerDetailsStore
 * singleton, so this class and the store must stay in step. Loading counts down listCount across
 * the fetch methods. Saving counts down deleteSubmitApiCount and uploadApiCount, and the round's
 * final cleanup in onSubmitSuccess runs only once both counters reach zero.
 */
package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import android.content.Context;
import app.util.RxExt;
import android.util.ArrayMap;
import android.util.Log;

import app.notification.NetworkChecker;
import app.ui.listener.LoadState;
import app.booking.buyerdetails.BuyerConfirmationUtilsKt;
import app.booking.buyerdetails.BuyerDetailsStore;
import app.booking.upload.FileUploader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException;
import com.eldevex.damacagentsapp.android.data.booking.FileUploadResponseModel;
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.DeleteAttachmentRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.DeleteJointBuyersRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.SubmitOrSaveRequest;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.BuyerDetailsResponseModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.Country;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.CountryCityResponseModel;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.DeleteAttachmentResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.DeleteJointBuyersResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.JointBuyerList;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.SubmitOrSaveResponse;
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.UnitDoc;
import com.google.gson.Gson;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every request this class starts is tracked by compositeDisposable, and most callbacks change
 * BuyerDetailsStore.INSTANCE as well as fields here. Callers should therefore treat the store and
 * this view model as one unit of state.
 */
public class AddBuyerDetailsViewModel extends ViewModel {
    /**
     * Chooses where each pick-list fetch reports its result. When it is true, the list's own view
     * state goes through LOADING, LOADED or ERROR. When it is false, the fetch counts down
     * listCount toward the combined viewStateFetchBuyer result of the initial load.
     */
    public boolean isClicked;
    /**
     * Set by deleteAndSubmit and posted through isSubmitOrSaveAsDraft when a round completes
     * without error, so the screen can tell a submit from a draft save.
     */
    public boolean isSubmit;
    /**
     * Delete and save calls of the current round still pending. deleteAndSubmit sets it, and each
     * delete or save callback lowers it by one whether the call succeeded or failed.
     */
    public int deleteSubmitApiCount;
    /**
     * Document uploads still pending. A successful save raises it by the number of queued
     * documents, and each upload callback lowers it by one.
     */
    public int uploadApiCount;

    /**
     * Set to the current time in the constructor. Can be replaced through setExpiryCal.
     */
    public Calendar expiryCal;
    public Calendar dobCal;
    public String srId;
    public String bookingId;
    public String inquiryId;
    public String bookingUnitId;
    /**
     * Kept from a successful save so updateItemsAndCreateUploadDocumentLis can copy server ids
     * onto local documents and joint buyers. onSubmitSuccess sets it back to null once every
     * pending call has finished.
     */
    public SubmitOrSaveResponse submitOrSaveResponse;
    /**
     * Holds every subscription started here. onCleared clears it, which disposes requests that are
     * still running so their callbacks do not fire afterwards.
     */
    public final CompositeDisposable compositeDisposable;
    /**
     * Provides the REST calls through its api field and the file upload through upload(...).
     */
    public final FileUploader addBuyerDetailsRepository;
    /**
     * Combined state for the initial load. Only the callback that brings listCount to zero writes
     * LOADED or ERROR here, apart from the LOADING set when the buyer-details request subscribes.
     */
    public final MutableLiveData<LoadState> viewStateFetchBuyer;
    public final MutableLiveData<LoadState> viewStateSubmit;
    public final MutableLiveData<LoadState> viewStateBuyerList;
    public final MutableLiveData<LoadState> viewStateTitleList;
    public final MutableLiveData<LoadState> viewStateCountryList;
    public final MutableLiveData<LoadState> viewStateNationalityList;
    /**
     * Not final: setErrorMessage can swap in a new LiveData. Observers registered on the old
     * instance would then stop receiving messages.
     */
    public MutableLiveData<String> errorMessage;
    /**
     * Receives isSubmit through postValue once a save round finishes without an ERROR submit
     * state.
     */
    public MutableLiveData<Boolean> isSubmitOrSaveAsDraft;
    /**
     * Holds the buyer model the screen edits. Save, submit and id mapping read its current value,
     * so it must be loaded before deleteAndSubmit is called.
     */
    public final MutableLiveData<BuyerDetailsModel> buyerDetails;
    public final MutableLiveData<Boolean> fetchBuyerSuccess;

    public DocumentListItemModel document;
    /**
     * Countdown of outstanding initial-load requests. fetchBuyerDetails sets it, and every fetch
     * callback that runs while isClicked is false decrements it.
     */
    public int listCount;

    /**
     * Set to true after every save callback, on success or failure. It signals that the save call
     * finished, not that it succeeded.
     */
    public final MutableLiveData<Boolean> submitApiStatus;

    /**
     * Set to true only after an upload succeeds.
     */
    public final MutableLiveData<Boolean> uploadApiStatus;

    /**
     * Ids of joint buyers removed on the screen. deleteAndSubmit sends them to the delete
     * endpoint, and they are cleared once deleteSubmitApiCount reaches zero.
     */
    public ArrayList<String> deletedJointBuyerId = new ArrayList<>();

    /**
     * Documents waiting to be uploaded after a save, keyed by document id. When two entries share
     * a key, the later put replaces the earlier one, so a document is uploaded at most once per
     * round.
     */
    public ArrayMap<String, DocumentListItemModel> uploadedUnitDocuments = new ArrayMap<>();

    /**
     * Only the repository is injected. Every LiveData is created empty here, so observers see no
     * value until the first request reports.
     */
    public AddBuyerDetailsViewModel(FileUploader addBuyerDetailsRepository) {
        this.addBuyerDetailsRepository = addBuyerDetailsRepository;

        Calendar calendar = Calendar.getInstance();
        this.expiryCal = calendar;
        Calendar calendar2 = Calendar.getInstance();
        this.dobCal = calendar2;
        this.compositeDisposable = new CompositeDisposable();
        this.viewStateFetchBuyer = new MutableLiveData<>();
        this.viewStateSubmit = new MutableLiveData<>();
        this.viewStateBuyerList = new MutableLiveData<>();
        this.viewStateTitleList = new MutableLiveData<>();
        this.viewStateCountryList = new MutableLiveData<>();
        this.viewStateNationalityList = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.isSubmitOrSaveAsDraft = new MutableLiveData<>();
        this.buyerDetails = new MutableLiveData<>();
        this.fetchBuyerSuccess = new MutableLiveData<>();
        this.submitApiStatus = new MutableLiveData<>();
        this.uploadApiStatus = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the subscriptions but leaves the container usable. Any pending callback
        // that would touch LiveData or the store after the screen is gone is dropped.
        this.compositeDisposable.clear();
    }


    /**
     * Returns 0 when there is no model, no joint-buyer list or an empty list. Otherwise it returns
     * the list size, for example 2 when the model holds two joint buyers.
     */
    public final int getJointBuyerCount() {
        MutableLiveData<BuyerDetailsModel> liveData = this.buyerDetails;
        BuyerDetailsModel buyerDetailsModel;
        List<JointBuyerModel> jointBuyers;
        if (liveData != null && (buyerDetailsModel = liveData.getValue()) != null) {
            jointBuyers = buyerDetailsModel.getJointBuyers();
        } else {
            jointBuyers = null;
        }
        if (jointBuyers == null || jointBuyers.isEmpty()) {
            return 0;
        }
        // Reads the LiveData value a second time and takes the list size from that read.
        MutableLiveData<BuyerDetailsModel> liveData2 = this.buyerDetails;
        BuyerDetailsModel buyerDetailsModel2;
        List<JointBuyerModel> jointBuyers2;
        Integer count;
        if (liveData2 != null && (buyerDetailsModel2 = liveData2.getValue()) != null
                && (jointBuyers2 = buyerDetailsModel2.getJointBuyers()) != null) {
            count = jointBuyers2.size();
        } else {
            count = null;
        }
        return count;
    }

    /**
     * Builds the save or submit request from the store's working copy and the edited model, then
     * sends it. The submit flag chooses between a final submit and a draft save. Nothing is sent
     * unless both models are present and buildSubmitRequest returns a request.
     */
    private final void saveDraftOrSubmit(Context context, boolean submit) {
        if (this.buyerDetails.getValue() != null && BuyerDetailsStore.INSTANCE.getBuyerDetails() != null) {
            BuyerDetailsModel storedBuyerDetails = BuyerDetailsStore.INSTANCE.getBuyerDetails();
            BuyerDetailsModel value = this.buyerDetails.getValue();
            // The store's model comes first and the screen's model second. buildSubmitRequest
            // combines the two into one request body.
            SubmitOrSaveRequest buildSubmitRequest = BuyerConfirmationUtilsKt.buildSubmitRequest(submit, storedBuyerDetails, value);
            if (buildSubmitRequest != null) {
                // Logs the full request as JSON at verbose level before it is stored or sent.
                Log.v("----request---", new Gson().toJson(buildSubmitRequest));
                // The request is stored in the store before the network check, so it is kept even
                // when the call is skipped for lack of a connection. Both callbacks below reset it
                // to null.
                BuyerDetailsStore.INSTANCE.submitRequest(buildSubmitRequest);
                if (!isNetworkConnectivityAvailable(context)) {
                    return;
                }
                CompositeDisposable disposables = this.compositeDisposable;
                // Runs on the IO schedulers from RxExt and sets viewStateSubmit to LOADING when
                // the subscription starts.
                Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.saveOrSubmit(buildSubmitRequest))
                        .doOnSubscribe(disposable -> getViewStateSubmit().setValue(LoadState.LOADING));
                Function1 onSuccess = result -> {
                    SubmitOrSaveResponse response = (SubmitOrSaveResponse) result;
                    BuyerDetailsStore.INSTANCE.submitRequest(null);
                    // The status field is compared as a string against "200". Any other value,
                    // including null, takes the failure branch and shows the server's
                    // statusMessage.
                    boolean success = StringsKt.equals(response.getStatus(), "200", false);
                    Boolean done = true;
                    if (success) {
                        // The response must be stored before updateItemsAndCreateUploadDocumentLis
                        // runs, because that method reads the unit-document and joint-buyer ids
                        // from it.
                        setSubmitOrSaveResponse(response);
                        updateItemsAndCreateUploadDocumentLis();
                        int pendingUploads = getUploadApiCount();
                        // Adds the newly queued documents to any uploads still counted. For
                        // example, 0 pending plus 3 queued gives uploadApiCount 3. This happens
                        // before this call's own count is lowered, so onSubmitSuccess below cannot
                        // finish the round while uploads are outstanding.
                        setUploadApiCount(uploadedUnitDocuments.size() + pendingUploads);
                        if (!uploadedUnitDocuments.isEmpty()) {
                            Log.v("--------------", "------uploadDocumentList-----");
                            for (Map.Entry<String, DocumentListItemModel> entry : uploadedUnitDocuments.entrySet()) {
                                // One upload is started for each queued document. Each upload
                                // lowers uploadApiCount when it reports back.
                                uploadUnitDocument(context, entry.getValue());
                            }
                        }
                        // This call's share of deleteSubmitApiCount is released only after the
                        // uploads are counted. If the delete calls have already finished, the
                        // count reaches zero here.
                        setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                        onSubmitSuccess();
                        // Set to true in both branches, so observers learn that the save call
                        // finished.
                        getSubmitApiStatus().setValue(done);
                    } else {
                        setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                        onSubmitFailure(response.getStatusMessage());
                        getSubmitApiStatus().setValue(done);
                    }
                    return Unit.INSTANCE;
                };
                Function1 onError = error -> {
                    Throwable e = (Throwable) error;
                    // On a transport error the stored request is cleared, the call is counted as
                    // finished and the exception message is shown.
                    BuyerDetailsStore.INSTANCE.submitRequest(null);
                    setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                    onSubmitFailure(e.getMessage());
                    getSubmitApiStatus().setValue(true);
                    return Unit.INSTANCE;
                };
                // RxKotlin's subscribeBy takes the error handler first and the success handler
                // second. The resulting Disposable is added to the composite so onCleared can
                // cancel it.
                DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
            }
        }
    }

    /**
     * Shared failure path for save, delete and upload callbacks. It marks the submit state as
     * ERROR and shows the message. It then applies the same counter-gated cleanup as
     * onSubmitSuccess, except that the buyer details are not restored and isSubmitOrSaveAsDraft is
     * not posted.
     */
    private final void onSubmitFailure(String message) {
        // ERROR is set before any cleanup. Later successful callbacks in the same round then see
        // ERROR in onSubmitSuccess and skip the restore and the draft or submit notification.
        viewStateSubmit.setValue(LoadState.ERROR);
        errorMessage.setValue(message);
        // Once the delete and save calls are done, the deleted joint-buyer ids and the store's
        // address map are dropped, even if uploads are still running.
        if (deleteSubmitApiCount == 0) {
            deletedJointBuyerId.clear();
            BuyerDetailsStore.INSTANCE.clearAddressMap();
        }
        // When nothing is pending at all, every document queue is emptied so the next round starts
        // from empty lists.
        if (deleteSubmitApiCount == 0 && uploadApiCount == 0) {
            uploadedUnitDocuments.clear();
            deletedJointBuyerId.clear();
            BuyerDetailsStore.INSTANCE.clearAddressMap();
            ArrayMap<String, DocumentListItemModel> savedDocumentItems = BuyerDetailsStore.INSTANCE.getSavedDocumentItems();
            if (savedDocumentItems != null) {
                savedDocumentItems.clear();
            }
            ArrayMap<String, DocumentListItemModel> documentItems = BuyerDetailsStore.INSTANCE.getDocumentItems();
            if (documentItems != null) {
                documentItems.clear();
            }
        }
    }

    /**
     * Final cleanup runs only when no delete, save or upload call is pending. It clears the
     * document queues and, unless a call in this round failed, restores the store's working buyer
     * details from a clone of the saved copy and reports whether this round was a submit or a
     * draft. It also drops submitOrSaveResponse
     * so its ids are not applied again in the next round.
     */
    private final void onSubmitSuccess() {
        // This check is separate from the one below. It releases delete state as soon as the
        // delete and save calls finish, even while uploads from the same round are still counted.
        if (deleteSubmitApiCount == 0) {
            deletedJointBuyerId.clear();
            BuyerDetailsStore.INSTANCE.clearAddressMap();
        }
        if (deleteSubmitApiCount == 0 && uploadApiCount == 0) {
            uploadedUnitDocuments.clear();
            ArrayMap<String, DocumentListItemModel> savedDocumentItems = BuyerDetailsStore.INSTANCE.getSavedDocumentItems();
            if (savedDocumentItems != null) {
                savedDocumentItems.clear();
            }
            ArrayMap<String, DocumentListItemModel> documentItems = BuyerDetailsStore.INSTANCE.getDocumentItems();
            if (documentItems != null) {
                documentItems.clear();
            }
            // A failure earlier in the round leaves viewStateSubmit at ERROR, and in that case
            // this block is skipped.
            if (viewStateSubmit.getValue() != LoadState.ERROR) {
                viewStateSubmit.setValue(LoadState.LOADED);
                BuyerDetailsStore instance = BuyerDetailsStore.INSTANCE;
                BuyerDetailsModel savedBuyerDetails = instance.getSavedBuyerDetails();
                // The working model is replaced by a clone of the saved copy rather than the copy
                // itself. Later edits to the working model then leave the saved copy unchanged.
                instance.setBuyerDetails(savedBuyerDetails != null ? savedBuyerDetails.clone() : null);
                // postValue delivers on the main thread later, not immediately.
                isSubmitOrSaveAsDraft.postValue(Boolean.valueOf(isSubmit));
            }
            // Cleared only in the all-done branch, because uploads that are still running depend
            // on the ids already mapped from this response.
            submitOrSaveResponse = null;
        }
    }

    /**
     * Rebuilds uploadedUnitDocuments for the current round. It first copies the store's saved and
     * current document items, then matches the server's unit documents to local documents by title
     * and queues those that have a file path. Newly created joint buyers receive their server ids
     * along the way. It relies on submitOrSaveResponse and buyerDetails being set.
     */
    private final void updateItemsAndCreateUploadDocumentLis() {
        // Clears the queue so documents from an earlier round are not uploaded again.
        this.uploadedUnitDocuments.clear();
        ArrayMap<String, DocumentListItemModel> savedDocumentItems = BuyerDetailsStore.INSTANCE.getSavedDocumentItems();
        if (savedDocumentItems != null && !savedDocumentItems.isEmpty()) {
            // Saved document items go in first, so current document items with the same key
            // replace them on the putAll below.
            this.uploadedUnitDocuments.putAll(BuyerDetailsStore.INSTANCE.getSavedDocumentItems());
            Log.v("------------",
                    "---------uploadedUnitDocuments.primaryBuyerWithUnitDoc------------"
                    + this.uploadedUnitDocuments.size());
        }
        Log.v("----------", "------upload list created----primaryBuyerWithUnitDoc--------"
                + new Gson().toJson(this.uploadedUnitDocuments));
        ArrayMap<String, DocumentListItemModel> documentItems = BuyerDetailsStore.INSTANCE.getDocumentItems();
        if (documentItems != null && !documentItems.isEmpty()) {
            this.uploadedUnitDocuments.putAll(BuyerDetailsStore.INSTANCE.getDocumentItems());
        }
        Log.v("----------", "------upload list created-----jointBuyerWithUnitDoc-----"
                + new Gson().toJson(this.uploadedUnitDocuments));

        // Primary buyer: give each document the id returned for its unit document
        SubmitOrSaveResponse savedResponse = this.submitOrSaveResponse;
        if (savedResponse != null) {
            List<UnitDoc> responseUnitDocs = savedResponse.getUnitDoc();
            if (responseUnitDocs != null && !responseUnitDocs.isEmpty()) {
                SubmitOrSaveResponse currentResponse = this.submitOrSaveResponse;
                List<UnitDoc> unitDocs = currentResponse != null ? currentResponse.getUnitDoc() : null;
                // For each unit document the server returned, at most one local document is
                // matched, because the loop breaks after the first title match.
                for (UnitDoc unitDoc : unitDocs) {
                    if (this.buyerDetails.getValue() != null) {
                        BuyerDetailsModel buyerDetailsModel = this.buyerDetails.getValue();
                        List<DocumentListItemModel> buyerDocuments = buyerDetailsModel != null ? buyerDetailsModel.getDocuments() : null;
                        if (buyerDocuments != null && !buyerDocuments.isEmpty()) {
                            BuyerDetailsModel currentBuyerDetails = this.buyerDetails.getValue();
                            List<DocumentListItemModel> documents = currentBuyerDetails != null ? currentBuyerDetails.getDocuments() : null;
                            for (DocumentListItemModel documentListItemModel : documents) {
                                if (unitDoc.getDocumentNameC() != null) {
                                    // mapTitleFromApi turns the server's document name into a
                                    // title, and DOCUMENT_TITLE_MAP looks up the local title with
                                    // every "*" removed. For example, a title of "Passport*" is
                                    // looked up as "Passport". A document whose title is null has
                                    // its lookup done with a null key.
                                    String mappedTitle = BuyerConfirmationUtilsKt.mapTitleFromApi(unitDoc.getDocumentNameC());
                                    Map<String, String> documentTitleMap = BuyerConfirmationUtilsKt.DOCUMENT_TITLE_MAP;
                                    String title = documentListItemModel.getTitle();
                                    if (Intrinsics.areEqual((Object) mappedTitle,
                                            (Object) documentTitleMap.get(title != null ? StringsKt.replace(title, "*", "", false) : null))) {
                                        String documentId = documentListItemModel.getId();
                                        // An id the document already has is kept, and only a null
                                        // or blank id is filled from the response. Because of
                                        // this, existing documents keep the key they were queued
                                        // under.
                                        if (documentId == null || StringsKt.isBlank(documentId)) {
                                            documentListItemModel.setId(unitDoc.getId());
                                        }
                                        String filePath = documentListItemModel.getFilePath();
                                        // Only documents that have a local file to send are
                                        // queued, keyed by their possibly new id. A matched
                                        // document without a file path gets an id but is not
                                        // uploaded.
                                        if (filePath != null && !StringsKt.isBlank(filePath)) {
                                            this.uploadedUnitDocuments.put(documentListItemModel.getId(), documentListItemModel);
                                        }
                                        // Stops at the first document whose title matches, so one
                                        // server unit document never fills the ids of two local
                                        // documents.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Joint buyers: take over the ids of newly created buyers and of their documents
        if (this.buyerDetails.getValue() != null) {
            BuyerDetailsModel buyerDetailsModel = this.buyerDetails.getValue();
            List<JointBuyerModel> existingJointBuyers = buyerDetailsModel != null ? buyerDetailsModel.getJointBuyers() : null;
            if (existingJointBuyers != null && !existingJointBuyers.isEmpty()) {
                BuyerDetailsModel currentBuyerDetails = this.buyerDetails.getValue();
                List<JointBuyerModel> jointBuyers = currentBuyerDetails != null ? currentBuyerDetails.getJointBuyers() : null;
                for (JointBuyerModel jointBuyerModel : jointBuyers) {
                    String jointBuyerId = jointBuyerModel.getId();
                    if (jointBuyerId == null || StringsKt.isBlank(jointBuyerId)) {
                        SubmitOrSaveResponse savedResponse2 = this.submitOrSaveResponse;
                        if (savedResponse2 != null) {
                            List<JointBuyerList> responseJointBuyers = savedResponse2.getJointBuyer();
                            if (responseJointBuyers != null && !responseJointBuyers.isEmpty()) {
                                SubmitOrSaveResponse currentResponse = this.submitOrSaveResponse;
                                List<JointBuyerList> jointBuyer = currentResponse != null ? currentResponse.getJointBuyer() : null;
                                for (JointBuyerList jointBuyerList : jointBuyer) {
                                    if (jointBuyerList.getJointBuyer() != null
                                            && BuyerConfirmationUtilsKt.isSameBuyer(jointBuyerList.getJointBuyer(), jointBuyerModel)) {
                                        Log.v("-------------", "-----submittedJointBuyer.jointBuyer.id---------"
                                                + jointBuyerList.getJointBuyer().getId());
                                        Log.v("-------------", "---------jointBuyer.id----------" + jointBuyerModel.getId());
                                        // Later saves in the same session then treat this buyer as
                                        // existing, and it is not matched again.
                                        jointBuyerModel.setId(jointBuyerList.getJointBuyer().getId());
                                        Log.v("-------------", "---------jointBuyer.id---set-------" + jointBuyerModel.getId());
                                        List<DocumentListItemModel> jointBuyerDocuments = jointBuyerModel.getDocuments();
                                        if (jointBuyerDocuments != null && !jointBuyerDocuments.isEmpty()) {
                                            List<DocumentListItemModel> documents = jointBuyerModel.getDocuments();
                                            // Each of this buyer's documents is compared with the
                                            // unit documents of the matched server entry only,
                                            // never with those of other joint buyers.
                                            for (DocumentListItemModel documentListItemModel : documents) {
                                                List<UnitDoc> jointBuyerUnitDocs = jointBuyerList.getUnitDoc();
                                                if (jointBuyerUnitDocs != null && !jointBuyerUnitDocs.isEmpty()) {
                                                    for (UnitDoc unitDoc : jointBuyerList.getUnitDoc()) {
                                                        // Null entries and entries with a blank document
                                                        // name are skipped. A blank name could never match a
                                                        // title.
                                                        if (unitDoc != null) {
                                                            String documentNameC = unitDoc.getDocumentNameC();
                                                            if (documentNameC != null && !StringsKt.isBlank(documentNameC)) {
                                                                String mappedTitle = BuyerConfirmationUtilsKt.mapTitleFromApi(unitDoc.getDocumentNameC());
                                                                Map<String, String> documentTitleMap = BuyerConfirmationUtilsKt.DOCUMENT_TITLE_MAP;
                                                                String title = documentListItemModel.getTitle();
                                                                if (Intrinsics.areEqual((Object) mappedTitle,
                                                                        (Object) documentTitleMap.get(title != null
                                                                        ? StringsKt.replace(title, "*", "", false) : null))) {
                                                                    String documentId = documentListItemModel.getId();
                                                                    if (documentId == null || StringsKt.isBlank(documentId)) {
                                                                        documentListItemModel.setId(unitDoc.getId());
                                                                    }
                                                                    String filePath = documentListItemModel.getFilePath();
                                                                    if (filePath != null && !StringsKt.isBlank(filePath)) {
                                                                        this.uploadedUnitDocuments.put(documentListItemModel.getId(),
                                                                                documentListItemModel);
                                                                    }
                                                                    // Leaves the unit-document loop after the first
                                                                    // title match for this document and moves on to the
                                                                    // next document.
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Once a server entry has matched, the remaining entries
                                        // are not checked, so each local buyer takes its id from
                                        // one entry only.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads one queued document with its stored path, type, name and id. On success the returned
     * attachment id is recorded on the queued entry. Either callback lowers uploadApiCount and
     * then runs the success or failure path, so the last upload to finish can complete the round.
     * Nothing is sent when the network is unavailable or the document is null.
     */
    private final void uploadUnitDocument(Context context, DocumentListItemModel document2) {
        if (isNetworkConnectivityAvailable(context) && document2 != null) {
            Log.v("--------------", "----------uploadUnitDocument---main--start----" + document2.getId());
            String filePath = document2.getFilePath();
            // Every null field is sent as an empty string, so the uploader always receives four
            // non-null arguments.
            String uploadFilePath = filePath == null ? "" : filePath;
            String fileType = document2.getFileType();
            String uploadFileType = fileType == null ? "" : fileType;
            String fileName = document2.getFileName();
            String uploadFileName = fileName == null ? "" : fileName;
            String documentId = document2.getId();
            String uploadDocumentId = documentId != null ? documentId : "";

            CompositeDisposable disposables = this.compositeDisposable;
            Single observable = this.addBuyerDetailsRepository.upload(uploadFilePath, uploadFileType, uploadFileName, uploadDocumentId)
                    .doOnSubscribe(disposable -> { });
            Function1 onSuccess = result -> {
                FileUploadResponseModel response = (FileUploadResponseModel) result;
                // The count is lowered before onSubmitSuccess or onSubmitFailure checks it, so the
                // last upload sees zero.
                setUploadApiCount(getUploadApiCount() - 1);
                if (response.getSuccess() != null && response.getSuccess()) {
                    // Finds the queued entry whose key equals this document's id and stores the
                    // server's attachment id on it. Only the first match is updated.
                    for (Map.Entry<String, DocumentListItemModel> entry : uploadedUnitDocuments.entrySet()) {
                        String key = entry.getKey();
                        DocumentListItemModel value = entry.getValue();
                        if (Intrinsics.areEqual((Object) key, (Object) document2.getId())) {
                            value.setAttachmentId(response.getId());
                            break;
                        }
                    }
                    // Runs the shared completion check. Cleanup runs here only when this was the
                    // last pending call.
                    onSubmitSuccess();
                    Log.v("--------------", "----------upload success----");
                    getUploadApiStatus().setValue(Boolean.valueOf(true));
                    return Unit.INSTANCE;
                }
                Log.v("--------------", "----------upload failed----");
                List<String> errors = response.getErrors();
                // The error list is joined with ", " and no limit, since -1 means no truncation.
                // For example, ["a", "b"] becomes "a, b". A null list passes null as the message.
                onSubmitFailure(errors != null ? CollectionsKt.joinToString(errors, ", ", "", "", -1, "...", null) : null);
                return Unit.INSTANCE;
            };
            Function1 onError = error -> {
                Throwable e = (Throwable) error;
                // A transport error also releases this upload's count before the failure path
                // runs.
                setUploadApiCount(getUploadApiCount() - 1);
                onSubmitFailure(e.getMessage());
                Log.v("--------------", "----------upload error----");
                return Unit.INSTANCE;
            };
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
        }
    }

    /**
     * Deletes the attachments whose ids are in the list. Nothing is sent for an empty list, which
     * is why deleteAndSubmit counts this call only when the address map has entries. Both
     * callbacks lower deleteSubmitApiCount before the shared success or failure path runs.
     */
    private final void deleteAttachments(Context context, List<String> list) {
        if (isNetworkConnectivityAvailable(context) && !list.isEmpty()) {
            CompositeDisposable disposables = this.compositeDisposable;
            Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.deleteAttachment(new DeleteAttachmentRequest(list)))
                    .doOnSubscribe(disposable -> { });
            Function1 onSuccess = result -> {
                DeleteAttachmentResponse response = (DeleteAttachmentResponse) result;
                setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                // As with the save call, only the string status "200" counts as success.
                if (StringsKt.equals(response.getStatus(), "200", false)) {
                    onSubmitSuccess();
                } else {
                    onSubmitFailure(response.getStatusMessage());
                }
                return Unit.INSTANCE;
            };
            Function1 onError = error -> {
                Throwable e = (Throwable) error;
                setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                onSubmitFailure(e.getMessage());
                return Unit.INSTANCE;
            };
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
        }
    }

    /**
     * Deletes the listed joint buyers through the deleteBooking endpoint. Nothing is sent for an
     * empty list. The counting and completion handling match deleteAttachments.
     */
    private final void deleteJointBuyers(Context context, ArrayList<String> list) {
        if (isNetworkConnectivityAvailable(context) && !list.isEmpty()) {
            Log.v("------------------", "---------deleteJointBuyers----------");
            CompositeDisposable disposables = this.compositeDisposable;
            Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.deleteBooking(new DeleteJointBuyersRequest(list)))
                    .doOnSubscribe(disposable -> { });
            Function1 onSuccess = result -> {
                DeleteJointBuyersResponse response = (DeleteJointBuyersResponse) result;
                setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                // A non-"200" status routes the server's message to onSubmitFailure, and the round
                // then ends in ERROR.
                if (StringsKt.equals(response.getStatus(), "200", false)) {
                    onSubmitSuccess();
                } else {
                    onSubmitFailure(response.getStatusMessage());
                }
                return Unit.INSTANCE;
            };
            Function1 onError = error -> {
                Throwable e = (Throwable) error;
                setDeleteSubmitApiCount(getDeleteSubmitApiCount() - 1);
                onSubmitFailure(e.getMessage());
                return Unit.INSTANCE;
            };
            DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
        }
    }

    /**
     * Starts a save round. It counts the calls about to be made, fires the joint-buyer delete,
     * then the attachment delete, then the save. All three run at the same time, and whichever
     * callback brings the counters to zero does the final cleanup. Both the screen's model and the
     * store's working model must be loaded first.
     */
    public final void deleteAndSubmit(Context context, boolean isSubmit) {
        // Stored here so onSubmitSuccess can report the right mode when the round ends.
        this.isSubmit = isSubmit;
        if (this.buyerDetails.getValue() == null || BuyerDetailsStore.INSTANCE.getBuyerDetails() == null) {
            // Without both models no request can be built, so the user is asked to try again and
            // no call is made.
            this.errorMessage.setValue(context.getString(R.string.please_try_again));
            return;
        }
        // The save/submit call itself plus one for each pending delete call
        deleteSubmitApiCount = 1;
        // The store's address map holds the pending attachment deletions. One extra call is
        // counted only when it has entries. For example, two attachments and one removed joint
        // buyer give 1 + 1 + 1 = 3.
        ArrayMap<String, String> deletedAttachments = BuyerDetailsStore.INSTANCE.getAddressMap();
        if (deletedAttachments != null && !deletedAttachments.isEmpty()) {
            ArrayMap<String, String> addressMap = BuyerDetailsStore.INSTANCE.getAddressMap();
            if (addressMap.size() > 0) {
                deleteSubmitApiCount++;
            }
        }
        ArrayList<String> deletedIds = this.deletedJointBuyerId;
        // Joint-buyer deletes are counted as one call however many ids are listed, because they go
        // in a single request.
        if (deletedIds != null && deletedIds.size() > 0) {
            deleteSubmitApiCount++;
        }
        // Called unconditionally. deleteJointBuyers itself skips empty lists, which matches the
        // count above.
        deleteJointBuyers(context, this.deletedJointBuyerId);
        ArrayMap<String, String> addressMap2 = BuyerDetailsStore.INSTANCE.getAddressMap();
        if (addressMap2 == null || !addressMap2.isEmpty()) {

            ArrayMap<String, String> addressMap3 = BuyerDetailsStore.INSTANCE.getAddressMap();
            Set<String> keySet = addressMap3.keySet();
            // The map's keys form the list of attachment ids to delete.
            deleteAttachments(context, CollectionsKt.toList(keySet));
        }
        // The save is started last. Its success path is what queues uploads, so uploads never
        // start before the save has responded.
        saveDraftOrSubmit(context, isSubmit);
    }


    /**
     * Loads the booking's buyer details and starts the listCount countdown shared with the
     * pick-list fetches. Those fetches are started separately by the caller, and their non-click
     * callbacks use the same counter. fetchBuyerSuccess is reset to false first, so observers can
     * tell a fresh load from an old one.
     */
    public final void fetchBuyerDetails(Context context) {
        this.fetchBuyerSuccess.setValue(false);
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        // Requests that still have to finish before the screen counts as loaded
        this.listCount = 6;
        CompositeDisposable disposables = this.compositeDisposable;
        FileUploader repository = this.addBuyerDetailsRepository;
        String bookingId = this.bookingId;
        Single observable = RxExt.applyIoSchedulers(repository.api.getBuyerDetails(bookingId))
                .doOnSubscribe(disposable -> getViewStateFetchBuyer().setValue(LoadState.LOADING));
        Function1 onSuccess = result -> {
            BuyerDetailsResponseModel response = (BuyerDetailsResponseModel) result;
            // The same response is converted twice. The copy built with the last flag true becomes
            // the screen's model and the saved baseline. The copy built with false becomes the
            // store's working model that buildSubmitRequest later combines with the edits.
            BuyerDetailsModel buyerDetailsModel = BuyerConfirmationUtilsKt.toBuyerDetailsModel(context, response.getData(),
                    getSrId(), getBookingId(), getInquiryId(), getBookingUnitId(), true);
            BuyerDetailsStore.INSTANCE.setBuyerDetails(BuyerConfirmationUtilsKt.toBuyerDetailsModel(context, response.getData(),
                    getSrId(), getBookingId(), getInquiryId(), getBookingUnitId(), false));
            setData(buyerDetailsModel);
            // The screen's LiveData and the store's saved copy hold the same instance.
            // onSubmitSuccess clones this saved object when it restores the working model.
            BuyerDetailsStore.INSTANCE.setSavedBuyerDetails(buyerDetailsModel);
            getFetchBuyerSuccess().setValue(Boolean.valueOf(true));
            // The buyer-details request counts down like every list fetch, and it can be the one
            // that marks the whole load as LOADED.
            listCount = listCount - 1;
            if (listCount == 0) {
                getViewStateFetchBuyer().setValue(LoadState.LOADED);
            }
            return Unit.INSTANCE;
        };
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            listCount = listCount - 1;
            if (listCount == 0) {
                getViewStateFetchBuyer().setValue(LoadState.ERROR);
            }
            // An expired session shows no message here. The list fetches instead show the
            // please-try-again string through getErrorMessage(context, e).
            if (!(e instanceof SessionExpiredException)) {
                getErrorMessage().setValue(e.getMessage());
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the buyer-type pick list into the store's buyerTypeList, taking labels for the store's
     * buyer-type values. Whether the outcome is reported through viewStateBuyerList or counted
     * into listCount depends on isClicked.
     */
    public final void fetchBuyerTypeList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Buyer_Type__c"))
                .doOnSubscribe(disposable -> {
                    // The per-list LOADING state is shown only for a fetch the user triggered by
                    // tapping. During the initial load, viewStateFetchBuyer already shows
                    // progress.
                    if (isClicked()) {
                        getViewStateBuyerList().setValue(LoadState.LOADING);
                    }
                });
        // This error path counts down listCount only when isClicked is not set.
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateBuyerList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            // The error text is sent with postValue, while the other states here use setValue.
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            // The list belongs to the store. It is cleared and refilled in place so that holders
            // of the same list reference see the new contents.
            List<String> list = BuyerDetailsStore.INSTANCE.getBuyerTypeList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getBuyerTypeList();
            if (list1 != null) {
                list1.addAll(BuyerConfirmationUtilsKt.getPickListLabels(response, BuyerDetailsStore.INSTANCE.getBuyerTypeValues()));
            }
            if (isClicked()) {
                getViewStateBuyerList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the phone country-code pick list into the store. When isClicked is true its outcome is
     * reported through viewStateTitleList, the same LiveData the title and gender lists use, and
     * no LOADING state is set when it starts.
     */
    public final void fetchCountryCodeList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Phone_Country_Code__c"))
                .doOnSubscribe(disposable -> { });
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getCountryCodeList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getCountryCodeList();
            if (list1 != null) {
                // getCountryCodeLabels builds the labels from the response together with the
                // store's country-code values.
                list1.addAll(BuyerConfirmationUtilsKt.getCountryCodeLabels(response, BuyerDetailsStore.INSTANCE.getCountryCodeValues()));
            }
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads countries with their cities and keeps the whole response in the store for
     * getCityListBasedOnCountry. It also fills the store's country list from it and clears any
     * previously selected city list.
     */
    public final void fetchCountryCityList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribeCountryCity("Buyer__c", "City__c"))
                .doOnSubscribe(disposable -> {
                    if (isClicked()) {
                        getViewStateCountryList().setValue(LoadState.LOADING);
                    }
                });
        Function1 onSuccess = result -> {
            CountryCityResponseModel response = (CountryCityResponseModel) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getCountryList();
            if (list != null) {
                list.clear();
            }
            // Selected cities belong to the old response, so they are dropped before the new one
            // is stored.
            List<String> list1 = BuyerDetailsStore.INSTANCE.getSelectedItems();
            if (list1 != null) {
                list1.clear();
            }
            // A null response or an empty country list leaves the old countryCity in the store.
            // The country list has already been cleared at this point.
            if (response != null && !response.getCountry().isEmpty()) {
                BuyerDetailsStore.INSTANCE.setCountryCity(response);
                List<String> list2 = BuyerDetailsStore.INSTANCE.getCountryList();
                if (list2 != null) {
                    list2.addAll(BuyerConfirmationUtilsKt.getCountryLabels(response.getCountry()));
                }
            }
            if (isClicked()) {
                getViewStateCountryList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateCountryList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the country pick list. It writes the same store country list as fetchCountryCityList,
     * so whichever of the two finishes last decides the list's contents.
     */
    public final void fetchCountryList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Country__c"))
                .doOnSubscribe(disposable -> {
                    if (isClicked()) {
                        getViewStateCountryList().setValue(LoadState.LOADING);
                    }
                });
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateCountryList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getCountryList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getCountryList();
            if (list1 != null) {
                list1.addAll(BuyerConfirmationUtilsKt.getPickListLabels(response, BuyerDetailsStore.INSTANCE.getCountryValues()));
            }
            if (isClicked()) {
                getViewStateCountryList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the gender pick list into the store. When isClicked is true, its state is reported
     * through viewStateTitleList.
     */
    public final void fetchGenderList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Gender__c"))
                .doOnSubscribe(disposable -> {
                    if (isClicked()) {
                        getViewStateTitleList().setValue(LoadState.LOADING);
                    }
                });
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getGenderList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getGenderList();
            if (list1 != null) {
                list1.addAll(BuyerConfirmationUtilsKt.getPickListLabels(response, BuyerDetailsStore.INSTANCE.getGenderValues()));
            }
            // The gender list counts toward listCount on success only when isClicked is not set.
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the nationality pick list into the store, and it is the only fetch that reports
     * through viewStateNationalityList.
     */
    public final void fetchNationalityList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Nationality__c"))
                .doOnSubscribe(disposable -> {
                    if (isClicked()) {
                        getViewStateNationalityList().setValue(LoadState.LOADING);
                    }
                });
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateNationalityList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getNationalityList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getNationalityList();
            if (list1 != null) {
                list1.addAll(BuyerConfirmationUtilsKt.getPickListLabels(response, BuyerDetailsStore.INSTANCE.getNationalityValues()));
            }
            if (isClicked()) {
                getViewStateNationalityList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Loads the title pick list into the store. It shares viewStateTitleList with the gender and
     * country-code fetches.
     */
    public final void fetchTitleList(Context context) {
        if (!isNetworkConnectivityAvailable(context)) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Single observable = RxExt.applyIoSchedulers(this.addBuyerDetailsRepository.api.apiDescribe("Buyer__c", "Title__c"))
                .doOnSubscribe(disposable -> {
                    if (isClicked()) {
                        getViewStateTitleList().setValue(LoadState.LOADING);
                    }
                });
        Function1 onError = error -> {
            Throwable e = (Throwable) error;
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.ERROR);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.ERROR);
                }
            }
            getErrorMessage().postValue(getErrorMessage(context, e));
            return Unit.INSTANCE;
        };
        Function1 onSuccess = result -> {
            PickListResponse response = (PickListResponse) result;
            List<String> list = BuyerDetailsStore.INSTANCE.getTitleList();
            if (list != null) {
                list.clear();
            }
            List<String> list1 = BuyerDetailsStore.INSTANCE.getTitleList();
            if (list1 != null) {
                list1.addAll(BuyerConfirmationUtilsKt.getPickListLabels(response, BuyerDetailsStore.INSTANCE.getTitleValues()));
            }
            // The title list counts toward listCount on success only when isClicked is not set.
            if (isClicked()) {
                getViewStateTitleList().setValue(LoadState.LOADED);
            } else {
                listCount = listCount - 1;
                if (listCount == 0) {
                    getViewStateFetchBuyer().setValue(LoadState.LOADED);
                }
            }
            return Unit.INSTANCE;
        };
        DisposableKt.plusAssign(disposables, SubscribersKt.subscribeBy(observable, onError, onSuccess));
    }

    /**
     * Gate used before every request. When the network is unavailable, the no-network text is
     * posted and false is returned, and the caller then starts no request and changes no counter.
     */
    private final boolean isNetworkConnectivityAvailable(Context context) {
        if (NetworkChecker.INSTANCE.isNetworkAvailable(context)) {
            return true;
        }
        // postValue is used here, so the message reaches observers on the main thread later.
        this.errorMessage.postValue(context.getString(R.string.no_network));
        return false;
    }



    /**
     * Because postValue is asynchronous, buyerDetails.getValue() can still return the old model
     * for a moment after this call.
     */
    private final void setData(BuyerDetailsModel buyerDetailsModel) {
        this.buyerDetails.postValue(buyerDetailsModel);
    }

    public final FileUploader getAddBuyerDetailsRepository() {
        return this.addBuyerDetailsRepository;
    }

    public final String getBookingId() {
        return this.bookingId;
    }

    public final String getBookingUnitId() {
        return this.bookingUnitId;
    }

    public final MutableLiveData<BuyerDetailsModel> getBuyerDetails() {
        return this.buyerDetails;
    }

    /**
     * Returns the active city labels of the first country whose label equals countryName,
     * comparing case-sensitively. The list is also stored as the store's selectedItems. If no
     * country-city data is loaded or no country matches, a new empty list is returned and
     * selectedItems is left as it was.
     */
    public final List<String> getCityListBasedOnCountry(String countryName) {
        List<Country> country;
        if (BuyerDetailsStore.INSTANCE.getCountryCity() != null) {
            CountryCityResponseModel countryCity = BuyerDetailsStore.INSTANCE.getCountryCity();
            if ((countryCity != null ? countryCity.getCountry() : null) != null) {
                CountryCityResponseModel countryCity2 = BuyerDetailsStore.INSTANCE.getCountryCity();
                Country selectedCountry = null;
                if (countryCity2 != null && (country = countryCity2.getCountry()) != null) {
                    Iterator<Country> iterator = country.iterator();
                    while (iterator.hasNext()) {
                        Country next = iterator.next();
                        // StringsKt.equals with ignoreCase false is null-safe, so a null label
                        // matches only a null countryName.
                        if (StringsKt.equals(next.getLabel(), countryName, false)) {
                            selectedCountry = next;
                            break;
                        }
                    }
                }
                if (selectedCountry != null) {
                    // Only cities that getActiveCityLabels keeps become the selection, stored as a
                    // mutable list.
                    BuyerDetailsStore.INSTANCE.setSelectedItems(CollectionsKt.toMutableList((Collection) BuyerConfirmationUtilsKt.getActiveCityLabels(selectedCountry.getCities())));
                    List<String> selectedItems = BuyerDetailsStore.INSTANCE.getSelectedItems();
                    // The caller gets a separate mutable copy, so changes to the returned list do
                    // not reach the store's selectedItems.
                    return CollectionsKt.toMutableList((Collection) selectedItems);
                }
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final int getDeleteSubmitApiCount() {
        return this.deleteSubmitApiCount;
    }

    public final ArrayList<String> getDeletedJointBuyerId() {
        return this.deletedJointBuyerId;
    }

    public final Calendar getDobCal() {
        return this.dobCal;
    }

    public final DocumentListItemModel getDocument() {
        return this.document;
    }

    public final MutableLiveData<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final Calendar getExpiryCal() {
        return this.expiryCal;
    }

    public final MutableLiveData<Boolean> getFetchBuyerSuccess() {
        return this.fetchBuyerSuccess;
    }

    public final String getInquiryId() {
        return this.inquiryId;
    }

    public final String getSrId() {
        return this.srId;
    }

    public final MutableLiveData<Boolean> getSubmitApiStatus() {
        return this.submitApiStatus;
    }

    public final SubmitOrSaveResponse getSubmitOrSaveResponse() {
        return this.submitOrSaveResponse;
    }

    public final int getUploadApiCount() {
        return this.uploadApiCount;
    }

    public final MutableLiveData<Boolean> getUploadApiStatus() {
        return this.uploadApiStatus;
    }

    public final MutableLiveData<LoadState> getViewStateBuyerList() {
        return this.viewStateBuyerList;
    }

    public final MutableLiveData<LoadState> getViewStateCountryList() {
        return this.viewStateCountryList;
    }

    public final MutableLiveData<LoadState> getViewStateFetchBuyer() {
        return this.viewStateFetchBuyer;
    }

    public final MutableLiveData<LoadState> getViewStateNationalityList() {
        return this.viewStateNationalityList;
    }

    public final MutableLiveData<LoadState> getViewStateSubmit() {
        return this.viewStateSubmit;
    }

    public final MutableLiveData<LoadState> getViewStateTitleList() {
        return this.viewStateTitleList;
    }

    public final boolean isClicked() {
        return this.isClicked;
    }

    public final MutableLiveData<Boolean> isSubmitOrSaveAsDraft() {
        return this.isSubmitOrSaveAsDraft;
    }

    public final boolean isSubmit() {
        return this.isSubmit;
    }

    public final void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public final void setBookingUnitId(String bookingUnitId) {
        this.bookingUnitId = bookingUnitId;
    }

    public final void setClicked(boolean isClicked) {
        this.isClicked = isClicked;
    }

    public final void setDeleteSubmitApiCount(int deleteSubmitApiCount) {
        this.deleteSubmitApiCount = deleteSubmitApiCount;
    }

    /**
     * Replaces the list reference itself, and deleteAndSubmit then uses the new list.
     */
    public final void setDeletedJointBuyerId(ArrayList<String> deletedJointBuyerId) {
        this.deletedJointBuyerId = deletedJointBuyerId;
    }

    public final void setDobCal(Calendar dobCal) {
        this.dobCal = dobCal;
    }

    public final void setDocument(DocumentListItemModel document) {
        this.document = document;
    }

    /**
     * Replacing the LiveData leaves existing observers on the old instance.
     */
    public final void setErrorMessage(MutableLiveData<String> errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setExpiryCal(Calendar expiryCal) {
        this.expiryCal = expiryCal;
    }

    public final void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public final void setSrId(String srId) {
        this.srId = srId;
    }

    public final void setSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    /**
     * Like setErrorMessage, this swaps the LiveData object itself, and onSubmitSuccess then posts
     * to the new one.
     */
    public final void setSubmitOrSaveAsDraft(MutableLiveData<Boolean> isSubmitOrSaveAsDraft) {
        this.isSubmitOrSaveAsDraft = isSubmitOrSaveAsDraft;
    }

    /**
     * Besides the save callback, this setter can also place a response for
     * updateItemsAndCreateUploadDocumentLis to read.
     */
    public final void setSubmitOrSaveResponse(SubmitOrSaveResponse submitOrSaveResponse) {
        this.submitOrSaveResponse = submitOrSaveResponse;
    }

    /**
     * Callbacks change uploadApiCount through this setter, so any value set from outside affects
     * when the round's cleanup runs.
     */
    public final void setUploadApiCount(int uploadApiCount) {
        this.uploadApiCount = uploadApiCount;
    }

    /**
     * Turns a request error into display text. An expired session becomes the generic
     * please-try-again string, and any other error uses its own message, which may be null.
     */
    private final String getErrorMessage(Context context, Throwable e) {
        return e instanceof SessionExpiredException
                ? context.getString(R.string.please_try_again)
                : e.getMessage();
    }
}
