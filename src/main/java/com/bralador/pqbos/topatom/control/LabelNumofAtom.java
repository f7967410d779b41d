package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.LabelNum;
import com.bralador.pqcore.topapp.gdi.ObjectFont;

// Shows a scroll row's number.
public class LabelNumofAtom extends TextView
{
    private LabelNum m_objAtom;

    public LabelNumofAtom(Context context, LabelNum atom)
    {
        super(context);
        m_objAtom = atom;
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        Attrib attrib = atom.getAttrib();
        ObjectFont font = attrib.getFont(attrib.getFontKey());
        if(font != null)
            GraphicLib.setFontSize(this, font.m_nSize);
        if(atom.getValue() != null)
            setText(atom.getValue());
    }
}
