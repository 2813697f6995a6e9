/*
 * Gives reflective access to fields of arbitrary objects in three ways. create and createList ask
 * ReflectionHub's FieldFinder for fields matching FieldCriteria. lookupName, getValueOf,
 * callWithArray and queryJson find fields by name through readField, climbing the class hierarchy.
 * findAll and findFirst walk an object graph depth first through walk. Every access forces
 * setAccessible, and failures mostly turn into null, so a missing field and a null value look
 * alike to callers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes fields of the host's and the ad SDKs' objects for scripts: by search rules
 * (FieldCriteria), by name or name path, and by walking an object graph with a search configuration
 * (Config) whose filter picks the members kept.
 */
public final class ObjectFactory {

    /** The first field of the class the rules accept: sets it on the object when a value is given, else reads it. */
    public static Object create(Class clazz, Object target, FieldCriteria criteria, Object value) {
        // Only the first match is used; for a static field, target may be null.
        Field field = ReflectionHub.getInstance().getFieldFinder().findFirstField(clazz, criteria);
        if (field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            // A null value means read, not write, so this method can never set a field to null.
            if (value != null) {
                field.set(target, value);
                return value;
            }
            return field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** The values of every field of the class the rules accept. */
    public static List<Object> createList(Class clazz, Object target, FieldCriteria criteria) {
        // One entry per matching field, in finder order. An inaccessible field contributes null,
        // so on return the list size equals the number of matches.
        List<Object> values = new ArrayList<>();
        for (Field field : ReflectionHub.getInstance().getFieldFinder().findFields(clazz, criteria)) {
            try {
                field.setAccessible(true);
                values.add(field.get(target));
            } catch (IllegalAccessException e) {
                values.add(null);
            }
        }
        return values;
    }

    /** The value of a static field, as text. */
    public String lookupName(Class clazz, String name) {
        // A null target makes readField read a static field. An instance field then gives null,
        // because Field.get throws and readField catches it.
        return valueText(readField(clazz, null, name));
    }

    /** The value of an object's field, as text. */
    public String getValueOf(Object target, String name) {
        return target == null ? null : valueText(readField(target.getClass(), target, name));
    }

    /** Follows a path of field names from the object and gives the last value, as text. */
    public String callWithArray(Object target, JSONArray path) {
        Object current = target;
        // Stops once a step gives null, so a path such as ["a", "missing", "c"] returns null
        // instead of throwing. Each step looks the name up on the runtime class of the current
        // value.
        for (int i = 0; i < path.length() && current != null; i++) {
            current = readField(current.getClass(), current, path.optString(i));
        }
        return valueText(current);
    }

    /**
     * The values found by following a path of field names from the data; a list or map on the way
     * is entered element by element. With includeKeys set, map keys are listed instead of values.
     */
    public List<String> queryJson(Object data, List path, int includeKeys) {
        // The working set starts as just the data and is replaced by the values found at each
        // step, so one step can fan out into many values.
        List<Object> current = Collections.singletonList(data);
        for (Object step : path) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                // A map is entered through its values, an iterable element by element, and
                // anything else is one element. For example, data with field items = [x, y] and
                // path ["items", "id"] first gives [[x, y]], then [x.id, y.id].
                Iterable elements = item instanceof Map ? ((Map) item).values()
                        : item instanceof Iterable ? (Iterable) item : Collections.singletonList(item);
                for (Object element : elements) {
                    // Null elements are skipped. A missing field still adds null to the next set,
                    // and the following step then skips it.
                    if (element != null) {
                        next.add(readField(element.getClass(), element, String.valueOf(step)));
                    }
                }
            }
            current = next;
        }
        List<String> result = new ArrayList<>();
        for (Object item : current) {
            if (item instanceof Map) {
                // Only the final values are flattened, one level deep. A nonzero includeKeys lists
                // a map's keys and zero its values; a null final value becomes a null entry.
                for (Object entry : (includeKeys != 0 ? ((Map) item).keySet() : ((Map) item).values())) {
                    result.add(valueText(entry));
                }
            } else if (item instanceof Iterable) {
                for (Object entry : (Iterable) item) {
                    result.add(valueText(entry));
                }
            } else {
                result.add(valueText(item));
            }
        }
        return result;
    }

    /** Every field in the object graph the configuration's filter accepts. */
    public List<Provider> findAll(Object root, Config config) {
        List<Provider> found = new ArrayList<>();
        // An identity-based visited set stops cycles and repeat visits, even for distinct objects
        // whose equals calls them equal.
        walk(root, null, 0, config, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()), found, false);
        return found;
    }

    /** The first field in the object graph the configuration's filter accepts, or null. */
    public <T> Provider<T> findFirst(Object root, Config config) {
        List<Provider> found = new ArrayList<>();
        walk(root, null, 0, config, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()), found, true);
        // firstOnly makes walk return at the first accepted member, so at most one entry is
        // collected.
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean walk(Object target, Provider parent, int depth, Config config, Set<Object> visited,
                                List<Provider> found, boolean firstOnly) {
        // A negative max depth means no limit; the root is depth 0. With max depth 1, the root's
        // fields and the fields of the objects they hold are examined, and nothing deeper.
        int maxDepth = Config.Settings2.getMaxDepth(Config.getSettings(config));
        // found is shared by every level, so a positive count caps the matches over the whole
        // walk, not per object.
        int count = config.getCount();
        // visited.add runs before the depth check, so an object first met too deep is still marked
        // as visited.
        if (target == null || !visited.add(target) || (maxDepth >= 0 && depth > maxDepth)) {
            return false;
        }
        for (Field field : FieldFinder.getAllFields(target.getClass(), true, -1, null)) {
            // Static fields belong to the class, not to this object, so they are neither reported
            // nor walked.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            FieldAccessor<Object> member = new FieldAccessor<>(field, target, parent);
            // No filter means every field is accepted. An accepted field is still descended into
            // below unless the limit was just reached.
            if (config.getFilter() == null || config.getFilter().test(member)) {
                found.add(member);
                if (firstOnly || (count > 0 && found.size() >= count)) {
                    return true;
                }
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(target);
            } catch (Exception e) {
                // A field that cannot be read is left out of the descent, though it may already be
                // recorded as a match.
                continue;
            }
            // Only object values are descended into; primitives, strings, numbers and booleans are
            // leaves. A true result from the recursive call means the limit was reached, and it
            // unwinds the whole walk.
            if (value != null && !field.getType().isPrimitive() && !(value instanceof CharSequence)
                    && !(value instanceof Number) && !(value instanceof Boolean)
                    && walk(value, member, depth + 1, config, visited, found, firstOnly)) {
                return true;
            }
        }
        return false;
    }

    private static Object readField(Class clazz, Object target, String name) {
        // Searches declared fields from the class up through its superclasses, so a private field
        // of a base class is found. When names repeat, the subclass's field wins.
        for (Class type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // looked up again in the super class
            } catch (Exception e) {
                // Any other failure, such as a null target for an instance field, ends the search
                // with null without trying superclasses.
                return null;
            }
        }
        return null;
    }

    private static String valueText(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
