/*
 * Holds the state of a multi-step booking flow and drives its network calls through RxJava. Each
 * load method calls bookingRepository, stores the result or its error text in a plain field, and
 * publishes LOADING, LOADED or ERROR on one of several MutableLiveData streams. Some requests are
 * chained from inside a success callback: titles, then mobile country codes, then nationalities;
 * an inquiry, then a draft; payment plans, then payment modes. Every subscription goes into one
 * CompositeDisposable that is cleared in onCleared. The many getters and setters only store values
 * that screens share, so createInquiry needs selectedUnitId set first and loadPaymentPlans needs
 * amount set.
 */
package app.booking

import android.os.Build
import app.ui.listener.LoadState as ViewState
import app.util.applyIoSchedulers
import app.util.reformatDate
import com.eldevex.damacagentsapp.android.common.util.SessionExpiredException
import com.eldevex.damacagentsapp.android.data.booking.CILResponseModel
import com.eldevex.damacagentsapp.android.data.booking.DraftPromotionsModel
import com.eldevex.damacagentsapp.android.data.booking.DraftRequestDTOModel
import com.eldevex.damacagentsapp.android.data.booking.DraftResponseModel
import com.eldevex.damacagentsapp.android.data.booking.NewInquiryModel
import com.eldevex.damacagentsapp.android.data.booking.PaymentRequestModel
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse
import com.eldevex.damacagentsapp.android.data.booking.PickListValues
import com.eldevex.damacagentsapp.android.data.booking.ReservationFormFileInfo
import com.eldevex.damacagentsapp.android.data.leads.BookingLeadInfo
import com.eldevex.damacagentsapp.android.data.unit.model.UnitPromotionsDto
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList

/** ViewModel for booking-related UI state. */
class BookingViewModel(private val bookingRepository: BookingRepository) : ViewModel() {

    /**
     * Collects every subscription made here, including the nested ones started inside success
     * callbacks, so a single clear ends them all.
     */
    private val disposables = CompositeDisposable()

    /**
     * Clearing disposes each pending request, so no callback writes to LiveData or fields after
     * the ViewModel is gone; clear() rather than dispose() leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    // The first three keys of the title map become the title options
    fun getTitleOptions(): List<PickListValues> {
        // Indexes 0, 1 and 2 are read from the key list, so a title map with fewer than three keys
        // makes toList()[i] throw IndexOutOfBoundsException.
        val list = ArrayList<PickListValues>()
        list.addAll(
            listOf(
                PickListValues(true, TitleConstants.titleMap.keys.toList()[0], ""),
                PickListValues(true, TitleConstants.titleMap.keys.toList()[1], ""),
                PickListValues(true, TitleConstants.titleMap.keys.toList()[2], "")
            )
        )
        // The built list is kept in pickListValuesList as well as returned, and each call rebuilds
        // and replaces it.
        pickListValuesList = list
        // The property was assigned on the line above, so the !! cannot meet null here.
        return pickListValuesList!!
    }

    /**
     * Starts as an empty BookingLeadInfo and is replaced only by populateBookingLeadInfo;
     * loadTitles reads its isPopulateData and title.
     */
    var bookingLeadInfo: BookingLeadInfo = BookingLeadInfo()

    /**
     * Carries the state of loadTitles; this class sets only LOADING and ERROR on it.
     */
    private val _viewState = MutableLiveData<ViewState>()

    /**
     * Carries the state of the inquiry-then-draft chain started by createInquiry or createDraft.
     */
    private val _bookingState = MutableLiveData<ViewState>()
    /**
     * Carries the state of loadBuyerTypes.
     */
    private val _buyerTypeState = MutableLiveData<ViewState>()
    /**
     * Carries the state of loadPaymentPlanOptions; in this class it is set to LOADING or ERROR,
     * never LOADED.
     */
    private val _paymentPlansState = MutableLiveData<ViewState>()

    /**
     * Null until setSelectedPaymentPlanIndex is called; nothing in this class reads it except its
     * getter.
     */
    private var selectedPaymentPlanIndex: Int? = null

    var isLeadPopulated = false

    private val _paymentState = MutableLiveData<ViewState>()
    /**
     * Exposed as MutableLiveData, so observers could also write to it; it carries the state of
     * loadPaymentPlans, the payment-link request.
     */
    val paymentState: MutableLiveData<ViewState> = _paymentState
    fun getPaymentPlansState(): MutableLiveData<ViewState> = _paymentPlansState


