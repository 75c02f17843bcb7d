/*
 * Keeps one SharedPreferences handle, opened once by initWith, and exposes each saved setting as a
 * property that reads or writes one fixed key in it. Every getter and setter checks that handle
 * first and throws a RuntimeException if initWith has not run, so initWith must be called before
 * any property is touched. A setter opens an editor and passes the value to the private put
 * extension. put picks the typed editor call from the property's declared type, or removes the key
 * on null, and the edit is then applied. String getters return "" and Boolean getters return false
 * when a key is absent, while seenPromotions is kept as Gson JSON and rebuilt on each read.
 */
package app.notification

import android.content.Context
import android.content.SharedPreferences
import com.eldevex.damacagentsapp.android.data.promotion.dto.SeenPromotion
import com.google.gson.Gson

/**
 * As an object, there is a single prefs handle for the whole process, and every property below
 * reads and writes through it rather than holding its own copy of a value.
 */
object PreferenceHelper {

    /**
     * Stays null until initWith runs, and every accessor tests it before use. Nothing here sets it
     * back to null, so the preferences opened by the first successful initWith stay in use for the
     * life of the process.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Must be called before any use of the other functions in this class. Subsequent call does not have any effect.
     *
     * @param context Context
     */
    fun initWith(context: Context) {
        // This check makes later calls no-ops. A second initWith with a different Context keeps
        // the handle obtained from the first call.
        if (prefs == null) {
            // MODE_PRIVATE keeps the file private to this app. All keys below live in this one
            // named file, so changing the file name would make every property read its default
            // until new values are written.
            prefs = context.getSharedPreferences("rentsel_prefs", Context.MODE_PRIVATE)
        }
    }

    // Writes the value with the editor method matching its type; SeenPromotion is stored as JSON.
    private inline fun <reified T : Any> SharedPreferences.Editor.put(key: String, value: T?) {
        // T is resolved at each call site from the declared property type, so a String? property
        // dispatches to String and a Boolean? property to Boolean. A type outside this list writes
        // nothing, but the caller still applies the editor, which then commits no change.
        // Assigning null to a Boolean, Float, Int, Long or String property removes the key, so its
        // getter reads the default again; SeenPromotion keeps its own rule below.
        if (value == null && T::class != SeenPromotion::class) {
            remove(key)
            return
        }
        // T::class is compared for equality against each supported KClass. For example,
        // put("RememberMe", true) is inferred with T = Boolean, and Boolean::class matches, so the
        // value goes to putBoolean.
        when (T::class) {
            // value cannot be null from here on, except in the SeenPromotion case, because the
            // early return above handled null for every other type. So these casts to the matched
            // type always receive a real value.
            Boolean::class -> putBoolean(key, value as Boolean)
            Float::class -> putFloat(key, value as Float)
            Int::class -> putInt(key, value as Int)
            Long::class -> putLong(key, value as Long)
            String::class -> putString(key, value as String)
            // This is the only branch that converts the value before storing it. A SeenPromotion
            // is turned into a JSON string by Gson and saved with putString under the key, and the
            // seenPromotions getter parses it back.
            SeenPromotion::class -> {
                val json = Gson().toJson(value)
                // When value is null, the guard skips putString, and the earlier removal step was
                // bypassed for this type. So assigning null to seenPromotions writes nothing, and
                // the previously stored JSON stays in place.
                if (value != null) putString(key, json as String)
            }
        }
    }


    /**
     * Read and written under the key "userRole", which matches the property name exactly.
     */
    var userRole: String?
        get() {
            if (prefs == null)
                // Each getter fails fast with this message instead of returning a default. A read
                // before initWith therefore shows up as a crash rather than as a silently empty
                // value.
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // The when subject is the constant String::class, so the result comes from the String
            // branch. That branch calls getString with "" as the default, which gives "" when
            // nothing was saved or after null was assigned.
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean("userRole", "" as Boolean) as String
                Float::class -> prefs!!.getFloat("userRole", "" as Float) as String
                Int::class -> prefs!!.getInt("userRole", "" as Int) as String
                Long::class -> prefs!!.getLong("userRole", "" as Long) as String
                String::class -> prefs!!.getString(
                    "userRole",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("userRole", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // The first apply is Kotlin's scope function, which runs put with the editor as
            // receiver. The trailing apply() is SharedPreferences.Editor.apply, which updates the
            // in-memory values at once and writes to disk in the background. Without that final
            // call the edit would never be committed.
            prefs!!.edit().apply {
                // value is String?, so put is inferred with T = String. A text value is written
                // with putString, and null removes "userRole".
                put("userRole", value)
            }.apply()
        }


    /**
     * Stored under "RememberMe" with a capital R, so the key differs from the property name. The
     * key string is what must stay stable for earlier saves to be found.
     */
    var rememberMe: Boolean?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // The Boolean::class subject selects the getBoolean branch with false as the default.
            // getBoolean returns a primitive, so this getter hands back true or false and never
            // null, despite the nullable type.
            return when (Boolean::class) {
                Boolean::class -> prefs!!.getBoolean("RememberMe", false)
                Float::class -> prefs!!.getFloat("RememberMe", false as Float) as Boolean
                Int::class -> prefs!!.getInt("RememberMe", false as Int) as Boolean
                Long::class -> prefs!!.getLong("RememberMe", false as Long) as Boolean
                String::class -> prefs!!.getString(
                    "RememberMe",
                    false as String
                ) as Boolean

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("RememberMe", null),
                        SeenPromotion::class.java
                    ) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                else -> false
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // A null value removes the key inside put, so null can be used to
                // clear this flag.
                put("RememberMe", value)
            }.apply()
        }

