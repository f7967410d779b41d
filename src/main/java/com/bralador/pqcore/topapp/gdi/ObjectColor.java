/*
 * Holds one packed ARGB colour int, set at construction and only read afterwards.
 */
package com.bralador.pqcore.topapp.gdi;

public class ObjectColor
{
    private int m_nARGB;

    public ObjectColor(int argb)
    {
        m_nARGB = argb;
    }

    public int getARGB(){return m_nARGB;}
}