    /**
     * Holds the last successful inquiry; it is set back to null when an inquiry fails.
     */
    internal var inquiryResponse: CILResponseModel? = null
    /**
     * Holds the last draft; createDraft sets it to null on failure, and getDraftPromotionsList
     * reads promotions from it.
     */
    internal var draftResponse: DraftResponseModel? = null
    /**
     * Set only when getPaymentLink succeeds in loadPaymentPlans.
     */
    private var paymentLinkResponse: PaymentResponse? = null

    /**
     * Needed by loadPaymentPlanOptions and by the success path of createInquiry, which passes it
     * to createDraft.
     */
    internal var selectedUnitId: String? = null
    internal var reservationId: String? = null
    internal var inventoryId: String? = null
    internal var unitCount: Int? = null

    /**
     * firstName, lastName, email and mobileNumber are sent in the payment-link request; a null
     * value is sent as an empty string.
     */
    internal var firstName: String? = null
    internal var lastName: String? = null
    private var buyerName: String? = null
    internal var email: String? = null
    internal var countryCode: String? = null
    internal var mobileNumber: String? = null
    internal var passportNumber: String? = null
    internal var passportExpiryDate: String? = null
    internal var dob: String? = null

    internal var nationality: String? = null
    internal var buyerType: String? = null
    private var buyerTypeCode: String? = null
    internal var phoneNumber: String? = null
    /**
     * loadPaymentPlans sends only the text after the first colon, trimmed, so a value with no
     * colon adds an empty string to the request.
     */
    internal var mobileCountryCode: String? = null
    internal var buyerTypeName: String? = null

    // Comma-separated values turned into a picklist by getOptionsList()
    private var commaSeparatedOptions: String? = null

    /**
     * Spinner positions chosen by the screens; loadTitles also writes countryIndex.
     */
    internal var titleIndex: Int? = null
    internal var countryIndex: Int? = null
    private var nationalityIndex: Int? = null
    private var adultCount: Int? = null
    private var childCount: Int? = null
    private var infantCount: Int? = null

    private var paymentPlanPlaceholder: String? = null


    // Selected PickListValues fields
    private var selectedTitle: PickListValues? = null
    private var selectedCountryCode: PickListValues? = null
    internal var selectedGender: PickListValues? = null
    internal var selectedBuyerType: PickListValues? = null
    internal var selectedPaymentMode: PickListValues? = null

    internal var pickedDate: String? = null
    internal var paymentCountry: String? = null
    private var paymentLink: String? = null

    /**
     * paymentCurrency and paymentCountry go into the payment-link request, with "" in place of
     * null.
     */
    internal var paymentCurrency: String? = null
    internal var countryName: String? = null
    /**
     * Must parse as a whole number for loadPaymentPlans to send anything: "1500" becomes 1500,
     * while "1500.50" or null stops with "Invalid amount".
     */
    internal var amount: String? = null
    internal var reservationFormFile: ReservationFormFileInfo? = null
    /**
     * getReservationFiles returns this same list, so callers add to or remove from it directly;
     * hasThreeFiles counts its entries.
     */
    internal var reservationFiles: ArrayList<ReservationFormFileInfo> = ArrayList()

    /**
     * Each error field stores the message text of one flow; a session expiry stores null through
     * toMessage.
     */
    internal var errorMessage: String? = null
    private var inquiryError: String? = null
    internal var buyerTypeError: String? = null
    private var paymentPlansError: String? = null
    private var paymentError: String? = null


    /**
     * Passed unchanged as the first argument of getPaymentLink.
     */
    private val paymentUrl = "https://paytest.example/api/v1/payments/guests/token"

    // Picklist responses
    internal var buyerTypeList: PickListResponse? = null
    internal var nationalityList: PickListResponse? = null
    internal var titleList: PickListResponse? = null
    private var paymentPlanList: PickListResponse? = null
    private var mobileCountryCodeList: PickListResponse? = null
    private var paymentModeList: PickListResponse? = null
    /**
     * Last list built by getTitleOptions.
     */
    private var pickListValuesList: List<PickListValues>? = null

    internal var selectedNationality: PickListValues? = null

    private var nationalityCode: String? = null
    private var buyerId: Long? = null

