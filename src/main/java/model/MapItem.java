/*
 * Four public strings with no logic; any that is unset stays null.
 */
package model;

/** One entry of the catalogue's "Maps". */
public class MapItem {

    public String name;
    public String url;
    public String view;
    public String description;
}
