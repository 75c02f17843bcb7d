/*
 * Shows a unit's position on a map using the view model scoped to the activity. onViewCreated asks
 * for the map asynchronously and wires the open-maps button to UnitLocationClickListener. Once the
 * map is ready, the fragment observes the coordinates. On each emission it adds a marker titled
 * with the marketing document's name or a placeholder, then moves the camera to that point at zoom
 * 15. getViewModel and the companion function both return the same view model for outside callers.
 */
package app.unit.location

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ViewIds
import app.base.BaseFragment
import app.unit.list.UnitDetailViewModel
import com.eldevex.damacagentsapp.android.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class UnitLocationFragment : BaseFragment(), OnMapReadyCallback {

    override fun getLayoutId(): Int = R.layout.fragment_location

    /**
     * Because the view model is scoped to requireActivity, every fragment of the activity that
     * uses this factory shares one instance. The first access must happen while the fragment is
     * attached.
     */
    private val unitViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(UnitDetailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the layout has no SupportMapFragment under mapFragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment)
                as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Throws if the layout lacks openMapsButton.
        requireView().findViewById<AppCompatButton>(ViewIds.openMapsButton)!!.setOnClickListener(UnitLocationClickListener(this))
    }

    /**
     * Coordinates are observed only once the map exists, so an emission can never arrive before
     * there is a map to draw on.
     */
    override fun onMapReady(googleMap: GoogleMap?) = with(unitViewModel) {
        coordinates.observe(viewLifecycleOwner, Observer { coordinates ->
            val latLng = LatLng(coordinates.latitude, coordinates.longitude)

            // The details are read at emission time. If they have not loaded yet, the placeholder
            // title stays on that marker.
            val location = unitDetails.value?.marketingDoc?.name
                ?: getString(R.string.unit_name_placeholder_text)

            val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker)
            val markerOptions = MarkerOptions()
                .icon(icon)
                .position(latLng)
                .title(location)

            // If the map is null, both calls are skipped and nothing is drawn.
            googleMap?.addMarker(markerOptions)
            // The camera jumps without animation.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        })
    }

    /** The activity's unit view model, for UnitLocationClickListener. */
    fun getViewModel(): UnitDetailViewModel = unitViewModel

    /**
     * This only calls the superclass; the coordinate observer is bound to viewLifecycleOwner,
     * which removes it when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun resolveUnitViewModel(fragment: UnitLocationFragment): UnitDetailViewModel = fragment.unitViewModel
    }
}