    /**
     * Stored and returned as it is; nothing in this class reads from it.
     */
    private var unitPromotions: UnitPromotionsDto? = null
    /**
     * The promotion the user picked, as opposed to the full list that getDraftPromotionsList reads
     * from draftResponse.
     */
    internal var draftPromotion: DraftPromotionsModel? = null

    // Values the booking step fragments read and write as properties
    var title2: String? = null
    var selectedCountry: PickListValues? = null
    var countryList: PickListResponse? = null
    var lastNameValue: String? = null
    var selectedNationalityValue: PickListValues? = null
    private var draftCount: Int? = null

    // ============ Titles ============
    fun loadTitles() {
        // The chain runs in order: titles, then mobile country codes, then nationalities. Each
        // later request starts only after the one before it succeeds, so a failure at any step
        // stops the steps after it. Failures after the first step go to BookingErrorHandler
        // instead of _viewState.
        disposables.plusAssign(bookingRepository.bookingApi.apiDescribe("Inquiry__c", "Title__c").applyIoSchedulers()
            .doOnSubscribe { _viewState.value = ViewState.LOADING }
            .subscribeBy(
                onError = { error ->
                    setErrorMessage(error.toMessage())
                    _viewState.value = ViewState.ERROR
                },
                onSuccess = { response ->
                    countryList = response

                    if (this.bookingLeadInfo.isPopulateData) {
                        // The match is exact and case-sensitive; with no match, null is stored and
                        // any earlier selected title is cleared.
                        setSelectedTitle(response.pickListValues.firstOrNull {
                            it.label.equals(this.bookingLeadInfo.title, ignoreCase = false)
                        })
                        // Skipped when no title matched, so countryIndex keeps whatever value it
                        // held before.
                        getSelectedTitle()?.let { title ->
                            // Find position from the title options list
                            val index = response.pickListValues.indexOf(title)
                            setCountryIndex(index)  // the title spinner's index (the titles are in countryList)
                        }
                    }
                    // Load mobile country code
                    disposables.plusAssign(
                        bookingRepository.bookingApi.apiDescribe("Inquiry__c", "Mobile_CountryCode__c").applyIoSchedulers()
                            .subscribeBy(BookingErrorHandler(this)) {
                                // The mobile-country-code response is stored through
                                // setNationalityList before the nationality request starts;
                                // PickListLoadHandler then receives the nationality response.
                                setNationalityList(it)
                                disposables.plusAssign(bookingRepository.bookingApi.apiDescribe("Inquiry__c", "Nationality__c").applyIoSchedulers()
                                    .subscribeBy(BookingErrorHandler(this), PickListLoadHandler(this)))
                            }
                    )
                }
            ))
    }

    // ============ Buyer Types ============
    fun loadBuyerTypes() {
        // On success the list is stored before LOADED is posted, so an observer reacting to LOADED
        // can already read getBuyerTypeList.
        disposables.plusAssign(bookingRepository.bookingApi.apiDescribe("Buyer__c", "Buyer_Type__c").applyIoSchedulers()
            .doOnSubscribe { _buyerTypeState.value = ViewState.LOADING }
            .subscribeBy(
                onError = { error ->
                    setBuyerTypeError(error.toMessage())
                    _buyerTypeState.value = ViewState.ERROR
                },
                onSuccess = {
                    setBuyerTypeList(it)
                    _buyerTypeState.value = ViewState.LOADED
                }
            ))
    }

    // ============ Payment Link ============
    fun loadPaymentPlans() {
        // The amount is checked before any request is built, so a bad amount reports ERROR on
        // paymentState at once without a network call.
        val amountValue = amount?.toIntOrNull()
        if (amountValue == null) {
            setPaymentError("Invalid amount")
            _paymentState.value = ViewState.ERROR
            return
        }
        // The request model is built from positional arguments; nullable fields fall back to "" so
        // that no argument is null.
        disposables.plusAssign(
            bookingRepository.bookingApi.getPaymentLink(
                paymentUrl, PaymentRequestModel(
                    "",
                    amountValue,
                    Build.VERSION.SDK_INT.toString(),
                    "android",
                    "2.9",
                    "Dubai",
                    selectedPaymentMode?.value ?: "",
                    "${Build.MANUFACTURER} ${Build.MODEL}",
                    email ?: "",
                    firstName ?: "",
                    "",
                    lastName ?: "",
                    mobileCountryCode.orEmpty().let {
                        // Example: "X: 44" splits into ["X", " 44"] and sends "44"; "a:b:c" sends
                        // "b"; "44" has no colon and sends "".
                        if (it.isEmpty()) ""
                        else it.split(":").let { parts -> if (parts.size > 1) parts[1].trim() else "" }
                    },
                    mobileNumber ?: "",
                    "Quick Pay-Token",
                    paymentCountry ?: "",
                    "UAE",
                    paymentCurrency ?: "",
                    "1223"
                )
            )
        .applyIoSchedulers().doOnSubscribe { _paymentState.value = ViewState.LOADING }.subscribeBy(
            onError = { error ->
                setPaymentError(error.toMessage())
                _paymentState.value = ViewState.ERROR
            },
            onSuccess = {
                setPaymentLinkResponse(it)
                _paymentState.value = ViewState.LOADED
            }
        ))
    }

