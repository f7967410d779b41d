package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

/**
 * An element of the form. It has a variable name, a designed rectangle (getOriginRect) and a current
 * one (getRect), an attrib, and makes its control with createAtomControl.
 */
public class Atom
{
    private LightJDoc m_objDoc;
    private String m_strVarName;
    private Rectangle m_objOriginRect;
    private Rectangle m_objRect;
    private Attrib m_objAttrib;
    private String m_strValue;

    public Atom(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        m_objDoc = doc;
        m_strVarName = varName;
        m_objOriginRect = rect;
        m_objRect = rect.clone();
        m_objAttrib = attrib;
        if(varName != null)
            doc.addAtom(this);
    }

    public LightJDoc getDocument(){return m_objDoc;}
    public String getVarName(){return m_strVarName;}
    public Rectangle getOriginRect(){return m_objOriginRect;}
    public Rectangle getRect(){return m_objRect;}
    public Attrib getAttrib(){return m_objAttrib;}
    public String getValue(){return m_strValue;}
    public void setValue(String value){m_strValue = value;}

    public boolean isClassOf(Class<?> cls){return cls.isInstance(this);}

    // index: the atom's place among the scroll's bound atoms; position: the row it is made for.
    public View createAtomControl(Context context, int index, int position)
    {
        return new View(context);
    }

    // An atom without an alternate view answers null.
    public View createAlterView(Rectangle rect, Context context, int index)
    {
        return null;
    }

    // Places the control inside a scroll row at the atom's place relative to the scroll's top-left, scaled.
    public void moveExtensionScrollControl(View control, Rectangle rect, ExtensionScrollAttrib attrib)
    {
        Rectangle scroll = attrib.getTargetAtom().getRect();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(rect.getWidth() * GraphicLib.s_fScale), (int)(rect.getHeight() * GraphicLib.s_fScaleY));
        params.setMargins((int)((rect.getLeft() - scroll.getLeft()) * GraphicLib.s_fScale), (int)((rect.getTop() - scroll.getTop()) * GraphicLib.s_fScaleY), 0, 0);
        control.setLayoutParams(params);
    }

    public void setVisibility(View control, boolean bVisible)
    {
        control.setVisibility(bVisible ? View.VISIBLE : View.INVISIBLE);
    }

    // Shows or hides the atom as a whole: every control made afterwards follows it.
    public void setVisibility(boolean bVisible)
    {
        m_objAttrib.m_bHidden = !bVisible;
    }
}
