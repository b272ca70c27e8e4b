package org.syvovel.worldofmurloc;

/**
 * Holds no state; initialize is the single hook for item registration.
 */
public class ModItems {
    /**
     * The mod has no items yet, so this registers nothing.
     */
    public static void initialize() {
    }
}
