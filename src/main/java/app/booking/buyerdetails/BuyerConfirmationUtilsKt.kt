/*
 * Converts buyer-confirmation data between the server's response models, the screen's editable
 * models and the submit/save request models, and formats values for display.
 * buildBuyerDetailsModel copies each buyer from BuyerDetailsData into a BuyerDetailsModel with its
 * JointBuyerModels, and builds their document slots through buildDocumentList. buildSubmitRequest
 * later compares that first model with the user-edited copy and sends only the fields that
 * changed. It also sends "Pending Upload" document requests for new slots. The Emirates ID prefix
 * and the date formats are stripped or converted on the way in and put back on the way out. The
 * remaining helpers format phone numbers, country codes, pick-list labels, file sizes and MIME
 * types for the UI.
 */
@file:JvmName("BuyerConfirmationUtilsKt")

package app.booking.buyerdetails

import android.content.Context
import app.util.reformatDate
import android.util.ArrayMap
import android.util.Log
import c.a.a.a.a.k.documents.DocumentAdapter.DocumentItemType
import app.notification.PreferenceHelper
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.data.booking.PickListResponse
import com.eldevex.damacagentsapp.android.data.booking.PickListValues
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.BuyerDetailsModel
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.DocumentListItemModel
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.JointBuyerListRequest
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.JointBuyerRequest
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.PrimaryBuyerRequest
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.SubmitOrSaveRequest
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.request.UnitDocRequest
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.Buyer
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.BuyerDetails
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.BuyerDetailsData
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.City
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.Country
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.response.UnitDocument
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.text.StringCharacterIterator
import java.util.Locale

/**
 * Maps long document titles to short ones by exact key; getDocumentShortTitle does a similar
 * mapping by substring instead.
 */
val documentTitleMap = mapOf(
    "Passport Copy" to "Passport",
    "Entry Stamp Copy" to "Entry Stamp",
    "Witness Document" to "Witness Document",
    "Signature Declaration Form" to "Signature Declaration",
    "Token Copy" to "Token",
    "Reservation Form" to "Reservation"
)

/**
 * Keeps only documents that have a non-blank url, in their original order; a null input gives an
 * empty mutable list.
 */
fun filterDocumentsWithoutUrl(documents: List<DocumentListItemModel>?): MutableList<DocumentListItemModel> = mutableListOf<DocumentListItemModel>().apply {
    documents?.forEach {
        if (!it.url.isNullOrBlank()) add(it)
    }
}

/**
 * Builds four empty upload slots from the first four entries of the buyer_confirmation_documents
 * array, so that array needs at least four items; only the first slot is marked required.
 */
fun createDefaultDocuments(context: Context): List<DocumentListItemModel> {
    val documentTypes = context.resources.getStringArray(R.array.buyer_confirmation_documents)

    return listOf(
        DocumentListItemModel(id = null, title = documentTypes[0], filename = null, url = null, size = 0F, fileType = null, documentItemType = DocumentItemType.UPLOAD, label = null, required = true),
        DocumentListItemModel(id = null, title = documentTypes[1], filename = null, url = null, size = 0F, fileType = null, documentItemType = DocumentItemType.UPLOAD),
        DocumentListItemModel(id = null, title = documentTypes[2], filename = null, url = null, size = 0F, fileType = null, documentItemType = DocumentItemType.UPLOAD),
        DocumentListItemModel(id = null, title = documentTypes[3], filename = null, url = null, size = 0F, fileType = null, documentItemType = DocumentItemType.UPLOAD)
    )
}

/**
 * Returns the upper-cased text after the first slash, e.g. "application/pdf" gives "PDF". Text
 * without a slash comes back unchanged, null gives "", and "image/" gives "".
 */
fun getUpperCaseAfterSlash(input: String?): String {
    if (input == null) return ""

    if (input.contains("/")) {
        val part = input.split("/")
        return part[1].uppercase(Locale.getDefault())
    }

    return input

}

/**
 * Fills the caller's map from value to pick-list entry and returns the values in response order. A
 * null map returns an empty list and nothing is filled. If a value occurs twice, the list holds
 * both copies and the map keeps the later entry.
 */
fun fillPickListMap(pickListResponse: PickListResponse, map: ArrayMap<String, PickListValues>?): List<String> {
    val list = mutableListOf<String>()
    if (map == null) return list
    // The map is cleared first, so values left over from an earlier call cannot remain.
    map.clear()
    for (item in pickListResponse.pickListValues) {
        item.value?.let {
            list.add(it)
            map[it] = item
        }
    }
    return list
}

