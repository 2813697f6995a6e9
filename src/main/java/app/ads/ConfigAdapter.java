/*
 * Bundles several single-method callback implementations in one class, with the final kind field,
 * fixed at construction, choosing which branch apply runs. apply either hands a v4_2 to a static
 * helper or turns a Cursor of stored rows into a list of TransportContext values. create returns
 * the registrar's value cast to ScheduledExecutorService, then always yields -1, and extract
 * classifies the device form factor from package manager features. The remaining static helpers
 * build strings and builders in fixed argument orders, copy maps, stamp times into bundles and
 * log.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.util.Base64;

import com.applovin.impl.a3;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzgxx;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/** Implements several single-method callbacks; {@code kind} selects the behaviour where one interface covers several cases. */
public final class ConfigAdapter implements LibraryVersionComponent.VersionExtractor<Context>, ComponentFactory, Continuation, i.a_2, persistence.EventStore.Operation {

    /**
     * Selects the branch in apply and never changes after construction, so one instance always
     * behaves the same way.
     */
    public final int kind;

    public ConfigAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The container argument is ignored; the result depends only on the registrar's field.
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }

    @Override
    public Object apply(Object input) {
        // Kinds 9, 10 and 11 require a v4_2 input; any other kind, including 0, requires a Cursor,
        // and a mismatched input throws ClassCastException.
        switch (kind) {
            case 9:
                return a3.h((v4_2) input);
            case 10:
                return q2_2.w((v4_2) input);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.y((v4_2) input);
            default:
                // Rows: column 1 backend name, column 2 priority, column 3 Base64 extras
                Cursor cursor = (Cursor) input;
                ArrayList arrayList = new ArrayList();
                // Reads from the cursor's current position to its end, so a cursor with no rows
                // yields an empty list rather than null.
                while (cursor.moveToNext()) {
                    TransportContext.Builder contextBuilder = TransportContext.builder();
                    contextBuilder.setBackendName(cursor.getString(1));
                    contextBuilder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // A null extras column gives null extras instead of an empty array; flag 0 is
                    // Base64.DEFAULT decoding.
                    contextBuilder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(contextBuilder.build());
                }
                return arrayList;
        }
    }

    @Override
    public Object then(Task task) {
        // The task is never inspected, so the continuation yields the boxed Integer -1 whether the
        // task succeeded or failed.
        return -1; }

    @Override
    public String extract(Context context) {
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order, so a device reporting both television and watch features
        // yields "tv"; the embedded check runs only on API 26 or later, and a device matching none
        // gives the empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    public int countLength(Editable editable) {
        // A null editable counts as length 0 instead of throwing.
        return editable != null ? editable.length() : 0;
    }

    /**
     * Adds b and c to whatever zzgxx.zzD returns for a; the int sum wraps on overflow.
     */
    public static int sumOfThree(int a, int b, int c) { return zzgxx.zzD(a) + b + c; }

    /**
     * Integer division truncates before d is added, e.g. a=7, b=3, c=2, d=1 gives 21/2=10, then
     * 11; c=0 throws ArithmeticException and a*b may wrap.
     */
    public static int scaleAndAdd(int a, int b, int c, int d) { return (a * b) / c + d; }

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from or reuse it after this
        // returns.
        parcel.recycle();
        return objectWrapper;
    }

    /**
     * The int goes between the two strings, e.g. a=5, b="x=", c=";" gives "x=5;".
     */
    public static String buildIntString(int a, String b, String c) { return new StringBuilder(b).append(a).append(c).toString(); }

    public static String buildMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Appends to the caller's builder in place, so its contents stay changed after the call.
     */
    public static String appendLongAndString(StringBuilder sb, long a, String b) { sb.append(a); sb.append(b); return sb.toString(); }

    public static StringBuilder newBuilderIntStrings(int a, String b, String c) { return new StringBuilder(b).append(a).append(c); }

    /**
     * The long is placed between the two strings, before b, not after it.
     */
    public static StringBuilder newBuilderWithLong(String a, String b, long c) { return new StringBuilder(a).append(c).append(b); }

    /**
     * Copying first means later changes to the passed map do not show through, and the returned
     * view rejects mutation.
     */
    public static Map unmodifiableCopy(HashMap map) { return Collections.unmodifiableMap(new HashMap(map)); }

    public static void putCurrentTime(Bundle bundle, String key) {
        // Overwrites any existing value under key with the current millisecond time.
        bundle.putLong(key, zzv.zzD().currentTimeMillis());
    }

    public static void logAppended(StringBuilder sb, String a, String b, IronLog l) {
        sb.append(a);
        sb.append(b);
        // Logs everything in the builder, including any text it held before these two appends.
        l.verbose(sb.toString());
    }

    public static boolean isNotNull(Object t) { return t != null; }
}
