/*
 * Editable text field for an input atom, styled from its attributes and seeded with the atom's
 * value, with its text as its value. autoResize and autoResizeHorizontal measure the text to size
 * the field, and setGoneByproperty turns off focus and touch without hiding the view.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Input;

public class EditofAtom extends EditText implements TouchControl
{
    private Input m_objAtom;
    /**
     * The designed height; -1 until autoResize sees layout params with a fixed height.
     */
    private int m_nDesignHeight = -1;

    public EditofAtom(Context context, Input atom)
    {
        super(context);
        m_objAtom = atom;
        GraphicLib.setAttribFont(this, atom.getAttrib());
        if(atom.getValue() != null)
            setValue(atom.getValue());
    }

    public void setValue(String value)
    {
        setText(value == null ? "" : value);
    }

    @Override
    public String getValue()
    {
        return getText().toString();
    }

    public Atom getobjAtom()
    {
        return m_objAtom;
    }

    // Returns -1 when the height follows the text, else the designed height.
    public int autoResize(int row)
    {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A fixed height (0 or more) is recorded; WRAP_CONTENT from an earlier grow is negative
        // and skipped, so the first designed height survives later calls.
        if(params.height >= 0)
            m_nDesignHeight = params.height;
        // Measures at the layout width with no height limit to get the height the text needs: with
        // a designed 100, a need of 150 switches to wrap and returns -1, and a later need of 80
        // restores 100.
        measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if(getMeasuredHeight() > m_nDesignHeight)
        {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            return -1;
        }
        params.height = m_nDesignHeight;
        setLayoutParams(params);
        return m_nDesignHeight;
    }

    public void autoResizeHorizontal(int row)
    {
        int nWidth = (int)Math.ceil(getPaint().measureText(getText().toString()) + getPaddingLeft() + getPaddingRight());
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = nWidth;
        setLayoutParams(params);
        measure(MeasureSpec.makeMeasureSpec(nWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public void setGoneByproperty(boolean bGone)
    {
        setFocusable(!bGone);
        setFocusableInTouchMode(!bGone);
        setClickable(!bGone);
        setLongClickable(!bGone);
    }
}
