package com.eldevex.damacagentsapp.android.feature.buyerconfirmationdetails.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.booking.buyerdetails.BuyerDetailsStore
import app.booking.upload.FileUploader
import com.eldevex.damacagentsapp.android.data.buyerconfirmationdetails.models.JointBuyerModel

/**
 * One joint buyer of the booking whose details ViewPrimaryBuyerDetailsViewModel loaded into
 * BuyerDetailsStore (ViewJointBuyerDetailsActivity). buyerCount is the zero-based index of the
 * joint buyer.
 */
class ViewJointBuyerDetailsViewModel(private val fileUploader: FileUploader) : ViewModel() {

    var buyerCount: Int = 0

    /** The joint buyer at buyerCount, or null when there is none. Set by setBuyer(). */
    var buyerDetails: JointBuyerModel? = null
        private set

    fun setBuyer() {
        buyerDetails = BuyerDetailsStore.INSTANCE.buyerDetails?.jointBuyers?.getOrNull(buyerCount)
    }

    /** "Mr. John Smith"; "-" when none of title, first and last name is known. */
    fun getTitleAndName(context: Context): String =
        ViewPrimaryBuyerDetailsViewModel.joinNonEmpty(listOf(buyerDetails?.title, buyerDetails?.firstName, buyerDetails?.lastName))

    /** The country code and the number, e.g. "00971 501234567"; "-" when neither is known. */
    fun getPhone(context: Context): String =
        ViewPrimaryBuyerDetailsViewModel.joinNonEmpty(listOf(buyerDetails?.countryCode, buyerDetails?.mobileNumber))
}
