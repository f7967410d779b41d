/*
 * Wraps one Bitmap fixed at construction; getImage hands back that same instance, not a copy.
 */
package com.bralador.pqcore.topapp.gdi;

import android.graphics.Bitmap;

public class ObjectImage
{
    private Bitmap m_objImage;

    public ObjectImage(Bitmap image)
    {
        m_objImage = image;
    }

    public Bitmap getImage(){return m_objImage;}
}
