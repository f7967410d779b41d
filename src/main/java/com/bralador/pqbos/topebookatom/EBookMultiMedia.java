/*
 * Atom for an ebook multimedia field that keeps only the base atom's document, name, rectangle and
 * attributes; its control, built the same way for any index or position, is a multimedia view
 * bound to this atom.
 */
package com.bralador.pqbos.topebookatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topebookatom.control.EBookMultiMediaofAtom;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class EBookMultiMedia extends Atom
{
    public EBookMultiMedia(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new EBookMultiMediaofAtom(context, this);
    }
}
