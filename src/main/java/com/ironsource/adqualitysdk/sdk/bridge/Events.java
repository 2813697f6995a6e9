/*
 * Tracks one network's latest step and failure, and calls every listener after each change.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The load state of one network in the AdDataStore: requested, sent, ready or failed, and the
 * listeners told of each step.
 */
public final class Events {
    public enum ActionType {
        REQUESTED, SENT, READY
    }

    /** Told of every step of the network. */
    public interface Listener {
        void onAction(Events events);
    }

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Only the latest step is kept; each performAction replaces the one before it.
     */
    private ActionType action;
    /**
     * Once set, failure is never cleared, so the network stays not loading.
     */
    private FailureType failure;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Even a repeat of the same step notifies the listeners again.
     */
    public void performAction(ActionType type) {
        action = type;
        notifyListeners();
    }

    public void fail(FailureType type) {
        failure = type;
        notifyListeners();
    }

    /** A campaign now serves this network. */
    public void dispatch(EventDispatcher dispatcher) {
        // Changes no state; it only notifies the listeners.
        notifyListeners();
    }

    /** Still loading: neither sent, ready nor failed. */
    public boolean isLoading() {
        // Example: REQUESTED with no failure counts as loading; SENT, READY or any failure does
        // not.
        return failure == null && action != ActionType.SENT && action != ActionType.READY;
    }

    private void notifyListeners() {
        // Iterates over a copy, so a listener that adds a listener during notification does not
        // cause ConcurrentModificationException; the new one is first called on the next change.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onAction(this);
        }
    }
}