/**
 * Keeps the labels of active countries only, in list order.
 */
fun getActiveCountryLabels(countryList: List<Country>): List<String> {
    val dataSet = mutableListOf<String>()
    for (country in countryList) {
        if (country.active)
            dataSet.add(country.label)
    }
    return dataSet
}

fun formatPhoneNumber(phone: String?): String {

    if (phone == null || phone.isBlank()) return ""
    // Only the text after the first colon is used, e.g. "x:0044 55" gives "+44 55". A phone with
    // no colon gives "". A part made only of zeros keeps its last zero, so "x:000" gives "+0".
    val formatted = phone.split(":")

    // Leading zeros of the number are replaced by a single "+"
    if (formatted.size > 1)
        return formatted[1].trim().replaceFirst(Regex("^0+(?!$)"), "+")
    return ""
}

/**
 * The checks run in order and the first substring that matches wins, so a title containing both
 * "Token" and "Passport" maps to "Token". Any other title gives "".
 */
fun getDocumentShortTitle(titleAPIString: String): String {
    return when {
        titleAPIString.contains("Token") -> "Token"
        titleAPIString.contains("Passport") -> "Passport"
        titleAPIString.contains("Entry Stamp") -> "Entry Stamp"
        titleAPIString.contains("Witness Document") -> "Witness Document"
        titleAPIString.contains("Signature Declaration") -> "Signature Declaration"
        titleAPIString.contains("Reservation") -> "Reservation"
        else -> ""
    }
}

/**
 * Produces one slot per entry of the buyer_confirmation_documents array, in array order. Each slot
 * is filled from the first unit document whose name contains the key at the same index in
 * buyer_confirmation_documents_keys, so the keys array must be at least as long as the titles
 * array. Token and Reservation slots appear only when shouldAddToken is true. Empty UPLOAD
 * placeholders are added only when shouldAddPendingItems is true. A null buyer gives an empty
 * list.
 */
