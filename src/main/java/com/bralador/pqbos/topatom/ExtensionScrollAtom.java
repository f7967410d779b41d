package com.bralador.pqbos.topatom;

import android.content.Context;
import android.view.View;

import com.bralador.pqbos.topatom.control.ExtensionScrollofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A scroll whose every data row repeats its bound atoms. It holds the data (rows of column values,
 * columns named by the atoms' variable names, a radio group's by its group name), the scan images
 * per row, and the changes waiting for the next save.
 */
public class ExtensionScrollAtom extends Atom
{
    private ArrayList<Atom> m_alBindedAtoms = new ArrayList<>();
    private ArrayList<String> m_alColumns = new ArrayList<>();
    private ArrayList<ArrayList<String>> m_alDataRows;
    private ArrayList<HashMap<String, byte[]>> m_alImageRows = new ArrayList<>();
    // row -> column -> value; a posted row is flagged under its serial number
    private HashMap<Integer, HashMap<Integer, String>> m_hmUpdateFlags = new HashMap<>();
    private ArrayList<Integer> m_alImgUpdateRows = new ArrayList<>();
    private int m_nSelectedRow = -1;
    public int m_nRightPadding = 0;
    private ExtensionScrollofAtom m_wndScroll;

    public ExtensionScrollAtom(LightJDoc doc, String varName, Rectangle rect, ExtensionScrollAttrib attrib)
    {
        super(doc, varName, rect, attrib);
        attrib.m_objTargetAtom = this;
    }

    @Override
    public View createAtomControl(Context context, int index, int position)
    {
        m_wndScroll = new ExtensionScrollofAtom(context, this);
        return m_wndScroll;
    }

    public ExtensionScrollofAtom getScrollWindow(){return m_wndScroll;}

    public void bindAtom(Atom atom)
    {
        m_alBindedAtoms.add(atom);
    }

    public ArrayList<Atom> getBindedAtoms(){return m_alBindedAtoms;}

    public void setColumns(String... columns)
    {
        m_alColumns = new ArrayList<>();
        Collections.addAll(m_alColumns, columns);
        m_alDataRows = new ArrayList<>();
    }

    public void addDataRow(String... values)
    {
        ArrayList<String> row = new ArrayList<>();
        Collections.addAll(row, values);
        m_alDataRows.add(row);
    }

    public void setImage(int row, String varName, byte[] image)
    {
        imageRow(row).put(varName, image);
    }

    private HashMap<String, byte[]> imageRow(int row)
    {
        while(m_alImageRows.size() <= row)
            m_alImageRows.add(new HashMap<>());
        return m_alImageRows.get(row);
    }

    public ArrayList<ArrayList<String>> getDataRows(){return m_alDataRows;}
    public ArrayList<HashMap<String, byte[]>> getImageRows(){return m_alImageRows;}

    // -1 while the scroll has no data set
    public int getDataRowCount()
    {
        return m_alDataRows == null ? -1 : m_alDataRows.size();
    }

    // The column of an atom's data, -1 for none. A radio with a group keeps the group's value in the group's column.
    public int getDataRowColIndex(String varName)
    {
        for(Atom atom : m_alBindedAtoms)
            if(atom instanceof Radio && atom.getVarName().equals(varName) && !((Radio)atom).getGroupName().isEmpty())
                varName = ((Radio)atom).getGroupName();
        return m_alColumns.indexOf(varName);
    }

    // the adapter position of the row touched last
    public int getSelectedRow(){return m_nSelectedRow;}
    public void setSelectedRow(int row){m_nSelectedRow = row;}

    public void addUpdateFlag(int row, int col, String value)
    {
        if(!m_hmUpdateFlags.containsKey(row))
            m_hmUpdateFlags.put(row, new HashMap<>());
        m_hmUpdateFlags.get(row).put(col, value);
    }

    public void addImgUpdateRow(int row)
    {
        m_alImgUpdateRows.add(row);
    }

    public int getRightPadding(){return m_nRightPadding;}

    /**
     * Writes the flagged changes into the data: values flagged under the next serial number (the row
     * count + 1) become a new row, the others change the data row of their index. A row whose image
     * changed gets its place in the image rows.
     */
    public void saveUpdates()
    {
        int serial = getDataRowCount() + 1;
        for(Map.Entry<Integer, HashMap<Integer, String>> flag : m_hmUpdateFlags.entrySet()) {
            ArrayList<String> row;
            if(flag.getKey() == serial) {
                row = new ArrayList<>(Collections.nCopies(m_alColumns.size(), ""));
                m_alDataRows.add(row);
            }
            else if(flag.getKey() >= 0 && flag.getKey() < serial - 1)
                row = m_alDataRows.get(flag.getKey());
            else
                continue;
            for(Map.Entry<Integer, String> cell : flag.getValue().entrySet())
                if(cell.getKey() >= 0)
                    row.set(cell.getKey(), cell.getValue());
        }
        for(int row : m_alImgUpdateRows)
            imageRow(row);
        m_hmUpdateFlags.clear();
        m_alImgUpdateRows.clear();
    }
}
