package com.bralador.pqbos.topatom;

import com.bralador.pqcore.topapp.gdi.ObjectColor;

public class ExtensionScrollAttrib extends ScrollAttrib
{
    public Atom m_objTargetAtom;
    public boolean m_bInputRow = false;
    public boolean m_bIsSelectRow = false;
    public int m_nCheckImageKey = -1;
    public int m_nUncheckImageKey = -1;
    // 0: cut the row image to the row size, 1: stretch it
    public int m_nLabelDisplayType = 0;
    public ObjectColor m_objBackColor;
    public int m_nInputRowHeight = 80;
    // 2: rows keep the gap below the lowest atom, 3: rows size themselves to their content
    public int m_nScrollType = 2;
    public boolean m_bAutoHoriz = false;
    public int m_nColCount = 1;
    private boolean m_bRefreshScrollTop = false;

    public Atom getTargetAtom(){return m_objTargetAtom;}
    public boolean getInputRow(){return m_bInputRow;}
    public boolean getIsSelectRow(){return m_bIsSelectRow;}
    public int getCheckImageKey(){return m_nCheckImageKey;}
    public int getUncheckImageKey(){return m_nUncheckImageKey;}
    public int getLabelDisplayType(){return m_nLabelDisplayType;}
    public ObjectColor getBackColor(){return m_objBackColor;}
    public int getInputRowHeight(){return m_nInputRowHeight;}
    public int getScrollType(){return m_nScrollType;}
    public boolean isautoHoriz(){return m_bAutoHoriz;}
    public int getColCount(){return m_nColCount;}
    // Set before a save: the reload that follows shows the list from its top.
    public void setRefreshScrollTopFlag(boolean bRefresh){m_bRefreshScrollTop = bRefresh;}
    public boolean getRefreshScrollTopFlag(){return m_bRefreshScrollTop;}
}
