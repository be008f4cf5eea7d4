/*
 * Public fields only; id is 0 and the strings are null until set.
 */
package model;

/** One entry of the catalogue's "More". */
public class MoreItem {

    public int id;
    public String title;
    public String image;
    public String link;
}
