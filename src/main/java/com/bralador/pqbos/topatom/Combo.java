/*
 * A drop-down atom whose items come from a comma-separated source. The item list stays empty until
 * initScrollAction splits the source. Each control made is a new ComboofAtom over this atom.
 */
package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.ComboofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;

public class Combo extends Atom
{
    // the items as designed, separated by commas
    public String m_strItemSource = "";
    private ArrayList<String> m_alItems = new ArrayList<>();

    public Combo(LightJDoc doc, String varName, Rectangle rect, Attrib attrib)
    {
        super(doc, varName, rect, attrib);
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        return new ComboofAtom(context, this);
    }

    // Loads the item list that the combos of scroll rows show.
    public void initScrollAction()
    {
        // split keeps pieces exactly, spaces included: "a, b" gives "a" and " b", an empty source
        // gives one empty item, and trailing commas are dropped.
        m_alItems = new ArrayList<>(Arrays.asList(m_strItemSource.split(",")));
    }

    public ArrayList<String> getItems(){return m_alItems;}
}
