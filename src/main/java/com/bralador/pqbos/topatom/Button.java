/*
 * Describes a clickable button atom. It inherits its click script from Touch and passes itself to
 * a new ButtonofAtom each time a control is made.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.ButtonofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class Button extends Touch
{
    // the file of the button's picture, empty for none
    public String m_strImagePath = "";

    public Button(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new ButtonofAtom(context, this);
    }
}
