/*
 * Single slider for a vertical slider atom, differing only by the vertical flag passed to its
 * parent.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.VerticalSlider;

public class VerticalSliderofAtom extends SliderofAtom
{
    public VerticalSliderofAtom(Context context, VerticalSlider atom)
    {
        super(context, atom, true);
    }
}
