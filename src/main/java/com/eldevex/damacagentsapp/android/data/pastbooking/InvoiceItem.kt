package com.eldevex.damacagentsapp.android.data.pastbooking

/**
 * One booking unit of the booking details reply (API_BookingUnits), the row BookingDetailsAdapter
 * shows: the same model as BookingDetailResponseModel.
 */
typealias InvoiceItem = BookingDetailResponseModel
