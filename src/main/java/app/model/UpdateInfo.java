/*
 * A mutable holder for a latest string and a list of emergencyFix strings. It is filled by the
 * two-argument constructor or by setters after no-argument construction.
 */
package app.model;

import java.util.ArrayList;

public final class UpdateInfo {
    private String latest;

    private ArrayList<String> emergencyFix;

    public UpdateInfo() {
    }

    public ArrayList<String> getEmergencyFix() {
        // A null list gives a new empty list on each call, so additions to it are lost. A stored
        // list is returned itself, so edits to it change this object.
        return emergencyFix == null ? new ArrayList<>() : emergencyFix;
    }

    public void setEmergencyFix(ArrayList<String> emergencyFix) {
        this.emergencyFix = emergencyFix;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public UpdateInfo(String latest, ArrayList<String> emergencyFix) {
        this.latest = latest;
        this.emergencyFix = emergencyFix;
    }
}
