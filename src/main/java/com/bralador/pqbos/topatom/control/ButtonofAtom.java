package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Button;
import com.bralador.pqcore.topapp.gdi.ObjectFont;

public class ButtonofAtom extends android.widget.Button
{
    private Button m_objAtom;

    public ButtonofAtom(Context context, Button atom)
    {
        super(context);
        m_objAtom = atom;
        Attrib attrib = atom.getAttrib();
        ObjectFont font = attrib.getFont(attrib.getFontKey());
        if(font != null)
            GraphicLib.setFontSize(this, font.m_nSize);
        if(atom.getValue() != null)
            setText(atom.getValue());
        if(!getImagePath().isEmpty())
        {
            Bitmap bitmap = BitmapFactory.decodeFile(getImagePath());
            if(bitmap != null)
                setBackground(GraphicLib.bitmapToDrawable(bitmap, context));
        }
    }

    public String getImagePath()
    {
        return m_objAtom.m_strImagePath == null ? "" : m_objAtom.m_strImagePath;
    }

    public void setButtonAtomEnbale(boolean bEnable)
    {
        setEnabled(bEnable);
        setClickable(bEnable);
    }

    public void setButtonTextColor(boolean bEnable)
    {
        setTextColor(bEnable ? Color.BLACK : Color.GRAY);
    }
}
