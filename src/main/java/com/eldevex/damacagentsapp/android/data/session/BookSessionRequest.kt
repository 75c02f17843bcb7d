/*
 * Wraps attendee entries; Gson writes the list under the JSON key "data".
 */
package com.eldevex.damacagentsapp.android.data.session

import com.google.gson.annotations.SerializedName

data class BookSessionRequest(
    @SerializedName("data")
    var attendees: List<BookSessionItemRequest>
)
