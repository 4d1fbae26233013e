/*
 * Exposes one process-wide AppHolder, INSTANCE, created at class load, whose repository field
 * gives shared access to a single Repository.
 */
package app.control;

import android.os.Looper;

import data.Repository;

public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder(new Repository(), Looper.getMainLooper());
    public final Repository repository;

    public AppHolder(Repository repository, Looper looper) {
        this.repository = repository;
    }
}
