/*
 * Shows one of three plan images (unit, floor or plot), chosen by the PlanType argument. Its URL
 * LiveData comes from a UnitDetailsViewModel scoped to the host activity, so sibling fragments
 * share the same data. The progress bar is shown on view creation and hidden either when the URL
 * observer fires or when Glide reports through imageLoadListener that the image loaded or failed.
 * The full-screen button opens PhotoPreviewActivity with whatever URL is current at tap time.
 */
package app.popupcard

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.feature.photopreview.PhotoPreviewActivity
import java.util.Date

class UnitPlanFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_unit_plan

    private val viewModel: UnitDetailsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), getViewModelFactory())[UnitDetailsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument must come from newInstance; without it the cast of null to PlanType throws.
        val type = arguments?.getSerializable(PLAN_TYPE_EXTRA) as PlanType

        val data = when (type) {
            PlanType.UNIT -> viewModel.unitPlanUrl
            PlanType.FLOOR -> viewModel.floorPlanUrl
            PlanType.PLOT -> viewModel.plotPlanUrl
        }

        requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
            View.VISIBLE

        data.observe(viewLifecycleOwner, app.popupcard.ImageUrlObserver<String>(this))

        requireView().findViewById<ImageButton>(R.id.fullScreenImageButton)!!.setOnClickListener {
            // A URL that has not loaded yet is passed as an empty string. The title gets the
            // current time in milliseconds, so each tap yields a different title.
            PhotoPreviewActivity.start(
                requireContext(),
                data.value.orEmpty(),
                getString(R.string.plan_item_text) + "-" + Date().time
            )
        }
    }

    /** The view under id in this fragment's view; ImageUrlObserver finds the image view this way. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    enum class PlanType { UNIT, FLOOR, PLOT }

    private class ImageUrlObserver(
        private val fragment: UnitPlanFragment
    ) : Observer<String> {
        /**
         * Hides the progress bar on every URL emission, before the image itself has finished
         * loading.
         */
        override fun onChanged(t: String) {
            fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                    View.GONE
        }

    }

    // Hides the progress bar once the image has loaded or failed to load
    @JvmField
    val imageLoadListener = object : RequestListener<Any> {
        override fun onResourceReady(
            resource: Any,
            model: Any,
            target: Target<Any>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                    View.GONE
            // Returning false lets Glide go on to deliver the resource to its target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Any>,
            isFirstResource: Boolean
        ): Boolean {
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                    View.GONE
            // Returning false leaves Glide's normal failure handling, such as any error
            // placeholder, in place.
            return false
        }
    }

    companion object {

        private const val PLAN_TYPE_EXTRA: String = "plan_type_extra"

        /**
         * Stores the plan type as a Serializable argument so it survives fragment recreation.
         */
        fun newInstance(planType: PlanType): UnitPlanFragment {
            val bundle = Bundle()
            bundle.putSerializable(PLAN_TYPE_EXTRA, planType)

            val fragment = UnitPlanFragment()
            fragment.arguments = bundle

            return fragment
        }

    }
}