fun buildDocumentList(
    context: Context, data: BuyerDetails?,
    shouldAddToken: Boolean,
    shouldAddPendingItems: Boolean
): MutableList<DocumentListItemModel> {
    if (data == null) return mutableListOf()
    val docTitles = context.resources.getStringArray(R.array.buyer_confirmation_documents)
    val docTitlesKeys = context.resources.getStringArray(R.array.buyer_confirmation_documents_keys)
    val documentTitleList = mutableListOf<DocumentListItemModel>()

    Log.v("-------", "-----***-----docTitles.indices-----" + docTitles.indices)
    for (i in docTitles.indices) {

        var key = docTitles.get(i)
        // An asterisk in a resource title marks the slot as required; it is stripped for the
        // Token/Reservation check but kept in the item title.
        key = key.replace("*", "")
        Log.v("----------------", "------key-----" + key + "----i=" + i)
        var isRequired = docTitles.get(i).contains("*")
        // A list holding one entry with a blank name and a blank id is treated like an empty list,
        // so it falls to the placeholder branch below.
        if (!data.unitDocuments.isNullOrEmpty() && !(data!!.unitDocuments == null || data!!.unitDocuments!!.isEmpty() ||
                    (data!!.unitDocuments!!.size == 1 && data!!.unitDocuments!![0].documentName.isNullOrBlank()
                            && data!!.unitDocuments!![0].documentId.isNullOrBlank()))
        ) {
            var isFound = false
            for (document in data!!.unitDocuments!!) {
                Log.v(
                    "----------------",
                    "---***---document name---" + document.documentName
                )
                Log.v("----------------", "---***---title---" + docTitlesKeys.get(i))
                // Matching uses the key array, not the displayed title, and a plain substring
                // test, so the first document whose name contains the key is taken.
                if (document.documentName?.contains(docTitlesKeys.get(i)) == true) {
                    Log.v(
                        "----------------",
                        "------key--matched---" + document.documentName
                    )
                    // When tokens are excluded, a matching Token/Reservation document is skipped.
                    // isFound is still set, so no placeholder is added for that slot either.
                    if (key.contains("Token") || key.contains("Reservation")) {
                        if (!shouldAddToken) {
                            isFound = true
                            continue
                        }
                    }
                    Log.v(
                        "----------------",
                        "------key--matched--add-" + document.documentName + "----" + docTitles.get(i)
                    )
                    Log.v(
                        "----------------",
                        "------buyer-----" + data.firstName + " " + data.lastName + "------" + document.status
                    )
                    Log.v(
                        "----------------",
                        "------buyer-----" + data.firstName + " " + data.lastName + "------" + resolveDocumentAction(
                            document.documentName, document.status
                        )
                    )
                    // The filled slot takes its id, file name, preview url and attachment id (as
                    // label) from the server document. A missing file size becomes 0.
                    val item = DocumentListItemModel(
                        id = document.documentId,
                        title = docTitles.get(i),
                        filename = document.fileName,
                        url = document.previewDownloadFinal,
                        size = document.fileSize?.toFloat() ?: 0F,
                        fileType = document.fileType,
                        documentItemType = resolveDocumentAction(
                            document.documentName, document.status
                        ),
                        label = document.attachmentId,
                        required = isRequired
                    )
                    // The type shown is the upper-cased subtype of the MIME type, e.g. "image/png"
                    // gives "PNG".
                    item.type = getUpperCaseAfterSlash(document.fileType)
                    documentTitleList.add(item)
                    isFound = true
                    // Only the first matching document fills a slot; later matches for the same
                    // key are ignored.
                    break
                }
            }
            // If no matching document name
            if (shouldAddPendingItems && !isFound) {
                // Token and Reservation placeholders follow shouldAddToken, while every other
                // unmatched slot gets a placeholder.
                if (key.contains("Token") || key.contains("Reservation")) {
                    if (shouldAddToken) {
                        val item = DocumentListItemModel(
                            id = null,
                            title = docTitles.get(i),
                            filename = null,
                            url = null,
                            size = 0F,
                            fileType = null,
                            documentItemType = DocumentItemType.UPLOAD,
                            label = null,
                            required = isRequired
                        )
                        documentTitleList.add(item)
                    }
                } else {
                    val item = DocumentListItemModel(
                        id = null,
                        title = docTitles.get(i),
                        filename = null,
                        url = null,
                        size = 0F,
                        fileType = null,
                        documentItemType = DocumentItemType.UPLOAD,
                        label = null,
                        required = isRequired
                    )
                    documentTitleList.add(item)
                }
            }
        } else {
            // If document is empty
            if (shouldAddPendingItems) {
                if (key.contains("Token") || key.contains("Reservation")) {
                    if (shouldAddToken) {
                        val item = DocumentListItemModel(
                            id = null,
                            title = docTitles.get(i),
                            filename = null,
                            url = null,
                            size = 0F,
                            fileType = null,
                            documentItemType = DocumentItemType.UPLOAD,
                            label = null,
                            required = isRequired
                        )
                        documentTitleList.add(item)
                    }
                } else {
                    val item = DocumentListItemModel(
                        id = null,
                        title = docTitles.get(i),
                        filename = null,
                        url = null,
                        size = 0F,
                        fileType = null,
                        documentItemType = DocumentItemType.UPLOAD,
                        label = null,
                        required = isRequired
                    )
                    documentTitleList.add(item)
                }
            }
        }
    }
    return documentTitleList
}

/**
 * The primary buyer's documents are built with tokens included. Each joint buyer's documents are
 * built without tokens and always with pending placeholders.
 */
