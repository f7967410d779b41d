/*
 * Wraps a button atom in a platform button, applying the atom's font attributes and its text when
 * it has one. The atom's image path, when set and readable as a bitmap, becomes the background.
 * The two setters change only the widget, not the atom.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Button;

public class ButtonofAtom extends android.widget.Button
{
    private Button m_objAtom;

    public ButtonofAtom(Context context, Button atom)
    {
        super(context);
        m_objAtom = atom;
        GraphicLib.setAttribFont(this, atom.getAttrib());
        if(atom.getValue() != null)
            setText(atom.getValue());
        // getImagePath turns a null path into an empty string, so a button without an image skips
        // decoding; decodeFile returns null for a missing or unreadable file, which keeps the
        // default background.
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
