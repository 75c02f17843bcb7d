/*
 * Opens the unit's location in a maps app when clicked. It reads the coordinates from the
 * fragment's unit view model and builds a geo URI whose query repeats the point, labelled with the
 * unit's marketing name. It then starts an ACTION_VIEW intent with that URI.
 */
package app.unit.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.marketing.model.MarketingDocDto;
import com.eldevex.damacagentsapp.android.data.unit.CoordinatesDto;
import com.eldevex.damacagentsapp.android.data.unit.model.UnitDetailsDto;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Locale;

public final class UnitLocationClickListener implements View.OnClickListener {
  public final UnitLocationFragment fragment;

  @Override public final void onClick(View view) {
    CoordinatesDto coordinates =
        (CoordinatesDto) UnitLocationFragment.resolveUnitViewModel(fragment).getCoordinates().getValue();
    // If no coordinates are loaded yet, the click is ignored.
    if (coordinates == null) return;
    Intrinsics.checkExpressionValueIsNotNull(coordinates, "unitViewModel.unitCoordi\u2026return@setOnClickListener");

    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
    // Locale.ENGLISH keeps a dot as the decimal separator. A locale that uses a comma would print
    // 25,2 instead of 25.2 inside the URI.
    Locale locale = Locale.ENGLISH;
    Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.ENGLISH");
    // %f prints six decimals, so a latitude of 25.2 becomes 25.200000.
    String template = "geo:%f,%f?q=%f,%f(%s)";

    // Falls back to the placeholder text when the unit has no marketing name
    UnitDetailsDto unitDetails = (UnitDetailsDto) fragment.getViewModel().getUnitDetails().getValue();
    MarketingDocDto marketingDoc;
    String unitName;
    // A null anywhere along details, marketing doc or name triggers the fallback. An empty name is
    // kept as it is.
    if (unitDetails == null || (marketingDoc = unitDetails.getMarketingDoc()) == null
        || (unitName = marketingDoc.getName()) == null) {
      unitName = fragment.getString(R.string.unit_name_placeholder_text);
    }

    // The name is percent-encoded so that spaces and reserved characters do not break the URI. For
    // example, lat 25.2, lon 55.3 and name Unit 1 give
    // geo:25.200000,55.300000?q=25.200000,55.300000(Unit%201).
    Object[] objArr = {
        coordinates.getLatitude(), coordinates.getLongitude(),
        coordinates.getLatitude(), coordinates.getLongitude(),
        Uri.encode(unitName).toString()
    };
    String intentDataUri = String.format(locale, template, Arrays.copyOf(objArr, objArr.length));

    Intrinsics.checkExpressionValueIsNotNull(intentDataUri, "java.lang.String.format(locale, format, *args)");
    // ACTION_VIEW with a geo: URI lets the system choose any installed app that handles map
    // locations.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(intentDataUri));
    try {
      fragment.requireContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No app handles geo: URIs, so the click does nothing.
    }
  }

  public UnitLocationClickListener(UnitLocationFragment fragment) {
    this.fragment = fragment;
  }
}
