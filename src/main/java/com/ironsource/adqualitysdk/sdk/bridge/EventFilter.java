/*
 * Decides whether a Provider passes a filter. invoke rejects the provider when a type matcher is
 * set and does not match; otherwise it consults an optional CallInvoker handler with the provider
 * prepended to the arguments, and it accepts when neither is set. Builder fills one EventFilter
 * through the static setters. Each where* call replaces the previous matcher, and build returns
 * that same instance every time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class EventFilter {
    private TypeMatcher matcher;
    private CallInvoker handler;

    public final boolean invoke(Provider provider, Environment environment, Scope scope, List<Object> args) {
        if(this.matcher != null && !this.matcher.matches(provider)) {
            return false;
        } else if(this.handler != null) {
            // The arguments are copied before the provider is inserted at position 0, so the
            // caller's list is left untouched and the handler sees the provider first.
            ArrayList handlerArgs = new ArrayList(args);
            handlerArgs.add(0, provider);
            // The filter's verdict is the truthiness that isTrue reports for the handler's result.
            return this.handler.invoke(environment, scope, handlerArgs).isTrue();
        } else {
            return true;
        }
    }

    public static final class Builder {
        private EventFilter filter = new EventFilter();

        public final EventFilter build() {
            return this.filter;
        }

        /**
         * Matches when the provider's declared field type is the given class or a subtype.
         * Object.class matches any reference-typed field but not an int field, since
         * isAssignableFrom is false for primitives.
         */
        public final Builder whereAssignable(Class clazz) {
            EventFilter.setMatcher(this.filter, new AssignableTypeMatcher(clazz));
            return this;
        }

        /**
         * Tests the provider's current value rather than its field type, so a null value never
         * matches.
         */
        public final Builder whereInstanceOf(Class clazz) {
            EventFilter.setMatcher(this.filter, new InstanceMatcher(clazz));
            return this;
        }

        /**
         * Requires the declared field type to equal the class exactly, so a field of a subclass
         * does not match.
         */
        public final Builder whereExactType(Class clazz) {
            EventFilter.setMatcher(this.filter, new ExactTypeMatcher(clazz));
            return this;
        }

        public final Builder handler(CallInvoker invoker) {
            EventFilter.setHandler(this.filter, invoker);
            return this;
        }
    }

    public static final class InstanceMatcher extends TypeMatcher {
        public InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Provider provider) {
            return this.getType2().isInstance(provider.get());
        }
    }

    public static final class ExactTypeMatcher extends TypeMatcher {
        public ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Provider provider) {
            return this.getType2().equals(provider.getField().getType());
        }
    }

    public static final class AssignableTypeMatcher extends TypeMatcher {
        public AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Provider provider) {
            return this.getType2().isAssignableFrom(provider.getField().getType());
        }
    }

    public abstract static class TypeMatcher {
        private Class type;

        public TypeMatcher(Class type) {
            this.type = type;
        }

        public final Class getType2() {
            return this.type;
        }

        public abstract boolean matches(Provider provider);
    }

    public static CallInvoker setHandler(EventFilter filter, CallInvoker handler) {
        filter.handler = handler;
        return handler;
    }

    public static TypeMatcher setMatcher(EventFilter filter, TypeMatcher matcher) {
        filter.matcher = matcher;
        return matcher;
    }
}
