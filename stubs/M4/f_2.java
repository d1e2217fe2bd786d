// Stand-in for firebase-database QueryParams: the default (unfiltered) query.
package M4;

public final class f_2 {
}
