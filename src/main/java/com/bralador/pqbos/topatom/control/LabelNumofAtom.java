/*
 * Centered text view for a row-number atom, with its font from the atom's attributes and the
 * atom's value, when present, set once as its text.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.LabelNum;

// Shows a scroll row's number.
public class LabelNumofAtom extends TextView
{

    public LabelNumofAtom(Context context, LabelNum atom)
    {
        super(context);
        GraphicLib.setAttribFont(this, atom.getAttrib());
        setGravity(Gravity.CENTER);
        if(atom.getValue() != null)
            setText(atom.getValue());
    }
}
