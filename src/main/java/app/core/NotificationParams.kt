/*
 * Reads typed values from push-message extras when built as kind 3, and otherwise serves as a
 * Retrofit callback for the offer screen, a holder of a route set, or a factory that returns a
 * package name. The kind is fixed at construction and decides which type target holds, so calling
 * a method meant for another kind fails with a cast exception. All typed readers (getBoolean,
 * getInteger, getJsonArray, getLocalizedMessage) go through getString, so they share its fallback
 * from "gcm.n." keys to "gcm.notification." keys. Unparseable values are logged with the prefix
 * stripped and returned as null instead of throwing.
 */
package app.core

import okhttp3.Route
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.app.clutch_coin.App
import com.app.clutch_coin.callback.OfferWallResponse
import com.app.clutch_coin.callback.SpinStatus
import fragment.OfferFragment
import util.AppHelper
import app.session.Constants
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Multi-purpose helper; [kind] selects which role an instance plays. Kind 3 wraps the
 * extras of a push message and reads notification parameters from them.
 */
class NotificationParams<T> : Callback<T>, Factory<Any> {
    /**
     * Fixed at construction; onFailure and onResponse branch on it, and it decides what type
     * target must hold.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Bundle for kind 3, a LinkedHashSet for kind 2, an OfferFragment for the callback
     * kinds, and an InstanceFactory for get().
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(bundle: Bundle) {
        // The bundle is copied, so later changes to the caller's bundle are not seen by the
        // readers here.
        this.target = Bundle(bundle)
        this.kind = 3
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 starts with an empty LinkedHashSet, which removeRoute needs. Kind 5 leaves target
        // null. Every other kind gets an empty HashMap.
        when (kind) {
            2 -> this.target = LinkedHashSet<Any?>()
            5 -> {
            }
            else -> {
                this.target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    companion object {
        @JvmStatic
        fun isNotificationEvent(payload: Bundle): Boolean {
            // Only the exact string "1" counts. A payload that has "gcm.notification.e" = "1" but
            // no "gcm.n.e" still returns true, because replace builds the long form of the key.
            return "1" == payload.getString("gcm.n.e") || "1" == payload.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title". Keys without that
            // prefix are returned unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    private fun onExceptionIgnored(call: Call<Any?>, t: Throwable) {
    }

    /**
     * Synchronized on the instance so that concurrent removals do not interleave on the set.
     * target must be the kind 2 set.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route) {
        val requests = target as LinkedHashSet<Route>
        requests.remove(route)
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // Both "1" and a case-insensitive "true" give true. A missing value gives false, because
        // parseBoolean returns false on null, and so do "0" and "yes".
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * For example, "12" returns 12, while "12a" logs a warning and returns null. A missing or
     * empty value returns null without logging.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                val strippedKey = stripGcmPrefix(key)
                Log.w("NotificationParams", "Couldn't parse value of " + strippedKey + "(" + value + ") into an int")
            }
        }
        return null
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Only kind 7 reacts to a failure, by hiding the fragment's progress indicator. Every
        // other kind ignores failures.
        when (kind) {
            7 -> {
                OfferFragment.dismissProgress(target as OfferFragment)
                return
            }

            else -> return
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            7 -> {
                val offerFragment = target as OfferFragment
                // Progress is dismissed before anything else, so it goes away on every path,
                // including the early returns.
                OfferFragment.dismissProgress(offerFragment)
                val successful: Boolean
                try {
                    successful = response.isSuccessful
                } catch (e: Exception) {
                    // If reading isSuccessful throws, the method returns without showing any
                    // message.
                    return
                }
                val body = response.body()
                try {
                    if (successful) {
                        val spinStatus = body as SpinStatus

                        // Only a successful response with code 201 stores the balance under
                        // "wallet" and shows a success message. Any other outcome falls through to
                        // the warning below.
                        if (spinStatus.getCode() == 201) {
                            App.preferences.putString("wallet", spinStatus.getBalance())
                            AppHelper.showMessage(offerFragment.hostActivity, "success", spinStatus.getMsg())
                            return
                        }
                    }
                    // When the body is null, the cast throws and the empty catch swallows it, so
                    // no message is shown.
                    AppHelper.showMessage(offerFragment.hostActivity, "warning", (body as SpinStatus).getMsg())
                } catch (e: Exception) {
                }

                return
            }

            else -> {
                // Each page of data is appended to the shared Constants.offerWall rather than
                // replacing it. An empty or failed page leaves the progress indicator visible.
                if (response.isSuccessful && response.body() != null) {
                    val offerWallResponse = response.body() as OfferWallResponse
                    if (offerWallResponse.getData().size != 0) {
                        val pagerAdapter = target as OfferFragment
                        pagerAdapter.binding.offersProgress.visibility = View.GONE
                        (Constants.offerWall as MutableList<Any?>).addAll(offerWallResponse.getData())
                        pagerAdapter.adapter.notifyDataSetChanged()
                    }
                }
                return
            }
        }
    }

    /**
     * Returns null when the value is missing, empty or malformed. A JSON object string also throws
     * JSONException here, because an array is required, and so yields null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + value + ", falling back to default")
            }
        }
        return null
    }

    /**
     * The literal value wins when present. Otherwise key + "_loc_key" names a string resource,
     * formatted with key + "_loc_args" if given. Example: with no "gcm.n.body",
     * "gcm.n.body_loc_key" = "welcome" and "gcm.n.body_loc_args" = ["5"], the result is
     * resources.getString(id, "5").
     */
    fun getLocalizedMessage(resources: Resources, packageName: String?, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no resource of that name exists in packageName, and that
        // case logs a warning and returns null.
        if (identifier == 0) {
            val strippedKey = stripGcmPrefix(key + "_loc_key")
            Log.w("NotificationParams", strippedKey + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val jsonArray = getJsonArray(key + "_loc_args")
        val strings: Array<String?>?
        if (jsonArray == null) {
            strings = null
        } else {
            val length = jsonArray.length()
            strings = arrayOfNulls(length)
            for (i in 0 until length) {
                // optString turns non-string elements into text, so a numeric argument such as 5
                // is passed as "5".
                strings[i] = jsonArray.optString(i)
            }
        }
        // Without an args array, the raw resource string is returned as is, even if it contains
        // format placeholders.
        if (strings == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(identifier, *strings)
        } catch (e: MissingFormatArgumentException) {
            val strippedKey = stripGcmPrefix(key)
            Log.w("NotificationParams", "Missing format argument for " + strippedKey + ": " + Arrays.toString(strings) + " Default value will be used.", e)
            return null
        }
    }

    override fun get(): Any {
        // In the factory role, target must be an InstanceFactory that wraps a Context. The null
        // check keeps the non-null contract that a provides method carries.
        val packageName = ((target as InstanceFactory<*>).get() as Context).packageName

        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }

        return packageName
    }

    /** Reads [key], falling back to the legacy "gcm.notification." prefix when only that is present. */
    fun getString(key: String): String? {
        var lookupKey = key
        val extras = target as Bundle
        // The legacy key is tried only when the short key is absent and starts with "gcm.n.". If
        // neither key exists, Bundle.getString returns null.
        if (!extras.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val legacyKey = if (lookupKey.startsWith("gcm.n.")) lookupKey.replace("gcm.n.", "gcm.notification.") else lookupKey

            if (extras.containsKey(legacyKey)) {
                lookupKey = legacyKey
            }
        }
        return extras.getString(lookupKey)
    }

    /** Copies the extras, keeping only analytics ("google.c.a.") keys and "from". */
    fun copyCustomKeys(): Bundle {
        val extras = target as Bundle
        val bundle = Bundle(extras)
        // The loop iterates over the original's key set while removing from the copy, so the
        // removals do not disturb the iteration.
        for (str in extras.keySet()) {
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle.remove(str)
            }
        }
        return bundle
    }
}
