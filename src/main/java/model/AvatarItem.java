/*
 * Three public strings with no logic; any that is unset stays null.
 */
package model;

/** One entry of the catalogue's "Skin". */
public class AvatarItem {

    public String name;
    public String url;
    public String view;
}
