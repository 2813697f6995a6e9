package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ArgumentGetterFunction implements AbstractAdapter.FunctionHandler {
    public ArgumentGetterFunction(AbstractAdapter abstractAdapter) {
        this.abstractAdapter = abstractAdapter;
    }

    @Override
    public final Object apply(List<Object> list, CallContext callContext) {
        String str = (String) list.get(0);
        return AbstractAdapter.lookup(abstractAdapter, str);
    }

    private AbstractAdapter abstractAdapter;
}
