/*
 * Renders slider atoms on a plain View. The constructor fixes orientation and whether there are
 * two thumbs, and setSingleValue moves the end value. onDraw maps values to pixels with toPixel to
 * draw the full track, the chosen segment and the thumbs. m_fStart and m_fEnd are visible within
 * the package so subclasses there can set them, and clamp keeps values inside the atom's bounds.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.bralador.pqbos.topatom.Slider;

// Draws a slider: a grey track, a coloured segment from m_fStart to m_fEnd and round thumbs.
abstract class BaseSliderofAtom extends View
{
    private Slider m_objAtom;
    private boolean m_bVertical;
    private boolean m_bRange;
    private Paint m_objPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float m_fStart;
    float m_fEnd;

    BaseSliderofAtom(Context context, Slider atom, boolean bVertical, boolean bRange)
    {
        super(context);
        m_objAtom = atom;
        m_bVertical = bVertical;
        m_bRange = bRange;
        m_fStart = atom.m_fMin;
        // A range starts covering the whole span, min to max; a single slider starts with both
        // ends at min, so its coloured segment is empty.
        m_fEnd = bRange ? atom.m_fMax : atom.m_fMin;
        m_objPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public String getVarName()
    {
        return m_objAtom.getVarName();
    }

    float clamp(float value)
    {
        // NaN would pass through Math.max and Math.min unchanged, so it is mapped to the minimum
        // first; other values are pinned, e.g. 150 on 0..100 gives 100.
        if(Float.isNaN(value))
            return m_objAtom.m_fMin;
        return Math.max(m_objAtom.m_fMin, Math.min(m_objAtom.m_fMax, value));
    }

    // A single slider's value; an empty or unparsable text gives the minimum.
    void setSingleValue(String value)
    {
        float fValue = m_objAtom.m_fMin;
        try
        {
            // " 42 " gives 42 and "abc" keeps the minimum; a null value also ends in the catch
            // through trim, and "NaN" parses but clamp turns it into the minimum.
            fValue = Float.parseFloat(value.trim());
        }
        catch(Exception e)
        {
        }
        // The start is reset to min, so a single slider always draws from the track's origin to
        // its value.
        m_fStart = m_objAtom.m_fMin;
        m_fEnd = clamp(fValue);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The thumb radius is half the view's shorter side: a 300 by 40 horizontal view gets
        // radius 20 and a stroke width of 10.
        float fRadius = Math.min(getWidth(), getHeight()) / 2f;
        m_objPaint.setStrokeWidth(fRadius / 2);
        m_objPaint.setStyle(Paint.Style.STROKE);
        m_objPaint.setColor(Color.LTGRAY);
        drawSegment(canvas, m_objAtom.m_fMin, m_objAtom.m_fMax, fRadius);
        m_objPaint.setColor(Color.rgb(51, 153, 255));
        drawSegment(canvas, m_fStart, m_fEnd, fRadius);
        m_objPaint.setStyle(Paint.Style.FILL);
        drawThumb(canvas, m_fEnd, fRadius);
        // Only a range draws the start thumb, and it goes on top of the end thumb where they meet.
        if(m_bRange)
            drawThumb(canvas, m_fStart, fRadius);
    }

    // The pixel along the slider's length: left = min for horizontal, bottom = min for vertical.
    private float toPixel(float value, float fRadius)
    {
        float fMin = m_objAtom.m_fMin;
        float fMax = m_objAtom.m_fMax;
        // Equal or inverted bounds give ratio 0, which avoids a division by zero and puts every
        // value at the origin.
        float fRatio = fMax > fMin ? (value - fMin) / (fMax - fMin) : 0;
        float fLength = (m_bVertical ? getHeight() : getWidth()) - 2 * fRadius;
        // Thumb centres stay one radius in from each end: width 300, radius 20, range 0 to 100 and
        // value 25 give length 260 and pixel 20 + 0.25 * 260 = 85. Vertical flips the axis so min
        // is at the bottom.
        return m_bVertical ? getHeight() - fRadius - fRatio * fLength : fRadius + fRatio * fLength;
    }

    private void drawSegment(Canvas canvas, float fFrom, float fTo, float fRadius)
    {
        float fA = toPixel(fFrom, fRadius);
        float fB = toPixel(fTo, fRadius);
        // The segment runs along the centre line of the cross axis, so it lines up with the
        // thumbs' centres.
        if(m_bVertical)
            canvas.drawLine(getWidth() / 2f, fA, getWidth() / 2f, fB, m_objPaint);
        else
            canvas.drawLine(fA, getHeight() / 2f, fB, getHeight() / 2f, m_objPaint);
    }

    private void drawThumb(Canvas canvas, float value, float fRadius)
    {
        float fPos = toPixel(value, fRadius);
        if(m_bVertical)
            canvas.drawCircle(getWidth() / 2f, fPos, fRadius, m_objPaint);
        else
            canvas.drawCircle(fPos, getHeight() / 2f, fRadius, m_objPaint);
    }
}
