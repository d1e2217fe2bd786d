/*
 * Continues the profile-saving chain when a task finishes. Kind 0 follows the database write from
 * saveUser by setting the auth display name to the user's name. Any other kind calls saveUser,
 * which writes the record and comes back here as kind 0. Failures with an exception go to the
 * view's onError, and a failed task without one ends silently.
 */
package app.expense;

import app.model.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.FirebaseUser;

public final class UserListener implements OnCompleteListener {
    public final int kind;
    public final ExpenseRepository owner;
    public final User user;

    public UserListener(ExpenseRepository expenseRepository, User user, int kind) {
        this.kind = kind;
        this.owner = expenseRepository;
        this.user = user;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ExpenseRepository expenseRepository = this.owner;
                if (task.isSuccessful()) {
                    String name = this.user.getName();
                    boolean noName = name == null;
                    // The name goes first with a flag that is true only when it is null, and the
                    // photo stays null with its flag false. Completion continues in ActionListener
                    // kind 2, which calls onSuccess.
                    UserProfileChangeRequest request = new UserProfileChangeRequest(name, null, noName, false);
                    FirebaseUser currentUser = expenseRepository.getCurrentUser();
                    currentUser.updateProfile(request).addOnCompleteListener(new ActionListener(expenseRepository, 2));
                    return;
                } else if (task.getException() != null) {
                    String message = task.getException().getMessage();
                    expenseRepository.view.onError(message);
                    return;
                } else {
                    return;
                }
            default:
                ExpenseRepository expenseRepository2 = this.owner;
                if (task.isSuccessful()) {
                    expenseRepository2.saveUser(this.user);
                    return;
                } else if (task.getException() != null) {
                    String message2 = task.getException().getMessage();
                    expenseRepository2.view.onError(message2);
                    return;
                } else {
                    return;
                }
        }
    }
}
