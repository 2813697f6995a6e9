// Stand-in for the OneSignal SDK 4.x's OSOutcomeSourceBody under the name the app's code uses (not
// rebuilt): only the members this project calls. The ids of the in-app messages and notifications
// that influenced an outcome.
package binding;

import org.json.JSONArray;

public class OtpVerificationBinding {
    public JSONArray inAppMessageIds;
    public JSONArray notificationIds;

    public OtpVerificationBinding(JSONArray notificationIds, JSONArray inAppMessageIds) {
        this.notificationIds = notificationIds;
        this.inAppMessageIds = inAppMessageIds;
    }
}
