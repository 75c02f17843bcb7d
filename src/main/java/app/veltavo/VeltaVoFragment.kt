/*
 * Shows a styled map in which three countries from a GeoJSON resource are colored and given pin
 * markers that drop in. onViewCreated asks the child map fragment for its map, and onMapReady then
 * sets the style, moves the camera, builds and colors the shared GeoJSON layer and adds three
 * markers before animating each one. When a marker's animation ends, the matching add...Feature
 * method adds a point feature to that same layer. The map, layer and markers are lateinit fields
 * set only in onMapReady, so the feature methods and the animation depend on it having run.
 */
package app.veltavo

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.analytics.events.FilterNavigator
import app.base.BaseFragment
import com.eldevex.damacagentsapp.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPoint
import com.google.maps.android.data.geojson.GeoJsonPointStyle
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle
import java.util.HashMap
import javax.inject.Inject

/**
 * Virtual tour fragment: shows a map that highlights the United Kingdom,
 * Saudi Arabia and the United Arab Emirates and drops an animated pin on each.
 */
@Suppress("PrivatePropertyName")
class VeltaVoFragment : BaseFragment(), OnMapReadyCallback {

    @Inject
    lateinit var analyticsTracker: FilterNavigator

    override fun getLayoutId() = R.layout.fragment_virtual_tour

    lateinit var mGoogleMap: GoogleMap
    lateinit var mGeoJSONLayer: GeoJsonLayer

    lateinit var markerUk: Marker
    lateinit var markerSAU: Marker
    lateinit var markerUAE: Marker

