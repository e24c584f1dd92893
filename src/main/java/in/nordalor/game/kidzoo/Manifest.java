/*
 * Declares one permission name as a constant under Manifest.permission.
 */
package in.nordalor.game.kidzoo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "in.nordalor.game.kidzoo.permission.C2D_MESSAGE";
    }
}
