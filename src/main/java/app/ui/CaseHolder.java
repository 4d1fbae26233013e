/*
 * Pairs an object with an int case number; both are final and set once by the constructor.
 */
package app.ui;

/**
 * A holder and its case number, kept by the listen screen and the story page.
 */
public final class CaseHolder {
    public final Object holder;
    public final int mode;

    public CaseHolder(Object holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }
}
