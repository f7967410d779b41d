/*
 * A range slider laid out up and down. It keeps RangeSlider's bounds and only swaps the control it
 * makes for a VerticalRangeSliderofAtom.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.VerticalRangeSliderofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

public class VerticalRangeSlider extends RangeSlider
{
    public VerticalRangeSlider(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new VerticalRangeSliderofAtom(context, this);
    }
}
