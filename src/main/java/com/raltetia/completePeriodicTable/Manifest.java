/*
 * Holds one constant, the name of a package-scoped custom permission.
 */
package com.raltetia.completePeriodicTable;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.raltetia.completePeriodicTable.permission.C2D_MESSAGE";
    }
}
