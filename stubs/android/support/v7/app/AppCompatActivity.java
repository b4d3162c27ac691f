// Stand-in for the support library's AppCompatActivity, which is served only as AARs that a plain
// Maven build can't use. The activities use only what Activity has, so it adds nothing.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
