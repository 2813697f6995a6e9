/*
 * Adapts a CallInvoker to the ViewPredicate interface. Each view test calls the invoker with the
 * scope's key, the scope and that one view, and returns whether the result is true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class Scope$10 implements ViewPredicate {

	private CallInvoker invoker;
	private Scope scope;

	public Scope$10(Scope scope, CallInvoker invoker) {
		this.scope = scope;
		this.invoker = invoker;
	}

	@Override
	public final boolean matches(View paramView) {
		// The key is looked up from the scope on every call rather than stored here, so a later
		// change to the scope's key takes effect.
		return invoker.invoke(
			Scope.getKey(scope),
			scope,
			Collections.singletonList(
				paramView
				)
			).isTrue();
	}

}
