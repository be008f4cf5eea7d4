/*
 * One static switch, false until some code sets it, read and written without locking.
 */
package settings;

/** Whether the Facebook mediation adapter is asked for a native banner. */
public class NativeBannerSettings {

    public static boolean enabled;
}