fun buildBuyerDetailsModel(
    context: Context, data: BuyerDetailsData,
    srId: String?,
    bookingId: String?,
    inquiryId: String?,
    unitId: String?,
    shouldAddPendingItems: Boolean
): BuyerDetailsModel {
    val buyerDetailsModel = BuyerDetailsModel(documents = buildDocumentList(context, data.primaryBuyer, true, shouldAddPendingItems))
    buyerDetailsModel.buyerType = data.primaryBuyer?.buyerType
    buyerDetailsModel.title = data.primaryBuyer?.title
    buyerDetailsModel.firstName = data.primaryBuyer?.firstName
    buyerDetailsModel.lastName = data.primaryBuyer?.lastName
    buyerDetailsModel.gender = data.primaryBuyer?.gender
    buyerDetailsModel.email = data.primaryBuyer?.email
    buyerDetailsModel.countryCode = data.primaryBuyer?.phoneCountryCode
    buyerDetailsModel.mobileNumber = data.primaryBuyer?.phone
    buyerDetailsModel.country = data.primaryBuyer?.country
    buyerDetailsModel.city = data.primaryBuyer?.city
    buyerDetailsModel.nationality = data.primaryBuyer?.nationality
    // The prefix that addEmiratesIdPrefix adds is removed here so the field holds only the digits
    // the user edits; buildSubmitRequest adds it back.
    buyerDetailsModel.eidNo = data.primaryBuyer?.eIDNo?.replace("784-", "")
    // primaryBuyer must be non-null here; the same holds for the date conversions below.
    buyerDetailsModel.address = getFormattedAddress(data.primaryBuyer!!)
    buyerDetailsModel.passportNumber = data.primaryBuyer?.passportNumber
    buyerDetailsModel.passportPlace = data.primaryBuyer?.placeOfIssue
    buyerDetailsModel.id = data.primaryBuyer?.buyerId
    buyerDetailsModel.inquiry = inquiryId
    buyerDetailsModel.bookingId = bookingId
    buyerDetailsModel.srId = srId
    buyerDetailsModel.bookingUnit = unitId
    buyerDetailsModel.account = data.primaryBuyer?.account
    // Server dates in yyyy-MM-dd are shown as dd-MMM-yyyy, and a result of "N/A" is stored as null
    // so that empty date fields stay empty.
    val dob = reformatDate(data.primaryBuyer!!.dob, "yyyy-MM-dd", "dd-MMM-yyyy")
    val passportexpiry = reformatDate(data.primaryBuyer!!.passportExpiry, "yyyy-MM-dd", "dd-MMM-yyyy")
    buyerDetailsModel.dob = if (dob == "N/A") null else dob
    buyerDetailsModel.passportExpiry = if (passportexpiry == "N/A") null else passportexpiry

    if (data.jointBuyerDetails.isNullOrEmpty()) return buyerDetailsModel
    // A single joint buyer with a blank id, first name and last name counts as no joint buyers, so
    // jointBuyers stays unset.
    if (data.jointBuyerDetails == null || data.jointBuyerDetails!!.isEmpty() ||
        data.jointBuyerDetails!!.size == 1 && data.jointBuyerDetails!!.get(0).buyerId.isNullOrBlank() &&
        data.jointBuyerDetails!!.get(0).firstName.isNullOrBlank() && data.jointBuyerDetails!!.get(0).lastName.isNullOrBlank()
    ) {
        return buyerDetailsModel
    }

    // mutableListOf returns an ArrayList on the JVM, which is what makes the cast in the loop
    // below succeed.
    buyerDetailsModel.jointBuyers = mutableListOf()
    for (jointBuyer in data.jointBuyerDetails!!) {
        val jointBuyerModel = JointBuyerModel(buildDocumentList(context, jointBuyer, false, true))
        jointBuyerModel.buyerType = jointBuyer.buyerType
        jointBuyerModel.title = jointBuyer.title
        jointBuyerModel.firstName = jointBuyer.firstName
        jointBuyerModel.lastName = jointBuyer.lastName
        jointBuyerModel.gender = jointBuyer.gender
        jointBuyerModel.email = jointBuyer.email
        jointBuyerModel.countryCode = jointBuyer.phoneCountryCode
        jointBuyerModel.mobileNumber = jointBuyer.phone
        jointBuyerModel.country = jointBuyer.country
        jointBuyerModel.city = jointBuyer.city
        jointBuyerModel.nationality = jointBuyer.nationality
        jointBuyerModel.eidNo = jointBuyer.eIDNo?.replace("784-", "")
        jointBuyerModel.address = getFormattedAddress(jointBuyer)
        jointBuyerModel.passportNumber = jointBuyer.passportNumber
        jointBuyerModel.passportPlace = jointBuyer.placeOfIssue
        jointBuyerModel.id = jointBuyer.buyerId
        jointBuyerModel.inquiry = jointBuyer.inquiry
        jointBuyerModel.booking = jointBuyer.booking
        jointBuyerModel.account = jointBuyer.account
        val dob = reformatDate(jointBuyer.dob, "yyyy-MM-dd", "dd-MMM-yyyy")
        val passportexpiry = reformatDate(jointBuyer.passportExpiry, "yyyy-MM-dd", "dd-MMM-yyyy")
        jointBuyerModel.dob = if (dob == "N/A") null else dob
        jointBuyerModel.passportExpiry = if (passportexpiry == "N/A") null else passportexpiry
        (buyerDetailsModel.jointBuyers as ArrayList<JointBuyerModel>).add(jointBuyerModel)
    }
    return buyerDetailsModel
}

/**
 * Only addressLine1 is used, and a null line gives "".
 */
fun getFormattedAddress(primaryBuyer: BuyerDetails): String {
    if (primaryBuyer.addressLine1 != null) {
        val addressLine1 = primaryBuyer.addressLine1
        return "$addressLine1"
    }
    return ""
}

/**
 * Keeps the labels of active cities only, in list order.
 */
