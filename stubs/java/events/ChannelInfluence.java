// Stand-in for the OneSignal SDK 4.x's OSCachedUniqueOutcome under the name the app's code uses (not
// rebuilt): only the members this project calls.
package events;

import channels.InfluenceChannel;

public class ChannelInfluence {
    public final String influenceId;
    public final InfluenceChannel channel;

    public ChannelInfluence(String influenceId, InfluenceChannel channel) {
        this.influenceId = influenceId;
        this.channel = channel;
    }
}
