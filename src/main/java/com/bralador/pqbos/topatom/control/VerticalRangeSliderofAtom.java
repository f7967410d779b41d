/*
 * Range slider for a vertical range atom; only the vertical flag passed to the parent constructor
 * differs.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.VerticalRangeSlider;

public class VerticalRangeSliderofAtom extends RangeSliderofAtom
{
    public VerticalRangeSliderofAtom(Context context, VerticalRangeSlider atom)
    {
        super(context, atom, true);
    }
}
