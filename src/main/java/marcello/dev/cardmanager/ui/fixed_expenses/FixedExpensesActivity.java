/*
 * Shows the fixed expenses screen by setting a layout resource as the activity's content, with no
 * state or logic of its own.
 */
package marcello.dev.cardmanager.ui.fixed_expenses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import marcello.dev.cardmanager.R;

public class FixedExpensesActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fixed_expenses_fragment);

    }
}
