package com.bralador.pqbos.topatom.control;

import android.content.Context;

import com.bralador.pqbos.topatom.Slider;

public class SliderofAtom extends BaseSliderofAtom
{
    public SliderofAtom(Context context, Slider atom)
    {
        super(context, atom, false, false);
    }

    public void setValue(String value)
    {
        setSingleValue(value);
    }
}
