/*
 * Plays one role chosen by kind and by the type of target. It can be a Retrofit callback for the
 * offer history list (kind 6) or an offer-wall refresh (other kinds). It can also be a WebView
 * provider-factory delegate that wraps boundary objects through BoundaryInterfaceReflectionUtil, a
 * flow delegate that forwards collect and value, a permission-denied handler, or a JSON holder
 * (kind 3). Every method casts target to the type its role needs, so using an instance outside its
 * role throws a ClassCastException. Offer-wall responses here replace the contents of
 * Constants.offerWall, whereas NotificationParams appends pages to it.
 */
package app.core

import C0.E_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import com.app.clutch_coin.callback.OfferWallResponse
import com.onesignal.g1_2
import com.onesignal.u1_2
import fragment.OfferFragment
import app.offer.ui.OfferHistoryFragment
import app.session.Constants
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import z4.P_2

/**
 * Multi-purpose adapter; [kind] selects which role an instance plays and how [target] is read.
 */
class ProviderAdapter<T> : E_2, com.onesignal.d_2.a_2, n3.a_2, Callback<T>, P_2<Any?>, z4.d_2<Any?> {
    /**
     * Fixed at construction; the callback methods and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Cast to a different type in each role: Activity, WebViewProviderFactoryBoundaryInterface, a
     * flow, a fragment, a JSONObject, or a String.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(buildFlavor: String) {
        // Always kind 1. For example, the argument "Release" gives the target "UnityScarRelease".
        this.target = "UnityScar" + buildFlavor
        this.kind = 1
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 3 starts with an empty JSONObject. Other kinds leave target null unless it is
        // assigned later.
        if (kind == 3) {
            this.target = JSONObject()
        }
    }

    private fun handleCancel(call: Call<Any?>, t: Throwable) {
    }

    private fun handleFailure(call: Call<Any?>, t: Throwable) {
    }

    /** Opens the app's system settings page and reports the permission as denied. */
    override fun a() {
        val context: Context = target as Activity

        // The settings action, together with a "package:" URI that carries this app's package
        // name, opens the system detail page for this app.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)

        com.onesignal.B_2.i(true, g1_2.p_2.PERMISSION_DENIED)
    }

    override fun b(): Array<String> {
        // The feature names come straight from the factory, without any reflective wrapping.
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: z4.e_2<Any?>): Nothing {
        // Collection is handed to the flow held in target. The Nothing return type means this
        // never returns normally.
        return (target as z4.G_2<Any?>).collect(collector)
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        // The raw provider object from the factory is converted by reflection into the
        // support-library interface. The !! throws if that conversion yields null.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebViewProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface)
                        .createWebView(webView)
        )!!
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Kind 6 hides the history loading layout and shows the empty state. Other kinds only hide
        // the offer progress indicator.
        when (kind) {
            6 -> {
                val historyFragment = target as OfferHistoryFragment
                historyFragment.binding.loadingLayout.visibility = View.GONE
                (historyFragment.binding.emptyState.target as RelativeLayout).visibility = View.VISIBLE
            }

            else -> {
                (target as OfferFragment).binding.offersProgress.visibility = View.GONE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            6 -> {
                val historyFragment = target as OfferHistoryFragment
                historyFragment.binding.loadingLayout.visibility = View.GONE
                // The list is shown only for a successful, non-empty body, and the items are
                // appended to whatever the fragment already holds. Every other outcome shows the
                // empty state.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null && (body as List<*>).size != 0) {
                        historyFragment.binding.recyclerView.visibility = View.VISIBLE
                        (historyFragment.items as MutableList<Any?>).addAll(body as Collection<Any?>)
                        historyFragment.adapter.notifyDataSetChanged()
                        return
                    }
                }

                (historyFragment.binding.emptyState.target as RelativeLayout).visibility = View.VISIBLE
                return
            }

            else -> {
                val offerFragment = target as OfferFragment
                offerFragment.binding.offersProgress.visibility = View.GONE
                if (response.isSuccessful && response.body() != null) {
                    val offerWallResponse = response.body() as OfferWallResponse
                    // Constants.loading is cleared only when new data arrives, and the list is
                    // cleared before being refilled, so it holds exactly the latest page. An empty
                    // response leaves both the old list and the flag unchanged.
                    if (offerWallResponse.getData().size != 0) {
                        Constants.loading = false
                        val offers = Constants.offerWall as MutableList<Any?>
                        offers.clear()
                        offers.addAll(offerWallResponse.getData())
                        offerFragment.adapter.notifyDataSetChanged()
                    }
                }
                return
            }
        }
    }

    override fun g() {
        // Reports the same denied status as a(), but does not open the settings page.
        com.onesignal.B_2.i(true, g1_2.p_2.PERMISSION_DENIED)
    }

    override fun getLanguage(): String {
        val preferenceName = u1_2.a
        // Returns the stored language preference, or "en" when none has been saved.
        return u1_2.e(preferenceName, "PREFS_OS_LANGUAGE", "en")
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                StaticsBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface)
                        .statics
        )!!
    }

    @Suppress("UNCHECKED_CAST")
    override val value: Any?
        get() = (target as z4.G_2<Any?>).value

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebkitToCompatConverterBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface)
                        .webkitToCompatConverter
        )!!
    }

    override fun toString(): String {
        // Only kind 3 prints the wrapped JSON inside the "ImmutableJSONObject{...}" label. Every
        // other kind uses the default toString.
        if (kind != 3) {
            return super.toString()
        }

        return "ImmutableJSONObject{jsonObject=" + (target as JSONObject?) + '}'
    }
}
