package com.bralador.pqbos.topatom.control;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Check;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.ExtensionScrollAttrib;
import com.bralador.pqbos.topatom.Radio;
import com.bralador.pqbos.topatom.Slider;
import com.bralador.pqbos.topatom.extra.ExtensionScrollRecyclerAdapter;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The window of an extension scroll: a RecyclerView that lays the rows out in the attrib's column
 * count, with the adapter and the window's own row data, built from the scroll atom's data rows.
 */
public class ExtensionScrollofAtom extends FrameLayout
{
    public ExtensionScrollAtom m_objScrollAtom;
    private ExtensionScrollAttrib m_objAttrib;
    private RecyclerView m_objRecyclerView;
    private ExtensionScrollRecyclerAdapter m_objAdapter;

    private ArrayList<ArrayList<String>> m_alStrDatas;
    private ArrayList<HashMap<String, byte[]>> m_alImageDatas;
    private ArrayList<HashMap<String, String>> m_alRadioDatas;
    private ArrayList<HashMap<String, Boolean>> m_alCheckDatas;
    private ArrayList<HashMap<String, float[]>> m_alRangeSliderDatas;
    private HashMap<String, Integer> m_hmQueryBindIndex;

    public ExtensionScrollofAtom(Context context, ExtensionScrollAtom atom)
    {
        super(context);
        m_objScrollAtom = atom;
        m_objAttrib = (ExtensionScrollAttrib)atom.getAttrib();
        loadDatas();

        final int nColCount = m_objAttrib.getColCount();
        GridLayoutManager layoutManager = new GridLayoutManager(context, nColCount);
        // the input row takes a whole line
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return m_objAttrib.getInputRow() && position == 0 ? nColCount : 1;
            }
        });
        m_objRecyclerView = new RecyclerView(context);
        m_objRecyclerView.setLayoutManager(layoutManager);
        m_objAdapter = new ExtensionScrollRecyclerAdapter(context, this, atom.getBindedAtoms(), m_objAttrib
                , m_alStrDatas, m_alImageDatas, m_alRadioDatas, m_alCheckDatas, nColCount);
        m_objAdapter.setQueryBindIndex(m_hmQueryBindIndex);
        m_objAdapter.setRangeSliderDatas((ArrayList<HashMap<String, float[]>>)ExtensionScrollRecyclerAdapter.cloneFloatList(m_alRangeSliderDatas));
        m_objRecyclerView.setAdapter(m_objAdapter);

        // A touch marks its row before the control under the finger acts on it; the highlight is
        // redrawn when the finger lifts, so the touched row keeps its views until the control's click.
        m_objRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
                View row = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if(event.getAction() == MotionEvent.ACTION_DOWN && row != null)
                    m_objScrollAtom.setSelectedRow(recyclerView.getChildAdapterPosition(row));
                else if(event.getAction() == MotionEvent.ACTION_UP)
                    m_objAdapter.setRowindex(m_objScrollAtom.getSelectedRow());
                return false;
            }
        });
        addView(m_objRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Builds the window's row data and the query bind index (var name -> column) from the atom's data.
    private void loadDatas()
    {
        m_alStrDatas = new ArrayList<>();
        m_alImageDatas = new ArrayList<>();
        m_alRadioDatas = new ArrayList<>();
        m_alCheckDatas = new ArrayList<>();
        m_alRangeSliderDatas = new ArrayList<>();
        m_hmQueryBindIndex = new HashMap<>();
        ArrayList<Atom> atoms = m_objScrollAtom.getBindedAtoms();
        // sliders take their values from the slider data, not from a bound column
        for(Atom atom : atoms) {
            int nCol = m_objScrollAtom.getDataRowColIndex(atom.getVarName());
            if(nCol >= 0 && !(atom instanceof Slider))
                m_hmQueryBindIndex.put(atom.getVarName(), nCol);
        }

        for(ArrayList<String> row : m_objScrollAtom.getDataRows()) {
            HashMap<String, String> radios = new HashMap<>();
            HashMap<String, Boolean> checks = new HashMap<>();
            HashMap<String, float[]> sliders = new HashMap<>();
            for(Atom atom : atoms) {
                int nCol = m_objScrollAtom.getDataRowColIndex(atom.getVarName());
                if(nCol < 0)
                    continue;
                String value = row.get(nCol);
                if(atom instanceof Radio)
                    radios.put(((Radio)atom).getGroupName(), value);
                else if(atom instanceof Check)
                    checks.put(atom.getVarName(), value.equals(((Check)atom).getOnValue()));
                else if(atom instanceof Slider)
                    sliders.put(atom.getVarName(), toSliderValues(value, ((Slider)atom).m_fMin));
            }
            m_alStrDatas.add(new ArrayList<>(row));
            m_alRadioDatas.add(radios);
            m_alCheckDatas.add(checks);
            m_alRangeSliderDatas.add(sliders);
        }
        for(HashMap<String, byte[]> images : m_objScrollAtom.getImageRows())
            m_alImageDatas.add(new HashMap<>(images));
    }

    // "start,end" or a single value; a missing or unreadable number is the slider's minimum.
    private static float[] toSliderValues(String value, float fMin)
    {
        String[] parts = value.split(",");
        return new float[]{toFloat(parts[0], fMin), toFloat(parts[parts.length - 1], fMin)};
    }

    private static float toFloat(String value, float fDefault)
    {
        try {
            return Float.parseFloat(value.trim());
        }catch (NumberFormatException e){
            return fDefault;
        }
    }

    public RecyclerView getRecyclerView(){return m_objRecyclerView;}
    public Rectangle getRectangle(){return m_objScrollAtom.getRect();}
    public ArrayList<HashMap<String, String>> getRadioDatas(){return m_alRadioDatas;}
    public ArrayList<HashMap<String, Boolean>> getCheckDatas(){return m_alCheckDatas;}

    // Hands the radio and check data that a row's listener changed to the adapter, which redraws that row.
    public void recyclerNotify(int row)
    {
        int position = m_objAttrib.getInputRow() ? row + 1 : row;
        m_objAdapter.updateListItems(m_alStrDatas, m_alImageDatas, m_alRadioDatas, m_alCheckDatas, m_alRangeSliderDatas, 2, position);
        m_objAdapter.updateListItems(m_alStrDatas, m_alImageDatas, m_alRadioDatas, m_alCheckDatas, m_alRangeSliderDatas, 3, position);
    }

    // Rebuilds the row data from the atom and hands every kind to the adapter.
    public void reload()
    {
        loadDatas();
        m_objAdapter.setQueryBindIndex(m_hmQueryBindIndex);
        for(int nType = 0; nType <= 4; nType++)
            m_objAdapter.updateListItems(m_alStrDatas, m_alImageDatas, m_alRadioDatas, m_alCheckDatas, m_alRangeSliderDatas, nType, -1);
        // Each kind's diff counts the rows again and none knows the input row's place: redraw the whole list.
        m_objAdapter.notifyDataSetChanged();
        if(m_objAttrib.getRefreshScrollTopFlag()) {
            m_objRecyclerView.scrollToPosition(0);
            m_objAttrib.setRefreshScrollTopFlag(false);
        }
    }
}
