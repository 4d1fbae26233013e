package activity;

import android.app.Activity;

/**
 * Common base of the app's screens, the type that the shared player listeners hold.
 */
public abstract class BaseActivity extends Activity {
}
