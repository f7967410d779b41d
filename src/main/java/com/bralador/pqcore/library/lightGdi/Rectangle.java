/*
 * Box in design units whose four fields are set only in the constructor and are never changed
 * afterwards. Right and bottom are derived from them, and clone builds a new Rectangle from the
 * same four values.
 */
package com.bralador.pqcore.library.lightGdi;

/**
 * A rectangle in design units: left, top, width and height as the form was designed.
 */
public class Rectangle implements Cloneable
{
    private int m_nLeft;
    private int m_nTop;
    private int m_nWidth;
    private int m_nHeight;

    public Rectangle(int left, int top, int width, int height)
    {
        m_nLeft = left;
        m_nTop = top;
        m_nWidth = width;
        m_nHeight = height;
    }

    public int getLeft(){return m_nLeft;}
    public int getTop(){return m_nTop;}
    public int getWidth(){return m_nWidth;}
    public int getHeight(){return m_nHeight;}
    /**
     * Example: left 10 and width 150 give right 160. A negative width would put right to the left
     * of left.
     */
    public int getRight(){return m_nLeft + m_nWidth;}
    public int getBottom(){return m_nTop + m_nHeight;}

    @Override
    public Rectangle clone()
    {
        return new Rectangle(m_nLeft, m_nTop, m_nWidth, m_nHeight);
    }
}