    override fun onMapReady(gmap: GoogleMap?) {
        if (gmap != null) {
            this.mGoogleMap = gmap
        }


        // Only a missing raw resource is caught here, while a false return from setMapStyle means
        // the style JSON did not parse. Both cases are just logged, so the map goes on with its
        // default look.
        try {
            /**
             * Apply the map style from the raw resource; failures are only logged.
             */
            if (!gmap!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(), R.raw.map_style
                    )
                )
            ) {
                Log.e("@@@@@", "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e("@@@@@", "Can't find style. Error: ", e)
        }

        val builder = LatLngBounds.builder()
        builder.include(LatLng(55.934437, -16.431366))
        builder.include(LatLng(21.3548712, 67.231746))
        builder.include(LatLng(-28.459033, 21.634839))
        builder.include(LatLng(66.569245, 15.508751))

        // South-west corner of the camera bounds
        val latLngOfDataset: LatLng = LatLng(-37.272311, -16.615473)

        // North-east corner of the camera bounds
        val latLngOfDatasetTarget: LatLng = LatLng(80.850492, 73.462461)

        // The first corner must be the south-west one: its latitude of -37.27 is below the 80.85
        // of the north-east corner, and LatLngBounds rejects a southern latitude above the
        // northern one.
        val bounds: LatLngBounds? = LatLngBounds(latLngOfDataset, latLngOfDatasetTarget)

        // A padding of 0 fits the bounds right to the edges of the map view.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))

        mGeoJSONLayer = GeoJsonLayer(mGoogleMap, R.raw.countries, requireContext())
        mGeoJSONLayer.addLayerToMap()

        // Each matching feature gets its own new style object, so the three countries keep
        // separate colors. Features with any other id, or with no id at all, keep the layer's
        // default polygon style.
        for (feature in mGeoJSONLayer.features) {

            val style = GeoJsonPolygonStyle()

            if (feature.id.equals("GBR")) {

                style.fillColor = Color.parseColor("#00247d")
                style.strokeColor = Color.parseColor("#00247d")
                feature.polygonStyle = style

            } else if(feature.id.equals("SAU")) {

                style.fillColor = Color.parseColor("#009639")
                style.strokeColor = Color.parseColor("#009639")
                feature.polygonStyle = style
            } else if(feature.id.equals("ARE")) {

                style.fillColor = Color.parseColor("#ff0000")
                style.strokeColor = Color.parseColor("#ff0000")
                feature.polygonStyle = style
            }
        }

        mGeoJSONLayer.addLayerToMap()

        // Clicks on any feature in the layer, including the point features added later, go to this
        // listener with the fragment passed in.
        mGeoJSONLayer.setOnFeatureClickListener(
            VeltaVoCountrySelectListener(this)
        )

        val markerOptionsUk = MarkerOptions()
            .position(LatLng(56.800883,-3.976525))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_uk))

        // The returned marker is kept in a field so the end of animateMarker can tell which marker
        // has finished.
        markerUk = mGoogleMap.addMarker(
            markerOptionsUk
        )

        val markerOptionsSaudi = MarkerOptions()
            .position(LatLng(31.113148,37.680778))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_saudi_pin))

        markerSAU = mGoogleMap.addMarker(
            markerOptionsSaudi
        )

        val markerOptionsUAE = MarkerOptions()
            .position(LatLng(23.789359, 55.435523))
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_uae_pin))

        markerUAE = mGoogleMap.addMarker(
            markerOptionsUAE
        )

        // The three animations run at the same time, and each one has its own handler and start
        // time.
        animateMarker(markerUk)
        animateMarker(markerSAU)
        animateMarker(markerUAE)
    }

    /**
     * Adds a point feature with id "SAU" and the Saudi pin icon to the shared layer, so
     * mGeoJSONLayer must already be set by onMapReady.
     */
    fun addSaudiFeature() {
        val point = GeoJsonPoint(LatLng(31.240985,37.379116))

        val feature = GeoJsonFeature(point, "SAU", null, null)

        val saudiPickIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable .ic_saudi_pin)

        val style = GeoJsonPointStyle()

        style.icon = saudiPickIcon

        feature.pointStyle = style

        mGeoJSONLayer.addFeature(feature)
    }

    fun addUaeFeature() {
        val point = GeoJsonPoint(LatLng(25.003981,56.211689))

        val feature = GeoJsonFeature(point, "ARE", null, null)

        val betmapIcon : BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable .ic_uae_pin)

        val style = GeoJsonPointStyle()

        style.icon = betmapIcon

        feature.pointStyle = style

        mGeoJSONLayer.addFeature(feature)
    }

    /**
     * Same as the other two feature methods, except that the feature is built with a one-entry
     * properties map.
     */
    fun addUkFeature() {
        val point = GeoJsonPoint(LatLng(58.235535,-3.989095))

        val properties: HashMap<String, String> = hashMapOf("asd" to "asd")

        val feature = GeoJsonFeature(point, "GBR", properties, null)

        val betmapIcon : BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable .ic_pin_uk)

        val style = GeoJsonPointStyle()

        style.icon = betmapIcon

        feature.pointStyle = style

        mGeoJSONLayer.addFeature(feature)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layer only exists once the map was ready
        if (::mGeoJSONLayer.isInitialized) {
            mGeoJSONLayer.removeLayerFromMap()
        }
    }

    /**
     * The layer may already have been removed here before onDestroy runs too; the guard avoids
     * reading the lateinit field when the map never became ready.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::mGeoJSONLayer.isInitialized) {
            mGeoJSONLayer.removeLayerFromMap()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        /**
         * Load the map of the child map fragment.
         */
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // The map arrives later through onMapReady, which is when all the map set-up happens.
        mapFragment.getMapAsync(this)
    }

    /**
     * Drops the marker in over one second, then adds the matching country point feature.
     */
    fun animateMarker(marker: Marker) {
        // A Handler made with no looper argument posts to the calling thread's looper, which is
        // the main thread when it is called from onMapReady.
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val duration: Long = 1000
        val interpolator: Interpolator = LinearInterpolator()
        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - start
                // t falls from 1 to 0 over the one-second duration. For example, at 250 ms elapsed
                // it is 1 - 0.25 = 0.75, and after 1000 ms it goes negative, which is why it is
                // clamped just below.
                val t = 1 - interpolator.getInterpolation(elapsed.toFloat() / duration.toFloat())

                val properTime = (if(t < 0) 0 else t).toFloat()
                // The anchor's v value is measured in icon heights from the top, so a value above
                // 1 draws the pin above its position. At t = 0.75 it is 11.5, and at t = 0 it is
                // 1, so the bottom centre sits on the point.
                marker.setAnchor(0.5f, (1.0f + 14 * properTime))
                // The runnable posts itself again every 15 ms, which is about 67 frames, until t
                // is clamped to 0.
                if (properTime > 0.0) {
                    handler.postDelayed(this, 15)
                } else {
                    marker.showInfoWindow()
                    // The marker is matched against the stored fields. markerUk and any other
                    // marker fall to the else branch, so each finished animation adds exactly one
                    // country feature.
                    when(marker){
                        markerSAU -> addSaudiFeature()
                        markerUAE -> addUaeFeature()
                        else -> addUkFeature()
                    }
                }
            }
        })
    }
}
