/*
 * Holds the full name of one custom permission as a string constant.
 */
package com.velnono.kpz.vivoo;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.velnono.kpz.vivoo.openadsdk.permission.TT_PANGOLIN";
    }
}
