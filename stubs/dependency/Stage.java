// Stand-in for the Firebase Sessions subscriber name type; compile-only.
package dependency;

public interface Stage {
}
