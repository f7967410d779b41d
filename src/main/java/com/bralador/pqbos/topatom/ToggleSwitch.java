/*
 * A check shown as a switch. It keeps Check's on and off strings, "Y" and "N" by default, and only
 * makes a ToggleSwitchofAtom instead of a CheckofAtom.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.ToggleSwitchofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class ToggleSwitch extends Check
{
    public ToggleSwitch(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new ToggleSwitchofAtom(context, this);
    }
}
