// Stand-in for the Fyber Marketplace (Inneractive) SDK (not rebuilt): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private EventsListener eventsListener;
    public EventsListener getEventsListener() { return eventsListener; }
    public void setEventsListener(EventsListener listener) { eventsListener = listener; }
    public interface EventsListener { }
}
