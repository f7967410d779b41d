/*
 * Shows a decorative atom's image, looked up once by its image key in the atom's attributes; with
 * no image or no bitmap the view stays empty.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.ImageView;

import com.bralador.pqbos.topatom.DecorImage;
import com.bralador.pqcore.topapp.gdi.ObjectImage;

public class DecorImageofAtom extends ImageView
{

    public DecorImageofAtom(Context context, DecorImage atom)
    {
        super(context);
        ObjectImage image = atom.getAttrib().getImage(atom.m_nImageKey);
        if(image != null && image.getImage() != null)
            setImageBitmap(image.getImage());
    }
}
