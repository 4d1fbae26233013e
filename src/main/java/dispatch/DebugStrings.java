package dispatch;

/**
 * Formats an object's identity hash, which ignores any overridden hashCode, for log and debug
 * text.
 */
public final class DebugStrings {
    /**
     * The object's identity hash in hex, as Object.toString shows it.
     */
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
