/*
 * Switch for a toggle atom, styled from its attributes, whose value is the atom's on or off string
 * by check state; the two-argument setChecked can skip the thumb animation.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.Switch;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.ToggleSwitch;
import com.bralador.pqbos.topatom.Touch;

public class ToggleSwitchofAtom extends Switch
{
    private ToggleSwitch m_objAtom;

    public ToggleSwitchofAtom(Context context, ToggleSwitch atom)
    {
        super(context);
        m_objAtom = atom;
        GraphicLib.setAttribFont(this, atom.getAttrib());
    }

    // bImmediate: the thumb jumps to the new state without animation.
    public void setChecked(boolean checked, boolean bImmediate)
    {
        // jumpDrawablesToCurrentState must come after setChecked, since it snaps the drawables to
        // the state already set.
        setChecked(checked);
        if(bImmediate)
            jumpDrawablesToCurrentState();
    }

    public String getOnValue()
    {
        return m_objAtom.getOnValue();
    }

    public String getOffValue()
    {
        return m_objAtom.getOffValue();
    }

    public String getValue()
    {
        return isChecked() ? getOnValue() : getOffValue();
    }

    public Touch getAtom()
    {
        return m_objAtom;
    }

    public String getVarName()
    {
        return m_objAtom.getVarName();
    }
}
