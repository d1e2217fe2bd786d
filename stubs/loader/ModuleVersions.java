// Stand-in for Play services DynamiteModule version lookup; compile-only.
package loader;

import android.content.Context;

public interface ModuleVersions {
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

    int getLocalVersion(Context context, String moduleId);
}
