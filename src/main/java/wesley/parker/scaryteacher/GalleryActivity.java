/*
 * Shows the activity_gallery layout and does nothing else.
 */
package wesley.parker.scaryteacher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class GalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
    }
}
