package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which is not served as a jar: the screens
 * use only the plain Activity members, so this is an Activity.
 */
public class AppCompatActivity extends Activity {
}
