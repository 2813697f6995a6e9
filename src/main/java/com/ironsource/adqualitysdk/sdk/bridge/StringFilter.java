/*
 * Accepts a provider only when its current value is a String; a null value fails instanceof and is
 * rejected.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class StringFilter implements Filter
{

    public StringFilter()
    {
    }

    @Override
    public final boolean test(final Provider provider)
    {

        if ((provider.get() instanceof String))
        {

            return true;
        }
        else
        {

            return false;
        }

    }

}
