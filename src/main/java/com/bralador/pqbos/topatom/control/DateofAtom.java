package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.TextView;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Date;

public class DateofAtom extends TextView implements TouchControl
{
    private String m_strValue = "";

    public DateofAtom(Context context, Date atom)
    {
        super(context);
        GraphicLib.setAttribFont(this, atom.getAttrib());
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
