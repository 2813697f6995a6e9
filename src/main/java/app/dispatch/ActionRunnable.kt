/*
 * Runs one of many small actions, chosen by an integer tag, with two untyped arguments whose types
 * depend on that tag. Tags 0 to 3 and 27 to 28 do their work inline: they hand a provider to a
 * waiting handler, run a task under a thread priority and policy, complete a future or task from a
 * callable or supplier, finish a scheduled job, or tell player listeners about a quality change.
 * Tags 4 to 26 pass both arguments, unchanged, to a static method. Any other tag tells player
 * listeners about a state change. If an argument does not have the type its tag expects, run
 * throws ClassCastException.
 */
package app.dispatch

import callbacks.ImageLoadCallback
import consumer.Consumer
import executors.DelegatingFuture
import concurrent.PolicyThreadFactory
import com.google.firebase.inject.Provider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import supply.ResultSupplier

import android.app.job.JobParameters
import android.content.Context
import android.os.Process
import android.os.StrictMode
import android.webkit.WebView

import androidx.lifecycle.DispatchQueue

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.h2_2
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.inmobi.media.C0_2
import com.inmobi.media.D5
import com.inmobi.media.M5
import com.inmobi.media.P1_2
import com.inmobi.media.Sa
import com.inmobi.media.Va
import com.inmobi.media.d1_2
import com.inmobi.media.k_2
import com.inmobi.media.n1_2
import com.inmobi.media.t3_2
import com.inmobi.media.tc
import com.ironsource.cl
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.z6
import com.ironsource.zk
import com.unity3d.ads.UnityAds
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ImageLoader

import java.util.concurrent.Callable

/**
 * The tag is fixed at construction, so one instance always runs the same branch; playerState and
 * callback are the first and second arguments of that branch, whatever their names.
 */
class ActionRunnable(val tag: Int, val playerState: Any?, val callback: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (tag) {
            0 -> {
                val provider = playerState as OptionalProvider<Any?>
                val delegate = callback as Provider<Any?>?
                if (provider.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Under the provider's lock, the pending handler is taken and cleared and the
                // delegate is set in one step, so no caller sees a half-updated provider; the
                // handler is then called after the lock is released.
                val previousHandler = synchronized(provider) {
                    val handler = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                    handler
                }
                // the handler must still have been set; its waiters get the delegate now
                previousHandler!!.handle(delegate)
            }
            1 -> {
                val factory = this.playerState as PolicyThreadFactory

                // This changes the priority of whichever thread runs this runnable, before the
                // wrapped task starts, so the task runs at the factory's priority.
                Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                // If the policy is null, the thread keeps whatever StrictMode policy it already
                // had.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (callback as Runnable).run()
            }
            2 -> {
                val callable = this.playerState as Callable<*>
                val processor = (callback as DelegatingFuture.Completer)
                val owner = processor.owner

                // The callable's value or its Exception settles the completer's owner; a Throwable
                // that is not an Exception is not caught and propagates out of run.
                try {
                    owner.set(callable.call())
                } catch (e: Exception) {
                    owner.setException(e)
                }
            }
            3 -> {
                val completion = this.callback as TaskCompletionSource<Any?>
                val supplier = this.playerState as ResultSupplier

                // The supplier's result completes the task; if the supplier throws an Exception,
                // the task fails with that exception instead.
                try {
                    completion.setResult(supplier.get())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // Tags 4 to 26 all follow this pattern; because the casts are nullable, a null
            // argument reaches the callee unchecked.
            4 -> DispatchQueue.a(playerState as DispatchQueue?, callback as Runnable?)
            5 -> AppLovinFullscreenActivity.a(playerState as AppLovinFullscreenActivity?, callback as h2_2?)
            6 -> com.applovin.impl.adview.a_2.t(
                playerState as com.applovin.impl.adview.a_2?,
                callback as WebView?
            )
            7 -> com.applovin.impl.adview.a_2.p(
                playerState as com.applovin.impl.adview.a_2?,
                callback as AppLovinAd?
            )
            8 -> com.applovin.impl.sdk.r_2.e(playerState as com.applovin.impl.sdk.r_2?, callback as List<*>?)
            9 -> AppLovinAdapterAdViewListener.a(playerState as AppLovinAdapterAdViewListener?, callback as AppLovinAd?)
            10 -> cl.k(playerState as cl?, callback as LevelPlayReward?)
            11 -> cl.m(playerState as cl?, callback as LevelPlayAdError?)
            12 -> z6.c(playerState as z6?, callback as IronSourceError?)
            13 -> zk.q(playerState as zk?, callback as LevelPlayBannerAdViewListener?)
            14 -> zk.v(playerState as zk?, callback as LevelPlayAdError?)

            15 -> BiddingBaseManager.b(playerState as BiddingBaseManager?, callback as String?)
            16 -> ShowOperationState.d(
                playerState as ShowOperationState?,
                callback as UnityAds.UnityAdsShowCompletionState?
            )
            17 -> AndroidPlatform.a(playerState as AndroidPlatform?, callback as Consumer?)
            18 -> {
                val picHolder = callback as ImageLoadCallback?
                ImageLoader.a(playerState as String?, picHolder)
            }
            19 -> C0_2.a(playerState as Context?, callback as C0_2?)
            20 -> D5.a(playerState as D5?, callback as String?)
            21 -> M5.a(playerState as M5?, callback as P1_2?)
            22 -> Sa.a(playerState as Sa?, callback as Va?)
            23 -> d1_2.b(playerState as k_2?, callback as String?)
            // Here the first argument is an Int and the second a Context.
            24 -> t3_2.a(playerState as Int?, callback as Context?)
            25 -> tc.a(playerState as tc?, callback as n1_2?)
            26 -> tc.a(playerState as tc?, callback as Map<*, *>?)
            // Passing false to jobFinished tells the job scheduler that the job is done and should
            // not be rescheduled.
            27 -> {
                (playerState as JobInfoSchedulerService).jobFinished(
                    callback as JobParameters?,
                    false
                )
            }
            28 -> {
                val controller = playerState as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                val quality = callback as PlaybackQuality

                // Each registered listener receives the same player instance and quality, in the
                // iteration order of listeners.
                controller.listeners.forEach {
                    it.onPlaybackQualityChange(controller.getInstance(), quality)
                }
            }
            else -> {
                // Reached for every tag not matched above. An argument that is not the player's
                // bridge callbacks therefore throws ClassCastException.
                val controller = this.playerState as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                val state = this.callback as PlayerState

                // As in tag 28, every listener is notified in turn with the shared player
                // instance.
                controller.listeners.forEach {
                    it.onStateChange(controller.getInstance(), state)
                }
            }
        }
    }
}
