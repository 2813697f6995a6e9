package app.session;

import android.util.Base64;

import com.app.clutch_coin.callback.ConfigResponse;

import java.nio.charset.StandardCharsets;

public final class AppConfig {

    // Value is Base64-encoded twice
    public static final String apiKey = new String(
            Base64.decode(
                    new String(
                            Base64.decode(
                                    "YUhSMGNITTZMeTlqYkhWMFkyaGpiMmx1TG1ScFoybDBZV3hpYUdGcExuTm9iM0F2".getBytes(StandardCharsets.UTF_8),
                                    Base64.DEFAULT
                            )
                    ).getBytes(StandardCharsets.UTF_8),
                    Base64.DEFAULT
            )
    );
    /** The backend's address, a setting: the system property app.baseUrl points it at this machine. */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost:8080/");
    /** Path below baseUrl of the ad script whose reachability tells whether ads are blocked (TaskRunner type 0). */
    public static String adScriptPath = "pagead/js/adsbygoogle.js";
    public static boolean vpnCheckEnabled = false;

    public static String token = "";
    public static ConfigResponse.SpinConfig callback;

    public static boolean debugMode = false;
    public static boolean isTestMode = false;
    public static final String userAgent = "";

    /**
     * Plain int state values 0, 1 and 2. They are not final, so they can be reassigned.
     */
    public static int stateIdle = 0x0;
    public static int stateRunning = 0x1;
    public static int statePaused = 0x2;

    public static String title = "";
    public static String pageTitle;
    public static int clickedPosition;
    public static boolean taskCompleted;
}