    // ============ Payment Plans ============
    fun loadPaymentPlanOptions() {
        // The property is copied into a local first, because a mutable property cannot be
        // smart-cast to non-null.
        val unitId = selectedUnitId
        if (unitId != null) {
            // The response is mapped to a PickListResponse before scheduling, so the stored plan
            // list and the error path both deal in the mapped type.
            disposables.plusAssign(
                bookingRepository.paymentApi.getPaymentPlans(unitId).map(PickListMapper.INSTANCE::apply)
            .applyIoSchedulers().doOnSubscribe { _paymentPlansState.value = ViewState.LOADING }
                .subscribeBy(
                    onError = { error ->
                        setPaymentPlansError(error.message)
                        _paymentPlansState.value = ViewState.ERROR
                    },
                    onSuccess = { response ->
                        setPaymentPlanList(response)
                        // Load payment modes
                        disposables.plusAssign(
                            bookingRepository.bookingApi.apiDescribe("NSIBPM__Service_Request__c", "Mode_of_Payment__c").applyIoSchedulers()
                                .subscribeBy(PaymentModeErrorHandler(this), PaymentModeSuccessHandler(this))
                        )
                    }
                ))
        } else {
            // Assigns the field directly, which has the same effect as setPaymentPlansError.
            paymentPlansError = "No unit selected"
            _paymentPlansState.value = ViewState.ERROR
        }
    }

    // ==============================
// LIVEDATA PROPERTIES
// ==============================
    val viewState: MutableLiveData<ViewState> = _viewState
    /**
     * Exposed as MutableLiveData, like paymentState.
     */
    val bookingState: MutableLiveData<ViewState> = _bookingState
    val buyerTypeState: MutableLiveData<ViewState> = _buyerTypeState


    fun createInquiry(
        title: String,
        firstName: String,
        lastName: String,
        emailAddress: String,
        passportNumber: String,
        passportExpiryDate: String,
        mobileCountryCode: String,
        mobilePhoneNumber: String,
        dob: String,
        nationality: String
    ) {
        // The parameters shadow fields of the same name, so the model is built from the arguments,
        // not from stored state. Both dates are passed with the patterns "dd-MMM-yyyy" and
        // "yyyy-MM-dd" to reformatDate, for example "05-Mar-1990" to "1990-03-05".
        val newInquiry = NewInquiryModel(
            title,
            firstName,
            lastName,
            emailAddress,
            passportNumber,
            reformatDate(passportExpiryDate, "dd-MMM-yyyy", "yyyy-MM-dd"),
            mobileCountryCode,
            mobilePhoneNumber,
            reformatDate(dob, "dd-MMM-yyyy", "yyyy-MM-dd"),
            nationality
        )

        // Unlike the load methods, this chain calls bookingRepository.createInquiry without
        // applyIoSchedulers here.
        disposables.plusAssign(bookingRepository.createInquiry(newInquiry)
            .doOnSubscribe {
                _bookingState.value = ViewState.LOADING
            }
            .subscribeBy(
                onError = { error ->
                    setInquiryResponse(null)
                    setInquiryError(error.toMessage())
                    _bookingState.value = ViewState.ERROR
                },
                onSuccess = { response ->
                    if (response.sucess == true) {
                        setInquiryResponse(response)
                        // bookingState stays LOADING until the draft finishes; only createDraft's
                        // success posts LOADED.
                        val unitId = getSelectedUnitId()
                        if (unitId != null) {
                            // The selected unit id is used as the single inventory id of the
                            // draft.
                            createDraft(unitId)
                        } else {
                            setInquiryError("No unit found")
                            _bookingState.value = ViewState.ERROR
                        }
                    } else {
                        setInquiryResponse(null)
                        // joinToString uses ", " between errors, so ["A", "B"] gives "A, B"; null
                        // errors store a null message.
                        setInquiryError(response.errors?.joinToString())
                        _bookingState.value = ViewState.ERROR
                    }
                }
            ))
    }

