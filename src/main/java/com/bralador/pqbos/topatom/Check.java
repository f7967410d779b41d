/*
 * A touch atom for a two-state box, stored as one of two strings. Each createAtomControl call
 * makes a new CheckofAtom over this atom.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.CheckofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class Check extends Touch
{
    /**
     * ToggleSwitch inherits these defaults too, which is why the launcher's rows use "Y" and "N"
     * for both its check and switch columns.
     */
    public String m_strOnValue = "Y";
    public String m_strOffValue = "N";

    public Check(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new CheckofAtom(context, this);
    }

    public String getOnValue(){return m_strOnValue;}
    public String getOffValue(){return m_strOffValue;}
}
