/*
 * Null-tolerant emptiness test: true for null or zero length, while " " gives false.
 */
package com.bralador.pqcore.library;

public class StringLib
{
    public static boolean isEmpty(String str)
    {
        return str == null || str.length() == 0;
    }
}
