package appcompat;

import activity.BaseActivity;

/**
 * Base of the written-story screens.
 */
public abstract class CompatActivity extends BaseActivity {
}
