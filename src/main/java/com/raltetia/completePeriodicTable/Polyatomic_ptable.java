package com.raltetia.completePeriodicTable;

/**
 * The periodic table reached from Polyatomic_ion; back returns there.
 */
public class Polyatomic_ptable extends Periodic_table {
}
