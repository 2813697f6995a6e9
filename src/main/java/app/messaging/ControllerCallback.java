package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ControllerCallback
implements eventbus.EventHandler {
    public final FirebaseMessaging.a_2 controller;

    public ControllerCallback(FirebaseMessaging.a_2 controller) {
        this.controller = controller;
    }

    /**
     * The event itself is never read. Every event is handled the same way, gated only by the
     * controller's b().
     */
    @Override
    public final void handle(eventbus.Event event) {
        FirebaseMessaging.a_2 controller = this.controller;
        if (controller.b()) {
            controller.this$0.g();
        }
    }
}
