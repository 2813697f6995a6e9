// Stand-in for the OneSignal SDK 4.x's OSOutcomeEventParams under the name the app's code uses (not
// rebuilt): only the members this project calls.
package events;

import sources.OutcomeSource;

public class OutcomeParams {
    public final String name;
    public final OutcomeSource source;

    public OutcomeParams(String name, OutcomeSource source) {
        this.name = name;
        this.source = source;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{outcomeId='" + name + "'}";
    }
}
