/*
 * AutoValue-generated value type holding start, end and elapsed millisecond times.
 */
package app.ads;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimingInfo {

    public abstract long startMillis();

    public abstract long endMillis();

    public abstract long elapsedMillis();
}
