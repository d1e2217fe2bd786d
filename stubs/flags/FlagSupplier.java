// Stand-in for a measurement flag-default supplier; compile-only.
package flags;

public interface FlagSupplier {
    Object getProtoValue();
}
