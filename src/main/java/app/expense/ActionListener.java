/*
 * Routes the completion of a Play services Task to the repository's view, choosing the reaction by
 * the kind number fixed at construction. Most kinds forward success to onSuccess and failure to
 * onError with the exception's message. Kind 3 takes a Uri result and starts an auth profile
 * update, and that update's completion comes back into kind 0. Kind 5 takes an AuthResult and
 * hands the signed-in user's name and email to ExpenseRepository.updateUser. Every branch reports
 * through owner.view, so the listener always answers the view of the repository that created it.
 */
package app.expense;

import android.net.Uri;

import app.model.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import com.google.firebase.auth.UserProfileChangeRequest;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public final class ActionListener implements OnCompleteListener {
    /**
     * Selects the switch branch in onComplete. Any value outside 0 to 7, negatives included, falls
     * to the default branch, which forwards success or error like kinds 1, 2, 4, 6 and 7.
     */
    public final int kind;
    /**
     * Supplies the view callback, and for kinds 3 and 5 also the repository calls that start the
     * next step.
     */
    public final ExpenseRepository owner;

    public ActionListener(ExpenseRepository expenseRepository, int kind) {
        this.kind = kind;
        this.owner = expenseRepository;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Exactly one branch runs per completion, and each returns at its end, so no case falls
        // through.
        switch (this.kind) {
            case 0:
                ExpenseRepository expenseRepository = this.owner;
                boolean isSuccessful = task.isSuccessful();
                CardRequestCallback cardRequestCallback = expenseRepository.view;
                if (isSuccessful) {
                    cardRequestCallback.onError("response");
                    return;
                } else {
                    // A failed task must carry an exception. requireNonNull throws
                    // NullPointerException when getException() is null, as it is for a canceled
                    // task, and the view is then not told anything.
                    Throwable exception = Objects.requireNonNull(task.getException());
                    cardRequestCallback.onError(exception.getMessage());
                    return;
                }
            // Kind 1 follows NameListener's write of the name field and kind 2 follows
            // UserListener's auth profile update; both end their chain here with onSuccess or
            // onError.
            case 1:
                ExpenseRepository expenseRepository2 = this.owner;
                boolean isSuccessful2 = task.isSuccessful();
                CardRequestCallback cardRequestCallback2 = expenseRepository2.view;
                if (isSuccessful2) {
                    cardRequestCallback2.onSuccess();
                    return;
                } else {
                    Throwable exception2 = Objects.requireNonNull(task.getException());
                    cardRequestCallback2.onError(exception2.getMessage());
                    return;
                }
            case 2:
                ExpenseRepository expenseRepository3 = this.owner;
                boolean isSuccessful3 = task.isSuccessful();
                CardRequestCallback cardRequestCallback3 = expenseRepository3.view;
                if (isSuccessful3) {
                    cardRequestCallback3.onSuccess();
                    return;
                } else {
                    Throwable exception3 = Objects.requireNonNull(task.getException());
                    cardRequestCallback3.onError(exception3.getMessage());
                    return;
                }
            case 3:
                ExpenseRepository expenseRepository4 = this.owner;
                if (task.isSuccessful()) {
                    // The cast requires the kind-3 task to complete with a Uri. A null result is
                    // allowed and is passed on as a null photo string.
                    Uri uri = (Uri) task.getResult();
                    boolean noPhoto = uri == null;
                    String photoUri = uri == null ? null : uri.toString();
                    // The first value stays null with its flag false, so only the photo part
                    // varies. The photo flag is true exactly when the Uri is null; for example, a
                    // null result gives (null, null, false, true).
                    UserProfileChangeRequest request = new UserProfileChangeRequest(null, photoUri, false, noPhoto);
                    // The profile update's own completion goes to kind 0, so the view hears
                    // nothing until that second task finishes.
                    expenseRepository4.getCurrentUser().updateProfile(request).addOnCompleteListener(new ActionListener(expenseRepository4, 0));
                    return;
                }
                Throwable exception4 = Objects.requireNonNull(task.getException());
                String message = exception4.getMessage();
                expenseRepository4.view.onError(message);
                return;
            // Kind 4 is the completion of the card write made by ExpenseRepository.saveCard.
            case 4:
                ExpenseRepository expenseRepository5 = this.owner;
                boolean isSuccessful4 = task.isSuccessful();
                CardRequestCallback cardRequestCallback4 = expenseRepository5.view;
                if (isSuccessful4) {
                    cardRequestCallback4.onSuccess();
                    return;
                } else {
                    Throwable exception5 = Objects.requireNonNull(task.getException());
                    cardRequestCallback4.onError(exception5.getMessage());
                    return;
                }
            case 5:
                ExpenseRepository expenseRepository6 = this.owner;
                if (!task.isSuccessful()) {
                    Throwable exception6 = Objects.requireNonNull(task.getException());
                    String message2 = exception6.getMessage();
                    expenseRepository6.view.onError(message2);
                    return;
                } else if (task.getResult() != null) {
                    AuthResult result = (AuthResult) task.getResult();
                    FirebaseUser user = result.getUser();
                    if (user != null) {
                        String displayName = user.getDisplayName();
                        String email = user.getEmail();
                        // The User is built from the auth user's display name and email, either of
                        // which may be null. updateUser then reads the user's database record once
                        // with it.
                        expenseRepository6.updateUser(new User(displayName, email));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 6:
                ExpenseRepository expenseRepository7 = this.owner;
                boolean isSuccessful5 = task.isSuccessful();
                CardRequestCallback cardRequestCallback5 = expenseRepository7.view;
                if (isSuccessful5) {
                    cardRequestCallback5.onSuccess();
                    return;
                } else {
                    Throwable exception7 = Objects.requireNonNull(task.getException());
                    cardRequestCallback5.onError(exception7.getMessage());
                    return;
                }
            case 7:
                ExpenseRepository expenseRepository8 = this.owner;
                boolean isSuccessful6 = task.isSuccessful();
                CardRequestCallback cardRequestCallback6 = expenseRepository8.view;
                if (isSuccessful6) {
                    cardRequestCallback6.onSuccess();
                    return;
                } else {
                    Throwable exception8 = Objects.requireNonNull(task.getException());
                    cardRequestCallback6.onError(exception8.getMessage());
                    return;
                }
            default:
                ExpenseRepository expenseRepository9 = this.owner;
                boolean isSuccessful7 = task.isSuccessful();
                CardRequestCallback cardRequestCallback7 = expenseRepository9.view;
                if (isSuccessful7) {
                    cardRequestCallback7.onSuccess();
                    return;
                } else {
                    Throwable exception9 = Objects.requireNonNull(task.getException());
                    cardRequestCallback7.onError(exception9.getMessage());
                    return;
                }
        }
    }
}
