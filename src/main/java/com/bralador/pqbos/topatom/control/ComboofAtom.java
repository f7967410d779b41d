/*
 * Dropdown spinner listing a combo atom's items; setValue selects an item by matching text, and
 * getValue reads back the selected item's text, so values go in and out as strings.
 */
package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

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
        int nIndex = m_objAtom.getItems().indexOf(value);
        // A value not among the items gives -1 and leaves the current selection as it was.
        if(nIndex >= 0)
            setSelection(nIndex);
    }

    @Override
    public String getValue()
    {
        Object item = getSelectedItem();
        return item == null ? "" : item.toString();
    }
}
