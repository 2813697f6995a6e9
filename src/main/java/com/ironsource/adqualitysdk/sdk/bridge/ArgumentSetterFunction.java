package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ArgumentSetterFunction implements AbstractAdapter.FunctionHandler {
    public ArgumentSetterFunction(AbstractAdapter abstractAdapter) {
        this.abstractAdapter = abstractAdapter;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        abstractAdapter.setArgument((String) AbstractAdapter.castArg(list, String.class));
        return AbstractAdapter.getState(abstractAdapter);
    }
    private AbstractAdapter abstractAdapter;

}
