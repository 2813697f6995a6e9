/*
 * Function handler that treats its first argument as a class name and returns whatever the
 * adapter's findClass gives for it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ArgumentGetterFunction implements AbstractAdapter.FunctionHandler {
    public ArgumentGetterFunction(AbstractAdapter abstractAdapter) {
        this.abstractAdapter = abstractAdapter;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException, and a non-String first argument throws
        // ClassCastException.
        String str = (String) list.get(0);
        return abstractAdapter.findClass(str);
    }

    private AbstractAdapter abstractAdapter;
}
