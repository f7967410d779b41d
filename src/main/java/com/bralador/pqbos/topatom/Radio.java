package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.bralador.pqbos.topatom.control.RadioofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class Radio extends Touch
{
    public String m_strGroupName = "";
    // the button's text, which is also its value
    public String m_strDisplay = "";
    public boolean m_bInitCheck = false;
    private RadioofAtom m_objTouchedControl;

    public Radio(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new RadioofAtom(context, this);
    }

    public String getGroupName(){return m_strGroupName;}
    public String getDisplay(){return m_strDisplay;}

    // the control that the finger went down on last
    public void setTouchedControl(RadioofAtom control){m_objTouchedControl = control;}

    // Fades the touched control in over the given milliseconds.
    public void PlayAnimation(int nDuration)
    {
        if(m_objTouchedControl == null)
            return;
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(nDuration);
        m_objTouchedControl.startAnimation(animation);
    }

    // Gives the control the check state that the atom was designed with.
    public void initCheck(RadioofAtom control)
    {
        control.setChecked(m_bInitCheck);
    }
}
