package marcello.dev.cardmanager.ui.main;

import H1.TaskListenerQueue;
import H1.PlayTask;

import K.TaskExecutor;

import P3.Logger;
import P3.ServiceConnector;

import R3.ReviewService;

import S3.ReviewErrors;

import U3.CompletionListener;
import U3.TaskExecutors;
import U3.TaskSource;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.cards.ui.CardListFragment;
import app.expense.ExpenseRepository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

import app.listeners.ReviewInfoListener;

import M3.RequestTask;

import triggers.TriggerRegistrar;

import androidx.appcompat.app.AppCompatActivity;

import app.expense.VersionListener;

import java.util.HashMap;
import java.util.Locale;

import k1.InAppReviewManager;

import dialogs.UpdateListener;

import o3.NavigationItemListener;

import ui.calendar.ExpenseCalendarFragment;

import marcello.dev.cardmanager.R;
import marcello.dev.cardmanager.ui.contact.ContactActivity;

import androidx.viewbinding.ViewBindings;

/**
 * The primary activity that hosts the main content of the application after a user logs in.
 *
 * <p>This activity is responsible for setting up the bottom navigation bar. It also reads the
 * Android version entry from the database and requests the in-app review flow.
 */
public class MainActivity extends AppCompatActivity implements NavigationItemListener, MainHost, UpdateListener {
    public TriggerRegistrar reviewController;
    public ReviewInfo reviewInfo;
    public ActivityViews bottomBinding;
    public InAppReviewManager reviewManager;

    /**
     * Initializes the activity, sets up the UI, and configures the bottom navigation.
     * It also reads the Android version entry from the database and requests the in-app review.
     *
     * @param savedInstanceState If the activity is being re-initialized after being previously shut down, this Bundle contains the data it most recently supplied.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same lookup pattern as the login screen is used here. id names the first missing
        // view in the exception at the end.
        View inflatedView = getLayoutInflater().inflate(2131558437, null, false);
        int id;
        id = 2131361893;
        BottomNavigationView bottomDisplay = (BottomNavigationView) ViewBindings.findChildViewById(inflatedView, id);
        if (bottomDisplay != null) {
            id = 2131362067;
            FrameLayout mainContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, id);
            if (mainContainer != null) {
                RelativeLayout root = (RelativeLayout) inflatedView;
                bottomBinding = new ActivityViews(root, bottomDisplay, mainContainer);
                // The listener is attached before the initial item is selected, so it also
                // receives that first selection.
                setContentView(root);
                ((BottomNavigationView) bottomBinding.bottomNavigation).setOnNavigationItemSelectedListener(this);
                ((BottomNavigationView) bottomBinding.bottomNavigation).setSelectedItemId(2131362311);
                // activity is set before the repository is built, and onDestroy clears it again.
                TriggerRegistrar controller = new TriggerRegistrar(8, false);
                controller.activity = this;
                ExpenseRepository repository = new ExpenseRepository(controller);
                reviewController = controller;
                // Reads the Android version entry from the database
                if (controller.activity != null) {
                    // The condition is always true here because activity was just assigned.
                    // VersionListener receives the Version/Android entry.
                    repository.getDatabaseRef().child("Version").child("Android").addListenerForSingleValueEvent(new VersionListener(repository, 16));
                    controller.listeners = repository.cache;
                }
                Context applicationContext = getApplicationContext();
                // The code falls back to the activity itself when there is no application context.
                Context context = applicationContext == null ? this : applicationContext;
                ReviewService manager = new ReviewService(context);
                ReviewService service = (ReviewService) (reviewManager = new InAppReviewManager(manager)).service;
                Object[] args = {service.packageName};
                Logger logger = ReviewService.logger;
                logger.info("requestInAppReview (%s)", args);
                ServiceConnector connector = service.connector;
                PlayTask request;
                // Without a connector no connection is attempted. The request becomes an
                // already-failed task carrying review error code -1.
                if (connector == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap messages = ReviewErrors.messages;
                    Integer key = -1;
                    String details;
                    // When no message is registered for -1, the error text ends with an empty
                    // detail.
                    if (!messages.containsKey(key)) {
                        details = "";
                    } else {
                        String message = (String) messages.get(key);
                        String anchor = (String) ReviewErrors.anchors.get(key);
                        // This is only a capacity hint. 106 covers the fixed prefix text plus the
                        // closing parenthesis, so a 20-char message and a 15-char anchor give 141.
                        int length = String.valueOf(message).length() + 106 + String.valueOf(anchor).length();
                        details = new StringBuilder(length).append(message)
                                .append(" (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#")
                                .append(anchor).append(")").toString();
                    }
                    String errorMessage = String.format(locale, "Review Error(%d): %s", errorCode, details);
                    ReviewException exception = new ReviewException(errorMessage);
                    request = new PlayTask(1);
                    request.setException(exception);
                } else {
                    TaskSource source = new TaskSource();
                    // With a connector, the review request runs through it, and source's task
                    // completes with the result.
                    connector.run(new RequestTask(service, source, source, 3), source);
                    request = source.task;
                }
                ReviewInfoListener callback = new ReviewInfoListener(this, 17);
                TaskExecutor executor = TaskExecutors.mainThread;
                CompletionListener listener = new CompletionListener(executor, callback);
                ((TaskListenerQueue) request.listenerQueue).addListener(listener);
                // Both branches end here, so the callback on the main-thread executor gets the
                // immediate failure as well as a later Play result.
                request.flushListeners();
                return;
            }
        }
        // This throw is reached only when one of the two required views is missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));
    }

    /**
     * Cleans up resources when the activity is being destroyed to prevent memory leaks.
     * This clears the reference the {@link TriggerRegistrar} holds to this activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing activity means the controller no longer refers to this destroyed activity when
        // late database results arrive.
        if(reviewController != null) reviewController.activity = null;
    }

    /**
     * Shows the chosen tab in the container; the contact item opens ContactActivity instead.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_contact) {
            startActivity(new Intent(this, ContactActivity.class));
            return false;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(2131362067, item.getItemId() == R.id.navigation_calendar ? new ExpenseCalendarFragment() : new CardListFragment())
                .commit();
        return true;
    }

    /**
     * The update dialog's update button: opens this app's store page.
     */
    @Override
    public final void onUpdate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

}
