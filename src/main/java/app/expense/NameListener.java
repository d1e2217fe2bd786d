/*
 * Handles a finished task that is tied to one string. After a successful task, kind 0 writes the
 * string as the user's database name, and any other kind passes it as the email of a new User to
 * updateUser. Failures go to the view's onError.
 */
package app.expense;

import app.model.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class NameListener implements OnCompleteListener {
    public final int kind;
    /**
     * Kind 0 writes it to the name field. The other kind passes it as the User's second
     * constructor argument, the position that ActionListener fills from the email.
     */
    public final String name;
    public final ExpenseRepository owner;

    public NameListener(ExpenseRepository expenseRepository, String name, int kind) {
        this.kind = kind;
        this.owner = expenseRepository;
        this.name = name;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                ExpenseRepository expenseRepository = this.owner;
                if (task.isSuccessful()) {
                    // The record path is User, then the user's uid, then name; the write completes
                    // into ActionListener kind 1.
                    expenseRepository.getDatabaseRef().child("User").child(expenseRepository.getCurrentUser().getUid()).child("name").setValue(this.name).addOnCompleteListener(new ActionListener(expenseRepository, 1));
                    return;
                }
                // A failed task with no exception throws NullPointerException here, whereas the
                // default branch just returns in that case.
                Throwable exception = Objects.requireNonNull(task.getException());
                String message = exception.getMessage();
                expenseRepository.view.onError(message);
                return;
            default:
                ExpenseRepository expenseRepository2 = this.owner;
                if (task.isSuccessful()) {
                    expenseRepository2.updateUser(new User(expenseRepository2.getCurrentUser().getDisplayName(), this.name));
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
