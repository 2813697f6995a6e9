/*
 * Combines several unrelated behaviours in one class: a Glide encoder that copies an input stream
 * into a file, a Glide transcoder that turns a bitmap into a drawable, a Retrofit callback that
 * updates offer, scratch and spin screens, a flow wrapper, a JSON object builder and a lookup of
 * float values per view. The integer `kind` chosen at construction picks the branch in the
 * constructor, `collect`, `onFailure` and `onResponse`. Each method casts `target` to the type it
 * needs, so the constructor used must supply a target matching the methods that will be called.
 */
package app.encode

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.os.HandlerCompat
import com.app.clutch_coin.callback.SpinStatus
import com.app.clutch_coin.ui.activity.OfferViewActivity
import com.app.clutch_coin.ui.activity.ScratchActivity
import com.app.clutch_coin.ui.activity.SpinActivity
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.util.HashMap
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.session.AppConfig
import app.session.Constants
import kotlinx.coroutines.Job
import z4.B_2
import z4.F_2
import z4.G_2
import z4.I_2

// Several unrelated behaviours share this class; `kind` selects which one is active
// and `target` holds the object that behaviour works on.
public class OfferCallback : Encoder<InputStream>, ResourceTranscoder<Bitmap, BitmapDrawable>, Callback<SpinStatus>, z4.d_2<Any?>, I_2<Any?> {
    /**
     * Values handled here: 2 builds a JSON map, 5 is the offer view callback, 6 the scratch
     * callback, 10 wraps a `G_2`, and 11 is set by the flow constructor; any other kind falls to
     * the spin branch of `onResponse`.
     */
    public val kind: Int
    /**
     * Its type depends on the use: `ArrayPool` for `encode`, `Resources` for `transcode`, an
     * activity for `onResponse`, `LinkedHashMap` for `put` and `build`, a nested `HashMap` for
     * `getFloatValue`, and a flow for `collect`.
     */
    public var target: Any? = null

    /**
     * Leaves `target` null, and `onFailure` is the only method here that never reads `target`.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 2 starts an empty insertion-ordered JSON map for `put` and `build`; every other kind
     * gets a main-looper Handler whose messages are asynchronous, so synchronization barriers do
     * not hold them back.
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
            else -> {
                val mainLooper = Looper.getMainLooper()
                val handler: Handler
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerCompat.createAsync(mainLooper)
                } else {
                    // Before API 28 the async Handler constructor is only reachable through reflection
                    handler = try {
                        // Calls the hidden three-argument Handler constructor with async set to
                        // true.
                        Handler::class.java
                            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                            .newInstance(mainLooper, null, java.lang.Boolean.TRUE)
                    } catch (e: IllegalAccessException) {
                        // If the constructor cannot be reached or instantiated, a plain
                        // synchronous main-looper Handler is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InstantiationException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: NoSuchMethodException) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                        Handler(mainLooper)
                    } catch (e: InvocationTargetException) {
                        // If the constructor itself threw, the cause is unwrapped: runtime
                        // exceptions and errors are rethrown unchanged, and any other cause is
                        // wrapped in a RuntimeException.
                        val cause = e.cause
                        if (cause is RuntimeException) {
                            throw cause
                        }
                        if (cause is Error) {
                            throw cause
                        }
                        throw RuntimeException(cause)
                    }
                }
                target = handler
            }
        }
    }

    /**
     * Kind 11 is not 10, so `collect` passes the collector straight to this flow.
     */
    public constructor(flow: F_2<Any?>?, job: Job?) {
        this.kind = 11
        this.target = flow
    }

    private fun onOfferFailure(call: Call<SpinStatus>, t: Throwable) {}

    private fun onSpinFailure(call: Call<SpinStatus>, t: Throwable) {}

