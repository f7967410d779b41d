package com.bralador.pqcore.topapp.gdi;

/**
 * An attrib's font: size in design units, typeface style (Typeface.NORMAL, BOLD, ITALIC) and colour.
 */
public class ObjectFont
{
    public int m_nSize;
    public int m_nStyle;
    public ObjectColor m_objColor;

    public ObjectFont(int size, int style, ObjectColor color)
    {
        m_nSize = size;
        m_nStyle = style;
        m_objColor = color;
    }
}
