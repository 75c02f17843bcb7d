/*
 * Gson type token that keeps the full generic type of a list of booking detail models available at
 * runtime, for example when reading a JSON array into that list.
 */
package app.booking2;

import com.eldevex.damacagentsapp.android.data.pastbooking.BookingDetailResponseModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BookingDetailListType extends TypeToken<List<? extends BookingDetailResponseModel>> {
}
