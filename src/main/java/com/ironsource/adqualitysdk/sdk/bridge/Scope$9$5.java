/*
 * Posted task that passes an event name and argument list back into its Scope$9 through
 * sendDeferredEvent, which dispatches with the immediate flag false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$9$5 extends BaseTask {

	private Scope$9 outer;
	private String eventName;
	private List views;

	public Scope$9$5(Scope$9 outer, String eventName, List views) {
		this.outer = outer;
		this.eventName = eventName;
		this.views = views;
	}

	@Override
	public final void run() {
		Scope$9.sendDeferredEvent(outer, eventName, views);
	}

}
