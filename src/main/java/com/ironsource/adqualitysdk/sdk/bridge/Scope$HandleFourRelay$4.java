/*
 * Posted task that captures a JsonCallback, a JSONObject and three values, then calls handleFour
 * with them in the same order when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Scope$HandleFourRelay$4 extends BaseTask {

	private JsonCallback owner;
	private JSONObject json;
	private Object first;
	private Object second;
	private Object third;

	public Scope$HandleFourRelay$4(JsonCallback owner, JSONObject json, Object first, Object second, Object third) {
		this.owner = owner;
		this.json = json;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final void run() {
		owner.handleFour(json, first, second, third);
	}

}
