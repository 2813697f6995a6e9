/*
 * Has two jobs: static helpers that find methods by a ClassFilter, and instances that chain
 * AdUnitConfig descriptors through parent links for name lookups. The method filter reads the
 * ClassFilter's members as they stand: collected classes are rejected return types, the depth
 * limit is a required parameter count, the excluded classes are an exact parameter list, the super
 * type with isEnabled is the return-type test, and the modifier mask is the skip count. Instance
 * lookups search this finder and then its parents, and the first hit wins; the list getters put
 * this finder's own entries ahead of its parents'.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MethodFinder {

    public static final class MethodFilter {

        private int remaining;

        private ClassFilter criteria;

        public final ClassFilter getCriteria() {
            return criteria;
        }

        public final boolean accepts(Method method) {
            // A method must carry every required modifier bit and none of the excluded ones.
            if (criteria != null && (method.getModifiers() & this.criteria.getRequiredModifiers()) == this.criteria.getRequiredModifiers()) {
                if ((method.getModifiers() & this.criteria.getExcludedModifiers()) != 0) {
                    return false;
                } else if (this.criteria.getCollectedClasses().contains(method.getReturnType())) {
                    return false;
                } else {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // A depth limit of -1 accepts any parameter count; any other value must equal
                    // the count exactly.
                    if (this.criteria.getDepthLimit() != -1 && this.criteria.getDepthLimit() != parameterTypes.length) {
                        return false;
                    } else {
                        List<Class> excludedClasses = this.criteria.getExcludedClasses();
                        // When this list is present it must match the parameter types one for one,
                        // in order: a list of [String, int] accepts only a method taking (String,
                        // int).
                        if (excludedClasses != null) {
                            if (excludedClasses.size() != parameterTypes.length) {
                                return false;
                            }

                            for(int i = 0; i < excludedClasses.size(); i++) {
                                if (!excludedClasses.get(i).equals(parameterTypes[i])) {
                                    return false;
                                }
                            }
                        }

                        // With no super type every return type passes. With isEnabled set the
                        // return type must equal the super type; otherwise a subtype also passes.
                        if (this.criteria.getSuperType() == null || (this.criteria.isEnabled() ? method.getReturnType().equals(this.criteria.getSuperType()) : this.criteria.getSuperType().isAssignableFrom(method.getReturnType()))) {
                            // Skip the first matches as configured by the criteria
                            if (this.remaining == 0) {
                                return true;
                            }
                            this.remaining--;
                        }

                        return false;
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * A new filter is made for each search, so the skip count taken from getModifierMask
         * starts fresh on every call.
         */
        public final void setCriteria(ClassFilter criteria) {
            this.criteria = criteria;
            this.remaining = criteria.getModifierMask();
        }

        private MethodFilter() {
        }
    }

    /**
     * Collects every accepted method and returns the first, or null when none pass.
     */
    public static Method findMethod(Class type, ClassFilter filter) {
        ArrayList methods = new ArrayList<>();
        collectMethods(type, filter, methods);
        return !methods.isEmpty() ? (Method)methods.get(0) : null;
    }

    public static List<Method> findMethods(Class type, ClassFilter resultFilter) {
        ArrayList<Method> result = new ArrayList<>();
        collectMethods(type, resultFilter, result);
        return result;
    }

    private static void collectMethods(Class type, ClassFilter criteria, List<Method> result) {
        MethodFilter filter = new MethodFilter();
        filter.setCriteria(criteria);
        addMatchingMethods(type, filter, result);
    }

    private static void addMatchingMethods(Class type, MethodFilter filter, List<Method> result) {
        ClassFilter criteria = filter.getCriteria();
        // Without recursion only the class's own declared methods are searched; unlike the field
        // search, matches are not made accessible.
        List<Method> allMethods = criteria != null && criteria.isRecursive() ? (getAllMethods(type, criteria.isRecursive(), criteria.getDepth())) : Arrays.asList(type.getDeclaredMethods());
        Iterator methodsIterator = allMethods.iterator();

        while(true) {
            Method m;
            do {
                if (!methodsIterator.hasNext()) {
                    return;
                }

                m = (Method)methodsIterator.next();
            } while(!filter.accepts(m));

            result.add(m);
        }
    }



    /**
     * Depth works as in the field walk: -1 never stops the level counter, so the whole chain is
     * read. Entries are only joined, so a public method can appear once from getDeclaredMethods
     * and again from getMethods.
     */
    private static List<Method> getAllMethods(Class<?> type, boolean traverseHierarchy, int depth) {
        Method[] methods = new Method[0];

        if(type != null) {
            methods = ReflectionUtils.concatMethods(type.getDeclaredMethods(), type.getMethods());

            if(traverseHierarchy) {
                int level = 0;
                for (Class superClass = type.getSuperclass(); superClass != null && level != depth; level++) {
                    methods = ReflectionUtils.concatMethods(methods, superClass.getDeclaredMethods());
                    methods = ReflectionUtils.concatMethods(methods, superClass.getMethods());
                    superClass = superClass.getSuperclass();
                }
            }
        }
        return Arrays.asList(methods);

    }

    /**
     * descriptor stays null after the no-argument constructor, and every instance lookup below
     * then fails on its first access.
     */
    private AdUnitConfig descriptor;
    private MethodFinder parent;

    public MethodFinder() {
    }

    public MethodFinder(AdUnitConfig descriptor, MethodFinder parent) {
        this.descriptor = descriptor;
        this.parent = parent;
    }

    public final String getName() {
        return this.descriptor.getName();
    }

    /**
     * Names come first from this descriptor, then from each ancestor in turn, with duplicates
     * kept.
     */
    public final List<String> getMethodNames() {
        List<String> methodNames = new ArrayList<>(descriptor.getNames());

        if (this.parent != null) {
            methodNames.addAll(this.parent.getMethodNames());
        }

        return methodNames;
    }

    public final List<AdData> getMethodDescriptors() {
        List<AdData> fieldDescriptors = new ArrayList<>(descriptor.getEntries());

        if (this.parent != null) {
            fieldDescriptors.addAll(this.parent.getMethodDescriptors());
        }

        return fieldDescriptors;
    }

    /**
     * Walks from this finder to the root; a name bound to null counts as missing, and the search
     * moves on to the parent.
     */
    public final SettingsHolder findFieldDescriptor(String name) {
        MethodFinder methodFinder = this;

        do {
            SettingsHolder result = (SettingsHolder) methodFinder.descriptor.getProviders().get(name);

            if (result != null) {
                return result;
            }

            methodFinder = methodFinder.parent;
        } while (methodFinder != null);

        return null;

    }

    /**
     * Same walk as findFieldDescriptor, but over each descriptor's getNetworks map.
     */
    public final CallInvoker findMethodDescriptor(String name) {
        MethodFinder methodFinder = this;

        do {
            CallInvoker result = (CallInvoker) methodFinder.descriptor.getNetworks().get(name);

            if (result != null) {
                return result;
            }

            methodFinder = methodFinder.parent;
        } while (methodFinder != null);

        return null;
    }

    public final MethodFinder getParent() {
        return parent;
    }

}
