package app.messaging;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ControllerCallback
implements EventHandler {
    public final FirebaseMessaging controller;

    public ControllerCallback(FirebaseMessaging controller) {
        this.controller = controller;
    }

    /**
     * The event itself is never read. Every event is handled the same way, gated only by the
     * controller's auto-init setting.
     */
    @Override
    public final void handle(Event event) {
        FirebaseMessaging controller = this.controller;
        // With auto-init on, the token is fetched if there is none yet or it needs a refresh.
        if (controller.isAutoInitEnabled()) {
            controller.getToken();
        }
    }
}
