/*
 * Holds two values, target and secondary, whose types depend on kind. Kind 10 applies window
 * insets for a SliderPager, kinds 2 and 3 serve serializers per class, and kind 4 wraps a Room
 * WorkDatabase for preference reads and writes. Kinds 6 and 7 and the default handle login, signup
 * and banner responses, kind 5 is the view binding returned by bind, and kind 9 prints outcome
 * sources. A successful login or signup saves the user profile and a bearer token into
 * preferences, stores the balance under "wallet", then starts MainActivity and finishes the
 * screen. The database methods assert that they are off the main thread, so callers must use a
 * background thread.
 */
package app.ui

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import K4.l_2
import K4.s_2
import app.adapter.OfferPagerAdapter
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.Preference
import com.app.clutch_coin.R
import com.app.clutch_coin.callback.BannerResponse
import com.app.clutch_coin.callback.SpinStatus
import com.app.clutch_coin.ui.activity.FrontLogin
import com.app.clutch_coin.ui.activity.FrontSignup
import com.app.clutch_coin.ui.activity.MainActivity
import com.app.clutch_coin.util.imageslider.SliderPager
import com.app.clutch_coin.util.imageslider.SliderView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import fragment.OfferFragment
import util.AppHelper
import viewbinding.ViewFinder
import app.session.Constants
import java.util.concurrent.ConcurrentHashMap

/**
 * Multi-purpose holder; [kind] selects which role an instance plays and how
 * [target] and [secondary] are read.
 */
open class ResponseHandler<T> : Callback<T>, OnApplyWindowInsetsListener {
    /**
     * Fixed at construction; decides how target and secondary are cast in every method.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Rect (kind 10), a function (kinds 2 and 3), the database (kind 4), a layout (kind
     * 5), a SliderView (banner kind), or a String saved with the user (kinds 6 and 7).
     */
    @JvmField
    var target: Any? = null

