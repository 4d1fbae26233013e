/*
 * Declares one accessor that returns a Result through getStore.
 */
package app.parcel;

import result.Result;

public interface ResultProvider {
    Result getStore();
}