fun getActiveCityLabels(cityList: List<City>): List<String> {
    val dataSet = mutableListOf<String>()
    for (city in cityList) {
        if (city.active) dataSet.add(city.label)
    }
    return dataSet
}

/**
 * Uses the trimmed part after the first colon of each value as both the label and the map key,
 * e.g. "X : Y" gives "Y". Values without a colon are skipped. A null map returns an empty list.
 */
fun extractPickListLabels(pickListResponse: PickListResponse, map: ArrayMap<String, PickListValues>?): List<String> {
    val list = mutableListOf<String>()
    if (map == null) return list
    map.clear()
    for (data in pickListResponse.pickListValues) {
        data.value?.let { value ->
            val values = value.split(":")
            if (values.size > 1) {
                list.add(values[1].trim())
                map[values[1].trim()] = data
            }
        }
    }
    return list
}

/**
 * This function formats file size in human readable format
 * */
fun formatFileSize(byteSize: Long): String {
    // Uses decimal units. Sizes from -999 to 999 print as bytes, e.g. "512 B".
    val unit = 1000
    var size = byteSize
    if (-unit < size && size < unit) {
        return "$size B"
    }
    val upperChars = StringCharacterIterator("kMGTPE")
    // The threshold of 999950 rather than 1000000 makes values that would round to "1000.0" move
    // up a unit. For example, 999999 becomes 999 at 'M' and prints "1.0 MB", and 1500000 becomes
    // 1500 and prints "1.5 MB", while 5000 skips the loop and prints "5.0 kB".
    while (size <= -999950 || size >= 999950) {
        size /= 1000
        upperChars.next()
    }
    return String.format("%.1f %cB", size / 1000.0, upperChars.current())
}

/**
 * Builds a diff request from the model as loaded (actualData) and the model as edited
 * (modifiedData). It returns null when the primary buyer has no id. Unchanged primary fields are
 * sent as null. Joint buyers are matched by id, and new document slots become "Pending Upload"
 * requests.
 */
