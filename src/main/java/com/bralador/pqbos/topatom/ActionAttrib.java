package com.bralador.pqbos.topatom;

// A button's attrib: the keys of its normal and rollover images, -1 for none.
public class ActionAttrib extends Attrib
{
    public int m_nImageKey = -1;
    public int m_nRolloverKey = -1;

    public int getImageKey(){return m_nImageKey;}
    public int getRolloverKey(){return m_nRolloverKey;}
}
