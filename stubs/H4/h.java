// Stand-in for firebase-database Path: the segments of a location in the in-memory tree.
package H4;

import java.util.ArrayList;
import java.util.List;

public final class h {
    public final List<String> segments;

    public h(String path) {
        this(new ArrayList<>(), path);
    }

    private h(List<String> base, String path) {
        ArrayList<String> list = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                list.add(segment);
            }
        }
        this.segments = list;
    }

    public h child(String path) {
        return new h(segments, path);
    }

    public String key() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** True when this path equals other or lies above it. */
    public boolean contains(h other) {
        return other.segments.size() >= segments.size() && other.segments.subList(0, segments.size()).equals(segments);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && ((h) other).segments.equals(segments);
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
