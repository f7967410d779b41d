/*
 * DiffUtil callback that compares an old and a new list of one kind of row data, chosen by
 * setDataType. Before a diff the caller sets the type and one matching old and new pair; the
 * setters of every kind write the same two fields, so the last pair set is the one compared.
 */
package com.bralador.pqbos.topatom.extra;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Compares the old and new rows of one kind of scroll data: 0 strings, 1 images, 2 radio, 3 check,
 * 4 sliders. Rows are known by their place; images and slider values are compared by content.
 */
public class ExtensionScrollCallback extends DiffUtil.Callback
{
    private int m_nDataType = 0;
    /**
     * Both lists start empty, so a diff run before any setter reports no rows.
     */
    private List<?> m_alOldDatas = new ArrayList<>();
    private List<?> m_alNewDatas = new ArrayList<>();

    public void setDataType(int dataType){m_nDataType = dataType;}

    public void setOldStrDatas(ArrayList<ArrayList<String>> datas){m_alOldDatas = datas;}
    public void setNewStrDatas(ArrayList<ArrayList<String>> datas){m_alNewDatas = datas;}
    public void setOldImageDatas(ArrayList<HashMap<String, byte[]>> datas){m_alOldDatas = datas;}
    public void setNewImageDatas(ArrayList<HashMap<String, byte[]>> datas){m_alNewDatas = datas;}
    public void setOldRadioDatas(ArrayList<HashMap<String, String>> datas){m_alOldDatas = datas;}
    public void setNewRadioDatas(ArrayList<HashMap<String, String>> datas){m_alNewDatas = datas;}
    public void setOldCheckDatas(ArrayList<HashMap<String, Boolean>> datas){m_alOldDatas = datas;}
    public void setNewCheckDatas(ArrayList<HashMap<String, Boolean>> datas){m_alNewDatas = datas;}
    public void setOldRangeSliderDatas(ArrayList<HashMap<String, float[]>> datas){m_alOldDatas = datas;}
    public void setNewRangeSliderDatas(ArrayList<HashMap<String, float[]>> datas){m_alNewDatas = datas;}

    @Override
    public int getOldListSize(){return m_alOldDatas.size();}

    @Override
    public int getNewListSize(){return m_alNewDatas.size();}

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        // Position is identity: a row inserted at the top of three makes rows 0 to 2 differ in
        // content plus an insert at 3, rather than a move.
        return oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        Object oldRow = m_alOldDatas.get(oldItemPosition);
        Object newRow = m_alNewDatas.get(newItemPosition);
        // Image bytes and slider floats are arrays, and map equals compares them by reference, so
        // each key's value is compared element by element instead.
        if((m_nDataType == 1 || m_nDataType == 4) && oldRow != null && newRow != null) {
            Map<?, ?> oldMap = (Map<?, ?>)oldRow;
            Map<?, ?> newMap = (Map<?, ?>)newRow;
            if(!oldMap.keySet().equals(newMap.keySet()))
                return false;
            for(Object key : oldMap.keySet())
                if(!Objects.deepEquals(oldMap.get(key), newMap.get(key)))
                    return false;
            return true;
        }
        // String lists and radio or check maps compare by equals, which is by content for strings
        // and Booleans; a null image or slider row also lands here.
        return Objects.equals(oldRow, newRow);
    }
}
