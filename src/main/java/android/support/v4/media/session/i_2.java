package android.support.v4.media.session;

/**
 * A holder and its case number, kept by the listen screen and the story page.
 */
public final class i_2 {
    public final Object holder;
    public final int mode;

    public i_2(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }
}
