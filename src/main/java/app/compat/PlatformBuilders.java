/*
 * Static helpers that each forward to one platform call: a package checksum request, marking a
 * JobInfo.Builder expedited, creating and filling media metrics builders for network, track change
 * and playback events, testing a LogSessionId against the none value, and setting ContentInfo
 * flags. None of them calls build, so callers finish each builder themselves.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.media.metrics.LogSessionId;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.zzauf;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PlatformBuilders {

    /**
     * Forwards to PackageManager.requestChecksums with split APKs excluded and a fixed
     * required-checksum mask. The results arrive later at resultConsumer. An unknown package
     * surfaces as NameNotFoundException.
     */
    public static void requestChecksums(
            PackageManager packageManager,
            String packageName,
            ArrayList trustedInstallers,
            final zzauf resultConsumer
    )
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(
                packageName,
                false,
                8,
                trustedInstallers,
                resultConsumer
        );
    }

    public static void expedite(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }

    /**
     * Always sets TRACK_STATE_ON; no helper here sets any other track state.
     */
    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRate) {
        builder.setAudioSampleRate(sampleRate);
    }

    public static void setDroppedFrames(PlaybackMetrics.Builder builder, int droppedFrames) {
        builder.setVideoFramesDropped(droppedFrames);
    }

    /**
     * Compares with equals, so any LogSessionId equal to LOG_SESSION_ID_NONE matches, not only
     * that constant instance.
     */
    public static boolean isNoneLogSessionId(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    /**
     * Unlike the other setters, this one returns the builder so the call can be chained. The
     * player name is a fixed string.
     */
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }
}
