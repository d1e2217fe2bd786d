/*
 * Copies the two update fields of Version/Android into the repository's cache, where later checks
 * can read them.
 */
package app.expense;

import app.model.UpdateInfo;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads Version/Android once into the repository's cache, then tells its view.
 */
public final class VersionListener implements ValueEventListener {
    public final ExpenseRepository owner;
    public final int kind;

    public VersionListener(ExpenseRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        UpdateInfo info = snapshot.getValue(UpdateInfo.class);
        // getValue returns null when the node is missing, and in that case the cache keeps its
        // previous values.
        if (info != null) {
            owner.cache.setLatest(info.getLatest());
            owner.cache.setEmergencyFix(info.getEmergencyFix());
        }
        // Success is reported either way, so the view cannot tell a missing node from a present
        // one.
        owner.view.onSuccess();
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.view.onError(error.getMessage());
    }
}
