package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Date;
import com.bralador.pqcore.topapp.gdi.ObjectFont;

public class DateofAtom extends TextView implements TouchControl
{
    private Date m_objAtom;
    private String m_strValue = "";

    public DateofAtom(Context context, Date atom)
    {
        super(context);
        m_objAtom = atom;
        setTextColor(Color.BLACK);
        Attrib attrib = atom.getAttrib();
        ObjectFont font = attrib.getFont(attrib.getFontKey());
        if(font != null)
            GraphicLib.setFontSize(this, font.m_nSize);
    }

    public void setValue(String value)
    {
        m_strValue = value == null ? "" : value;
        setText(m_strValue);
    }

    @Override
    public String getValue()
    {
        return m_strValue;
    }
}