    fun createDraft(selectedInvenoryId: String) {
        // The draft always requests exactly one inventory id.
        val request = DraftRequestDTOModel(listOf(selectedInvenoryId))
        disposables.plusAssign(bookingRepository.createDraft(request)
            .doOnSubscribe { _bookingState.value = ViewState.LOADING }

            .subscribeBy(
                onError = { error ->
                    setDraftResponse(null)
                    setInquiryError(error.toMessage())
                    _bookingState.value = ViewState.ERROR
                },
                onSuccess = { response ->
                    setDraftResponse(response)
                    _bookingState.value = ViewState.LOADED
                }
            ))
    }

    // Session expiry yields no message to show
    fun Throwable.toMessage(): String? {
        // Declared inside the class, so it is usable only on Throwables handled here. A null
        // result still lets the caller set ERROR, but with no message to show.
        return if (this is SessionExpiredException) null else message
    }

    // =========================================================
    // Setters
    // =========================================================
    fun setFirstName(value: String?) {
        this.firstName = value
    }

    fun setLastName(value: String?) {
        this.lastName = value
    }

    fun setEmail(value: String?) {
        this.email = value
    }

    fun setPassportNumber(value: String?) {
        this.passportNumber = value
    }

    fun setPassportExpiryDate(value: String?) {
        this.passportExpiryDate = value
    }

    fun setMobileNumber(value: String?) {
        this.mobileNumber = value
    }

    fun setNationality(value: String?) {
        this.nationality = value
    }

    fun setCountryCode(value: String?) {
        this.countryCode = value
    }

    fun setDateOfBirth(value: String?) {
        this.lastNameValue = value
    }

    fun setDob(value: String?) {
        this.dob = value
    }

    fun setDraftCount(value: Int?) {
        this.draftCount = value
    }

    fun getDraftCount(): Int? = draftCount

    fun setBuyerName(value: String?) {
        this.buyerName = value
    }

    fun setBuyerType(value: String?) {
        this.buyerType = value
    }

    fun setBuyerTypeCode(value: String?) {
        this.buyerTypeCode = value
    }

    fun setBuyerTypeName(value: String?) {
        this.buyerTypeName = value
    }

    fun setPhoneNumber(value: String?) {
        this.phoneNumber = value
    }

    fun setMobileCountryCode(code: String?) {
        this.mobileCountryCode = code
    }

    fun setNationalityCode(code: String?) {
        this.nationalityCode = code
    }

    fun setCommaSeparatedOptions(value: String?) {
        this.commaSeparatedOptions = value
    }

    fun setSelectedUnitId(value: String?) {
        this.selectedUnitId = value
    }

    fun populateBookingLeadInfo(bookingLeadInfo: BookingLeadInfo) {
        // Only a lead flagged isPopulateData is copied. Otherwise bookingLeadInfo is reset, but
        // the contact fields keep their earlier values.
        if (bookingLeadInfo.isPopulateData) {
            this.bookingLeadInfo = bookingLeadInfo

            this.firstName = bookingLeadInfo.firstName
            this.lastName = bookingLeadInfo.lastName
            this.email = bookingLeadInfo.email
            this.countryCode = bookingLeadInfo.countryCode
            this.mobileNumber = bookingLeadInfo.mobileNumber
            this.passportNumber = bookingLeadInfo.passportNumber
            this.passportExpiryDate = bookingLeadInfo.passportExpiryDate
        } else
            this.bookingLeadInfo = BookingLeadInfo()
    }
    // =========================================================
    // Picklist Setters
    // =========================================================

    fun setBuyerTypeList(value: PickListResponse?) {
        this.buyerTypeList = value
    }

    fun setNationalityList(value: PickListResponse?) {
        this.nationalityList = value
    }

    fun setTitleList(value: PickListResponse?) {
        this.titleList = value
    }

    fun setPaymentPlanList(value: PickListResponse?) {
        this.paymentPlanList = value
    }

