/*
 * Declares the app's custom C2D_MESSAGE permission name as a string constant.
 */
package universal.magic.girltouch;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "universal.magic.girltouch.permission.C2D_MESSAGE";
    }
}
