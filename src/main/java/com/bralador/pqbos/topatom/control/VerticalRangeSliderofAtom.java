package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.VerticalRangeSlider;

public class VerticalRangeSliderofAtom extends BaseSliderofAtom
{
    public VerticalRangeSliderofAtom(Context context, VerticalRangeSlider atom)
    {
        super(context, atom, true, true);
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
