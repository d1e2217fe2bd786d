// Stand-in for firebase-database Repo: ONE in-memory tree and listener registry shared by the whole process.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class Repo {
    /** Key order of the database: integer keys first (numerically), then the others as strings. */
    public static final Comparator<String> KEY_ORDER = (x, y) -> {
        Long first = asIndex(x);
        Long second = asIndex(y);
        if (first != null && second != null) {
            return first.equals(second) ? x.compareTo(y) : first.compareTo(second);
        }
        if (first != null) {
            return -1;
        }
        return second != null ? 1 : x.compareTo(y);
    };

    /**
     * Static, so every Repo, and so every database URL, shares one tree, unlike the library, where
     * each Repo keeps its own data.
     */
    private static final TreeMap<String, Object> tree = new TreeMap<>(KEY_ORDER);
    private static final ArrayList<ValueEventRegistration> registrations = new ArrayList<>();

    public static Long asIndex(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? value : null;
    }

    /** Writes value at path (null deletes and prunes emptied parents), then posts an event to every listener on the path. */
    public void set(Path path, Object value) {
        Object node = toNode(value);
        synchronized (tree) {
            if (path.isEmpty()) {
                tree.clear();
                if (node instanceof TreeMap) {
                    tree.putAll(asMap(node));
                }
            } else if (node == null) {
                remove(tree, path.segments, 0);
            } else {
                TreeMap<String, Object> parent = tree;
                for (String segment : path.segments.subList(0, path.segments.size() - 1)) {
                    Object next = parent.get(segment);
                    if (!(next instanceof TreeMap)) {
                        next = new TreeMap<String, Object>(KEY_ORDER);
                        parent.put(segment, next);
                    }
                    parent = asMap(next);
                }
                parent.put(path.key(), node);
            }
            for (ValueEventRegistration registration : new ArrayList<>(registrations)) {
                Path location = registration.spec.path;
                // Fires for every write on, above or below the location, even when the value there
                // did not change. The library raises a value event only when the value changes.
                if (location.contains(path) || path.contains(location)) {
                    deliver(registration.eventListener, snapshot(location), registration);
                }
            }
        }
    }

    /** Reads the value at path once; the snapshot is posted to the main looper. */
    public void once(Path path, ValueEventListener listener) {
        synchronized (tree) {
            deliver(listener, snapshot(path), null);
        }
    }

    /** Keeps the registration until it is removed at its own location; the current value is posted at once. */
    public void listen(ValueEventRegistration registration) {
        synchronized (tree) {
            registrations.add(registration);
            deliver(registration.eventListener, snapshot(registration.spec.path), registration);
        }
    }

    /** Removes the listener only where it was added at this very location. */
    public void remove(Path path, ValueEventListener listener) {
        synchronized (tree) {
            registrations.removeIf(registration -> registration.eventListener == listener && registration.spec.path.equals(path));
        }
    }

    private static void deliver(ValueEventListener listener, DataSnapshot snapshot, ValueEventRegistration registration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (tree) {
                if (registration != null && !registrations.contains(registration)) {
                    return;
                }
            }
            listener.onDataChange(snapshot);
        });
    }

    private static DataSnapshot snapshot(Path path) {
        Object node = tree;
        for (String segment : path.segments) {
            node = node instanceof TreeMap ? asMap(node).get(segment) : null;
        }
        if (node instanceof TreeMap && asMap(node).isEmpty()) {
            node = null;
        }
        return new DataSnapshot(path.key(), copy(node));
    }

    private static boolean remove(TreeMap<String, Object> parent, java.util.List<String> segments, int index) {
        String segment = segments.get(index);
        if (index == segments.size() - 1) {
            parent.remove(segment);
        } else {
            Object child = parent.get(segment);
            if (child instanceof TreeMap && remove(asMap(child), segments, index + 1)) {
                parent.remove(segment);
            }
        }
        return parent.isEmpty();
    }

    private static Object copy(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> result = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : asMap(node).entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> asMap(Object node) {
        return (TreeMap<String, Object>) node;
    }

    /** Turns a written value into a tree node: strings, numbers, booleans, maps, lists and beans (through their getters). */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character || value instanceof Enum) {
            // Characters and enums become text through toString, while the library rejects a
            // Character and writes an enum by its name().
            return value.toString();
        }
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into text, while the library throws for a map whose
                // keys are not Strings.
                put(children, String.valueOf(entry.getKey()), toNode(entry.getValue()));
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                put(children, String.valueOf(index++), toNode(item));
            }
        } else if (value.getClass().isArray()) {
            // Arrays are written like lists, so {7, 8} is stored under keys "0" and "1", while the
            // library refuses to serialize arrays.
            for (int index = 0; index < Array.getLength(value); index++) {
                put(children, String.valueOf(index), toNode(Array.get(value, index)));
            }
        } else {
            // Only public getters are read, while the library also writes public fields.
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                        || method.getDeclaringClass().getName().matches("(java|android)\\..*") || method.getReturnType() == void.class) {
                    continue;
                }
                String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                try {
                    put(children, property, toNode(method.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Failed to read property " + property + " of " + value.getClass().getName());
                }
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void put(TreeMap<String, Object> children, String key, Object node) {
        if (node != null) {
            children.put(key, node);
        }
    }
}
