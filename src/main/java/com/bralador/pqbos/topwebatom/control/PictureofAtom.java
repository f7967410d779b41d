/*
 * ImageView for a Picture atom that shows a bitmap decoded either from a file path (setValue) or
 * from raw bytes (setScrollImage). Both routes end in showBitmap, so a missing or undecodable
 * image empties the view instead of keeping the previous picture.
 */
package com.bralador.pqbos.topwebatom.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bralador.pqbos.topwebatom.Picture;

public class PictureofAtom extends ImageView
{

    public PictureofAtom(Context context, Picture atom)
    {
        super(context);
    }

    // Shows the image file at path; nothing decodable clears the picture.
    public void setValue(String path)
    {
        showBitmap(path == null || path.isEmpty() ? null : BitmapFactory.decodeFile(path));
    }

    public void setScrollImage(byte[] image, int row)
    {
        showBitmap(image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length));
    }

    private void showBitmap(Bitmap bitmap)
    {
        // An explicit clear matters when the view is rebound: a null result must drop the bitmap
        // it showed before.
        if(bitmap == null)
            setImageDrawable(null);
        else
            setImageBitmap(bitmap);
    }
}
