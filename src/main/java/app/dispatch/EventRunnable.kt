/*
 * Runs one action chosen by an integer tag, casting two untyped arguments to the types that tag
 * needs. Tag 0 adds a provider to a set, either queuing it while the set's values are not ready or
 * resolving it at once. Tag 1 delivers an event to the handler held as a map entry's key. Tags 2
 * to 28 forward both arguments to a static method. Any other tag sets a playback rate in a WebView
 * through a JavaScript URL.
 */
package app.dispatch

import bidding.BidTokenProvider
import callbacks.BannerCallback
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate

import android.app.ApplicationExitInfo
import android.content.Context
import android.net.Uri
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.s2_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.A0_2
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.M0_2
import com.inmobi.media.T0_2
import com.inmobi.media.Yb
import com.inmobi.media.d8
import com.inmobi.media.m6
import com.inmobi.media.o1_2
import com.inmobi.media.q0_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc
import com.inmobi.media.u0_2
import com.inmobi.media.w5
import com.inmobi.media.x7
import com.inmobi.media.y5
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.persistence.FilePreferences

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * The tag is fixed when the runnable is built; responseTask and tasks are simply the first and
 * second arguments of the chosen branch.
 */
class EventRunnable(val tag: Int, val responseTask: Any?, val tasks: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tag) {
            0 -> {
                val responseMap = (responseTask as ProviderSet)
                val task = tasks as Provider<Any?>?
                synchronized(responseMap) {
                    // A null values list means the set is not ready yet, so the provider is queued
                    // in pending; otherwise the provider is resolved at once with get() and its
                    // value is added. Both paths run under the set's lock, so a provider added
                    // while the set is being readied lands on exactly one of them.
                    if (responseMap.values == null) {
                        responseMap.pending.add(task)
                    } else {
                        responseMap.values!!.add(task!!.get())
                    }
                }
            }

            1 -> {
                // Only the entry's key is used, as the handler; the entry's value is ignored.
                val listener = (responseTask as Map.Entry<*, *>).key as EventHandler<Any?>

                listener.handle(tasks as Event<Any?>?)
            }

            // Tags 2 to 28 forward both arguments to a static method; with nullable casts,
            // handling of null is left to that method.
            2 -> Store.a(responseTask as Int?, tasks as String?)
            3 -> FilePreferences.a(responseTask as FilePreferences?, tasks as HashMap<*, *>?)
            4 -> InMobiBanner.a(responseTask as InMobiBanner?, tasks as BannerCallback?)
            5 -> MaxAdViewImpl.l(responseTask as MaxAdViewImpl?, tasks as s2_2?)
            6 -> com.applovin.impl.sdk.k_2.n(
                responseTask as com.applovin.impl.sdk.k_2?,
                tasks as AppLovinSdkInitializationConfiguration?
            )
            7 -> com.applovin.impl.sdk.l_2.a(
                responseTask as com.applovin.impl.sdk.l_2?,
                tasks as AppLovinBidTokenCollectionListener?
            )
            8 -> com.applovin.impl.sdk.n_2.b(responseTask as com.applovin.impl.sdk.n_2?, tasks as Long?)
            9 -> com.applovin.impl.sdk.r_2.a(responseTask as com.applovin.impl.sdk.r_2?, tasks as String?)
            // The Uri comes first and the target ImageView second.
            10 -> ImageViewUtils.f(responseTask as Uri?, tasks as ImageView?)
            11 -> com.ironsource.sdk.controller.v_2.i(
                responseTask as com.ironsource.sdk.controller.v_2?,
                tasks as String?
            )
            12 -> VungleInternal.a(responseTask as BidTokenCallback?, tasks as BidTokenProvider?)
            13 -> A0_2.b(responseTask as C0_2?, tasks as WeakReference<*>?)
            14 -> Ba.a(responseTask as Ba?, tasks as String?)
            15 -> C0_2.a(responseTask as C0_2?, tasks as JSONObject?)
            16 -> M0_2.a(responseTask as M0_2?, tasks as ApplicationExitInfo?)
            17 -> T0_2.a(responseTask as Context?, tasks as T0_2?)
            18 -> d8.x(responseTask as d8?, tasks as AdMetaInfo?)
            19 -> m6.a(responseTask as m6?, tasks as Context?)
            20 -> o1_2.b(responseTask as o1_2?, tasks as AdMetaInfo?)
            // Here the first argument is WindowInsets and the second a Context.
            21 -> t3_2.b(responseTask as WindowInsets?, tasks as Context?)
            22 -> tc.a(responseTask as tc?, tasks as InMobiAdRequestStatus?)
            23 -> tc.a(responseTask as tc?, tasks as Yb?)
            24 -> tc.a(responseTask as tc?, tasks as ByteArray?)
            25 -> u0_2.a(responseTask as x7?, tasks as C0_2?)
            26 -> w5.a(responseTask as w5?, tasks as q0_2?)
            27 -> y5.B(responseTask as y5?, tasks as AdMetaInfo?)
            28 -> LevelPlayNativeAd.e(responseTask as LevelPlayNativeAd?, tasks as IronSourceError?)
            else -> {
                val handler = responseTask as WebView
                val beReplaced = tasks as PlaybackRate

                // The script text is built from the enum, for example RATE_1_5 gives
                // "javascript:setPlaybackRate(1.5)" and RATE_1 gives
                // "javascript:setPlaybackRate(1.0)".
                val rate = StringBuilder("javascript:setPlaybackRate(")
                rate.append(
                    when (beReplaced) {
                        // UNKNOWN is treated as normal speed; an enum constant not listed here
                        // throws NoWhenBranchMatchedException before any script is loaded.
                        PlaybackRate.UNKNOWN, PlaybackRate.RATE_1 -> 1.0f
                        PlaybackRate.RATE_0_25 -> 0.25f
                        PlaybackRate.RATE_0_5 -> 0.5f
                        PlaybackRate.RATE_1_5 -> 1.5f
                        PlaybackRate.RATE_2 -> 2.0f
                        else -> throw NoWhenBranchMatchedException()
                    }
                ).append(')')

                // A javascript: URL runs the script in the page that is already loaded instead of
                // navigating away from it.
                handler.loadUrl(rate.toString())
            }
        }
    }
}
