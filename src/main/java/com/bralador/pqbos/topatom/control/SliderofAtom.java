/*
 * Single-thumb slider for a slider atom on the shared slider base with range mode off; setValue
 * passes the text value to the base's setSingleValue.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.Slider;

public class SliderofAtom extends BaseSliderofAtom
{
    public SliderofAtom(Context context, Slider atom)
    {
        this(context, atom, false);
    }

    SliderofAtom(Context context, Slider atom, boolean bVertical)
    {
        super(context, atom, bVertical, false);
    }

    public void setValue(String value)
    {
        setSingleValue(value);
    }
}
