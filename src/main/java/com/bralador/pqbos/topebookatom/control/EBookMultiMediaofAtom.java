/*
 * Vertical stack of a text view, a hidden edit field and an inflated navigation bar whose modify
 * button switches between showing and editing the value. Entering edit mode copies the stored
 * value into the edit field. Leaving through the button or setEditModeFalse commits the typed
 * text, while resetSettings discards it.
 */
package com.bralador.pqbos.topebookatom.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralador.pqandroid.R;
import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.control.TouchControl;
import com.bralador.pqbos.topebookatom.EBookMultiMedia;

// A multimedia field: its value is a media file's name or path, typed in edit mode.
public class EBookMultiMediaofAtom extends LinearLayout implements TouchControl
{
    private String m_strValue = "";
    private boolean m_bEditMode = false;
    private TextView m_objText;
    private EditText m_objEdit;
    private View m_objModifyBtn;

    public EBookMultiMediaofAtom(Context context, EBookMultiMedia atom)
    {
        super(context);
        setOrientation(VERTICAL);

        m_objText = new TextView(context);
        GraphicLib.setAttribFont(m_objText, atom.getAttrib());
        m_objEdit = new EditText(context);
        GraphicLib.setAttribFont(m_objEdit, atom.getAttrib());
        // The edit field starts hidden, so the control opens in display mode, matching m_bEditMode
        // false.
        m_objEdit.setVisibility(GONE);

        // Inflated with attachToRoot false so it can be added after the text and edit views and
        // stay last.
        View bar = LayoutInflater.from(context).inflate(R.layout.multimedia_navigation_bar, this, false);
        m_objModifyBtn = bar.findViewById(R.id.multimedia_modify_btn);
        m_objModifyBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(m_bEditMode)
                    setEditModeFalse();
                else
                    setEditModeTrue();
            }
        });

        addView(m_objText);
        addView(m_objEdit);
        addView(bar);
    }

    public void setValue(String value)
    {
        m_strValue = value == null ? "" : value;
        m_objText.setText(m_strValue);
    }

    @Override
    public String getValue()
    {
        return m_strValue;
    }

    // Leaves edit mode, dropping what was typed.
    public void resetSettings()
    {
        showText();
    }

    // Leaves edit mode, keeping what was typed as the value.
    public void setEditModeFalse()
    {
        if(m_bEditMode)
            setValue(m_objEdit.getText().toString());
        showText();
    }

    public void setIsEnabled(boolean bEnabled)
    {
        // Only the modify button is disabled; edit mode already entered is not left.
        m_objModifyBtn.setEnabled(bEnabled);
    }

    public void setIsInputRowDialog(boolean bIsInputRowDialog)
    {
        if(bIsInputRowDialog)
            setEditModeTrue();
    }

    private void setEditModeTrue()
    {
        m_bEditMode = true;
        m_objEdit.setText(m_strValue);
        m_objEdit.setVisibility(VISIBLE);
        m_objText.setVisibility(GONE);
    }

    private void showText()
    {
        m_bEditMode = false;
        m_objEdit.setVisibility(GONE);
        m_objText.setText(m_strValue);
        m_objText.setVisibility(VISIBLE);
    }
}
