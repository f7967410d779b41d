/*
 * A value atom bounded by m_fMin and m_fMax, 0 and 100 by default; BaseSliderofAtom draws and
 * clamps against these bounds. Its subclasses change only which control they make.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.SliderofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class Slider extends Atom
{
    public float m_fMin = 0;
    public float m_fMax = 100;

    public Slider(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new SliderofAtom(context, this);
    }
}