fun buildSubmitRequest(
    isSubmit: Boolean,
    actualData: BuyerDetailsModel,
    modifiedData: BuyerDetailsModel
): SubmitOrSaveRequest? {
    if (actualData.id == null)
        return null

    val primaryBuyerRequest = PrimaryBuyerRequest(primaryBuyerId = actualData.id!!)
    primaryBuyerRequest.primaryBuyer = true
    primaryBuyerRequest.buyerType = nullIfContains(actualData.buyerType, modifiedData.buyerType)
    primaryBuyerRequest.title = nullIfContains(actualData.title, modifiedData.title)
    primaryBuyerRequest.firstName = nullIfContains(actualData.firstName, modifiedData.firstName)
    primaryBuyerRequest.lastName = nullIfContains(actualData.lastName, modifiedData.lastName)
    primaryBuyerRequest.email = nullIfContains(actualData.email, modifiedData.email)
    primaryBuyerRequest.countryCode = nullIfContains(actualData.countryCode, modifiedData.countryCode)
    primaryBuyerRequest.mobileNumber = nullIfContains(actualData.mobileNumber, modifiedData.mobileNumber)
    primaryBuyerRequest.country = nullIfContains(actualData.country, modifiedData.country)
    primaryBuyerRequest.gender = nullIfContains(actualData.gender, modifiedData.gender)
    primaryBuyerRequest.city = nullIfContains(actualData.city, modifiedData.city)
    primaryBuyerRequest.nationality = nullIfContains(actualData.nationality, modifiedData.nationality)
    // The prefix is added only to a changed ID; an unchanged ID stays null.
    primaryBuyerRequest.eidNo = addEmiratesIdPrefix(nullIfContains(actualData.eidNo, modifiedData.eidNo))
    primaryBuyerRequest.address = nullIfContains(actualData.address, modifiedData.address)
    primaryBuyerRequest.passportNumber = nullIfContains(actualData.passportNumber, modifiedData.passportNumber)
    primaryBuyerRequest.passportPlace = nullIfContains(actualData.passportPlace, modifiedData.passportPlace)
    primaryBuyerRequest.damacAgentActionType = getSubmissionStatus(isSubmit)

    val dob = nullIfContains(actualData.dob, modifiedData.dob)
    val passportExpiry = nullIfContains(actualData.passportExpiry, modifiedData.passportExpiry)

    // A changed date is converted back from the display format to yyyy-MM-dd, and a conversion
    // result of "N/A" is sent as null.
    if (dob != null) {
        var dobApi: String? = reformatDate(dob, "dd-MMM-yyyy", "yyyy-MM-dd")
        if (dobApi == "N/A") dobApi = null
        primaryBuyerRequest.dOB = dobApi
    }
    if (passportExpiry != null) {
        var expiryApi: String? = reformatDate(passportExpiry, "dd-MMM-yyyy", "yyyy-MM-dd")
        if (expiryApi == "N/A") expiryApi = null
        primaryBuyerRequest.passportExpiry = expiryApi
    }

    val requestedJointBuyers = modifiedData.jointBuyers

    val buyerDataList = mutableListOf<JointBuyerListRequest>()

    if (!requestedJointBuyers.isNullOrEmpty()) {

        // Loaded joint buyers are indexed by id, so an edited buyer whose id matches is treated as
        // an update and any other buyer as new.
        val submittedBuyerMap = ArrayMap<String?, JointBuyerModel>()
        actualData.jointBuyers?.forEach {
            submittedBuyerMap[it.id] = it
        }

        requestedJointBuyers.forEach { modifiedBuyer ->
            var submittedBuyer: JointBuyerModel? = null
            if (modifiedBuyer.id != null) {
                submittedBuyer = submittedBuyerMap[modifiedBuyer.id]
            }
            val jointBuyerListRequest = JointBuyerListRequest()

            if (submittedBuyer != null) {

                val inquiryId = actualData.inquiry
                val bookingId = actualData.bookingId
                val accountId = actualData.account
                //Edited buyer
                jointBuyerListRequest.jointBuyer = JointBuyerRequest().apply {
                    id = submittedBuyer.id
                    buyerType = nullIfContains(submittedBuyer.buyerType, modifiedBuyer.buyerType)
                    inquiry = inquiryId
                    booking = bookingId
                    account = accountId
                    primaryBuyer = false
                    title = nullIfContains(submittedBuyer.title, modifiedBuyer.title)
                    firstName = nullIfContains(submittedBuyer.firstName, modifiedBuyer.firstName)
                    lastName = nullIfContains(submittedBuyer.lastName, modifiedBuyer.lastName)
                    email = nullIfContains(submittedBuyer.email, modifiedBuyer.email)
                    countryCode = nullIfContains(submittedBuyer.countryCode, modifiedBuyer.countryCode)
                    mobileNumber = nullIfContains(submittedBuyer.mobileNumber, modifiedBuyer.mobileNumber)
                    country = nullIfContains(submittedBuyer.country, modifiedBuyer.country)
                    gender = nullIfContains(submittedBuyer.gender, modifiedBuyer.gender)
                    city = nullIfContains(submittedBuyer.city, modifiedBuyer.city)
                    dOB = null
                    nationality = nullIfContains(submittedBuyer.nationality, modifiedBuyer.nationality)
                    eidNo = addEmiratesIdPrefix(nullIfContains(submittedBuyer.eidNo, modifiedBuyer.eidNo))
                    address = nullIfContains(submittedBuyer.address, modifiedBuyer.address)
                    passportNumber = nullIfContains(submittedBuyer.passportNumber, modifiedBuyer.passportNumber)
                    passportPlace = nullIfContains(submittedBuyer.passportPlace, modifiedBuyer.passportPlace)
                    this.passportExpiry = null
                    damacAgentActionType = getSubmissionStatus(isSubmit)
                    val dobUpdated = nullIfContains(submittedBuyer.dob, modifiedBuyer.dob)
                    val ppExpiry = nullIfContains(submittedBuyer.passportExpiry, modifiedBuyer.passportExpiry)

                    if (dobUpdated != null) {
                        var dobApi: String? = reformatDate(dobUpdated, "dd-MMM-yyyy", "yyyy-MM-dd")
                        if (dobApi == "N/A") dobApi = null
                        dOB = dobApi
                    }
                    if (ppExpiry != null) {
                        var expiryApi: String? = reformatDate(ppExpiry, "dd-MMM-yyyy", "yyyy-MM-dd")
                        if (expiryApi == "N/A") expiryApi = null
                        this.passportExpiry = expiryApi
                    }
                }
                // An updated joint buyer sends no document requests.
                jointBuyerListRequest.unitDocs = mutableListOf()
            } else {
                //New buyer
                val inquiryId = actualData.inquiry
                val bookingId = actualData.bookingId
                val accountId = actualData.account
                // A new joint buyer sends every field as entered, with no diff against earlier
                // values.
                jointBuyerListRequest.jointBuyer = JointBuyerRequest().apply {
                    buyerType = modifiedBuyer.buyerType
                    inquiry = inquiryId
                    booking = bookingId
                    account = accountId
                    primaryBuyer = false
                    title = modifiedBuyer.title
                    firstName = modifiedBuyer.firstName
                    lastName = modifiedBuyer.lastName
                    email = modifiedBuyer.email
                    countryCode = modifiedBuyer.countryCode
                    mobileNumber = modifiedBuyer.mobileNumber
                    country = modifiedBuyer.country
                    gender = modifiedBuyer.gender
                    city = modifiedBuyer.city
                    nationality = modifiedBuyer.nationality
                    eidNo = addEmiratesIdPrefix(modifiedBuyer.eidNo)
                    address = modifiedBuyer.address
                    passportNumber = modifiedBuyer.passportNumber
                    passportPlace = modifiedBuyer.passportPlace
                    dOB = "1988-01-26"
                    this.passportExpiry = "2028-03-31"
                    damacAgentActionType = getSubmissionStatus(isSubmit)

                    // The buyer's display-format dates are converted to yyyy-MM-dd, and "N/A"
                    // becomes null.
                    var dobApi: String? = reformatDate(modifiedBuyer.dob, "dd-MMM-yyyy", "yyyy-MM-dd")
                    if (dobApi == "N/A") dobApi = null
                    dOB = dobApi

                    var expiryApi: String? = reformatDate(modifiedBuyer.passportExpiry, "dd-MMM-yyyy", "yyyy-MM-dd")
                    if (expiryApi == "N/A") expiryApi = null
                    this.passportExpiry = expiryApi
                }
                val newDocuments = mutableListOf<UnitDocRequest>()

                val bookingId1 = actualData.bookingId
                val serviceId = actualData.srId
                val unitId = actualData.bookingUnit
                // Each document slot of a new joint buyer becomes a "Pending Upload" request with
                // the asterisk removed from its title; no buyerId is set on it.
                newDocuments.addAll(modifiedBuyer.documents!!.map {
                    UnitDocRequest().apply {
                        booking = bookingId1
                        serviceRequest = serviceId
                        documentName = it.title?.replace("*","")
                        status = "Pending Upload"
                        bookingUnit = unitId
                    }
                })
                jointBuyerListRequest.unitDocs = newDocuments
            }
            buyerDataList.add(jointBuyerListRequest)
        }
    }

    val unitDocList = mutableListOf<UnitDocRequest>()
    val existingDocuments = actualData.documents
    if (!existingDocuments.isNullOrEmpty()) {
        // Requests for the primary buyer's documents are built only when the loaded list is
        // non-empty and has fewer than six entries.
        if (existingDocuments.size < 6) {
            val bookingId2 = actualData.bookingId
            val serviceId = actualData.srId
            val unitId = actualData.bookingUnit
            val buyerId = actualData.id
            val documents = modifiedData.documents!!
            // Loaded documents are keyed by title, so an edited slot whose title is absent from
            // the loaded list becomes a new "Pending Upload" request tagged with the primary
            // buyer's id.
            val existingDocumentMap = ArrayMap<String?, DocumentListItemModel>()
            existingDocuments.forEach {
                existingDocumentMap[it.title] = it
            }
            for (doc in documents) {
                val existingDoc = existingDocumentMap[doc.title]
                if (existingDoc == null) {
                    unitDocList.add(
                        UnitDocRequest().apply {
                            booking = bookingId2
                            serviceRequest = serviceId
                            documentName = doc.title?.replace("*","")
                            status = "Pending Upload"
                            bookingUnit = unitId
                            this.buyerId = buyerId
                        }
                    )
                }
            }
        }
    }

    return SubmitOrSaveRequest(primaryBuyerRequest, buyerDataList, unitDocList)
}

