/*
 * Shows an editable attendee form for each BookSession in a list and keeps the form and the list
 * in step. Each AttendeeViewHolder sets up its fields once, when it is created. Later text edits,
 * country picks and remove clicks write back to the BookSession at the holder's current adapter
 * position. onBindViewHolder goes the other way: it clears old error styling, copies the session
 * into the widgets and runs validateSession once if the session's doValidation flag is set.
 * validateSession reads the widgets rather than the session fields and records the outcome in the
 * session's valid flag. Errors are shown either through a TextInputLayout's own error state or
 * through a separate error TextView plus a tinted field background.
 */
package app.booking.attendee;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ui.BookSessionHolder;
import app.util.ViewExt;
import app.notification.AppUtils;
import app.veltavo.cache.VeltaVoCache;

import com.eldevex.damacagentsapp.android.R;
import com.eldevex.damacagentsapp.android.data.session.BookSession;
import com.eldevex.damacagentsapp.android.feature.session.BookSessionActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Set;

/**
 * One row type is used for every position. The row at adapter position N always reads and writes
 * sessions.get(N), so the list order and the adapter positions must match.
 */
public final class AttendeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, look up strings and colours, and show the toast when a removal is
     * refused.
     */
    public final Context context;

    /**
     * Only the remove button uses this, and it casts it to BookSessionHolder to reach the
     * activity, so any other implementation fails with a ClassCastException on the first removal.
     */
    public final BookSessionListener listener;

    /**
     * May be null; every reader checks for null first and treats it as an empty list. The holders
     * change the elements in place through their setters.
     */
    public final List<BookSession> sessions;

    /**
     * Stores the references as given without copying, so changes made through the rows are visible
     * to whoever owns the list.
     */
    public AttendeeAdapter(Context context, List<BookSession> sessions, List<String> countryCodes, BookSessionListener bookSessionListListener) {
        this.context = context;
        this.listener = bookSessionListListener;
        this.sessions = sessions;
    }


    /**
     * Listeners are attached once per holder and find their session through getAdapterPosition at
     * event time, so a recycled holder always edits whichever row it is currently bound to.
     */
    public final class AttendeeViewHolder extends RecyclerView.ViewHolder {

        public AttendeeViewHolder(final View itemView) {
            super(itemView);

            TextInputEditText et_first_name = (TextInputEditText) itemView.findViewById(R.id.et_first_name);
            // Index 0 sends changes to this field to onFirstNameChanged, as dispatched in
            // FieldChangeAction.invoke.
            ViewExt.setupClearButton(et_first_name, new FieldChangeAction(0, this, itemView), null);

            TextInputEditText et_last_name = (TextInputEditText) itemView.findViewById(R.id.et_last_name);
            ViewExt.setupClearButton(et_last_name, new FieldChangeAction(1, this, itemView), null);

            TextInputEditText et_email = (TextInputEditText) itemView.findViewById(R.id.et_email);
            ViewExt.setupClearButton(et_email, new FieldChangeAction(2, this, itemView), null);

            TextInputEditText et_phone_number = (TextInputEditText) itemView.findViewById(R.id.et_phone_number);
            // Index 3 is the phone case, which is handled inline in FieldChangeAction.invoke
            // rather than by a named method.
            ViewExt.setupClearButton(et_phone_number, new FieldChangeAction(3, this, itemView), null);

            EditText editText = (TextInputEditText) itemView.findViewById(R.id.et_first_name);
            EditText et_first_name2 = (TextInputEditText) itemView.findViewById(R.id.et_first_name);
            // Clears the multi-line flag and keeps the other input type bits. For example,
            // TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE (0x00020001) becomes TYPE_CLASS_TEXT
            // (0x00000001). setRawInputType changes the type without replacing the key listener.
            editText.setRawInputType(et_first_name2.getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);

            EditText editText2 = (TextInputEditText) itemView.findViewById(R.id.et_last_name);
            EditText et_last_name2 = (TextInputEditText) itemView.findViewById(R.id.et_last_name);
            editText2.setRawInputType(et_last_name2.getInputType() & ~InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            String TAG = "------***-------";
            Log.v(TAG, "------MainUtils.countyCodeMap?.get(itemView.ccp_country_code)---------");
            ((CountryCodePicker) itemView.findViewById(R.id.ccp_country_code)).setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
                @Override
                public final void onCountrySelected(Country country) {
                    // Hides the keyboard before the position check, so it happens even when the
                    // holder has no valid position.
                    ViewExt.hideKeyboard(getContext(), (CountryCodePicker) itemView.findViewById(R.id.ccp_country_code));
                    // getAdapterPosition returns -1 (NO_POSITION) while the holder is not bound to
                    // a position, for example during a pending data change; returning early
                    // prevents list.get(-1).
                    if (AttendeeViewHolder.this.getAdapterPosition() < 0) {
                        return;
                    }
                    ArrayMap<String, String> countryCodeMap = VeltaVoCache.INSTANCE.getLookup();
                    String mappedCode = null;
                    // The key is the picker's selected code as formatted by
                    // AppUtils.getCountryCodeWithPrefix. The value becomes the session's country
                    // code; if the lookup map is absent or has no entry, the result is null.
                    String countryCode = countryCodeMap != null ? (String) countryCodeMap.get(AppUtils.INSTANCE.getCountryCodeWithPrefix((CountryCodePicker) itemView.findViewById(R.id.ccp_country_code))) : null;
                    List<BookSession> list = AttendeeViewHolder.this.getOuter().sessions;
                    BookSession bookSession = list != null ? list.get(AttendeeViewHolder.this.getAdapterPosition()) : null;
                    if (bookSession != null) {
                        bookSession.setCountryCode(countryCode == null || countryCode.length() == 0 ? null : countryCode);
                    }
                    if (bookSession != null) {
                        ArrayMap<String, String> countryCodeMap2 = VeltaVoCache.INSTANCE.getLookup();
                        if (countryCodeMap2 != null) {
                            mappedCode = (String) countryCodeMap2.get(AppUtils.INSTANCE.getCountryCodeWithPrefix((CountryCodePicker) itemView.findViewById(R.id.ccp_country_code)));
                        }
                        bookSession.setCountryCode(mappedCode);
                    }
                    AttendeeAdapter outer = AttendeeAdapter.this;
                    TextView textView = (TextView) itemView.findViewById(R.id.country_code_error_tv);
                    // The empty array clears only the country error text; no field background is
                    // re-tinted here.
                    outer.clearFieldError(textView, new EditText[0]);
                }
            });
            ((TextView) itemView.findViewById(R.id.bt_remove_joint_buyer)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Same guard as the country listener: a click on a holder with no position is
                    // ignored.
                    if (AttendeeViewHolder.this.getAdapterPosition() < 0) {
                        return;
                    }
                    List<BookSession> list = AttendeeAdapter.this.sessions;
                    // Removal is allowed only when at least two sessions exist. With one session,
                    // the toast is shown and nothing changes, so at least one attendee form always
                    // remains.
                    if (list != null && list.size() > 1) {
                        BookSessionListener sessionListener = AttendeeAdapter.this.getListener();
                        int position = AttendeeViewHolder.this.getAdapterPosition();
                        BookSessionHolder handler = (BookSessionHolder) sessionListener;
                        // Removes the entry from the activity view model's session list at this
                        // holder's position, not from this adapter's field directly.
                        handler.activity.getViewModel().getSessionList().remove(position);
                        // A full notifyDataSetChanged rebinds every row, so the remove-button
                        // visibility and the positions of the rows below are refreshed after the
                        // removal.
                        BookSessionActivity.getAttendeeAdapter(handler.activity).notifyDataSetChanged();
                    } else {
                        Toast.makeText(AttendeeAdapter.this.getContext(), AttendeeAdapter.this.getContext().getString(R.string.atleast_one_item_needed), Toast.LENGTH_LONG).show();
                    }
                }
            });
            // Starts each new holder with no visible errors: the country error text is hidden, the
            // phone tint is reset and the three name and email layouts leave error mode.
            AttendeeAdapter outer = AttendeeAdapter.this;
            TextView textView = (TextView) itemView.findViewById(R.id.country_code_error_tv);
            EditText[] editTextArr = new EditText[1];
            TextInputEditText phoneEditText = (TextInputEditText) itemView.findViewById(R.id.et_phone_number);
            editTextArr[0] = phoneEditText;
            outer.clearFieldError(textView, editTextArr);
            outer.clearLayoutError((TextInputLayout) itemView.findViewById(R.id.til_first_name));
            outer.clearLayoutError((TextInputLayout) itemView.findViewById(R.id.til_last_name));
            outer.clearLayoutError((TextInputLayout) itemView.findViewById(R.id.til_email));
        }

        /**
         * Static helper that takes the holder explicitly. It does nothing while the position is
         * -1. Otherwise it clears the first-name error and copies the current field text into the
         * session.
         */
        public static final void onFirstNameChanged(AttendeeViewHolder attendeeViewHolder, TextInputLayout textInputLayout) {
            if (attendeeViewHolder.getAdapterPosition() >= 0) {
                AttendeeAdapter outer = attendeeViewHolder.getOuter();
                outer.clearLayoutError(textInputLayout);
                List<BookSession> list = attendeeViewHolder.getOuter().sessions;
                // A null list yields a null session and skips the write. A stale but non-negative
                // position past the end of the list would make list.get throw
                // IndexOutOfBoundsException.
                BookSession bookSession = list != null ? list.get(attendeeViewHolder.getAdapterPosition()) : null;
                if (bookSession != null) {
                    View view = attendeeViewHolder.itemView;
                    AppCompatEditText appCompatEditText = (TextInputEditText) view.findViewById(R.id.et_first_name);
                    bookSession.setFirstName(String.valueOf(appCompatEditText.getText()));
                }
            }
        }

        /**
         * Same flow as onFirstNameChanged, for the last-name layout and field.
         */
        public static final void onLastNameChanged(AttendeeViewHolder attendeeViewHolder, TextInputLayout textInputLayout) {
            if (attendeeViewHolder.getAdapterPosition() >= 0) {
                AttendeeAdapter outer = attendeeViewHolder.getOuter();
                outer.clearLayoutError(textInputLayout);
                List<BookSession> list = attendeeViewHolder.getOuter().sessions;
                BookSession bookSession = list != null ? list.get(attendeeViewHolder.getAdapterPosition()) : null;
                if (bookSession != null) {
                    View view = attendeeViewHolder.itemView;
                    AppCompatEditText appCompatEditText = (TextInputEditText) view.findViewById(R.id.et_last_name);
                    bookSession.setLastName(String.valueOf(appCompatEditText.getText()));
                }
            }
        }

        /**
         * Same flow as onFirstNameChanged, for the email layout and field; the format is not
         * checked here, only in validateSession.
         */
        public static final void onEmailChanged(AttendeeViewHolder attendeeViewHolder, TextInputLayout textInputLayout) {
            if (attendeeViewHolder.getAdapterPosition() >= 0) {
                AttendeeAdapter outer = attendeeViewHolder.getOuter();
                outer.clearLayoutError(textInputLayout);
                List<BookSession> list = attendeeViewHolder.getOuter().sessions;
                BookSession bookSession = list != null ? list.get(attendeeViewHolder.getAdapterPosition()) : null;
                if (bookSession != null) {
                    View view = attendeeViewHolder.itemView;
                    AppCompatEditText appCompatEditText = (TextInputEditText) view.findViewById(R.id.et_email);
                    bookSession.setEmail(String.valueOf(appCompatEditText.getText()));
                }
            }
        }

        /**
         * Gives the static helpers and the callback object access to the enclosing adapter through
         * a holder reference.
         */
        private final AttendeeAdapter getOuter() {
            return AttendeeAdapter.this;
        }

        // Text-change callback: 0 first name, 1 last name, 2 email, 3 phone number
        private final class FieldChangeAction extends Lambda implements Function0 {
            /**
             * Chooses the branch in invoke: 0 first name, 1 last name, 2 email, 3 phone number.
             */
            private final int fieldIndex;

            /**
             * Kept as Object and cast back to AttendeeViewHolder in every branch of invoke.
             */
            private final Object holder;

            /**
             * The row's root view, used to find the matching TextInputLayout or phone widgets when
             * the callback runs.
             */
            private final Object rowView;

            public FieldChangeAction(int fieldIndex, Object holder, Object rowView) {
                // Passes arity 0 to Lambda, matching the no-argument Function0 that
                // ViewExt.setupClearButton receives.
                super(0);
                this.fieldIndex = fieldIndex;
                this.holder = holder;
                this.rowView = rowView;
            }

            @Override
            public final Object invoke() {
                // Function0 must return a value, so every handled branch returns Unit.INSTANCE.
                Unit unit = Unit.INSTANCE;
                AttendeeViewHolder attendeeViewHolder;
                switch (this.fieldIndex) {
                    case 0: {
                        attendeeViewHolder = (AttendeeViewHolder) this.holder;
                        // The TextInputLayout is looked up at call time from the stored row view
                        // and passed into the static helper, which clears its error.
                        TextInputLayout textInputLayout = (TextInputLayout) ((View) this.rowView).findViewById(R.id.til_first_name);
                        AttendeeViewHolder.onFirstNameChanged(attendeeViewHolder, textInputLayout);
                        return unit;
                    }
                    case 1: {
                        attendeeViewHolder = (AttendeeViewHolder) this.holder;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ((View) this.rowView).findViewById(R.id.til_last_name);
                        AttendeeViewHolder.onLastNameChanged(attendeeViewHolder, textInputLayout2);
                        return unit;
                    }
                    case 2: {
                        attendeeViewHolder = (AttendeeViewHolder) this.holder;
                        TextInputLayout textInputLayout3 = (TextInputLayout) ((View) this.rowView).findViewById(R.id.til_email);
                        AttendeeViewHolder.onEmailChanged(attendeeViewHolder, textInputLayout3);
                        return unit;
                    }
                    case 3: {
                        // Unlike cases 0 to 2, the phone branch clears the error text and restores
                        // the phone tint before checking the adapter position, so the styling
                        // resets even while the position is -1.
                        attendeeViewHolder = (AttendeeViewHolder) this.holder;
                        View view = (View) this.rowView;
                        AttendeeAdapter outer = attendeeViewHolder.getOuter();
                        TextView textView = (TextView) view.findViewById(R.id.country_code_error_tv);
                        EditText[] editTextArr = new EditText[1];
                        TextInputEditText phoneEditText = (TextInputEditText) view.findViewById(R.id.et_phone_number);
                        editTextArr[0] = phoneEditText;
                        outer.clearFieldError(textView, editTextArr);
                        if (attendeeViewHolder.getAdapterPosition() >= 0) {
                            List<BookSession> list = attendeeViewHolder.getOuter().sessions;
                            BookSession bookSession = list != null ? list.get(attendeeViewHolder.getAdapterPosition()) : null;
                            if (bookSession != null) {
                                AppCompatEditText appCompatEditText2 = (TextInputEditText) view.findViewById(R.id.et_phone_number);
                                // Stores the raw phone text; format checks happen only in
                                // validateSession.
                                bookSession.setMobileNumber(String.valueOf(appCompatEditText2.getText()));
                            }
                        }
                        return unit;
                    }
                    default:
                        throw null;
                }
            }
        }
    }

    /**
     * Rebinding order: reset all error styling, fill the text fields, set the country picker, set
     * the phone number, choose the remove-button visibility, then optionally validate. Validation
     * comes last so it sees the freshly filled widgets.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AttendeeViewHolder) {
            List<BookSession> list = this.sessions;
            // Holders of any other type, or a null session, are left untouched.
            BookSession bookSession = list != null ? list.get(position) : null;
            if (bookSession != null) {
                AttendeeViewHolder attendeeViewHolder = (AttendeeViewHolder) holder;
                AttendeeAdapter outer = attendeeViewHolder.getOuter();
                View view = attendeeViewHolder.itemView;
                TextView textView = (TextView) view.findViewById(R.id.country_code_error_tv);
                EditText[] editTextArr = new EditText[1];
                View view2 = attendeeViewHolder.itemView;
                TextInputEditText phoneEditText = (TextInputEditText) view2.findViewById(R.id.et_phone_number);
                editTextArr[0] = phoneEditText;
                // Resets first, because a recycled view may still show the previous session's
                // error text or tint.
                outer.clearFieldError(textView, editTextArr);
                AttendeeAdapter outer2 = attendeeViewHolder.getOuter();
                View view3 = attendeeViewHolder.itemView;
                TextInputLayout textInputLayout = (TextInputLayout) view3.findViewById(R.id.til_first_name);
                outer2.clearLayoutError(textInputLayout);
                AttendeeAdapter outer3 = attendeeViewHolder.getOuter();
                View view4 = attendeeViewHolder.itemView;
                TextInputLayout textInputLayout2 = (TextInputLayout) view4.findViewById(R.id.til_last_name);
                outer3.clearLayoutError(textInputLayout2);
                AttendeeAdapter outer4 = attendeeViewHolder.getOuter();
                View view5 = attendeeViewHolder.itemView;
                TextInputLayout textInputLayout3 = (TextInputLayout) view5.findViewById(R.id.til_email);
                outer4.clearLayoutError(textInputLayout3);
                View view6 = attendeeViewHolder.itemView;
                TextInputEditText textInputEditText = (TextInputEditText) view6.findViewById(R.id.et_first_name);
                textInputEditText.setText(bookSession.getFirstName());
                View view7 = attendeeViewHolder.itemView;
                TextInputEditText textInputEditText2 = (TextInputEditText) view7.findViewById(R.id.et_last_name);
                textInputEditText2.setText(bookSession.getLastName());
                View view8 = attendeeViewHolder.itemView;
                TextInputEditText textInputEditText3 = (TextInputEditText) view8.findViewById(R.id.et_email);
                textInputEditText3.setText(bookSession.getEmail());
                // A null or empty country code falls back to phone code 971. Otherwise the picker
                // is set from the part returned by AppUtils.getValueAfterColon. If that returns
                // null, the picker keeps whatever country it showed before.
                if (bookSession.getCountryCode() != null) {
                    boolean countryCodeEmpty = bookSession.getCountryCode().length() == 0;
                    if (countryCodeEmpty) {
                        View view9 = attendeeViewHolder.itemView;
                        ((CountryCodePicker) view9.findViewById(R.id.ccp_country_code)).setCountryForPhoneCode(971);
                    } else {
                        String valueAfterColon = AppUtils.INSTANCE.getValueAfterColon(bookSession.getCountryCode());
                        if (valueAfterColon != null) {
                            View view10 = attendeeViewHolder.itemView;
                            ((CountryCodePicker) view10.findViewById(R.id.ccp_country_code)).setCountryForPhoneCode(Integer.parseInt(valueAfterColon));
                        }
                    }
                } else {
                    View view11 = attendeeViewHolder.itemView;
                    ((CountryCodePicker) view11.findViewById(R.id.ccp_country_code)).setCountryForPhoneCode(971);
                }
                View view12 = attendeeViewHolder.itemView;
                TextInputEditText textInputEditText4 = (TextInputEditText) view12.findViewById(R.id.et_phone_number);
                textInputEditText4.setText(bookSession.getMobileNumber());
                List<BookSession> list2 = attendeeViewHolder.getOuter().sessions;
                // With a null or empty list, noSessions is true and the branch below hides the
                // button.
                boolean noSessions = list2 == null || list2.isEmpty();
                // The remove button shows only when more than one session exists. hidden_view
                // always has the opposite visibility.
                if (noSessions || (attendeeViewHolder.getOuter().sessions.size() == 1 && position == 0)) {
                    View view13 = attendeeViewHolder.itemView;
                    TextView textView2 = (TextView) view13.findViewById(R.id.bt_remove_joint_buyer);
                    textView2.setVisibility(View.GONE);
                    View view14 = attendeeViewHolder.itemView;
                    view14.findViewById(R.id.hidden_view).setVisibility(View.VISIBLE);
                } else {
                    View view15 = attendeeViewHolder.itemView;
                    TextView textView3 = (TextView) view15.findViewById(R.id.bt_remove_joint_buyer);
                    textView3.setVisibility(View.VISIBLE);
                    View view16 = attendeeViewHolder.itemView;
                    view16.findViewById(R.id.hidden_view).setVisibility(View.GONE);
                }
                // validateItem sets this flag while validating. The flag is cleared right after
                // validateSession runs, so later rebinds or scrolling do not show the same errors
                // again unless it is set anew.
                if (bookSession.getDoValidation()) {
                    AttendeeAdapter outer5 = attendeeViewHolder.getOuter();
                    View view17 = attendeeViewHolder.itemView;
                    // Validates the widgets just filled from this session, so the errors match the
                    // session being shown.
                    outer5.validateSession(bookSession, view17);
                    bookSession.setDoValidation(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which matches the null handling everywhere else.
        List<BookSession> list = this.sessions;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored because there is only one row layout. Passing attachToRoot false
        // lets the RecyclerView attach the row itself.
        LayoutInflater from = LayoutInflater.from(this.context);
        int layoutId = R.layout.item_add_attendee;
        AttendeeViewHolder attendeeViewHolder = new AttendeeViewHolder(from.inflate(layoutId, viewGroup, false));
        return attendeeViewHolder;
    }

    public final BookSessionListener getListener() {
        return this.listener;
    }


    public final Context getContext() {
        return this.context;
    }


    /**
     * Validates one row on demand. A negative position counts as valid, so a holder in transition
     * never blocks the caller. A null session counts as invalid. Otherwise the result is the
     * session's isValid after validateSession has run against the holder's current view.
     */
    public final boolean validateItem(int position, AttendeeViewHolder attendeeViewHolder) {
        boolean valid;
        if (position < 0) {
            return true;
        }
        List<BookSession> list = this.sessions;
        BookSession bookSession = list != null ? list.get(position) : null;
        if (bookSession != null) {
            // The flag is set and then cleared around the direct validation call, so it ends up
            // false and the next bind does not validate this row again.
            bookSession.setDoValidation(true);
        }
        if (bookSession != null) {
            View view = attendeeViewHolder.itemView;
            // The holder's view must currently display this same position, because validateSession
            // reads the widget text rather than the session's stored fields.
            validateSession(bookSession, view);
            bookSession.setDoValidation(false);
        }
        if (bookSession != null) {
            valid = bookSession.isValid();
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Sets valid to true first. All four checks then run, whatever the earlier results, so each
     * bad field shows its own error; any one failure leaves valid false. The checks run in this
     * order: phone, email, last name, first name.
     */
    public final void validateSession(BookSession bookSession, View view) {
        bookSession.setValid(true);
        boolean phoneValid;
        AppCompatEditText appCompatEditText = (TextInputEditText) view.findViewById(R.id.et_phone_number);
        Editable phoneText = appCompatEditText.getText();
        // Blank means null, empty or only whitespace, as Kotlin's StringsKt.isBlank defines it.
        // For example, "   " gives the enter-mobile-number error.
        if (phoneText == null || StringsKt.isBlank(phoneText)) {
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.til_phone_number);
            TextView textView = (TextView) view.findViewById(R.id.country_code_error_tv);
            String string = this.context.getString(R.string.enter_mobile_number_error);
            showFieldError(textInputLayout, textView, string, (TextInputEditText) view.findViewById(R.id.et_phone_number));
            phoneValid = false;
        } else if (!AppUtils.INSTANCE.isPhoneNumber(String.valueOf(((TextInputEditText) view.findViewById(R.id.et_phone_number)).getText()))) {
            TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(R.id.til_phone_number);
            TextView textView2 = (TextView) view.findViewById(R.id.country_code_error_tv);
            String string2 = this.context.getString(R.string.phone_number_error);
            showFieldError(textInputLayout2, textView2, string2, (TextInputEditText) view.findViewById(R.id.et_phone_number));
            phoneValid = false;
        } else {
            TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(R.id.til_phone_number);
            TextView textView3 = (TextView) view.findViewById(R.id.country_code_error_tv);
            String string3 = this.context.getString(R.string.invalid_country_code_error);
            CountryCodePicker countryCodePicker = (CountryCodePicker) view.findViewById(R.id.ccp_country_code);
            // The country code is known only if the picker's prefixed code is a key of the cached
            // lookup map. If the map is absent, the phone is invalid even when the number itself
            // passed.
            ArrayMap<String, String> countryCodeMap = VeltaVoCache.INSTANCE.getLookup();
            Set<String> keySet = countryCodeMap != null ? countryCodeMap.keySet() : null;
            boolean knownCountryCode = false;
            if (keySet != null) {
                knownCountryCode = keySet.contains(AppUtils.INSTANCE.getCountryCodeWithPrefix(countryCodePicker));
            }
            if (!knownCountryCode) {
                // No edit text is passed, so showFieldError tints nothing; only the error text
                // appears and the focus request is made.
                showFieldError(textInputLayout3, textView3, string3, new EditText[0]);
            }
            if (knownCountryCode) {
                phoneValid = true;
            } else {
                EditText editText2 = (TextInputEditText) view.findViewById(R.id.et_phone_number);
                Drawable background = editText2.getBackground();
                int color = ContextCompat.getColor(this.context, R.color.accent_color);
                // For a country-code error, the phone background gets the normal accent tint, so
                // the number field itself is not drawn in the error colour.
                background.setTint(color);
                phoneValid = false;
            }
        }
        if (!phoneValid) {
            bookSession.setValid(false);
        } else {
            // Both phone checks passed: the error text is hidden and the accent tint is restored.
            clearFieldError((TextView) view.findViewById(R.id.country_code_error_tv), (TextInputEditText) view.findViewById(R.id.et_phone_number));
        }
        AppCompatEditText appCompatEditText2 = (TextInputEditText) view.findViewById(R.id.et_email);
        Editable emailText = appCompatEditText2.getText();
        // The email is checked for presence first and only then for format with
        // AppUtils.isValidEmail. Each case has its own message, and a valid email clears the
        // layout error.
        if (emailText == null || StringsKt.isBlank(emailText)) {
            bookSession.setValid(false);
            TextInputLayout textInputLayout4 = (TextInputLayout) view.findViewById(R.id.til_email);
            String string4 = this.context.getString(R.string.enter_email_error);
            showLayoutError(textInputLayout4, string4);
        } else if (!AppUtils.INSTANCE.isValidEmail(String.valueOf(((TextInputEditText) view.findViewById(R.id.et_email)).getText()))) {
            bookSession.setValid(false);
            TextInputLayout textInputLayout5 = (TextInputLayout) view.findViewById(R.id.til_email);
            String string5 = this.context.getString(R.string.email_error);
            showLayoutError(textInputLayout5, string5);
        } else {
            TextInputLayout textInputLayout6 = (TextInputLayout) view.findViewById(R.id.til_email);
            clearLayoutError(textInputLayout6);
        }
        AppCompatEditText appCompatEditText3 = (TextInputEditText) view.findViewById(R.id.et_last_name);
        Editable lastNameText = appCompatEditText3.getText();
        // Last and first names are only checked for being non-blank; there is no format rule for
        // them.
        if (lastNameText == null || StringsKt.isBlank(lastNameText)) {
            bookSession.setValid(false);
            TextInputLayout textInputLayout7 = (TextInputLayout) view.findViewById(R.id.til_last_name);
            String string6 = this.context.getString(R.string.enter_last_name_error);
            showLayoutError(textInputLayout7, string6);
        } else {
            TextInputLayout textInputLayout8 = (TextInputLayout) view.findViewById(R.id.til_last_name);
            clearLayoutError(textInputLayout8);
        }
        AppCompatEditText appCompatEditText4 = (TextInputEditText) view.findViewById(R.id.et_first_name);
        Editable firstNameText = appCompatEditText4.getText();
        if (firstNameText == null || StringsKt.isBlank(firstNameText)) {
            TextInputLayout textInputLayout9 = (TextInputLayout) view.findViewById(R.id.til_first_name);
            String string7 = this.context.getString(R.string.enter_first_name_error);
            showLayoutError(textInputLayout9, string7);
            bookSession.setValid(false);
        } else {
            TextInputLayout textInputLayout10 = (TextInputLayout) view.findViewById(R.id.til_first_name);
            clearLayoutError(textInputLayout10);
        }
    }

    /**
     * The TextView and each EditText may be null and are then skipped. textInputLayout must be
     * attached to a parent, because getParent() is called without a null check.
     */
    public final void showFieldError(TextInputLayout textInputLayout, TextView textView, String str, EditText... editTextArr) {
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        }
        for (EditText editText : editTextArr) {
            if (editText != null) {
                Drawable background = editText.getBackground();
                int color = ContextCompat.getColor(this.context, R.color.error_text_color);
                // Each given field's background is tinted with error_text_color. clearFieldError
                // reverses this with accent_color.
                background.setTint(color);
            }
        }
        ViewParent parent = textInputLayout.getParent();
        // Asks the parent to bring the layout into focus. Every failing check in validateSession
        // makes this request in turn.
        parent.requestChildFocus(textInputLayout, textInputLayout);
    }

    /**
     * Unlike showFieldError there are no null checks here: the TextView and every EditText passed
     * must be non-null.
     */
    public final void clearFieldError(TextView textView, EditText... editTextArr) {
        textView.setVisibility(View.GONE);
        textView.setText("");
        for (EditText editText : editTextArr) {
            Drawable background = editText.getBackground();
            int color = ContextCompat.getColor(this.context, R.color.accent_color);
            background.setTint(color);
        }
    }

    /**
     * The hint is turned off while the error shows. clearLayoutError turns it back on.
     */
    public final void showLayoutError(TextInputLayout textInputLayout, String str) {
        textInputLayout.setError(str);
        textInputLayout.setHintEnabled(false);
        textInputLayout.setErrorEnabled(true);
        ViewParent parent = textInputLayout.getParent();
        parent.requestChildFocus(textInputLayout, textInputLayout);
    }

    /**
     * Acts only when error mode is on, so calling it on a field without an error leaves its hint
     * setting as it is.
     */
    public final void clearLayoutError(TextInputLayout textInputLayout) {
        if (textInputLayout.isErrorEnabled()) {
            textInputLayout.setHintEnabled(true);
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Declares no methods. The adapter reaches the activity by casting the listener to
     * BookSessionHolder in the remove handler.
     */
    public interface BookSessionListener {
    }
}
