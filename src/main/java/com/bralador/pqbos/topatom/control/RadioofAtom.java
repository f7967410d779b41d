/*
 * Radio button for a radio atom that carries its own text value and a group name. Radios sharing a
 * group list report one value for the group, the value of whichever member is checked. A
 * touch-down marks this control as the atom's touched control before normal dispatch.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RadioButton;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Radio;

import java.util.ArrayList;

public class RadioofAtom extends RadioButton
{
    private Radio m_objAtom;
    private String m_strValue = "";
    private String m_strGroupName;
    private ArrayList<RadioofAtom> m_alGroupList;

    public RadioofAtom(Context context, Radio atom)
    {
        super(context);
        m_objAtom = atom;
        m_strGroupName = atom.getGroupName();
        GraphicLib.setAttribFont(this, atom.getAttrib());
    }

    public String getStrValue()
    {
        return m_strValue;
    }

    public void setValue(String value)
    {
        m_strValue = value == null ? "" : value;
        setText(m_strValue);
    }

    // The value of the checked radio of the group, "" when none is checked.
    public String getValue()
    {
        // With a group list this radio's own state does not decide: the first checked member in
        // list order wins, so with members A and B and B checked, both report B's value.
        if(m_alGroupList != null)
        {
            for(RadioofAtom radio : m_alGroupList)
            {
                if(radio.isChecked())
                    return radio.getStrValue();
            }
            return "";
        }
        // Without a group list only this radio's own check state counts.
        return isChecked() ? m_strValue : "";
    }

    public String getStrGroupName()
    {
        return m_strGroupName;
    }

    public void setGroupName(String groupName)
    {
        m_strGroupName = groupName;
    }

    public void setGroupList(ArrayList<RadioofAtom> groupList)
    {
        m_alGroupList = groupList;
    }

    public ArrayList<RadioofAtom> getGroupList()
    {
        return m_alGroupList;
    }

    public Radio getRadioAtom()
    {
        return m_objAtom;
    }

    public String getVarName()
    {
        return m_objAtom.getVarName();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
            m_objAtom.setTouchedControl(this);
        return super.dispatchTouchEvent(event);
    }
}
