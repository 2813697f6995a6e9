/*
 * Bundles many deferred calls into one Runnable type. Each instance stores an integer kind, a
 * target and an argument, and run() switches on the kind. It casts target and argument to the
 * types that branch expects and passes them to a single call. Nothing is computed beforehand; all
 * work happens when something invokes run(). A kind whose stored values don't match its casts
 * fails with a cast exception only when run() executes, not at construction.
 */
package app.task

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.profileinstaller.ProfileInstallerInitializer

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0_2
import com.inmobi.media.B1_2
import com.inmobi.media.C0_2
import com.inmobi.media.D5
import com.inmobi.media.K8
import com.inmobi.media.N5
import com.inmobi.media.R5
import com.inmobi.media.Y7
import com.inmobi.media.b8
import com.inmobi.media.ca
import com.inmobi.media.o1_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc
import com.inmobi.media.y7
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.makeopinion.cpxresearchlib.`NetworkService$requestSurveysFromApi$3`
import com.makeopinion.cpxresearchlib.ResponseListener
import com.makeopinion.cpxresearchlib.models.SurveyModel
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`

import app.dispatch2.ExecutorTask
import shared.InstanceHolder
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.Random

/**
 * The three properties are read-only. target and argument are nullable, but every branch casts
 * them to non-null types, except target in kind 19, so a null there fails at the cast.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // 0: 실행하고, 예외가 나면 보고한 뒤 다시 던짐
            0 -> {
                val r = target as Runnable
                // Only Exception is caught, so Errors pass through unreported. After reporting,
                // the same exception is rethrown so the caller still sees the failure.
                try { r.run() } catch (e: Exception) {
                    (argument as ExceptionReporter.Task).reporter.reportException(e)
                    throw e
                }
            }

            // Kinds 1 through 21 are one-line forwards: target and argument are cast to the
            // parameter types of one static call and handed over unchanged, and any return value
            // is discarded.
            1  -> MaxFullscreenAdImpl.h(target as MaxFullscreenAdImpl, argument as String)
            2  -> MaxFullscreenAdImpl.b_2.e(target as MaxFullscreenAdImpl.b_2, argument as MaxAd)
            3  -> AppLovinAdServiceImpl.e(target as AppLovinAdLoadListener, argument as com.applovin.impl.sdk.ad.b_2)
            4  -> com.applovin.impl.sdk.k_2.b(target as com.applovin.impl.sdk.k_2, argument as String)
            5  -> com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2, argument as AppLovinNativeAdImpl)
            6  -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            7  -> `NetworkService$requestSurveysFromApi$3`.a(target as ResponseListener, argument as SurveyModel)
            8  -> BiddingBaseManager.a(target as BiddingBaseManager, argument as BiddingSignals)
            9  -> `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader, argument as Throwable)
            10 -> A0_2.a(target as C0_2, argument as WeakReference<*>)
            11 -> B1_2.z(target as B1_2, argument as AdMetaInfo)
            12 -> D5.b(target as D5, argument as String)
            13 -> K8.a(target as Y7, argument as b8)
            14 -> R5.a(target as LinkedHashMap<*, *>, argument as N5)
            15 -> ca.a(target as InstanceHolder, argument as ca)
            16 -> o1_2.a(target as o1_2, argument as InMobiAudio)
            17 -> t3_2.a(target as LinkedHashMap<*, *>, argument as Context)
            18 -> tc.a(target as tc, argument as AdMetaInfo)
            // This is the only forward that passes target without a cast, so for kind 19 target
            // may be any value, including null.
            19 -> y7.a(target, argument as y7)
            20 -> InMobiSdk.c(target as SdkInitializationListener, argument as String)
            21 -> LevelPlayNativeAd.f(target as LevelPlayNativeAd, argument as AdInfo)
            // 22: 프로파일 설치 작업을 5~6초 뒤 메인 루퍼에서 실행
            22 -> {
                target as ProfileInstallerInitializer
                // From API 28 the object comes from the b_2.a helper given the main looper;
                // earlier it is a plain Handler on the main looper. Either way it receives the
                // delayed post below.
                val looper = if (Build.VERSION.SDK_INT >= 28) ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // maxOf(1000, 1) is always 1000, so delay is a draw from 0 to 999 ms.
                val delay = Random().nextInt(maxOf(1000, 1))
                // Adds a fixed 5000 ms, so a draw of 0 posts after 5000 ms and a draw of 999 after
                // 5999 ms. target is only type-checked above; the posted task gets argument as its
                // Context and 5 as its kind.
                looper.postDelayed(ExecutorTask(
                    argument as Context, 5), (delay + 5000).toLong())
            }
            23 -> {
                val h = target as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                val rate = argument as PlaybackRate
                // Passes the same rate to every registered listener in iteration order, each
                // receiving h.getInstance() as the player.
                h.listeners.forEach { it.onPlaybackRateChange(h.getInstance(), rate) }
            }
            else -> {
                // Handles every kind not matched above, including values over 23 and negatives, as
                // a video-id event, so argument must be a String.
                val h = target as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                val msg = argument as String
                h.listeners.forEach { it.onVideoId(h.getInstance(), msg) }
            }
        }
    }
}
