/*
 * A text-entry atom whose controls are EditofAtom views. isSetting reads the atom's stored value,
 * which stays null until a non-null value is set.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.EditofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class Input extends Atom
{
    public Input(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new EditofAtom(context, this);
    }

    // whether the input has a value yet
    public boolean isSetting(){return getValue() != null;}
}