    fun setMobileCountryCodeList(value: PickListResponse?) {
        this.mobileCountryCodeList = value
    }

    fun setPaymentModeList(value: PickListResponse?) {
        this.paymentModeList = value
    }

    // =========================================================
    // UI helpers
    // =========================================================

    fun setTitleIndex(index: Int?) {
        this.titleIndex = index
    }

    fun setCountryIndex(index: Int?) {
        this.countryIndex = index
    }

    fun setNationalityIndex(index: Int?) {
        this.nationalityIndex = index
    }

    fun setAdultCount(value: Int?) {
        this.adultCount = value
    }

    fun setChildCount(value: Int?) {
        this.childCount = value
    }

    fun setInfantCount(value: Int?) {
        this.infantCount = value
    }

    fun setSelectedPaymentPlanIndex(index: Int?) {
        selectedPaymentPlanIndex = index
    }

    fun setSelectedTitle(value: PickListValues?) {
        this.selectedTitle = value
    }

    fun setSelectedNationality(value: PickListValues?) {
        this.selectedNationality = value
    }

    fun setSelectedCountryCode(value: PickListValues?) {
        this.selectedCountryCode = value
    }

    fun setSelectedGender(value: PickListValues?) {
        this.selectedGender = value
    }

    fun setSelectedBuyerType(value: PickListValues?) {
        this.selectedBuyerType = value
    }

    fun setSelectedPaymentMode(value: PickListValues?) {
        this.selectedPaymentMode = value
    }

    // =========================================================
    fun ignoreMessage(msg: String?) {

    }

    fun getDraftPromotion(): DraftPromotionsModel? {
        return draftPromotion
    }

    fun setDraftPromotion(promo: DraftPromotionsModel?) {
        draftPromotion = promo
    }

    // Promotions of the first unit in the draft response
    fun getDraftPromotionsList(): List<DraftPromotionsModel>? {
        // Only the first draft unit is read; a null at any step or an empty unit list gives null.
        return draftResponse?.draftUnitModel?.firstOrNull()?.draftPromotionsModel
    }

    fun setBuyerId(buyerId: Long?) {
        this.buyerId = buyerId
    }

    fun getBuyerId(): Long? = buyerId

    fun setUnitPromotions(promo: UnitPromotionsDto?) {
        unitPromotions = promo
    }

    fun setReservationFormFile(file: ReservationFormFileInfo?) {
        reservationFormFile = file
    }

