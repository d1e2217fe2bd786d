// Stand-in for Play services DynamiteModule.VersionPolicy; compile-only.
package loader;

import android.content.Context;

public interface VersionPolicy {
    SelectionResult createLoadResult(Context context, String moduleId, ModuleVersions versions);
}
