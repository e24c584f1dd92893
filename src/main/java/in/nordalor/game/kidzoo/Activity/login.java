/*
 * Shows the activity_login layout when this screen is created and adds no other behaviour of its
 * own.
 */
package in.nordalor.game.kidzoo.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import in.nordalor.game.kidzoo.R;

public class login extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
