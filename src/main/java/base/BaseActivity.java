package base;

/**
 * Base of the home, read, book and listen screens.
 */
public abstract class BaseActivity extends activity.BaseActivity {
}
