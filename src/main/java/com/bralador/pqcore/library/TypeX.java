/*
 * Number conversions: toInt rounds through Math.round, so 2.5f gives 3 and -2.5f gives -2.
 */
package com.bralador.pqcore.library;

public class TypeX
{
    public static int toInt(float fValue)
    {
        return Math.round(fValue);
    }

    public static String toString(int nValue)
    {
        return String.valueOf(nValue);
    }
}