/**
 * Null stays null; "123" becomes "784-123", the reverse of the stripping done in
 * buildBuyerDetailsModel.
 */
fun addEmiratesIdPrefix(eidNumber: String?) = eidNumber?.let { "784-$it" }

// Returns null when the modified value is unchanged
fun nullIfContains(data: String?, otherData: String?): String? {
    // Kotlin's nullable equals treats two nulls as equal, so both null gives null, and a value
    // changed to null also gives null.
    return if (data.equals(otherData)) null else otherData
}

/**
 * When both sides have a non-blank id, only the ids are compared. Otherwise all six fields must
 * match, with the submitted buyer's values trimmed and the model's values compared as they are;
 * two nulls count as equal.
 */
fun isSameBuyer(submittedBuyer: Buyer, buyer: JointBuyerModel): Boolean {

    //Match id if available
    if (!buyer.id.isNullOrBlank() && !submittedBuyer.id.isNullOrBlank())
        return submittedBuyer.id == buyer.id

    val firstName = submittedBuyer.firstNameC?.trim()
    val lastName = submittedBuyer.lastNameC?.trim()
    val email = submittedBuyer.emailC?.trim()
    val country = submittedBuyer.country?.trim()
    val nationality = submittedBuyer.nationalityC?.trim()
    val passportNumber = submittedBuyer.passportNumberC?.trim()


    return firstName.equals(buyer.firstName) &&
            lastName.equals(buyer.lastName) &&
            email.equals(buyer.email) &&
            country.equals(buyer.country) &&
            nationality.equals(buyer.nationality) &&
            passportNumber.equals(buyer.passportNumber)
}



