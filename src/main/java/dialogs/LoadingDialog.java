/*
 * Non-cancelable dialog that shows an animated vector image and hides its progress bar. All setup
 * happens in the constructor.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Objects;

import marcello.dev.cardmanager.R;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        // A window feature must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(1);
        Window window = getWindow();
        // Fails at once with NullPointerException if the dialog has no window, instead of failing
        // later in setBackgroundDrawable.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        setContentView(2131558467);
        ImageView imageView = (ImageView) findViewById(R.id.imageViewLoadingDialog);
        View progressBar = (ProgressBar) findViewById(R.id.progressBarLoadingDialog);
        imageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(context, 2131230847);
        // If the drawable cannot be created, nothing is started and the image view is given null,
        // which leaves it with no image.
        if (drawable != null) {
            drawable.start();
        }
        imageView.setImageDrawable(drawable);
    }
}
