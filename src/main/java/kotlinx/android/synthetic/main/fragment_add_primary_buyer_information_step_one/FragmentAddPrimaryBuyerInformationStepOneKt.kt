/*
 * Fragment extension properties for step one of the primary buyer form. Each read resolves its id
 * inside requireView() and has no cache. requireView() throws IllegalStateException when the
 * fragment has no view, that is before onCreateView returns one or after onDestroyView, so a
 * result that arrives once the view is gone must not read these properties. When the id is absent,
 * !! throws NullPointerException.
 */
package kotlinx.android.synthetic.main.fragment_add_primary_buyer_information_step_one

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eldevex.damacagentsapp.android.R
import com.eldevex.damacagentsapp.android.common.ui.CustomTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

// Stand-ins for the view accessors kotlin-android-extensions generated for fragment_add_primary_buyer_information_step_one.

val Fragment.bt_add_joint_buyer: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.bt_add_joint_buyer)!!

/**
 * bt_back and bt_next have the same names, receiver and ids as the properties in the step-two
 * package. A file that imports both packages gets an ambiguous reference unless one import is
 * aliased.
 */
val Fragment.bt_back: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.bt_back)!!

val Fragment.bt_next: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.bt_next)!!

/**
 * Typed as the library's CountryCodePicker rather than a text field, so it has no TextInputLayout
 * partner here.
 */
val Fragment.ccp_country_code: CountryCodePicker
    get() = requireView().findViewById<CountryCodePicker>(R.id.ccp_country_code)!!

val Fragment.content: NestedScrollView
    get() = requireView().findViewById<NestedScrollView>(R.id.content)!!

/**
 * country_code_error_tv and title_error_tv are plain TextViews, separate from the error slots of
 * the TextInputLayout properties below.
 */
val Fragment.country_code_error_tv: TextView
    get() = requireView().findViewById<TextView>(R.id.country_code_error_tv)!!

val Fragment.et_address: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_address)!!

val Fragment.et_buyer_type: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_buyer_type)!!

val Fragment.et_city: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_city)!!

val Fragment.et_country: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_country)!!

/**
 * et_eid_no is the only et_ field without a til_ property of the same suffix. Its field can be
 * reached here, but no wrapping layout is exposed for it.
 */
val Fragment.et_eid_no: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_eid_no)!!

val Fragment.et_email: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_email)!!

val Fragment.et_first_name: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_first_name)!!

val Fragment.et_gender: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_gender)!!

val Fragment.et_last_name: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_last_name)!!

val Fragment.et_nationality: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_nationality)!!

val Fragment.et_passport_number: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_passport_number)!!

val Fragment.et_passport_place: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_passport_place)!!

val Fragment.et_phone_number: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_phone_number)!!

val Fragment.et_title: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.et_title)!!

/**
 * Typed RecyclerView, so an adapter and a layout manager must be set on it by the fragment.
 */
val Fragment.rv_joint_buyer: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.rv_joint_buyer)!!

/**
 * Date of birth and passport expiry use a tif_ prefix. Their til_ properties are typed
 * CustomTextInputLayout rather than TextInputLayout.
 */
val Fragment.tif_date_of_birth: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_date_of_birth)!!

val Fragment.tif_passport_expiry_date: TextInputEditText
    get() = requireView().findViewById<TextInputEditText>(R.id.tif_passport_expiry_date)!!

val Fragment.til_address: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_address)!!

val Fragment.til_buyer_type: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_buyer_type)!!

val Fragment.til_city: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_city)!!

val Fragment.til_country: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_country)!!

/**
 * One of two CustomTextInputLayout properties in this file, with til_passport_expiry_date. A plain
 * TextInputLayout under this id would fail the cast on read.
 */
val Fragment.til_date_of_birth: CustomTextInputLayout
    get() = requireView().findViewById<CustomTextInputLayout>(R.id.til_date_of_birth)!!

val Fragment.til_email: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_email)!!

val Fragment.til_first_name: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_first_name)!!

val Fragment.til_gender: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_gender)!!

val Fragment.til_last_name: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_last_name)!!

val Fragment.til_nationality: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_nationality)!!

val Fragment.til_passport_expiry_date: CustomTextInputLayout
    get() = requireView().findViewById<CustomTextInputLayout>(R.id.til_passport_expiry_date)!!

val Fragment.til_passport_number: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_passport_number)!!

val Fragment.til_passport_place: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_passport_place)!!

val Fragment.til_phone_number: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_phone_number)!!

val Fragment.til_title: TextInputLayout
    get() = requireView().findViewById<TextInputLayout>(R.id.til_title)!!

/**
 * Last of the lookups. Like every property here, it searches the fragment's root view again on
 * each access.
 */
val Fragment.title_error_tv: TextView
    get() = requireView().findViewById<TextView>(R.id.title_error_tv)!!
