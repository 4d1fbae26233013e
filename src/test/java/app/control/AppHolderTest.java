/*
 * Checks, under Robolectric's Android runtime, that AppHolder.INSTANCE loads with a non-null
 * repository field.
 */
package app.control;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHolderTest {
    @Test
    public void instanceLoads() {
        assertNotNull(AppHolder.INSTANCE.repository);
    }
}
