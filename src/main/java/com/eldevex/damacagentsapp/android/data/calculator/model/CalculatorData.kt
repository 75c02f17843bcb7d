/*
 * Holds the inputs and results of a property loan calculation, with defaults for price, years,
 * down payment and interest, while every other field starts at zero.
 */
package com.eldevex.damacagentsapp.android.data.calculator.model

/**
 * Every field is a var, so an instance can be updated in place; copy() gives an independent
 * snapshot because all fields are numbers.
 */
data class CalculatorData(
    var ratio: Int = 0,
    var totalAmountOverYears: Int = 0,
    var loanYears: Int = 5,
    var totalPrice: Double = 500_000.0,
    var downPaymentPercent: Int = 24,
    var interestRatePercent: Int = 3,
    var landFee: Int = 0,
    var registrationFee: Int = 0,
    var mortgageRegistration: Int = 0,
    var agencyFee: Int = 0,
    var bankFee: Int = 0,
    var valuation: Int = 0,
    var totalPurchase: Int = 0,
    var totalLoan: Double = 0.0,
    var instalmentsNumber: Int = 0,
    var monthlyInterestRatePercent: Float = 0.0f,
    var monthlyInstalment: Int = 0,
)
