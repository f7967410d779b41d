/*
 * Image view for a scan atom that keeps the raw image bytes alongside the shown bitmap; getImage
 * returns those bytes, not a re-encoded bitmap.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bralador.pqbos.topatom.Scan;

// Shows a scanned image kept as bytes.
public class ScanofAtom extends ImageView
{
    private Scan m_objAtom;
    private byte[] m_byImage;

    public ScanofAtom(Context context, Scan atom)
    {
        super(context);
        m_objAtom = atom;
    }

    public byte[] getImage()
    {
        return m_byImage;
    }

    public void setScrollImage(byte[] image)
    {
        m_byImage = image;
        // Bytes that do not decode are still stored; only the view is cleared.
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if(bitmap == null)
            setImageDrawable(null);
        else
            setImageBitmap(bitmap);
    }

    public void setClearImg()
    {
        // Clears both the stored bytes and the shown image.
        m_byImage = null;
        setImageDrawable(null);
    }

    // A scan in the input-row dialog starts empty, for the new row's image.
    public void setIsInputRowDialog(boolean bIsInputRowDialog)
    {
        if(bIsInputRowDialog)
            setClearImg();
    }

    public String getVarName()
    {
        return m_objAtom.getVarName();
    }
}
