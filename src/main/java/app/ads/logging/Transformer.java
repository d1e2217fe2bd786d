/*
 * Single-method contract that maps one untyped object to another.
 */
package app.ads.logging;

public interface Transformer {
    Object apply(Object input);
}
