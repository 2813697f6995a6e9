/*
 * Posted task that holds an event name, a flag and an argument list, and passes them to
 * Scope.dispatchEvent on the outer scope. The first boolean is fixed to false, and the stored flag
 * fills the second.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class Scope$4$4 extends BaseTask {

	private Scope$4 outer;
	private String eventName;
	private boolean flag;
	private List views;

	public Scope$4$4(Scope$4 outer, String eventName, boolean flag, List views) {
		this.outer = outer;
		this.eventName = eventName;
		this.flag = flag;
		this.views = views;
	}

	@Override
	public final void run() {
		Scope.dispatchEvent(outer.scope, eventName, false, flag, views);
	}

}
