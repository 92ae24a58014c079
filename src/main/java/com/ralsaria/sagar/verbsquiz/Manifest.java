/*
 * Defines one string constant naming this app's C2D_MESSAGE permission.
 */
package com.ralsaria.sagar.verbsquiz;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ralsaria.sagar.verbsquiz.permission.C2D_MESSAGE";
    }
}
