/*
 * A plain mutable holder. The no-argument form leaves imageRes and offset at 0 and title null.
 */
package models;

/**
 * One entry of a page list: its picture, the book page it opens and its title.
 */
public class PageItem {
    public int imageRes;
    /**
     * PageAdapter sends this as the "NumberPage" extra in mode 1.
     */
    public int offset;
    public String title;

    public PageItem() {
    }

    public PageItem(int imageRes, int offset, String title) {
        this.imageRes = imageRes;
        this.offset = offset;
        this.title = title;
    }
}
