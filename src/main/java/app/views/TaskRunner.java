/*
 * A Runnable that does one of many small jobs, chosen by the type code set at construction, with
 * payload as that job's only input. Case 0 probes a remote script with a HEAD request. Case 1
 * refreshes a stored installation entry and its token. Case 4 loads an emoji font. Cases 25, 26
 * and the default choose how to show an ad after a wait. Most other cases pass payload to one
 * static method of a library class. payload's runtime class must match the class the chosen case
 * casts to, or run throws ClassCastException.
 */
package app.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.widget.Toast;

import androidx.emoji2.text.n_2;

import com.google.firebase.FirebaseApp;
import app.callback.MathQuizAdListener;
import app.callback.SpinAdCallback;
import app.offer.ui.WalletCallback;
import app.offer.ui.CountdownTimer;

import com.app.clutch_coin.App;
import app.session.AppConfig;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.inmobi.media.D5;
import com.inmobi.media.I1_2;
import com.inmobi.media.M5;
import com.inmobi.media.P_2;
import com.inmobi.media.a4_2;
import com.inmobi.media.b7;
import com.inmobi.media.d1_2;
import com.inmobi.media.ed;
import com.inmobi.media.fd;
import com.inmobi.media.h1_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.makeopinion.cpxresearchlib.views.ExportLogActivity;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.util.ThreadUtil;

import java.io.IOException;
import java.nio.MappedByteBuffer;

import ads.AdManager;

import drawables.FrameDrawable;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import kotlin.jvm.functions.Function0;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import installations.InstallationManager;
import installations.InstallationsException;

import intents.IntentHandler;

import persistence.InstallationEntry;
import persistence.InstallationStore;

import sync.HeaderView;

import util.AppHelper;

/**
 * Runs one of several deferred tasks, selected by a type code.
 */
public final class TaskRunner implements Runnable {
    /**
     * The input for the selected job. Its expected class depends on type, and case 0 writes its
     * result back into it.
     */
    public final Object payload;
    /**
     * Selects the case in run; any value outside 0–27 falls to the default branch.
     */
    public final int type;

    /**
     * Fixes type at 3, so run passes the intent to IntentHandler.handle.
     */
    public TaskRunner(IntentHandler scheduler, android.content.Intent intent) {
        this.type = 3;
        this.payload = intent;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Marks the ad script as blocked when a HEAD request to it does not succeed
                boolean[] value = (boolean[]) payload;
                try {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    Dns allow = Dns.SYSTEM;
                    builder.dns(allow);
                    OkHttpClient client = builder.build();
                    Request.Builder test = new Request.Builder();
                    // The ad script's address is a setting beside the backend's (AppConfig).
                    test.url(AppConfig.baseUrl + AppConfig.adScriptPath);
                    test.method("HEAD", null);
                    // execute blocks until the response arrives, so this case has to run off the
                    // main thread, where Android rejects network calls.
                    Response response = client.newCall(test.build()).execute();
                    // Only status 200 counts as reachable. A 204 is successful yet still sets
                    // true, as does any 4xx or 5xx.
                    value[0] = !(response.isSuccessful() && response.code() == 200);
                } catch (IOException ignored) {
                    // Any I/O failure, such as no connection or a DNS error, is also treated as
                    // blocked.
                    value[0] = true;
                }
                return;
            }

