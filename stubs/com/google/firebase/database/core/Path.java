// Stand-in for firebase-database Path: the segments of a location in the in-memory tree.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Segments are plain Strings and child takes a String; Firebase's Path holds ChildKey pieces and
 * offers child(Path) and child(ChildKey).
 */
public final class Path {
    public final List<String> segments;

    public Path(String path) {
        this(new ArrayList<>(), path);
    }

    private Path(List<String> base, String path) {
        ArrayList<String> list = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                list.add(segment);
            }
        }
        this.segments = list;
    }

    public Path child(String path) {
        return new Path(segments, path);
    }

    public String key() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** True when this path equals other or lies above it. */
    public boolean contains(Path other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Path && ((Path) other).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return segments.isEmpty() ? "/" : "/" + String.join("/", segments);
    }
}
