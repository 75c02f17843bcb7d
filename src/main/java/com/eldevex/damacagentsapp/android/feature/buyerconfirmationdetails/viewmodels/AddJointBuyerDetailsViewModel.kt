package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.buyerdetails.createDefaultDocuments
import app.booking.upload.FileUploader
import app.ui.listener.LoadState
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel
import java.util.Calendar

/**
 * The joint buyer being added or edited on AddJointBuyerDetailsActivity. The drop-down lists
 * come from the same requests AddBuyerDetailsViewModel makes for the primary buyer (they fill
 * BuyerDetailsStore), with the list states reported as if picked by the user (isClicked).
 */
class AddJointBuyerDetailsViewModel(fileUploader: FileUploader) : ViewModel() {

    /** Also holds the document a picked file is for (document), as on the primary buyer's step two. */
    val lists = AddBuyerDetailsViewModel(fileUploader).apply { setClicked(true) }

    /** Zero-based index of this joint buyer among the booking's joint buyers. */
    var buyerCount: Int = 0

    /** True for a new joint buyer, false when an existing one is edited. */
    var isAdd: Boolean = true

    /** The buyer being edited; a new one starts from the default document rows. */
    var buyerDetails: JointBuyerModel? = null

    val dobCal: Calendar = Calendar.getInstance()
    val expiryCal: Calendar = Calendar.getInstance()

    val viewStateBuyerList: MutableLiveData<LoadState> get() = lists.viewStateBuyerList
    val viewStateTitleList: MutableLiveData<LoadState> get() = lists.viewStateTitleList
    val viewStateCountryList: MutableLiveData<LoadState> get() = lists.viewStateCountryList
    val viewStateNationalityList: MutableLiveData<LoadState> get() = lists.viewStateNationalityList
    val errorMessage: MutableLiveData<String> get() = lists.errorMessage

    /** The joint buyer at buyerCount in the stored buyer details, else a new one with the default document rows. */
    fun loadBuyer(context: Context) {
        buyerDetails = BuyerDetailsStore.INSTANCE.buyerDetails?.jointBuyers?.getOrNull(buyerCount)
            ?: JointBuyerModel(createDefaultDocuments(context).toMutableList())
    }

    fun fetchBuyerTypeList(context: Context) = lists.fetchBuyerTypeList(context)
    fun fetchTitleList(context: Context) = lists.fetchTitleList(context)
    fun fetchGenderList(context: Context) = lists.fetchGenderList(context)
    fun fetchCountryCityList(context: Context) = lists.fetchCountryCityList(context)
    fun fetchNationalityList(context: Context) = lists.fetchNationalityList(context)
    fun getCityListBasedOnCountry(countryName: String): List<String> = lists.getCityListBasedOnCountry(countryName)

    override fun onCleared() {
        super.onCleared()
        lists.compositeDisposable.clear()
    }
}
