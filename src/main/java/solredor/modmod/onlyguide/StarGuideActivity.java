/*
 * Shows the activity_starguide_guide layout and adds no behaviour beyond what AppCompatActivity
 * already provides.
 */
package solredor.modmod.onlyguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StarGuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starguide_guide);
    }
}
