// Stand-in for the OneSignal SDK 4.x's OSOutcomeEventsRepository under the name the app's code uses
// (not rebuilt): only the members this project calls.
package outcomes;

import theme.ThemeHelper;

public class OutcomeRepository {
    public final ThemeHelper cache;

    public OutcomeRepository(ThemeHelper cache) {
        this.cache = cache;
    }
}
