/*
 * Two-thumb slider for a range atom on the shared slider base with range mode on; setStartValue
 * and setEndValue pass each end through the base's clamp and redraw only when asked, so several
 * updates can share one invalidate.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.RangeSlider;

public class RangeSliderofAtom extends BaseSliderofAtom
{
    public RangeSliderofAtom(Context context, RangeSlider atom)
    {
        this(context, atom, false);
    }

    RangeSliderofAtom(Context context, RangeSlider atom, boolean bVertical)
    {
        super(context, atom, bVertical, true);
    }

    public void setStartValue(float value, boolean bRedraw)
    {
        m_fStart = clamp(value);
        if(bRedraw)
            invalidate();
    }

    public void setEndValue(float value, boolean bRedraw)
    {
        m_fEnd = clamp(value);
        if(bRedraw)
            invalidate();
    }
}
