// Stand-in for firebase-database FirebaseDatabaseComponent: one database per URL.
package C4;

import java.util.HashMap;

public class g_2 {
    private final HashMap<String, f_2> instances = new HashMap<>();

    public synchronized f_2 a(String repoInfo) {
        f_2 instance = instances.get(repoInfo);
        if (instance == null) {
            instance = new f_2();
            instances.put(repoInfo, instance);
        }
        return instance;
    }
}
