/*
 * Form atom for a star rating. createAtomControl ignores index and position and builds a new
 * RatingBarofAtom on each call, and that control takes its star count from m_nStars.
 */
package com.bralador.pqbos.topsmartatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topsmartatom.control.RatingBarofAtom;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class RatingBar extends Atom
{
    /**
     * Read once, in the control's constructor, so a later change reaches only controls built
     * afterwards.
     */
    public int m_nStars = 5;

    public RatingBar(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new RatingBarofAtom(context, this);
    }
}