    /**
     * Copies the stream in chunks of up to 65536 bytes using a buffer borrowed from the pool, and
     * returns true only when the copy and the close both finish without an IOException.
     */
    override fun encode(data: InputStream, file: File, options: Options): Boolean {
        val pool = target as ArrayPool
        val buffer = pool.get(65536, ByteArray::class.java)
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing inside the try means a failing close also counts as a failure; the second
            // close in `finally` has no effect on a stream that is already closed.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            // An IOException is logged at debug level (3), and only when that level is loggable;
            // the method then returns false rather than throwing.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            // The buffer goes back to the pool on both paths so later encodes can reuse it.
            pool.put(buffer)
        }
        return success
    }

    override suspend fun collect(collector: z4.e_2<Any?>) {
        when (kind) {
            // Kind 10 wraps the collector in `B_2` before delegating; all other kinds hand it over
            // unchanged.
            10 -> (target as G_2<Any?>).collect(B_2<Any?>(collector))
            else -> (target as F_2<Any?>).collect(collector)
        }
    }

    /**
     * Only kind 6 reports the failure, by printing it; kind 5 and all other kinds ignore it.
     */
    override fun onFailure(call: Call<SpinStatus>, t: Throwable) {
        when (kind) {
            5 -> {}
            6 -> println("scratch_onfailed___  " + t.localizedMessage)
            else -> return
        }
    }

    override fun onResponse(call: Call<SpinStatus>, response: Response<SpinStatus>) {
        when (kind) {
            5 -> {
                val activity = target as OfferViewActivity
                try {
                    // `!!` throws on a null body, and the empty catch swallows that, so a null
                    // body or a code other than 201 leaves the screen unchanged.
                    if (response.body()!!.code == 201) {
                        activity.isCompleted = true
                        activity.binding.completedView.setVisibility(View.VISIBLE)
                        activity.binding.actionButton.setText("Continue")
                        Constants.isRunning = true
                    }
                } catch (e: Exception) {
                }
                return
            }
            6 -> {
                // An unsuccessful HTTP status, a null body or a code other than 201 leaves the
                // screen and the counters unchanged.
                if (response.isSuccessful) {
                    val status = response.body() ?: return
                    if (status.code == 201) {
                        val spinLimit = status.spinLimit
                        val count = status.count
                        val interval = status.interval
                        val activity = target as ScratchActivity
                        // The interval is stored on the activity before the counters are updated.
                        activity.timerSeconds = interval
                        // data is either "running,paused" or just "paused"
                        if (status.data.contains(",")) {
                            // For data "4,9", `indexOf` gives 1, so the running state is 4;
                            // removing "4," leaves "9", so the paused state is 9. A non-numeric
                            // part throws NumberFormatException out of `onResponse`.
                            AppConfig.stateRunning = Integer.parseInt(status.data.substring(0, status.data.indexOf(",")))
                            AppConfig.statePaused = Integer.parseInt(status.data.replace(AppConfig.stateRunning.toString() + ",", ""))
                        } else {
                            AppConfig.stateRunning = 0
                            // For data "9", the running state is 0 and the paused state is 9.
                            AppConfig.statePaused = Integer.parseInt(status.data)
                        }
                        // A zero count shows and stores the full limit; otherwise, for example,
                        // limit 10 and count 3 show and store 7.
                        if (count == 0) {
                            // `spinsLeft` is a static on `ScratchActivity`, so the value outlives
                            // this activity instance.
                            ScratchActivity.spinsLeft = spinLimit
                            activity.counterText.setText(spinLimit.toString())
                        } else {
                            val remaining = spinLimit - count
                            ScratchActivity.spinsLeft = remaining
                            activity.counterText.setText(remaining.toString())
                        }
                    }
                }
                return
            }
            else -> {
                if (response.isSuccessful) {
                    val status = response.body() ?: return
                    if (status.code == 201) {
                        val spinLimit = status.spinLimit
                        val count = status.count
                        val interval = status.interval
                        // Every kind other than 5 and 6 reaches this branch, and it expects a
                        // `SpinActivity` target.
                        val activity = target as SpinActivity
                        activity.timerSeconds = interval
                        // Same rule as the scratch case: limit 10 and count 3 give 7, and a zero
                        // count shows and stores the full limit.
                        if (count == 0) {
                            SpinActivity.spinValue = spinLimit
                            activity.counterText.setText(spinLimit.toString())
                        } else {
                            val remaining = spinLimit - count
                            SpinActivity.spinValue = remaining
                            activity.counterText.setText(remaining.toString())
                        }
                    }
                }
                return
            }
        }
    }

    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        if (toTranscode == null) {
            return null
        }
        // Glide's lazy resource defers creating the BitmapDrawable, built with the `Resources`
        // target, until the drawable is requested.
        return LazyBitmapDrawableResource.obtain(target as Resources, toTranscode)
    }

    public fun build(): kotlinx.serialization.json.JsonObject {
        // The object is built from the entries put so far, in insertion order.
        return kotlinx.serialization.json.JsonObject(target as LinkedHashMap<String, kotlinx.serialization.json.JsonElement>)
    }

    /**
     * `target` maps each view to a map from attribute name to a float array. The first element of
     * that array is returned, so `[0.5, 1.0]` gives 0.5. NaN is returned when the view, the
     * attribute or the array is missing, or the array is empty.
     */
    public fun getFloatValue(view: View, attribute: String): Float {
        val views = target as HashMap<Any?, Any?>
        if (views.containsKey(view)) {
            val map = views[view] as HashMap<Any?, Any?>?
            if (map != null && map.containsKey(attribute)) {
                val values = map[attribute] as FloatArray?
                if (values != null && values.size > 0) {
                    return values[0]
                }
            }
        }
        return Float.NaN
    }

    public fun put(element: kotlinx.serialization.json.JsonElement, key: String): kotlinx.serialization.json.JsonElement? {
        // The arguments come element first, then key. A duplicate key replaces the value but keeps
        // its original position, and the previous value is returned, or null if the key is new.
        return (target as LinkedHashMap<String, kotlinx.serialization.json.JsonElement>).put(key, element)
    }

    public companion object {
        /**
         * A shared static slot; nothing in this class assigns or reads it.
         */
        @JvmField
        public var instance: OfferCallback? = null
    }
}
