/*
 * Public fields with no logic; any field that is not set stays null.
 */
package model;

/** One entry of the catalogue's "Addons". */
public class AddonItem {

    public String name;
    public String url;
    public String addBUrl;
    public String addRUrl;
    public String viewUrl;
    public String description;
}
