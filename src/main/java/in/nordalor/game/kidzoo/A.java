/*
 * Shows a plain screen whose only work is to inflate the fragment_a layout when the activity is
 * created.
 */
package in.nordalor.game.kidzoo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class A extends AppCompatActivity  {
    @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_a);
  }
}