            case 1: {
                InstallationManager inst = (InstallationManager) payload;
                InstallationEntry appInstall;
                // The stored entry is read under the shared InstallationManager.LOCK. The
                // HeaderView is acquired first and released in finally even when read throws; a
                // null from acquire skips the release.
                synchronized(InstallationManager.LOCK) {
                    FirebaseApp app = inst.app;
                    // getApplicationContext also checks that the app has not been deleted.
                    HeaderView persistedInst = HeaderView.acquire(app.getApplicationContext());
                    try {
                        appInstall = inst.store.read();
                    } finally {
                        if (persistedInst != null) {
                            persistedInst.release();
                        }
                    }
                }

                InstallationEntry resultPersistedInstallationEntry;
                try {
                    // Any status other than REGISTER_ERROR or UNREGISTERED takes the token path,
                    // which returns early while the token is unexpired. Those two statuses are
                    // registered with the server again instead.
                    if (appInstall.getRegistrationStatus() != InstallationStore.RegistrationStatus.REGISTER_ERROR &&
                            appInstall.getRegistrationStatus() != InstallationStore.RegistrationStatus.UNREGISTERED) {

                        if (!inst.tokenChecker.isTokenExpired(appInstall)) {
                            // Token is still valid; nothing to do.
                            return;
                        }

                        resultPersistedInstallationEntry = inst.fetchAuthToken(appInstall);

                    } else {
                        resultPersistedInstallationEntry = inst.registerWithServer(appInstall);
                    }
                } catch (InstallationsException registrationException) {
                    // A failed call is reported and returns before anything is saved, so the
                    // stored entry stays as it was.
                    inst.notifyFailure(registrationException);
                    return;
                }
                // The new entry is persisted before the cache and the listeners see it. The cache
                // update receives both the old and the new entry.
                inst.saveEntry(resultPersistedInstallationEntry);
                inst.updateCachedEntry(appInstall, resultPersistedInstallationEntry);

                // The cached ID changes only when the result is REGISTERED.
                if (resultPersistedInstallationEntry.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTERED) {
                    inst.updateCachedId(resultPersistedInstallationEntry.installationId);
                }
                // REGISTER_ERROR is reported as a failure. NOT_GENERATED or ATTEMPT_MIGRATION is
                // reported as an IOException asking for a retry. Every other status is reported as
                // reached.
                if (resultPersistedInstallationEntry.getRegistrationStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
                    InstallationsException.Code badConfig = InstallationsException.Code.BAD_CONFIG;
                    inst.notifyFailure(new InstallationsException());

                } else if (resultPersistedInstallationEntry.registrationStatus
                        == InstallationStore.RegistrationStatus.NOT_GENERATED
                        || resultPersistedInstallationEntry.registrationStatus
                        == InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION) {
                    inst.notifyFailure(
                            new IOException(
                                    "Installation ID could not be validated with the Firebase"
                                            + " servers (maybe it was deleted). Firebase Installations"
                                            + " will need to create a new Installation ID and auth"
                                            + " token. Please retry your last request."));

                } else {
                    inst.notifyStateReached(resultPersistedInstallationEntry);
                }
                return;
            }

            case 2: {
                FrameDrawable drawable = (FrameDrawable) payload;
                // A drawable with no callback, such as one not attached to a view, is skipped
                // rather than invalidated.
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
            }

            case 3: {
                IntentHandler.handle((android.content.Intent) payload);
                return;
            }

            case 4: {
                loadEmojiFont();
                return;
            }

            // Cases 5 to 24 each cast payload to the type their target expects and hand it to one
            // static method of that class.
            case 5: {
                MessagingServiceImpl.d((CommunicatorMessageImpl) payload);
                return;
            }

            case 6: {
                MaxAdViewImpl.k((MaxAdViewImpl) payload);
                return;
            }

            case 7: {
                k_2.j((k_2) payload);
                return;
            }

            case 8: {
                MaxNativeAdView.c((MaxNativeAdView) payload);
                return;
            }

            case 9: {
                com.ironsource.lifecycle.b_2.e((com.ironsource.lifecycle.b_2) payload);
                return;
            }

            case 10: {
                ExportLogActivity.a((ExportLogActivity) payload);
                return;
            }

            case 11: {
                BannerView.a((BannerView) payload);
                return;
            }

            case 12: {
                VungleThreadPoolExecutor.a((VungleThreadPoolExecutor) payload);
                return;
            }

            case 13: {
                ThreadUtil.b((Function0) payload);
                return;
            }

            case 14: {
                D5.c((D5) payload);
                return;
            }

            case 15: {
                I1_2.a((I1_2) payload);
                return;
            }

            case 16: {
                M5.c((M5) payload);
                return;
            }

            case 17: {
                P_2.a((com.inmobi.media.c_2) payload);
                return;
            }

            case 18: {
                a4_2.a((a4_2) payload);
                return;
            }

            case 19: {
                b7.a((b7) payload);
                return;
            }

            case 20: {
                d1_2.b((String) payload);
                return;
            }

            case 21: {
                ed.a((fd) payload);
                return;
            }

