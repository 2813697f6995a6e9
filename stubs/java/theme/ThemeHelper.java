// Stand-in for the OneSignal SDK 4.x's OSOutcomeEventsCache under the name the app's code uses (not
// rebuilt): only the members this project calls.
package theme;

import channels.InfluenceChannel;

import com.onesignal.s1_2;
import com.onesignal.u0_2;

import events.ChannelInfluence;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ThemeHelper {
    public final u0_2 logger;
    public final s1_2 database;

    public ThemeHelper(u0_2 logger, s1_2 database) {
        this.logger = logger;
        this.database = database;
    }

    /** Adds one influence per id of the array (none for a null array). */
    public static void addInfluences(List<ChannelInfluence> influences, JSONArray ids, InfluenceChannel channel) {
        if (ids == null) {
            return;
        }
        for (int i = 0; i < ids.length(); i++) {
            try {
                influences.add(new ChannelInfluence(ids.getString(i), channel));
            } catch (JSONException e) {
                // An id that is not a string is left out, as the SDK does.
            }
        }
    }
}
