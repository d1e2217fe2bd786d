/*
 * Shows a screen that must contain an update button, four guidelines, an animation view and two
 * text views, and attaches a click listener to the button. The inflated layout is checked view by
 * view before anything is shown. The first absent view stops creation with a NullPointerException
 * that names its resource, so the screen is never displayed half-bound.
 */
package marcello.dev.cardmanager.ui.force_update;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import click.ViewClickListener;

import com.airbnb.lottie.LottieAnimationView;

import androidx.appcompat.app.AppCompatActivity;

import marcello.dev.cardmanager.R;

import androidx.viewbinding.ViewBindings;

public class ForceUpdateActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and without attaching, so the root joins the window only
        // through setContentView once every check has passed.
        View root = getLayoutInflater().inflate(2131558433, null, false);

        // Every required child view is looked up; the block is left with the id of the first missing one.
        int missingId;
        bind: {
            missingId = R.id.btUpdate;
            Button btUpdate = (Button) ViewBindings.findChildViewById(root, missingId);
            if (btUpdate == null) break bind;
            missingId = 2131362082;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362104;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362123;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362129;
            if ((Guideline) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362241;
            if ((LottieAnimationView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362501;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362533;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break bind;

            // Reached only when every lookup above succeeded; the cast requires the layout's root
            // to be a ScrollView.
            setContentView((ScrollView) root);

            btUpdate.setOnClickListener(new ViewClickListener(this, 6));
            return;
        }
        // If the update button were absent, missingId holds R.id.btUpdate and the message ends
        // with its package-qualified name, such as marcello.dev.cardmanager:id/btUpdate.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
