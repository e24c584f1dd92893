/*
 * Activity that only shows the fragment_e layout, with no behaviour of its own.
 */
package in.nordalor.game.kidzoo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class E extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_e);
    }
}
