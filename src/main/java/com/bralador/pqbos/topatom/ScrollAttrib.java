/*
 * Adds to Attrib one flag, false by default, with a plain getter and setter.
 */
package com.bralador.pqbos.topatom;

public class ScrollAttrib extends Attrib
{
    private boolean m_bIsUpdateSerialNum = false;

    public boolean getIsUpdateSerialNum(){return m_bIsUpdateSerialNum;}
    public void setIsUpdateSerialNum(boolean bUpdate){m_bIsUpdateSerialNum = bUpdate;}
}