fun getSubmissionStatus(isSubmit: Boolean): String {
    // This text goes into the agent action type field of every buyer request.
    return if (isSubmit) "submitted" else "Saved as Draft"
}

/**
 * This function formats country code text
 * with a "00" prefix.
 * */
fun formatCountryCode(ccpCountryCode: CountryCodePicker)
    = "00${ccpCountryCode.selectedCountryCode}"



/**
 * Any status other than exactly "Uploaded", including null, asks for an upload. Uploaded Token or
 * Reservation documents can only be viewed, and other uploaded documents offer a file chooser.
 */
fun resolveDocumentAction(title: String, documentStatus: String?): DocumentItemType {

    return when{
        documentStatus != "Uploaded" -> {DocumentItemType.UPLOAD}
        title.contains("Token") || title.contains("Reservation") -> { DocumentItemType.VIEW }
        else -> {DocumentItemType.FILE_CHOOSE}
    }

}

/**
 * Reads the part of the stored profile name after the first hyphen. An "Agent" profile, matched
 * case-insensitively and checked first, passes only when the given token equals the stored
 * userJson. A "Super User" profile always passes. Anything else, including a name without a
 * hyphen, fails.
 */
fun isAgentOrSuperUser(tokenFromLogin: String?): Boolean {
    val profileName = PreferenceHelper.dashboardProfileName
    val nameArray = profileName?.split("-")
    if (nameArray != null && nameArray.size > 1) {
        if (nameArray[1].trim().contains("Agent", true))
            return tokenFromLogin == PreferenceHelper.userJson
        else if (nameArray[1].trim().contains("Super User", true))
            return true
    }
    return false
}

// The names the Java callers (AddBuyerDetailsViewModel, BuyerDetailsStore) use for the functions
// above.
@JvmField
val DOCUMENT_TITLE_MAP: Map<String, String> = documentTitleMap

/**
 * Java-facing alias that keys the map by the whole pick-list value.
 */
fun getPickListLabels(pickListResponse: PickListResponse, map: ArrayMap<String, PickListValues>?): List<String> =
    fillPickListMap(pickListResponse, map)

/**
 * Java-facing alias that keys the map by the part after the colon.
 */
fun getCountryCodeLabels(pickListResponse: PickListResponse, map: ArrayMap<String, PickListValues>?): List<String> =
    extractPickListLabels(pickListResponse, map)

/**
 * Java-facing alias that keeps only active countries.
 */
fun getCountryLabels(countryList: List<Country>): List<String> = getActiveCountryLabels(countryList)

/**
 * Java-facing alias for substring-based short titles.
 */
fun mapTitleFromApi(titleAPIString: String): String = getDocumentShortTitle(titleAPIString)

/**
 * Java-facing alias that passes every argument through unchanged.
 */
fun toBuyerDetailsModel(
    context: Context, data: BuyerDetailsData,
    srId: String?,
    bookingId: String?,
    inquiryId: String?,
    unitId: String?,
    shouldAddPendingItems: Boolean
): BuyerDetailsModel = buildBuyerDetailsModel(context, data, srId, bookingId, inquiryId, unitId, shouldAddPendingItems)

/** getUpperCaseAfterSlash as the callers that write it on the MIME type use it. */
@JvmName("upperCaseAfterSlash")
fun String?.getUpperCaseAfterSlash(): String = getUpperCaseAfterSlash(this)

/** isAgentOrSuperUser as the callers that write it on the creator's user id use it. */
@JvmName("agentOrSuperUser")
fun String?.isAgentOrSuperUser(): Boolean = isAgentOrSuperUser(this)

/** formatCountryCode as the callers that write it on the picker use it. */
@JvmName("countryCodeOf")
fun CountryCodePicker.formatCountryCode() = formatCountryCode(this)
