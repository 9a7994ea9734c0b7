package com.cyrebex;

/**
 * Minimal stand-in until the hand-written BR lands: the bindings only read _all.
 */
public class BR {
    public static final int _all = 0;
}
