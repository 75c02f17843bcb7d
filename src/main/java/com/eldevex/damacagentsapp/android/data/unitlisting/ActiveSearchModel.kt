/*
 * Holds a mutable id and name, and its defaults let it be built with no arguments.
 */
package com.eldevex.damacagentsapp.android.data.unitlisting

data class ActiveSearchModel(
    var id: String = "",
    var name: String = ""
)
