/*
 * Function handler that passes its first argument, read as a String through BaseCommand.getArg, to
 * the adapter's setArgument and then returns the adapter's value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ArgumentSetterFunction implements AbstractAdapter.FunctionHandler {
    public ArgumentSetterFunction(AbstractAdapter abstractAdapter) {
        this.abstractAdapter = abstractAdapter;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        abstractAdapter.setArgument(BaseCommand.getArg(list, 0, String.class));
        // The value is read after the argument is set, so the caller sees the value as it stands
        // once the argument is applied.
        return abstractAdapter.getValue();
    }
    private AbstractAdapter abstractAdapter;

}
