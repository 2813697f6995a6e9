// Stand-in for the OneSignal SDK 4.x's OSOutcomeSource under the name the app's code uses (not
// rebuilt): only the members this project calls. target = the direct influence, secondary = the
// indirect one; either may be null.
package sources;

import binding.OtpVerificationBinding;

public class OutcomeSource {
    public OtpVerificationBinding target;
    public OtpVerificationBinding secondary;

    public OutcomeSource(OtpVerificationBinding target, OtpVerificationBinding secondary) {
        this.target = target;
        this.secondary = secondary;
    }
}
