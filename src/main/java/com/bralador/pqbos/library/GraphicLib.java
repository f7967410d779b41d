package com.bralador.pqbos.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.control.EditofAtom;
import com.bralador.pqcore.library.lightGdi.Rectangle;
import com.bralador.pqcore.topapp.gdi.ObjectFont;

/**
 * Turns design units into pixels (x by s_fScale, y by s_fScaleY) and applies fonts and images to views.
 */
public class GraphicLib
{
    public static float s_fScale = 1.0f;
    public static float s_fScaleY = 1.0f;
    // The lowest height, in design units, at which an edit can still be typed in.
    public static int s_nEditableHeight = 20;

    public static Rect getScaleRect(Rectangle rect)
    {
        return new Rect((int)(rect.getLeft() * s_fScale), (int)(rect.getTop() * s_fScaleY),
                (int)(rect.getRight() * s_fScale), (int)(rect.getBottom() * s_fScaleY));
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap, Context context)
    {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void setFontSize(TextView view, int size)
    {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * s_fScaleY);
    }

    // Black text, at the size of the attrib's font when it has one.
    public static void setAttribFont(TextView view, Attrib attrib)
    {
        view.setTextColor(Color.BLACK);
        ObjectFont font = attrib.getFont(attrib.getFontKey());
        if(font != null)
            setFontSize(view, font.m_nSize);
    }

    // isDispState: the edit only displays its value, so its text is drawn in grey.
    public static void setFontStyle(EditofAtom view, ObjectFont font, boolean isDispState)
    {
        if(font != null) {
            setFontSize(view, font.m_nSize);
            view.setTypeface(Typeface.defaultFromStyle(font.m_nStyle));
            if(font.m_objColor != null)
                view.setTextColor(font.m_objColor.getARGB());
        }
        if(isDispState)
            view.setTextColor(Color.GRAY);
    }

    public static void setPadding(TextView view, int left, int top, int right, int bottom)
    {
        view.setPadding((int)(left * s_fScale), (int)(top * s_fScaleY), (int)(right * s_fScale), (int)(bottom * s_fScaleY));
    }
}