    /**
     * Holds the pager, a cache, a DAO-like helper built from the database, a TextView, or the
     * screen or fragment that a callback updates.
     */
    @JvmField
    var secondary: Any? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The pager's own handling runs first. If it consumes the insets, the children are not
        // dispatched at all.
        val insets2 = ViewCompat.onApplyWindowInsets(view, insets)
        if (insets2.isConsumed) {
            return insets2
        }
        // A single Rect per instance is overwritten on each call and starts from the pager's
        // remaining insets.
        val rect = target as Rect
        rect.left = insets2.systemWindowInsetLeft
        rect.top = insets2.systemWindowInsetTop
        rect.right = insets2.systemWindowInsetRight
        rect.bottom = insets2.systemWindowInsetBottom
        val viewGroup: ViewGroup = secondary as SliderPager
        val childCount = viewGroup.childCount
        // Keep the smallest inset that any child consumed.
        for (i in 0 until childCount) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i), insets2)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        return insets2.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun toString(): String {
        // Only kind 9 prints its two bodies; every other kind uses the default toString.
        return if (this.kind != 9) super.toString() else "OSOutcomeSource{directBody=" + (this.target as K3.d_2?) + ", indirectBody=" + (this.secondary as K3.d_2?) + '}'
    }

    constructor(kind: Int, target: Any?, secondary: Any?) {
        this.kind = kind
        this.target = target
        this.secondary = secondary
    }

    /**
     * Takes secondary before target. The boolean exists only to select this overload, and its
     * value is ignored.
     */
    constructor(kind: Int, secondary: Any?, target: Any?, @Suppress("UNUSED_PARAMETER") reversed: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.target = target
    }

    constructor(compute: Function1<*, *>, kind: Int) {
        this.kind = kind
        // Kind 3 pairs the function with a ConcurrentHashMap cache that getResult fills. Any other
        // kind stores an s_2 created with this instance.
        when (kind) {
            3 -> {
                this.target = compute
                this.secondary = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                this.target = compute
                this.secondary = s_2(this)
            }
        }
    }

    constructor(workDatabase_Impl: WorkDatabase_Impl) {
        // Always kind 4. secondary is built from the same database, so reads and writes share it.
        this.kind = 4
        this.target = workDatabase_Impl
        this.secondary = L0.e_2(workDatabase_Impl)
    }

    constructor(pager: SliderPager) {
        // Always kind 10, with a fresh Rect that onApplyWindowInsets overwrites.
        this.kind = 10
        this.secondary = pager
        this.target = Rect()
    }

    companion object {
        /** Binds an inflated layout holding an image and a text view. */
        @JvmStatic
        fun bind(view: View): ResponseHandler<Any?> {
            // The view must be a RelativeLayout, or this throws a ClassCastException. R.id.iv is
            // checked before R.id.tv, and the first missing one is reported by resource name. The
            // image view is only checked for presence; the result holds the layout as target and
            // the text view as secondary.
            val layout = view as RelativeLayout
            val missingId: Int
            val imageView = ViewFinder.findChildViewById(R.id.iv, view) as ImageView?
            if (imageView != null) {
                val textView = ViewFinder.findChildViewById(R.id.tv, view) as TextView?
                if (textView != null) {
                    return ResponseHandler<Any?>(5, layout, textView)
                }
                missingId = R.id.tv
            } else {
                missingId = R.id.iv
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getResult(kClass: kotlin.reflect.KClass<*>): kotlinx.serialization.KSerializer<*>? {
        // Kind 2 asks the s_2 in secondary and returns its field a. Other kinds use a per-class
        // cache: on a miss, the function computes a serializer, and putIfAbsent keeps whichever
        // entry was stored first. That way, two threads racing on the same class still return the
        // same entry, even if the function ran twice.
        when (kind) {
            2 -> {
                val javaClass = kClass.java
                return ((secondary as s_2).get(javaClass) as l_2<*>).a
            }
            else -> {
                val map = secondary as ConcurrentHashMap<Any?, Any?>
                val javaClass = kClass.java
                var entry = map.get(javaClass)
                if (entry == null) {
                    entry = l_2((target as Function1<Any?, Any?>).invoke(kClass) as kotlinx.serialization.KSerializer<Any?>)
                    val previous = map.putIfAbsent(javaClass, entry)
                    if (previous != null) {
                        entry = previous
                    }
                }
                return (entry as l_2<*>).a
            }
        }
    }

    fun getLongPreference(key: String?): Long? {
        // Queries a single column with one bound argument for the key.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
            "SELECT long_value FROM Preference where `key`=?",
            1
        )
        val _argIndex = 1
        _statement.bindString(_argIndex, key)
        val __db: RoomDatabase = target as WorkDatabase_Impl
        // Throws if called on the main thread, so callers must run this on a background thread.
        __db.assertNotMainThread()
        val _cursor: Cursor = __db.query(_statement)
        try {
            val _result: Long?
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null
                } else {
                    _result = _cursor.getLong(0)
                }
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun insertPreference(preference: Preference) {
        val __db: RoomDatabase = target as WorkDatabase_Impl
        __db.assertNotMainThread()
        // If e throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction()
        try {
            (secondary as L0.e_2).e(preference)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Kind 6 hides the login progress. Kind 7 dismisses the signup dialog only if it is
        // showing, and other kinds hide the banner layout.
        when (kind) {
            6 -> {
                FrontLogin.hideProgress(secondary as FrontLogin)

                return
            }
            7 -> {
                val signup = secondary as FrontSignup
                if (signup.progressDialog.isShowing) {
                    signup.progressDialog.dismiss()
                }

                return
            }
            else -> {
                val offerFragment = secondary as OfferFragment
                offerFragment.binding.bannerLayout.visibility = View.GONE

                return
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            // Kind 6 handles the login response. The progress indicator is hidden before the
            // result is checked, so it goes away on every path.
            6 -> {
                val login = secondary as FrontLogin
                FrontLogin.hideProgress(login)

                val successful = response.isSuccessful
                val body = response.body()
                if (successful && body != null) {
                    val spinStatus = body as SpinStatus

                    // Only a successful response with code 201 logs the user in. Anything else
                    // falls through to the error message below.
                    if (spinStatus.getCode() == 201) {
                        val preferences = login.preferences
                        val name = spinStatus.getUser().getName()
                        val email = spinStatus.getUser().getEmail()
                        val phone = spinStatus.getUser().getPhone()
                        val country = spinStatus.getUser().getCountry()
                        // The password comes from the input field with leading and trailing
                        // characters up to the space character removed, and it is saved alongside
                        // the user.
                        val password = login.passwordInput.text.toString().trim { it <= ' ' }
                        val referCode = spinStatus.getUser().getRefferalId()
                        val id = spinStatus.getUser().getUid()
                        // The token is the decoded payload with the user's token string removed
                        // from it, prefixed with "Bearer ".
                        val token = "Bearer " + AppHelper.decode(spinStatus.getPayload()).replace(spinStatus.getUser().getToken(), "")
                        // target is saved in the first slot of saveUser, where the signup branch
                        // passes the username from the response.
                        preferences.saveUser(target as String?, name, email, phone, country, password, referCode, id, token)
                        login.preferences.putString("wallet", spinStatus.getUser().getBalance())
                        login.startActivity(Intent(login, MainActivity::class.java))
                        login.finish()
                        login.overridePendingTransition(2130771998, 2130771999)
                        return
                    }
                }
                // With a null body, the cast throws and the catch swallows it, so no error is
                // shown.
                try {
                    login.showError((body as SpinStatus).getMsg())
                } catch (e: Exception) {
                    e.message
                }
                return
            }

            // Kind 7 handles the signup response. Here target fills the slot in which login passes
            // the password, and the username comes from the response instead.
            7 -> {
                val signup = secondary as FrontSignup
                if (signup.progressDialog.isShowing) {
                    signup.progressDialog.dismiss()
                }

                val successful = response.isSuccessful
                val body = response.body()
                if (successful && body != null) {
                    val spinStatus = body as SpinStatus

                    if (spinStatus.getCode() == 201) {
                        val preferences = signup.preferences
                        val username = spinStatus.getUser().getUsername()
                        val name = spinStatus.getUser().getName()
                        val email = spinStatus.getUser().getEmail()
                        val phone = spinStatus.getUser().getPhone()
                        val country = spinStatus.getUser().getCountry()
                        val referCode = spinStatus.getUser().getRefferalId()
                        val id = spinStatus.getUser().getUid()
                        val token = "Bearer " + AppHelper.decode(spinStatus.getPayload()).replace(spinStatus.getUser().getToken(), "")
                        preferences.saveUser(username, name, email, phone, country, target as String?, referCode, id, token)
                        signup.preferences.putString("wallet", spinStatus.getUser().getBalance())

                        // The toast shows a string resource followed by the user's country.
                        Toast.makeText(signup.applicationContext, signup.getString(2131886500) + " " + spinStatus.getUser().getCountry(), Toast.LENGTH_LONG).show()

                        signup.startActivity(Intent(signup.context, MainActivity::class.java))
                        signup.finish()
                        return
                    }
                }
                // An unsuccessful or non-201 result writes the message into the error text with a
                // fixed color and also calls showError. A null body skips both without any error.
                try {
                    signup.binding.errorText.text = (body as SpinStatus).getMsg()
                    signup.binding.errorText.setTextColor(Color.parseColor("#ff2200"))
                    signup.showError(body.getMsg())
                } catch (e: Exception) {
                    e.message
                }
                return
            }

            else -> {
                // The banner branch publishes the banners to Constants.listeners and attaches a
                // pager adapter to the SliderView in target only when success is "1". Any other
                // result, or a null body, hides the banner layout.
                val successful = response.isSuccessful
                val offerFragment = secondary as OfferFragment
                if (successful && response.body() != null) {
                    val bannerResponse = response.body() as BannerResponse

                    if (bannerResponse.getSuccess() == "1") {

                        Constants.listeners = bannerResponse.getBanners()

                        val pager = OfferPagerAdapter(offerFragment.activity, Constants.listeners)

                        (target as SliderView).setSliderAdapter(pager)

                        return
                    }
                }
                offerFragment.binding.bannerLayout.visibility = View.GONE

                return
            }
        }
    }
}