    /**
     * A Kotlin property whose name starts with "is" normally gets a JVM getter called isSuperUser.
     * This annotation renames that getter to getIsSuperUser for Java callers, while the setter
     * keeps its default JVM name.
     */
    @get:JvmName("getIsSuperUser")
    var isSuperUser: Boolean?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (Boolean::class) {
                // Reads as false both when the key was never written and after null was assigned,
                // because put removes the key on null.
                Boolean::class -> prefs!!.getBoolean("isSuperUser", false)
                Float::class -> prefs!!.getFloat("isSuperUser", false as Float) as Boolean
                Int::class -> prefs!!.getInt("isSuperUser", false as Int) as Boolean
                Long::class -> prefs!!.getLong("isSuperUser", false as Long) as Boolean
                String::class -> prefs!!.getString(
                    "isSuperUser",
                    false as String
                ) as Boolean

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("isSuperUser", null),
                        SeenPromotion::class.java
                    ) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

                else -> false
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // With T = Boolean, a true or false value goes through putBoolean under
                // "isSuperUser".
                put("isSuperUser", value)
            }.apply()
        }

    /**
     * Stored under "agentName". When unset it reads as "", as it does after assigning null,
     * clearing the key.
     */
    var agentName: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "agentName",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "agentName",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "agentName",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "agentName",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "agentName",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("agentName", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // Any String, including "", is stored as it is, and only null clears the key. For
                // example, assigning "" and assigning null both read back as "", although only the
                // first leaves the key present in the file.
                put("agentName", value)
            }.apply()
        }

    /**
     * Stored under "contactId". When unset it reads as "", as it does after assigning null,
     * clearing the key.
     */
    var contactId: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "contactId",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "contactId",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "contactId",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "contactId",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "contactId",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("contactId", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // The in-memory value changes as soon as Editor.apply runs, so a following
                // contactId read returns the new value even before the background disk write
                // finishes.
                put("contactId", value)
            }.apply()
        }

    /**
     * Holds a single String under "recentSearch". Each assignment replaces the previous value
     * rather than adding to a list.
     */
    var recentSearch: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "recentSearch",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "recentSearch",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "recentSearch",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "recentSearch",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "recentSearch",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("recentSearch", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                put("recentSearch", value)
            }.apply()
        }

    /**
     * Stored under the capitalised key "Password". The property and the key differ only in case,
     * and keys are case-sensitive, so the key spelling is what must stay fixed.
     */
    var password: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "Password",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "Password",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "Password",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "Password",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "Password",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("Password", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // Writes with putString under "Password", or removes that key when null is
                // assigned.
                put("Password", value)
            }.apply()
        }

    /**
     * Backed by the key "profileName" rather than a key matching the property name.
     */
    var dashboardProfileName: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "profileName",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "profileName",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "profileName",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "profileName",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "profileName",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("profileName", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                put("profileName", value)
            }.apply()
        }

    /**
     * Kept as a plain String under "promotionSeenDate". No date parsing or formatting happens
     * here, so whatever text is assigned is returned unchanged.
     */
    var promotionSeenDate: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "promotionSeenDate",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "promotionSeenDate",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "promotionSeenDate",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "promotionSeenDate",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "promotionSeenDate",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("promotionSeenDate", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                put("promotionSeenDate", value)
            }.apply()
        }

    /**
     * Stored and returned as raw text through putString and getString under "promotionalJson".
     * Unlike seenPromotions, no Gson conversion happens for this property.
     */
    var promotionalJson: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "promotionalJson",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "promotionalJson",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "promotionalJson",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "promotionalJson",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "promotionalJson",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("promotionalJson", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // T = String here, so a JSON text is saved verbatim and null removes the key.
                put("promotionalJson", value)
            }.apply()
        }

    /**
     * The only property whose value passes through Gson: put serialises it to a JSON string, and
     * the getter parses that string back into a new object on every read.
     */
    var seenPromotions: SeenPromotion?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (SeenPromotion::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "seenPromotions",
                    SeenPromotion() as Boolean
                ) as SeenPromotion

                Float::class -> prefs!!.getFloat(
                    "seenPromotions",
                    SeenPromotion() as Float
                ) as SeenPromotion

                Int::class -> prefs!!.getInt(
                    "seenPromotions",
                    SeenPromotion() as Int
                ) as SeenPromotion

                Long::class -> prefs!!.getLong(
                    "seenPromotions",
                    SeenPromotion() as Long
                ) as SeenPromotion

                String::class -> prefs!!.getString(
                    "seenPromotions",
                    SeenPromotion() as String
                ) as SeenPromotion

                // The SeenPromotion branch is the one taken. With no saved key, getString returns
                // null and Gson returns null for null input, so the cast to the non-null type
                // throws and the catch supplies an empty SeenPromotion(). JSON that fails to parse
                // ends up in the same catch.
                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("seenPromotions", null),
                        SeenPromotion::class.java
                    ) as SeenPromotion
                } catch (e: Exception) {
                    // The stack trace is only printed, and the caller receives a default object. A
                    // missing value and an unreadable one therefore look the same to the caller.
                    e.printStackTrace()
                    SeenPromotion()
                }

                else -> SeenPromotion()
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // Here T = SeenPromotion, so put skips its remove-on-null step. A non-null object
                // is stored as JSON, while a null assignment writes nothing and leaves the old
                // JSON in place.
                put("seenPromotions", value)
            }.apply()
        }

    /**
     * Stored under the capitalised key "Token"; reads as "" when unset or after null was assigned.
     */
    var token: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "Token",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "Token",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "Token",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "Token",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "Token",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("Token", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // The editor call is putString under "Token", or removal of that key when null is
                // assigned.
                put("Token", value)
            }.apply()
        }

    /**
     * Kept as raw String text under "userJson". Nothing is parsed or validated here, so any text,
     * valid JSON or not, is stored and returned unchanged.
     */
    var userJson: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "userJson",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "userJson",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "userJson",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "userJson",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "userJson",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("userJson", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                put("userJson", value)
            }.apply()
        }

    /**
     * Stored under "UserName", whose capitalisation differs from the property name.
     */
    var userName: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "UserName",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "UserName",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "UserName",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "UserName",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "UserName",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("UserName", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // A null assignment removes "UserName", after which the getter returns "".
                put("UserName", value)
            }.apply()
        }

    /**
     * Declared as a non-null String, unlike its neighbours. Null cannot be assigned, so this
     * setter always goes through putString and never removes the key.
     */
    var bookingLeadInfo: String
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "bookingLeadInfo",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "bookingLeadInfo",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "bookingLeadInfo",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "bookingLeadInfo",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "bookingLeadInfo",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("bookingLeadInfo", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // T = String, so the text is written with putString under "bookingLeadInfo".
                put("bookingLeadInfo", value)
            }.apply()
        }

    /**
     * Stored under "agencyId". When unset it reads as "", as it does after assigning null,
     * clearing the key.
     */
    var agencyId: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // As with the other String properties, the String::class subject selects getString
            // with a "" default.
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "agencyId",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "agencyId",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "agencyId",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "agencyId",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "agencyId",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("agencyId", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // Writes with putString under "agencyId", or removes that key when null is
                // assigned.
                put("agencyId", value)
            }.apply()
        }

    /**
     * Stored under "agencyName". When unset it reads as "", as it does after assigning null,
     * clearing the key.
     */
    var agencyName: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            return when (String::class) {
                Boolean::class -> prefs!!.getBoolean(
                    "agencyName",
                    "" as Boolean
                ) as String

                Float::class -> prefs!!.getFloat(
                    "agencyName",
                    "" as Float
                ) as String

                Int::class -> prefs!!.getInt(
                    "agencyName",
                    "" as Int
                ) as String

                Long::class -> prefs!!.getLong(
                    "agencyName",
                    "" as Long
                ) as String

                String::class -> prefs!!.getString(
                    "agencyName",
                    ("")
                ) as String

                SeenPromotion::class -> try {
                    Gson().fromJson(
                        prefs!!.getString("agencyName", null),
                        SeenPromotion::class.java
                    ) as String
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                else -> ""
            }
        }
        set(value) {
            // The same initialisation check guards the write, so a call before initWith throws
            // before any editor is opened.
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                put("agencyName", value)
            }.apply()
        }

    /** Saved from the login response. */
    var userId: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // Reads with getString directly instead of the when dispatch the other properties use,
            // with the same result. The value is "" when the key is absent, including after null
            // was assigned and put removed it.
            return prefs!!.getString("userId", "")
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // T = String, so the value goes to putString, or null removes "userId".
                put("userId", value)
            }.apply()
        }

    /** Saved from the login response. */
    var accountId: String?
        get() {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            // Uses the same direct getString read as userId, returning "" when "accountId" is
            // absent.
            return prefs!!.getString("accountId", "")
        }
        set(value) {
            if (prefs == null)
                throw RuntimeException("Initialize PreferenceHelper first with #initWith(context).")
            prefs!!.edit().apply {
                // The value is stored with putString under "accountId", and assigning null clears
                // it.
                put("accountId", value)
            }.apply()
        }
}