    fun getReservationFormFile(): ReservationFormFileInfo? {
        return reservationFormFile
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun getReservationFiles(): ArrayList<ReservationFormFileInfo> {
        return reservationFiles
    }

    fun hasThreeFiles(): Boolean {
        // True only at exactly three files; four or more give false.
        return reservationFiles.size == 3
    }

    fun clearLeadId(ignored: Long?) {

    }

    // Builds a picklist from the comma-separated options, or null when there are none
    fun getOptionsList(): PickListResponse? {
        // A null or empty string gives null, not an empty picklist.
        if (commaSeparatedOptions.isNullOrEmpty()) return null
        // Parts are not trimmed: "Cash, Card" yields "Cash" and " Card".
        val list = commaSeparatedOptions?.split(",")
        if (list.isNullOrEmpty()) return null
        // Each part is used for both text arguments of PickListValues: "Cash,Card" gives two
        // entries, ("Cash", "Cash") and ("Card", "Card").
        return PickListResponse(list.map { PickListValues(true, it, it) })
    }

    // =========================================================
    // Getters
    // =========================================================

    fun getErrorMessage(): String? = errorMessage

    fun getFirstName(): String? = firstName

    fun getLastName(): String? = lastName

    fun getEmail(): String? = email

    fun getPassportNumber(): String? = passportNumber

    fun getPassportExpiryDate(): String? = passportExpiryDate

    fun getMobileNumber(): String? = mobileNumber

    fun getCountryCode(): String? = countryCode

    fun getDateOfBirth(): String? = dob

    fun getBuyerName(): String? = buyerName

    fun getBuyerType(): String? = buyerType

    fun getBuyerTypeCode(): String? = buyerTypeCode

    fun getBuyerTypeName(): String? = buyerTypeName

    fun getPhoneNumber(): String? = phoneNumber

    fun getMobileCountryCode(): String? = mobileCountryCode

    fun getNationalityCode(): String? = nationalityCode

    fun getNationality(): String? = nationality


    fun getBuyerTypeList(): PickListResponse? = buyerTypeList

    fun getNationalityList(): PickListResponse? = nationalityList

    fun getTitleList(): PickListResponse? = titleList

    fun getPaymentPlanList(): PickListResponse? = paymentPlanList

    fun getMobileCountryCodeList(): PickListResponse? = mobileCountryCodeList

    fun getPaymentModeList(): PickListResponse? = paymentModeList

    fun getTitleIndex(): Int? = titleIndex

    fun getCountryIndex(): Int? = countryIndex

    fun getNationalityIndex(): Int? = nationalityIndex

    fun getAdultCount(): Int? = adultCount

    fun getChildCount(): Int? = childCount

    fun getInfantCount(): Int? = infantCount

    fun getSelectedPaymentPlanIndex(): Int? = selectedPaymentPlanIndex

    fun getSelectedTitle(): PickListValues? = selectedTitle

    fun getSelectedCountryCode(): PickListValues? = selectedCountryCode

    fun getSelectedGender(): PickListValues? = selectedGender

    fun getSelectedBuyerType(): PickListValues? = selectedBuyerType

    fun getSelectedPaymentMode(): PickListValues? = selectedPaymentMode

    fun getInquiryResponse(): CILResponseModel? = inquiryResponse

    fun getDraftResponse(): DraftResponseModel? = draftResponse

    fun getPaymentLinkResponse(): PaymentResponse? = paymentLinkResponse

    fun getUnitPromotions(): UnitPromotionsDto? = unitPromotions

    fun getSelectedUnitId(): String? = selectedUnitId

    fun setPickedDate(date: String?) {
        this.pickedDate = date
    }

    fun getPickedDate(): String? = pickedDate

    fun setPaymentPlanPlaceholder(value: String?) {
        paymentPlanPlaceholder = value
    }

    fun getPaymentPlanPlaceholder(): String? = paymentPlanPlaceholder

    // ============ Draft/Payment Persistence ============
    fun setInquiryResponse(inquiryResponse: CILResponseModel?) {
        // Also written by createInquiry, which stores the response on success and null on any
        // failure.
        this.inquiryResponse = inquiryResponse
    }

    fun setDraftResponse(draftResponse: DraftResponseModel?) {
        this.draftResponse = draftResponse
    }

    fun setPaymentLinkResponse(paymentLinkResponse: PaymentResponse?) {
        this.paymentLinkResponse = paymentLinkResponse
    }

    fun setPaymentCurrency(paymentCurrency: String?) {
        this.paymentCurrency = paymentCurrency
    }

    fun getPaymentCurrency(): String? = paymentCurrency

    fun setCountryName(countryName: String?) {
        this.countryName = countryName
    }

    fun getCountryName(): String? = countryName

    fun setAmount(amount: String?) {
        this.amount = amount
    }

    fun getAmount(): String? = amount

    fun setUnitCount(value: Int?) {
        this.unitCount = value
    }

    fun getUnitCount(): Int? = unitCount

    fun setPaymentCountry(value: String?) {
        this.paymentCountry = value
    }

    fun getPaymentCountry(): String? = paymentCountry

    fun setPaymentLink(value: String?) {
        this.paymentLink = value
    }

    fun getPaymentLink(): String? = paymentLink

    fun setInventoryId(value: String?) {
        this.inventoryId = value
    }

    fun getInventoryId(): String? = inventoryId

    fun getSelectedNationality(): PickListValues? = selectedNationality

    fun setReservationId(value: String?) {
        this.reservationId = value
    }

    fun getReservationId(): String? = reservationId

    fun setErrorMessage(value: String?) {
        this.errorMessage = value
    }

    /**
     * Both createInquiry and createDraft write here, so this holds the failure text of the latest
     * step in that chain.
     */
    fun setInquiryError(value: String?) {
        this.inquiryError = value
    }

    fun getInquiryError(): String? = inquiryError

    fun setBuyerTypeError(value: String?) {
        this.buyerTypeError = value
    }

    fun getBuyerTypeError(): String? = buyerTypeError

    fun setPaymentPlansError(value: String?) {
        this.paymentPlansError = value
    }

    fun getPaymentPlansError(): String? = paymentPlansError

    fun setPaymentError(value: String?) {
        this.paymentError = value
    }

    fun getPaymentError(): String? = paymentError

}
