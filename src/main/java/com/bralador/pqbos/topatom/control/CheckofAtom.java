/*
 * Check box for a check atom, styled from the atom's attributes; its value reads as the atom's on
 * string when checked and its off string otherwise, so callers store the atom's strings rather
 * than a boolean.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.CheckBox;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Check;

public class CheckofAtom extends CheckBox
{
    private Check m_objAtom;

    public CheckofAtom(Context context, Check atom)
    {
        super(context);
        m_objAtom = atom;
        GraphicLib.setAttribFont(this, atom.getAttrib());
    }

    public String getVarName()
    {
        return m_objAtom.getVarName();
    }

    public Atom getAtom()
    {
        return m_objAtom;
    }

    public String getValue()
    {
        return isChecked() ? m_objAtom.getOnValue() : m_objAtom.getOffValue();
    }
}
