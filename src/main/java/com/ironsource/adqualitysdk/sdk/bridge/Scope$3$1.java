/*
 * Posted task that sends an already built event name for one activity through Scope.dispatchEvent
 * with both flags false. Scope$3 creates it right after its own direct dispatch, which sets the
 * first flag to true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class Scope$3$1 extends BaseTask {

	private Scope$3 outer;
	private String eventName;
	private Activity activity;

	public Scope$3$1(Scope$3 outer, String eventName, Activity activity) {
		this.outer = outer;
		this.eventName = eventName;
		this.activity = activity;
	}

	@Override
	public final void run() {
		Scope.dispatchEvent(
			outer.scope,
			eventName,
			false,
			false,
			Collections.singletonList(
				activity
				)
			);
	}

}
