/*
 * Makes sure a profile exists for the user. The single read either hands the given user to
 * saveUser or reports success directly.
 */
package app.expense;

import app.model.User;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Two roles. Kind 26 reads User/uid once: a missing record is saved from user, an existing one
 * is reported as success. Kind 29 is the options dialog binding: b is the root, c the list.
 */
public final class UserRecordListener implements ValueEventListener {
    public final int kind;
    public final ExpenseRepository owner;
    public final User user;
    /**
     * Untyped slots used only by the dialog-binding constructor; the repository role leaves them
     * null.
     */
    public final Object b;
    public final Object c;

    public UserRecordListener(ExpenseRepository owner, User user, int kind, boolean unused) {
        this.kind = kind;
        this.owner = owner;
        this.user = user;
        this.b = null;
        this.c = null;
    }

    public UserRecordListener(int kind, Object root, Object list) {
        this.kind = kind;
        this.owner = null;
        this.user = null;
        this.b = root;
        this.c = list;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // exists() is false when User/uid holds no data, so an existing profile is never
        // overwritten by user.
        if (!snapshot.exists()) {
            owner.saveUser(user);
        } else {
            // Any stored value counts as existing; its content is neither read nor compared.
            owner.view.onSuccess();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        owner.view.onError(error.getMessage());
    }
}
