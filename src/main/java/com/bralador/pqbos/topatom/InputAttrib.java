package com.bralador.pqbos.topatom;

public class InputAttrib extends Attrib
{
    public boolean m_bAutoResize = false;
    public boolean m_bAutoResizeHorizontal = false;
    // a date/time display pattern such as "YYYY-MM-DD", empty for plain text
    public String m_strDispType = "";

    // auto height: the edit grows to its text
    public boolean isAutoResize(){return m_bAutoResize;}
    // auto width that sizes the row too, which only a scroll of type 3 (rows sized to content) allows
    public boolean isAutoResize(int scrollType){return m_bAutoResizeHorizontal && scrollType == 3;}
    public boolean isAutoResizeHorizontal(){return m_bAutoResizeHorizontal;}
    public String getStrDispType(){return m_strDispType;}
}
