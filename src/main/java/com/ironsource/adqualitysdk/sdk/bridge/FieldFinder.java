/*
 * Finds fields of a class through reflection, testing each candidate with a FieldFilter built from
 * a FieldCriteria or, for the prefix search, an inline type-name test. Candidates are the class's
 * declared fields, or with recursion the declared and public fields of the class and its
 * superclasses up to a depth; the filter takes them in order, and matches are made accessible and
 * collected. The first-match methods collect every match into a reused list and return its first
 * entry. The filter, criteria and result list live on the instance and are used under class-level
 * locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class FieldFinder {

    /**
     * Reused across lookups; collectFields resets its criteria, and with it the skip counter,
     * before each search.
     */
    private FieldFilter filter;
    private FieldCriteria criteria;
    /**
     * Cleared at the start of each first-match lookup and never handed to callers; only its first
     * entry is returned.
     */
    private List<Field> cachedFields;

    /**
     * The criteria must not be null, because setCriteria reads its limit at once.
     */
    private void collectFields(Class t, FieldCriteria fieldCriteria, List<Field> result) {
        synchronized (FieldFinder.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            filter.setCriteria(fieldCriteria);
            addMatchingFields(t, filter, result);
        }
    }

    /**
     * Without recursion only the class's own declared fields are candidates; if getDeclaredFields
     * throws an Error, the public fields, including inherited ones, are used instead.
     */
    private static Field[] fieldsOf(Class<?> clazz, FieldCriteria criteria) {
        if (criteria == null || !criteria.isRecursive()) {
            try {
                return clazz.getDeclaredFields();
            } catch (Error e) {
                return clazz.getFields();
            }
        }
        return getAllFields(clazz, criteria.isRecursive(), criteria.getDepth(), null);
    }

    /**
     * Collects every match after the skip count and returns the first, or null when nothing
     * matches.
     */
    public final Field findFirstField(Class<?> clazz, FieldCriteria criteria) {
        synchronized (CipherUtils.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<>();
            }
            cachedFields.clear();

            collectFields(clazz, criteria, cachedFields);
            return cachedFields.isEmpty() ? null : cachedFields.get(0);
        }
    }

    /**
     * Compares lowercased type names, so the prefix "java.util" also matches a field typed
     * java.util.List. This filter has no criteria, so only declared fields are searched and no
     * skip count applies.
     */
    public final Field findFieldByTypePrefix(Class<?> clazz, final String typeNamePrefix) {

        FieldFilter fieldFilter = new FieldFilter() {
            @Override
            public final boolean accepts(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeNamePrefix.toLowerCase());
            }
        };

        synchronized (FieldFinder.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<>();
            }
            cachedFields.clear();

            addMatchingFields(clazz, fieldFilter, cachedFields);
            return cachedFields.isEmpty() ? null : cachedFields.get(0);
        }
    }

    /**
     * The criteria object is created once and only its type is ever changed here, so every other
     * setting stays at its default: exact type match, no skip.
     */
    public final <T> Field findFieldByType(Class<?> clazz, Class<T> elementClass) {

        synchronized (CipherUtils.class) {
            if (criteria == null) {
                criteria = new FieldCriteria();
            }
            criteria.setType(elementClass);
            return findFirstField(clazz, criteria);
        }
    }


    public static Field[] getAllFields(Class clazz, boolean traverseHierarchy, int depth, List<String> exclude) {
        // Walk up to the first allowed class
        for(; clazz != null; clazz = clazz.getSuperclass()) {
            if (ReflectionUtils.isAllowedClass(clazz, exclude)) {
                break;
            }
        }

        Field[] resultFields = new Field[0];

        // Ensure 'clazz' is not null before proceeding
        if (clazz != null) {
            Field[] declaredFields = new Field[0];
            Field[] accessibleFields = new Field[0];

            // Try to retrieve declared fields regardless of accessibility
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error ignored) {
            }

            // Try to retrieve public fields, including inherited ones
            try {
                accessibleFields = clazz.getFields();
            } catch (Error ignored) {
            }

            // Combine both sets of fields
            resultFields = ReflectionUtils.concatFields(declaredFields, accessibleFields);

            // If we're not traversing the hierarchy, return the current fields, each once (a
            // public field is both declared and public)
            if (!traverseHierarchy) {
                return new LinkedHashSet<>(Arrays.asList(resultFields)).toArray(new Field[0]);
            }

            // Traverse the class hierarchy up to the given depth to gather additional fields
            int level = 0;
            // depth counts the superclasses added: 1 adds only the direct superclass, while 0 or
            // any negative value is never reached by the counter, so the walk runs to the top of
            // the chain.
            for(Class superClass = clazz.getSuperclass(); superClass != null && level != depth; superClass = superClass.getSuperclass(), level++) {
                try {
                    resultFields = ReflectionUtils.concatFields(resultFields, superClass.getDeclaredFields());
                } catch (Error ignored) {
                }

                try {
                    resultFields = ReflectionUtils.concatFields(resultFields, superClass.getFields());
                } catch (Error ignored) {
                }
            }
        }

        // A public field comes from its class and from every subclass's getFields(): keep it once
        return new LinkedHashSet<>(Arrays.asList(resultFields)).toArray(new Field[0]);
    }

    /**
     * Returns a new list that belongs to the caller, holding every match past the skip count in
     * field order.
     */
    public final List<Field> findFields(Class<?> clazz, FieldCriteria criteria) {
        ArrayList<Field> result = new ArrayList<>();
        collectFields(clazz, criteria, result);
        return result;
    }

    public static FieldCriteria.FieldCriteriaBuilder newCriteriaBuilder() {
        return new FieldCriteria.FieldCriteriaBuilder();
    }

    /**
     * Checks run in order: both modifier masks first, then the exclusion list, then the target
     * type. A type match that arrives while the skip counter is above zero uses up one skip, so
     * with limit 1 and matching fields a and b, a is passed over and b is accepted.
     */
    public class FieldFilter {

        private FieldCriteria criteria;

        private int remaining;

        private FieldFilter() {
        }

        public final FieldCriteria getCriteria() {
            return criteria;
        }

        public final void setCriteria(FieldCriteria criteria) {
            this.criteria = criteria;
            remaining = criteria.getLimit();
        }

        /**
         * Returns false for every field while no criteria is set; the prefix filter in
         * findFieldByTypePrefix overrides this method.
         */
        public boolean accepts(Field field) {
            if (criteria != null && (field.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers()
                    && (field.getModifiers() & criteria.getExcludedModifiers()) == 0) {
                if (criteria.getExcludedTypes().contains(field.getType())) {
                    return false;
                }
                if (criteria.isExactMatch() ? field.getType().equals(criteria.getType()) : criteria.getType().isAssignableFrom(field.getType())) {
                    // Skip the first 'limit' matches
                    if (remaining == 0) {
                        return true;
                    }
                    remaining--;
                }
            }
            return false;
        }
    }

    /**
     * Fields are made accessible as they are accepted, so callers can read private ones without
     * another step.
     */
    private void addMatchingFields(Class<?> clazz, FieldFilter fieldFilter, List<Field> result) {
        for (Field field : fieldsOf(clazz, fieldFilter.getCriteria())) {
            if (fieldFilter.accepts(field)) {
                field.setAccessible(true);
                result.add(field);
            }
        }
    }
}
