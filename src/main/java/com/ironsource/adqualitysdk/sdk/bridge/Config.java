/*
 * Holds a filter, an optional resolver and a mutable Settings2 of integer thresholds, names, a
 * count, class tokens and an enabled flag, all assembled through ConfigBuilder. ConfigBuilder
 * writes each threshold into the one Config it owns. buildWithResolver then stores the filter, the
 * resolver, the names, the count and the runtime classes of filter and resolver, and returns that
 * same instance. Each query method compares its argument against one fixed stored threshold with
 * >=, and that threshold does not always match the method's name. Settings2 fields are reached
 * only through static accessors that take the instance and return the value read or written.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class Config
{

    /**
     * Shared comparison for every threshold check: true when a is at least b. A threshold of -1
     * therefore admits every non-negative value, and Integer.MAX_VALUE admits only
     * Integer.MAX_VALUE itself.
     */
    private static boolean isGteq(int a, int b)
    {        return a >= b;    }
    /**
     * Like every static setter here, it stores the value and returns it, so callers can use the
     * assignment as an expression.
     */
    public static Resolver setResolver(Config obj, Resolver val)
    {        obj.resolver = val;        return val;    }
    public static Filter setFilter(Config obj, Filter val)
    {        obj.filter = val;        return val;    }
    private Filter filter;

    private Resolver resolver;

    /**
     * Created with the Config and never replaced; the builder and every accessor mutate this one
     * instance.
     */
    private Settings2 settings = new Settings2();

    /**
     * Used by ConfigBuilder. The byte argument is ignored; the constructor only delegates to the
     * private no-argument constructor.
     */
    public Config(final byte unused)
    {
        this();
    }

    /**
     * Plain holder of thresholds and type tokens. equals and hashCode cover all thirteen fields,
     * so two settings are equal only when every value matches.
     */
    public static final class Settings2
    {

        /**
         * Arbitrary object set through ConfigBuilder.setValue; it takes part in equality and
         * hashing through its own equals and hashCode.
         */
        private Object value;

        public static boolean setEnabled(Settings2 obj, boolean val)
        {        obj.enabled = val;        return val;    }
        public static List setNames(Settings2 obj, List val)
        {        obj.names = val;        return val;    }
        public static int getLowerBound(Settings2 obj)
        {        return obj.lowerBound;    }
        public static int getMaxLength(Settings2 obj)
        {        return obj.maxLength;    }
        public static Object setValue(Settings2 obj, Object val)
        {        obj.value = val;        return val;    }
        public static int getMaxDepth(Settings2 obj)
        {        return obj.maxDepth;    }
        public static Class setTargetType(Settings2 obj, Class val)
        {        obj.targetType = val;        return val;    }
        public static int getCount(Settings2 obj)
        {        return obj.count;    }
        public static boolean isEnabled(Settings2 obj)
        {        return obj.enabled;    }
        public static int getMinLength(Settings2 obj)
        {        return obj.minLength;    }
        public static int setUpperBound(Settings2 obj, int val)
        {        obj.upperBound = val;        return val;    }
        public static int getMinDepth(Settings2 obj)
        {        return obj.minDepth;    }
        public static Class setFilterType(Settings2 obj, Class val)
        {        obj.filterType = val;        return val;    }
        public static int setMinDepth(Settings2 obj, int val)
        {        obj.minDepth = val;        return val;    }
        public static int setMaxDepth(Settings2 obj, int val)
        {        obj.maxDepth = val;        return val;    }
        public static int setMaxLength(Settings2 obj, int val)
        {        obj.maxLength = val;        return val;    }
        public static Class setResolverType(Settings2 obj, Class val)
        {        obj.resolverType = val;        return val;    }
        public static int getUpperBound(Settings2 obj)
        {        return obj.upperBound;    }
        public static int setMinLength(Settings2 obj, int val)
        {        obj.minLength = val;        return val;    }
        public static int setCount(Settings2 obj, int val)
        {        obj.count = val;        return val;    }
        /**
         * The default -1 makes isWithinMaxLength pass for any length of -1 or more.
         */
        private int minLength = -1;

        private Class filterType;

        private Class targetType;

        private Class resolverType;

        private int count;

        private List<String> names;

        /**
         * The default -1 makes getDepthLimited return minDepth for any depth of -1 or more.
         */
        private int maxLength = -1;

        public static List getNames(Settings2 obj)
        {        return obj.names;    }
        public static int setLowerBound(Settings2 obj, int val)
        {        obj.lowerBound = val;        return val;    }

        private int minDepth = -1;

        /**
         * The default -1 makes isAboveLowerBound pass for every count of -1 or more.
         */
        private int maxDepth = -1;

        /**
         * The Integer.MAX_VALUE defaults of lowerBound and upperBound mean isWithinUpperBound and
         * isWithinMaxDepth pass only for an argument equal to Integer.MAX_VALUE, until a builder
         * lowers them.
         */
        private int lowerBound = Integer.MAX_VALUE;

        private int upperBound = Integer.MAX_VALUE;

        /**
         * On by default; ConfigBuilder.setEnabled is the builder's way to change it.
         */
        private boolean enabled = true;

        @Override
        public final boolean equals(final Object in)
        {

            if (this == in) return true;

            // Uses exact class comparison; because Settings2 is final this agrees with instanceof.
            // A null argument returns false.
            if (in == null || getClass() != in.getClass()) return false;

            final Settings2 settings = (Settings2) in;

            if (count != settings.count) return false;

            if (minLength != settings.minLength) return false;

            if (maxLength != settings.maxLength) return false;

            if (minDepth != settings.minDepth) return false;

            if (maxDepth != settings.maxDepth) return false;

            if (lowerBound != settings.lowerBound) return false;

            if (upperBound != settings.upperBound) return false;

            if (enabled != settings.enabled) return false;

            // Nullable references count as equal when both are null, or when the first one's
            // equals accepts the second.
            if (filterType != null ? !filterType.equals(settings.filterType) : settings.filterType != null) return false;

            if (targetType != null ? !targetType.equals(settings.targetType) : settings.targetType != null) return false;

            if (resolverType != null ? !resolverType.equals(settings.resolverType) : settings.resolverType != null) return false;

            if (names != null ? !names.equals(settings.names) : settings.names != null) return false;

            return value != null ? value.equals(settings.value) : settings.value == null;

        }

        @Override
        public final int hashCode()
        {

            // Folds the same fields equals compares, using the 31 multiplier, with null
            // contributing 0 and enabled contributing 1 or 0. Equal settings therefore always hash
            // alike, and int overflow simply wraps.
            int in = filterType != null ? filterType.hashCode() : 0;

            in = 31 * in + (targetType != null ? targetType.hashCode() : 0);

            in = 31 * in + (resolverType != null ? resolverType.hashCode() : 0);

            in = 31 * in + (names != null ? names.hashCode() : 0);

            in = 31 * in + count;

            in = 31 * in + minLength;

            in = 31 * in + maxLength;

            in = 31 * in + minDepth;

            in = 31 * in + maxDepth;

            in = 31 * in + lowerBound;

            in = 31 * in + upperBound;

            in = 31 * in + (enabled ? 1 : 0);

            in = 31 * in + (value != null ? value.hashCode() : 0);

            return in;
        }
    }

    /**
     * Owns one Config from the moment it is created. Each setter mutates that Config's Settings2
     * and returns the builder for chaining.
     */
    public static final class ConfigBuilder
    {
        /**
         * The single instance that every build call returns. Calling build twice yields the same
         * object, now carrying the second call's filter, names and count.
         */
        private Config config = new Config((byte) 0);

        public final ConfigBuilder setMaxDepth(final int maxDepth)
        {

            Settings2.setMaxDepth(getSettings(this.config), maxDepth);

            return this;
        }

        /**
         * The boolean overloads map true to -1 and false to Integer.MAX_VALUE. Under the >=
         * checks, -1 accepts nearly every value and MAX_VALUE accepts almost none. Example:
         * setMaxDepth(true) stores -1, after which isAboveLowerBound(0) returns true.
         */
        public final ConfigBuilder setMaxDepth(final boolean isUnbounded)
        {

            final int maxDepth = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setMaxDepth(getSettings(this.config), maxDepth);

            return this;
        }

        public final ConfigBuilder setMaxLength(final boolean isUnbounded)
        {

            final int maxLength = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setMaxLength(getSettings(this.config), maxLength);

            return this;
        }

        public final ConfigBuilder setLowerBound(final int lowerBound)
        {

            Settings2.setLowerBound(getSettings(this.config), lowerBound);

            return this;
        }

        public final ConfigBuilder setEnabled(final boolean isEnabled)
        {

            Settings2.setEnabled(getSettings(this.config), isEnabled);

            return this;
        }

        public final ConfigBuilder setLowerBound(final boolean isUnbounded)
        {

            final int lowerBound = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setLowerBound(getSettings(this.config), lowerBound);

            return this;
        }

        /**
         * Same as buildWithResolver with a null resolver, which also leaves resolverType null.
         */
        public final Config build(final Filter filter, final List<String> names, final int count)
        {

            return this.buildWithResolver(filter, null, names, count);

        }

        public final ConfigBuilder setMinDepth(final int minDepth)
        {

            Settings2.setMinDepth(getSettings(this.config), minDepth);

            return this;
        }

        public final ConfigBuilder setValue(final Object value)
        {

            Settings2.setValue(getSettings(this.config), value);

            return this;
        }

        public final ConfigBuilder setUpperBound(final boolean isUnbounded)
        {

            final int upperBound = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setUpperBound(getSettings(this.config), upperBound);

            return this;
        }

        public final ConfigBuilder setUpperBound(final int upperBound)
        {

            Settings2.setUpperBound(getSettings(this.config), upperBound);

            return this;
        }

        public final ConfigBuilder setMaxLength(final int maxLength)
        {

            Settings2.setMaxLength(getSettings(this.config), maxLength);

            return this;
        }

        public final ConfigBuilder setMinLength(final int minLength)
        {

            Settings2.setMinLength(getSettings(this.config), minLength);

            return this;
        }

        public final ConfigBuilder setMinLength(final boolean isUnbounded)
        {

            final int minLength = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setMinLength(getSettings(this.config), minLength);

            return this;
        }

        public final ConfigBuilder setMinDepth(final boolean isUnbounded)
        {

            final int minDepth = isUnbounded ? -1 : Integer.MAX_VALUE;

            Settings2.setMinDepth(getSettings(this.config), minDepth);

            return this;
        }

        /**
         * Writes all fields in place and returns the builder's own Config. The filter must be
         * non-null because its getClass() is read for targetType. A null filter throws
         * NullPointerException after filter, resolver, names and count have already been stored.
         */
        public final Config buildWithResolver(final Filter filter, final Resolver resolver, final List<String> names, final int count)
        {

            Config.setFilter(this.config, filter);

            Config.setResolver(this.config, resolver);

            Settings2.setNames(Config.getSettings(this.config), names);

            Settings2.setCount(Config.getSettings(this.config), count);

            // targetType records the filter's runtime class; filterType is set separately through
            // withTargetType.
            Settings2.setTargetType(getSettings(this.config), filter.getClass());

            // A null resolver stores a null resolverType, which equals and hashCode treat as
            // matching only another null.
            Settings2.setResolverType(getSettings(this.config), resolver != null ? resolver.getClass() : null);

            return this.config;
        }

    }

    /**
     * Returns the live Settings2, not a copy, so writes through it change this Config.
     */
    public static Settings2 getSettings(Config obj)
    {

        return obj.settings;
    }

    private Config()
    {
    }

    public final Resolver getResolver()
    {

        return this.resolver;
    }

    /**
     * Compares depth against upperBound, not maxDepth. It is true when depth >= upperBound, which
     * under the default Integer.MAX_VALUE holds only for Integer.MAX_VALUE.
     */
    public final boolean isWithinMaxDepth(final int depth)
    {

        return Config.isGteq(depth, Settings2.getUpperBound(Config.getSettings(this)));
    }

    public final List<String> getNames()
    {

        return Settings2.getNames(Config.getSettings(this));
    }

    /**
     * Compares length against minLength, so the default -1 accepts any length from -1 upward.
     */
    public final boolean isWithinMaxLength(final int length)
    {

        return Config.isGteq(length, Settings2.getMinLength(Config.getSettings(this)));
    }

    public final int getCount()
    {

        return Settings2.getCount(Config.getSettings(this));
    }

    /**
     * Returns minDepth once depth reaches maxLength, and 0 otherwise. Example: with maxLength 3
     * and minDepth 5, depth 4 gives 5 and depth 2 gives 0. Under the defaults, any depth of -1 or
     * more returns -1.
     */
    public final int getDepthLimited(final int depth)
    {

        if (Config.isGteq(depth, Settings2.getMaxLength(Config.getSettings(this))))
        {

            return Settings2.getMinDepth(Config.getSettings(this));

        }
        else
        {

            return 0;
        }
    }

    public final Filter getFilter()
    {

        return this.filter;
    }

    /**
     * Stores the class as filterType, not targetType, and returns the shared Settings2, so later
     * writes by the caller still affect this Config.
     */
    public final Settings2 withTargetType(final Class in)
    {

        Settings2.setFilterType(Config.getSettings(this), in);

        return Config.getSettings(this);
    }

    public final boolean isEnabled()
    {

        return Settings2.isEnabled(Config.getSettings(this));
    }

    /**
     * Compares length against lowerBound: true when length >= lowerBound.
     */
    public final boolean isWithinUpperBound(final int length)
    {

        return Config.isGteq(length, Settings2.getLowerBound(Config.getSettings(this)));
    }

    /**
     * Compares count against maxDepth. Example: with maxDepth 2, a count of 1 gives false and a
     * count of 2 gives true.
     */
    public final boolean isAboveLowerBound(final int count)
    {

        return Config.isGteq(count, Settings2.getMaxDepth(Config.getSettings(this)));
    }
}
