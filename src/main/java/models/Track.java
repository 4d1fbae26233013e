/*
 * A mutable holder; PlayerNotification shows its title as the content title and its name as the
 * text.
 */
package models;

/**
 * A listen track as the player notification shows it.
 */
public class Track {
    public String name;
    public String title;
    public int imageRes;
}
