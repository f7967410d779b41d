/*
 * Android RatingBar driven by a RatingBar atom. The constructor copies the atom's star count and
 * allows half-star steps that a user can change, and setValue turns a text rating into the shown
 * rating.
 */
package com.bralador.pqbos.topsmartatom.control;

import android.content.Context;

import com.bralador.pqbos.topsmartatom.RatingBar;

public class RatingBarofAtom extends android.widget.RatingBar
{

    public RatingBarofAtom(Context context, RatingBar atom)
    {
        super(context);
        setNumStars(atom.m_nStars);
        setStepSize(0.5f);
        setIsIndicator(false);
    }

    // An empty or unparsable value gives 0.
    public void setValue(String value)
    {
        float fRating = 0;
        try
        {
            // The trim lets " 3.5 " parse as 3.5. A null value throws here and is also caught, so
            // it gives 0 as well.
            fRating = Float.parseFloat(value.trim());
        }
        catch(Exception e)
        {
        }
        setRating(fRating);
    }
}
