// Stand-in for play-core's Play Store service connector (never built here: there is no Play Store).
package P3;

import M3.RequestTask;

import U3.TaskSource;

public class ServiceConnector {
    /**
     * Empty: nothing is sent anywhere.
     */
    public void run(RequestTask task, TaskSource source) {
    }
}
