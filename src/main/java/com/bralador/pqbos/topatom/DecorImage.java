/*
 * A display-only image atom that keeps an image key and makes a new DecorImageofAtom for each
 * control.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.DecorImageofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class DecorImage extends Look
{
    /**
     * Starts at -1, the value ActionAttrib also uses for no image.
     */
    public int m_nImageKey = -1;

    public DecorImage(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new DecorImageofAtom(context, this);
    }
}
