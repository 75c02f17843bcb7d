package app.veltavo;

import com.eldevex.damacagentsapp.android.data.veltavo.events.ListVeltaVo;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Layer;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on a country (or its pin) of the virtual tour map asks for that country's tour list: it
 * posts ListVeltaVo with the feature id ("GBR", "SAU", "ARE"), which MainActivity answers with
 * VeltaVoListFragment. Features without an id are ignored.
 */
public final class VeltaVoCountrySelectListener implements Layer.OnFeatureClickListener {
    public final VeltaVoFragment fragment;

    public VeltaVoCountrySelectListener(VeltaVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFeatureClick(Feature feature) {
        String countryCode = feature != null ? feature.getId() : null;
        if (countryCode != null && fragment.isAdded()) {
            EventBus.getDefault().post(new ListVeltaVo(countryCode));
        }
    }
}
