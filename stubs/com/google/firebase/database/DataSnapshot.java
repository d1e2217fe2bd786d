// Stand-in for firebase-database DataSnapshot: an immutable copy of one location of the in-memory tree.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final String key;
    private final Object node;

    public DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return node != null;
    }

    public boolean hasChildren() {
        return node instanceof TreeMap;
    }

    public long getChildrenCount() {
        return node instanceof TreeMap ? ((TreeMap<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        ArrayList<DataSnapshot> children = new ArrayList<>();
        if (node instanceof TreeMap) {
            for (Map.Entry<?, ?> entry : ((TreeMap<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        Object current = node;
        String last = key;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            current = current instanceof TreeMap ? ((TreeMap<?, ?>) current).get(segment) : null;
            last = segment;
        }
        return new DataSnapshot(last, current);
    }

    /** String, Long, Double, Boolean, a Map of children, or a List when the keys are 0..n-1. */
    public Object getValue() {
        return plain(node);
    }

    /** Maps the value onto type: a plain value, or a bean built through its no-arg constructor and setters. */
    public <T> T getValue(Class<T> type) {
        @SuppressWarnings("unchecked")
        T value = (T) convert(node, type);
        return value;
    }

    private static Object plain(Object value) {
        if (!(value instanceof TreeMap)) {
            return value;
        }
        TreeMap<?, ?> children = (TreeMap<?, ?>) value;
        boolean list = true;
        int index = 0;
        for (Object childKey : children.keySet()) {
            list &= String.valueOf(index++).equals(childKey);
        }
        // Only keys that are exactly 0..n-1 become a list. The library also turns sparse integer
        // keys into a list with null gaps when the largest key is under twice the count, so keys
        // "0" and "2" give a map here but a list there.
        if (list) {
            ArrayList<Object> result = new ArrayList<>();
            for (Object child : children.values()) {
                result.add(plain(child));
            }
            return result;
        }
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            result.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    private static Object convert(Object value, Type type) {
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        Class<?> raw = rawType instanceof Class ? (Class<?>) rawType : Object.class;
        if (value == null) {
            return raw == boolean.class ? Boolean.FALSE : raw.isPrimitive() ? convert(0L, raw) : null;
        }
        if (raw == Object.class) {
            return plain(value);
        }
        if (raw == String.class) {
            if (value instanceof TreeMap) {
                throw new DatabaseException("Failed to convert a map to String");
            }
            // Any value that is not a map becomes its text, so 5L gives "5", while the library
            // throws when the stored value is not a String.
            return String.valueOf(value);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (!(value instanceof Boolean)) {
                throw new DatabaseException("Failed to convert " + value + " to boolean");
            }
            return value;
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(value instanceof Number)) {
                throw new DatabaseException("Failed to convert " + value + " to " + raw.getSimpleName());
            }
            Number number = (Number) value;
            if (raw == int.class || raw == Integer.class) {
                // This truncates silently, so 3000000000 becomes -1294967296, while the library
                // throws when the value is outside int range.
                return number.intValue();
            } else if (raw == long.class || raw == Long.class) {
                return number.longValue();
            } else if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            } else if (raw == short.class || raw == Short.class) {
                return number.shortValue();
            } else if (raw == byte.class || raw == Byte.class) {
                return number.byteValue();
            }
            return number.doubleValue();
        }
        if (!(value instanceof TreeMap)) {
            throw new DatabaseException("Failed to convert " + value + " to " + raw.getName());
        }
        TreeMap<?, ?> children = (TreeMap<?, ?>) value;
        Type[] arguments = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments() : new Type[0];
        if (Map.class.isAssignableFrom(raw)) {
            HashMap<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                result.put((String) entry.getKey(), convert(entry.getValue(), arguments.length == 2 ? arguments[1] : Object.class));
            }
            return result;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> result = new ArrayList<>();
            for (Object child : children.values()) {
                result.add(convert(child, arguments.length == 1 ? arguments[0] : Object.class));
            }
            return result;
        }
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                String property = (String) entry.getKey();
                String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
                // Only setters are tried, and a key with no matching setter is dropped, while the
                // library also fills public fields.
                for (Method method : raw.getMethods()) {
                    if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                        method.invoke(bean, convert(entry.getValue(), method.getGenericParameterTypes()[0]));
                        break;
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to map the value onto " + raw.getName() + ": " + e);
        }
    }
}
