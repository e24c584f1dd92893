/*
 * Shows the abc_sequence layout in full screen with the status bar hidden; it adds no listeners,
 * ads or sounds of its own.
 */
package in.nordalor.game.kidzoo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Activity_abc_sequence extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);
        setContentView(R.layout.abc_sequence);

        //Hide status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
