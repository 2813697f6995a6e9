/*
 * Posted task that holds a JsonCallback, a JSONObject and two values, then passes them as they are
 * to processThree when it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class Scope$ProcessThreeRelay$1 extends BaseTask {

	private JsonCallback owner;
	private JSONObject json;
	private Object first;
	private Object second;

	public Scope$ProcessThreeRelay$1(JsonCallback owner, JSONObject json, Object first, Object second) {
		this.owner = owner;
		this.json = json;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		owner.processThree(json, first, second);
	}

}