            case 22: {
                h1_2.a((h1_2) payload);
                return;
            }

            case 23: {
                InMobiUnifiedIdService.a((InMobiUserDataModel) payload);
                return;
            }

            case 24: {
                TestSuiteActivity.d((TestSuiteActivity) payload);
                return;
            }

            case 25: {
                // Cases 25, 26 and the default share one order of choices. First, show the ad held
                // by App.storage if it is loaded. Otherwise, call showFallbackAd when
                // App.preferences.isAvailable() is true. Otherwise, tell the user and carry on
                // without an ad.
                MathQuiz quiz = ((MathQuizAdListener) payload).mathQuiz;
                // The loading dialog is dismissed first, so it closes on every branch.
                quiz.loadingDialog.dismiss();
                AdManager adManager = App.storage;
                if (adManager.loaded) {
                    adManager.showAd(quiz.activity);
                } else if (App.preferences.isAvailable()) {
                    quiz.showFallbackAd();
                } else {
                    MathQuiz activity = quiz.activity;
                    // With no ad at all, the quiz is reset and a new question loaded, so play
                    // continues.
                    AppHelper.showMessage(activity, "error", quiz.getString(2131886110));
                    quiz.resetQuiz();
                    quiz.loadQuestion();
                }
                return;
            }

            case 26: {
                SpinActivity activity = ((SpinAdCallback) payload).activity;
                activity.loadingDialog.dismiss();
                AdManager adManager = App.storage;
                if (adManager.loaded) {
                    adManager.showAd(activity.context);
                } else if (App.preferences.isAvailable()) {
                    activity.showFallbackAd();
                } else {
                    // The no-ad branch starts the spin timer before showing the toast.
                    SpinActivity.startTimer(activity);
                    Toast.makeText(activity.context, activity.getString(2131886110), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 27: {
                WalletCallback retriever = (WalletCallback) payload;
                // Re-enables the wallet refresh button; this is expected to run on the UI thread
                // because it touches a view.
                retriever.owner.binding.headerIcon.setEnabled(true);
                return;
            }

            // Any type not matched above, including negative values, lands here, and its payload
            // must be a CountdownTimer.Listener.
            default:
                CountdownTimer.Listener itemListener = (CountdownTimer.Listener) payload;
                CountdownTimer fragment = itemListener.timer;
                // The timer is stopped before any of the three branches runs.
                CountdownTimer.stop(fragment);
                AdManager adManager = App.storage;
                if (adManager.loaded) {
                    adManager.showAd(fragment.activity);
                } else if (App.preferences.isAvailable()) {
                    fragment.showFallbackAd();
                } else {
                    Toast.makeText(fragment.activity, fragment.getString(2131886110), Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * The general constructor: type picks the case in run, and payload must be of the class that
     * case casts to.
     */
    public TaskRunner(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    private void loadEmojiFont() {
        androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) payload;
        // Reads loader.h under the monitor of loader.d and returns at once when it is null, so no
        // font is fetched without a listener.
        synchronized (loader.d) {
            if (loader.h == null) return;
        }

        try {
            FontInfo result = loader.d();
            int resultCode = result.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.d) {
                }
            }
            // Any nonzero result code fails the load. For example, code 1 throws "fetchFonts
            // result is not OK. (1)", which the outer catch passes to the listener.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            n_2 repo;
            try {
                // Each Trace.beginSection is matched by an endSection in finally, so the nested
                // sections close in order even when building the typeface or the metadata throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.a;
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, new FontInfo[]{result}, 0);
                MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.a, null, result.getUri());
                // The metadata needs both the typeface and a memory-mapped copy of the font file;
                // if either is null, the load fails.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try { //build meta data
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The listener is read again under the lock rather than reused from the first check.
            // If it is null by now, the result is dropped, but loader.b() still runs.
            synchronized (loader.d) {
                androidx.emoji2.text.f_2.h_2 listener = loader.h;
                if (listener != null) {
                    listener.b(repo);
                }
            }

            loader.b();

        } catch (Throwable t) {
            synchronized (loader.d) {
                androidx.emoji2.text.f_2.h_2 listener = loader.h;
                if (listener != null) {
                    listener.a(t);
                }
            }
            loader.b();
        }
    }
}
