package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.bralador.pqbos.topatom.Combo;

public class ComboofAtom extends Spinner implements TouchControl
{
    private Combo m_objAtom;

    public ComboofAtom(Context context, Combo atom)
    {
        super(context, Spinner.MODE_DROPDOWN);
        m_objAtom = atom;
        setItem();
    }

    public void setItem()
    {
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, m_objAtom.getItems()));
    }

    public void setValue(String value)
    {
        SpinnerAdapter adapter = getAdapter();
        if(adapter == null || value == null)
            return;
        for(int i = 0; i < adapter.getCount(); i++)
        {
            if(value.equals(adapter.getItem(i)))
            {
                setSelection(i);
                return;
            }
        }
    }

    @Override
    public String getValue()
    {
        Object item = getSelectedItem();
        return item == null ? "" : item.toString();
    }
}
