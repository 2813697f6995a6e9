/*
 * Exposes a value from one of three sources, a reflected field on a target object, a collection or
 * a map, and answers named commands through invoke. Each constructor fills one of field,
 * collection or map together with the target and provider. That choice decides what get returns:
 * the field's current value on the target, or the target itself when a collection or map was
 * given. invoke maps a method name to an action number by its hash, confirms the name against a
 * decoded string, and then runs the matching accessor, returning null for unknown names. Both
 * string decoders use static scratch state guarded by a lock, so concurrent calls run one after
 * another.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldAccessor<T> extends BaseCommand implements Invocable, Provider<T>
{
    /**
     * Key that decodeXor passes to StringDecoder and also mixes into its per-character step.
     */
    private static long xorKey = 5581475983120130271L;

    /**
     * Subtracted from every character that decodeShifted produces.
     */
    private static int shiftOffset;

    private Field field;

    private Object target;

    private Provider provider;

    private Collection collection;

    private Map map;


    private Map getMap()
    {

        return this.map;
    }


    private Collection getCollection()
    {

        return this.collection;
    }


    /**
     * Writes through reflection only in field mode. In collection or map mode, or when the
     * reflective write throws (for example on a value of the wrong type), the call does nothing
     * and reports no error.
     */
    private void setValue(final T value)
    {
        if (this.hasField())
        {
            try
            {
                this.field.set(this.target, value);
            }
            catch (Exception e)
            {
                // a field that cannot be written is left unchanged
            }
        }
    }


    private boolean hasField()
    {

        return this.field != null;
    }


    /**
     * Field mode: get and setValue both go through this field on target, and a null target suits a
     * static field.
     */
    public FieldAccessor(final Field field, final Object target, final Provider provider)
    {
        this.field = field;
        this.target = target;
        this.provider = provider;
    }


    private boolean hasCollection()
    {

        return this.collection != null;
    }


    private Provider getProvider()
    {

        return this.provider;
    }


    @SuppressWarnings("unchecked")
    @Override
    public final T get()
    {

        // Field mode takes priority. A read that throws skips the collection and map checks and
        // ends at return null.
        if (this.hasField())
        {
            try
            {

                return (T) this.field.get(this.target);

            }
            catch (Exception ignore)
            {
            }

        }
        else if (this.hasCollection() || this.hasMap())
        {

            // In collection or map mode the stored target is returned, not the collection or map;
            // invoke exposes those separately.
            return (T) this.target;

        }

        return null;

    }


    private Object getTarget()
    {

        return this.target;
    }


    @Override
    public final Field getField()
    {

        return this.field;
    }


    // Decodes an obfuscated literal: shifts every character, then optionally rotates and reverses the result.
    private static String decodeShifted(final String encoded, final int rotation, final int length, final boolean reverse, final int shift)
    {
        // Characters are read by index up to length, so encoded must hold at least length
        // characters.
        final char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The loop index and current character live in shared static fields, so the lock keeps
        // concurrent decodes from overwriting each other.
        synchronized (CharShiftState.lock)
        {
            char[] result = new char[length];
            CharShiftState.index = 0;
            while (CharShiftState.index < length)
            {
                CharShiftState.current = chars[CharShiftState.index];
                // Each character is offset by shift and then by shiftOffset, wrapping within the
                // 16-bit char range.
                result[CharShiftState.index] = (char) (CharShiftState.current + shift);
                result[CharShiftState.index] -= shiftOffset;
                CharShiftState.index++;
            }
            // Rotates left by rotation places, which requires rotation <= length. With length 5
            // and rotation 2, positions abcde become cdeab.
            if (rotation > 0)
            {
                CharShiftState.rotation = rotation;
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - CharShiftState.rotation, CharShiftState.rotation);
                System.arraycopy(copy, CharShiftState.rotation, result, 0, length - CharShiftState.rotation);
            }
            // Optional reversal applied after the rotation, so cdeab becomes baedc.
            if (reverse)
            {
                final char[] reversed = new char[length];
                CharShiftState.index = 0;
                while (CharShiftState.index < length)
                {
                    reversed[CharShiftState.index] = result[length - CharShiftState.index - 1];
                    CharShiftState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }


    /**
     * Collection mode: get returns target, and setValue does nothing.
     */
    public FieldAccessor(final Collection collection, final Object target, final Provider provider)
    {
        this.collection = collection;
        this.target = target;
        this.provider = provider;
    }


    /**
     * Map mode behaves like collection mode: get returns target, and setValue does nothing.
     */
    public FieldAccessor(final Map map, final Object target, final Provider provider)
    {
        this.map = map;
        this.target = target;
        this.provider = provider;
    }


    private boolean hasMap()
    {

        return this.map != null;
    }


    /**
     * Dispatches in two stages: the first switch turns the name into an action number, and the
     * second performs it. action starts at 8. Every hash case overwrites it with its own number or
     * -1, except 700591008, whose match leaves 8 so the provider is returned.
     */
    @Override
    public final Object invoke(final String method, final List<Object> args, final CallContext context)
    {
        int action = 8;
        // The hash only narrows the candidates. Each case still checks equals against a decoded
        // name, so a colliding name gets -1 and the call returns null. A null method throws
        // NullPointerException here.
        switch (method.hashCode())
        {

            case -2039060844:
                if (method.equals(decodeXor("",
                        -TextUtils.lastIndexOf("", '0')).intern()))
                {
                    action = 5;
                    break;
                }
                action = -1;
                break;

            case -1661939189:
            {
                // The decoder arguments are recomputed from platform calls on every invocation.
                final int rotation = 8 - TextUtils.lastIndexOf("", '0');
                final long threadTime = SystemClock.currentThreadTimeMillis();
                if (!method.equals(decodeShifted("", rotation,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10, true,
                        103 - (android.os.Process.myPid() >> 22)).intern()))
                {
                    action = -1;
                    break;
                }
                action = 9;
                break;
            }

            case -1249356250:
                if (method.equals(decodeShifted("", Color.rgb(0, 0, 0) + 16777217,
                        TextUtils.indexOf("", '0') + 7, false, 101 - Color.blue(0)).intern()))
                {
                    action = 7;
                    break;
                }
                action = -1;
                break;

            case 100472786:
            {
                final int rotation = Color.green(0) + 4;
                final long uptime = SystemClock.uptimeMillis();
                if (method.equals(decodeShifted("", rotation,
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 4, true,
                        101 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()))
                {
                    action = 6;
                    break;
                }
                action = -1;
                break;
            }

            case 429960040:
                if (!method.equals(decodeShifted("",
                        7 - TextUtils.getOffsetAfter("", 0), View.resolveSizeAndState(0, 0, 0) + 12, true,
                        KeyEvent.keyCodeFromString("") + 104).intern()))
                {
                    action = -1;
                    break;
                }
                action = 4;
                break;

            case 700591008:
                if (method.equals(decodeShifted("",
                        5 - ExpandableListView.getPackedPositionType(0L), Color.red(0) + 9, true,
                        KeyEvent.getDeadChar(0, 0) + 104).intern()))
                {
                    break;
                }
                action = -1;
                break;

            case 1406685743:
                if (method.equals(decodeXor("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern()))
                {
                    action = 1;
                    break;
                }
                action = -1;
                break;

            case 1953253188:
            {
                final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (method.equals(decodeXor("",
                        1 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern()))
                {
                    action = 3;
                    break;
                }
                action = -1;
                break;
            }

            case 1967798203:
            {
                final long uptime = SystemClock.uptimeMillis();
                if (method.equals(decodeXor("",
                        uptime < 0L ? -1 : uptime == 0L ? 0 : 1).intern()))
                {
                    action = 0;
                    break;
                }
                action = -1;
                break;
            }

            case 2058833392:
                if (method.equals(decodeXor("",
                        View.MeasureSpec.getMode(0) + 1).intern()))
                {
                    action = 2;
                    break;
                }
                action = -1;
                break;

            // Names whose hash is not listed end up in the second switch's default branch and
            // return null.
            default:
                action = -1;
                break;
        }

        switch (action)
        {

            case 0:
            {

                return this.get();
            }

            case 1:
            {

                // Unchecked cast of argument 0; a value the field cannot accept is dropped
                // silently by setValue.
                this.setValue((T) BaseCommand.getArg(args, 0, Object.class));
                return null;
            }

            case 2:
            {

                // The boolean results of the has-checks are autoboxed into the Object return
                // value.
                return this.hasField();
            }

            case 3:
            {

                return this.getField();
            }

            case 4:
            {

                return this.hasCollection();
            }

            case 5:
            {

                return this.getCollection();
            }

            case 6:
            {

                return this.hasMap();
            }

            case 7:
            {

                return this.getMap();
            }

            case 8:
            {

                return this.getProvider();
            }

            case 9:
            {

                return this.getTarget();
            }

            default:

                return null;
        }
    }


    // Decodes an obfuscated literal by XOR-ing each character with a key stream derived from xorKey.
    private static String decodeXor(final String encoded, final int variant)
    {
        // The first four decoded characters serve as a repeating key and are cut from the result,
        // so the output is four characters shorter than what StringDecoder returns.
        final char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorCipherState.lock)
        {
            final char[] decoded = StringDecoder.decode(xorKey, chars, variant);
            XorCipherState.index = 4;
            while (XorCipherState.index < decoded.length)
            {
                final int current = XorCipherState.index;
                final int position = XorCipherState.position = current - 4;
                // Each character from index 4 on is XORed with key character index % 4 and with
                // position * xorKey truncated to 16 bits. position counts from 0 at index 4.
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ position * xorKey);
                XorCipherState.index = current + 1;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }
}
