/*
 * Shows the rows of an extension scroll control as RecyclerView items, building each data row as a
 * RelativeLayout of controls created from the bound atoms and filling them from per-row string,
 * image, radio, check and slider data that the adapter keeps as its own copies. onCreateViewHolder
 * lays out the controls once per holder, and onBindViewHolder pushes row i's values into them,
 * first swapping in any replacement views registered under "row:varName" keys. Touch and click
 * listeners write user changes into the scroll control's live data, flag the row through
 * addUpdateFlag and ask the scroll control to refresh it. updateListItems replaces one data set at
 * a time and uses DiffUtil to notify only changed positions. When the input-row option is on,
 * adapter position 0 is an input bar, every data index is the position minus one, and tapping the
 * bar opens a dialog whose post button saves the entered values and re-runs the inquiry.
 */
package com.bralador.pqbos.topatom.extra;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqandroid.R;
import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.model.dialog.MessageDialog;
import com.bralador.pqbos.topatom.ActionAttrib;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Combo;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.ExtensionScrollAttrib;
import com.bralador.pqbos.topatom.Input;
import com.bralador.pqbos.topatom.InputAttrib;
import com.bralador.pqbos.topatom.LabelNum;
import com.bralador.pqbos.topatom.Look;
import com.bralador.pqbos.topatom.Radio;
import com.bralador.pqbos.topatom.ScrollAttrib;
import com.bralador.pqbos.topatom.Touch;
import com.bralador.pqbos.topatom.control.ButtonofAtom;
import com.bralador.pqbos.topatom.control.CheckofAtom;
import com.bralador.pqbos.topatom.control.ComboofAtom;
import com.bralador.pqbos.topatom.control.DateofAtom;
import com.bralador.pqbos.topatom.control.DecorImageofAtom;
import com.bralador.pqbos.topatom.control.EditofAtom;
import com.bralador.pqbos.topatom.control.ExtensionScrollofAtom;
import com.bralador.pqbos.topatom.control.LabelNumofAtom;
import com.bralador.pqbos.topatom.control.RadioofAtom;
import com.bralador.pqbos.topatom.control.RangeSliderofAtom;
import com.bralador.pqbos.topatom.control.ScanofAtom;
import com.bralador.pqbos.topatom.control.SliderofAtom;
import com.bralador.pqbos.topatom.control.ToggleSwitchofAtom;
import com.bralador.pqbos.topatom.control.TouchControl;
import com.bralador.pqbos.topatom.control.VerticalRangeSliderofAtom;
import com.bralador.pqbos.topatom.control.VerticalSliderofAtom;
import com.bralador.pqbos.topebookatom.control.EBookMultiMediaofAtom;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqbos.topsmartatom.control.RatingBarofAtom;
import com.bralador.pqbos.topwebatom.control.PictureofAtom;
import com.bralador.pqcore.library.StringLib;
import com.bralador.pqcore.library.TypeX;
import com.bralador.pqcore.library.lightGdi.Rectangle;
import com.bralador.pqcore.topapp.gdi.ObjectFont;
import com.bralador.pqcore.topapp.gdi.ObjectImage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A raw Adapter that produces two view types: 0 for the input row and 1 for data rows, as chosen
 * by getItemViewType, so holders must be cast back by their concrete class.
 */
public class ExtensionScrollRecyclerAdapter extends RecyclerView.Adapter
{
    /**
     * The listeners read and write this control's live radio and check lists rather than the
     * adapter's copies, and use it to trigger a row refresh.
     */
    private ExtensionScrollofAtom m_wndScroll;
    /**
     * Order matters: onBindViewHolder reads m_alBindedAtoms.get(j) for the child at index j, so
     * the child views of a row must be added in the same order as this list.
     */
    private ArrayList<Atom> m_alBindedAtoms;
    private ExtensionScrollAttrib m_objAttrib;

    /**
     * Maps a variable name to its column in each string row; when it is null or lacks a name, the
     * column index is -1 and string-based controls are left unfilled.
     */
    private HashMap<String,Integer> m_hmQueryBindIndex;
    /**
     * Keys are "dataRow:varName", such as "2:title", and each value is a view to show instead of
     * the base control in that row; removeChangeProperty deletes keys by row prefix.
     */
    private HashMap<String,View> m_hmChangedPropertyView;
    /**
     * When this map holds entries, onBindViewHolder runs a second view-swap pass after binding
     * data.
     */
    private HashMap<String,View> m_hmrelativeEffectPropertyView;

    /**
     * Adapter-owned copy of the string data: one list per data row, indexed by column.
     */
    private ArrayList<ArrayList<String>> m_alStrDatas;
    /**
     * Adapter-owned per-row image bytes keyed by variable name; the post button in
     * createAtomLayout also appends to it directly.
     */
    private ArrayList<HashMap<String, byte[]>> m_alImageDatas;
    /**
     * Per-row map from radio group name to the value of the selected radio.
     */
    private ArrayList<HashMap<String, String>> m_alRadioDatas;
    /**
     * Per-row map from check or toggle variable name to its checked state; only keys already
     * present are ever updated by the listeners.
     */
    private ArrayList<HashMap<String, Boolean>> m_alCheckDatas;
    /**
     * Per-row map from slider variable name to its values, with index 0 as start or single value
     * and index 1 as end; unlike the other data sets it is not copied in the constructor and
     * starts empty.
     */
    private ArrayList<HashMap<String, float[]>> m_alRangeSliderDatas=new ArrayList<>();

    private Context m_context;
    /**
     * Radio group list, replaced with a new list each time onCreateViewHolder or createAtomLayout
     * runs, so the three-argument addScrollViewSubVisualR attaches radios to whichever list was
     * built last.
     */
    private ArrayList<RadioofAtom> alGroupList;
    /**
     * When true and no changed-property map is set, getItemCount reports one row even with no
     * data.
     */
    private boolean isScriptAction=false;
    /**
     * Shared between calls: computed in onCreateViewHolder as the gap below the lowest atom, then
     * reused by onBindViewHolder when an auto-resizing edit restores the row padding, so it holds
     * the value from the most recent holder creation.
     */
    private int nPaddingBottom=0;
    /**
     * Adapter position of the highlighted row, or -1 for none; compared with the raw position in
     * onBindViewHolder, before the input-row shift.
     */
    private int row_index=-1;
    /**
     * Background for rows that are not highlighted; built once in the constructor from the
     * unchecked image, or null.
     */
    private Drawable unclickedD = null;
    /**
     * Background for the highlighted row, built once in the constructor from the check image or
     * the back color; onBindViewHolder may replace a transparent one.
     */
    private Drawable clickedD = null;
    /**
     * Column count used as a divisor for the item width in onCreateViewHolder and
     * createAtomLayout, so it must not be zero.
     */
    private int m_colCount;
    /**
     * Holds an x offset at index 0 and a y offset at index 1, written only by setmoveMargin and
     * resetMoveMargin.
     */
    private int movedMargin[] = new int[2];
    /**
     * Layout shown in the input dialog; rebuilt on every tap of the input bar and read back
     * through getInputRowLayout.
     */
    private View m_objInputLayout;

    /**
     * The scroll atom itself, cast from the attribute's target; used for the right padding in
     * scroll type 3.
     */
    private ExtensionScrollAtom m_objAtom;

    // Radio
    View.OnTouchListener onTouchRadioListener = new View.OnTouchListener()
    {
        // Acts only on ACTION_DOWN and returns false, so the radio view still receives the rest of
        // the gesture and its own handling runs too.
        @Override
        public boolean onTouch(View v, MotionEvent ev)
        {
            if(ev.getAction() == MotionEvent.ACTION_DOWN)
            {
                RadioofAtom radioChildAtom = (RadioofAtom)v;
                // The target atom's selected row is an adapter position; with an input row the
                // data row is one less, so selected row 3 writes data row 2.
                int row = ((ExtensionScrollAtom)m_objAttrib.getTargetAtom()).getSelectedRow();
                if(m_objAttrib.getInputRow()==true)
                    row=row-1;
                ArrayList<HashMap<String, String>> datas = m_wndScroll.getRadioDatas();

                // Rows outside the live radio data are ignored, which covers the input row itself
                // (selected row 0 becomes -1) and rows past the end.
                if(row<0||row>datas.size()-1){
                }
                else{
                    // Records this radio's value as the chosen value of its group for the row,
                    // which onBindViewHolder later uses to set checked states.
                    datas.get(row).put(radioChildAtom.getStrGroupName(), radioChildAtom.getStrValue());
                    radioChildAtom.getRadioAtom().PlayAnimation(100);
                    radioChildAtom.getRadioAtom().onClickScript(row);
                    ExtensionScrollAtom objScrollAtom = (ExtensionScrollAtom) m_objAttrib.getTargetAtom();
                    // Flags the row's column found by the radio atom's variable name with the new
                    // value, then asks the scroll control to refresh that row.
                    objScrollAtom.addUpdateFlag(row,objScrollAtom.getDataRowColIndex(radioChildAtom.getRadioAtom().getVarName()), radioChildAtom.getStrValue());
                    m_wndScroll.recyclerNotify(row);
                }
            }
            return false;
        }
    };

    // Check
    View.OnClickListener onClickCheckListener = new View.OnClickListener()
    {
        // Runs after the check has toggled, so isChecked already gives the new state that is
        // written into the live check data.
        @Override
        public void onClick(View view)
        {
            // Same row derivation as the radio listener: selected adapter position, minus one when
            // an input row is shown.
            int row = ((ExtensionScrollAtom)m_objAttrib.getTargetAtom()).getSelectedRow();
            if(m_objAttrib.getInputRow()==true)
                row=row-1;
            ArrayList<HashMap<String, Boolean>> datas = m_wndScroll.getCheckDatas();

            // Only a row within the check data is written. Only keys already present in the row's
            // map are updated; a variable without an entry is not added.
            if(datas.size()>0&&row>=0&&row<datas.size())
                if(datas.get(row)!=null) {
                    CheckofAtom checkChildAtom = (CheckofAtom)view;
                    if(checkChildAtom.isChecked()==true) {
                        if(datas.get(row).containsKey(checkChildAtom.getVarName())) {
                            datas.get(row).put(checkChildAtom.getVarName(), true);
                        }
                    }
                    else {
                        if(datas.get(row).containsKey(checkChildAtom.getVarName())) {
                            datas.get(row).put(checkChildAtom.getVarName(), false);
                        }
                    }
                }

            // The update flag, click script and refresh below run whether or not the data write
            // above happened, using the same derived row.
            ExtensionScrollAtom objScrollAtom = (ExtensionScrollAtom) m_objAttrib.getTargetAtom();
            CheckofAtom checkChildAtom = (CheckofAtom)view;
            objScrollAtom.addUpdateFlag(row,objScrollAtom.getDataRowColIndex(checkChildAtom.getAtom().getVarName()), checkChildAtom.getValue());
            ((Touch)checkChildAtom.getAtom()).onClickScript(row);
            m_wndScroll.recyclerNotify(row);
        }
    };
    
    // Toggle
    View.OnTouchListener onTouchToggleListener = new View.OnTouchListener()
    {
        // Acts only on ACTION_DOWN and returns false so the switch's own touch handling continues.
        @Override
        public boolean onTouch(View v, MotionEvent ev)
        {
            if(ev.getAction() == MotionEvent.ACTION_DOWN)
            {
                int row = ((ExtensionScrollAtom)m_objAttrib.getTargetAtom()).getSelectedRow();
                if(m_objAttrib.getInputRow()==true)
                    row=row-1;
                ToggleSwitchofAtom toggleChildAtom = (ToggleSwitchofAtom)v;
                // The new state is taken as the inverse of the current one, and the same value is
                // stored whichever way the switch currently stands.
                boolean checked = !toggleChildAtom.isChecked();
                ArrayList<HashMap<String, Boolean>> datas = m_wndScroll.getCheckDatas();

                if(datas.size()>0&&row>=0&&row<datas.size())
                    if(datas.get(row)!=null) {
                        if(toggleChildAtom.isChecked()==true) {
                            if(datas.get(row).containsKey(toggleChildAtom.getVarName())) {
                                datas.get(row).put(toggleChildAtom.getVarName(), checked);
                            }
                        }
                        else {
                            if(datas.get(row).containsKey(toggleChildAtom.getVarName())) {
                                datas.get(row).put(toggleChildAtom.getVarName(), checked);
                            }
                        }
                    }

                ExtensionScrollAtom objScrollAtom = (ExtensionScrollAtom) m_objAttrib.getTargetAtom();
                // The flagged value is the switch's on value when the new state is checked and its
                // off value otherwise.
                objScrollAtom.addUpdateFlag(row,objScrollAtom.getDataRowColIndex(toggleChildAtom.getAtom().getVarName()), checked ? toggleChildAtom.getOnValue() : toggleChildAtom.getOffValue());
                toggleChildAtom.getAtom().onClickScript(row);
                m_wndScroll.recyclerNotify(row);
            }
            return false;
        }
    };

    /**
     * Builds the highlight backgrounds from the attribute and takes private copies of the four
     * data lists; the range-slider data is not a parameter and is set later.
     */
    public ExtensionScrollRecyclerAdapter(Context context
                                        , ExtensionScrollofAtom wndScroll
                                        , ArrayList<Atom> bindedAtoms
                                        , ExtensionScrollAttrib attrib
                                        , ArrayList<ArrayList<String>> alStrDatas
                                        , ArrayList<HashMap<String, byte[]>> alImageDatas
                                        , ArrayList<HashMap<String,String>> alRadioDatas
                                        , ArrayList<HashMap<String,Boolean>> alCheckDatas
                                        , int col_count)
    {
        super();

        m_context=context;
        m_wndScroll = wndScroll;
        m_alBindedAtoms = bindedAtoms;
        m_objAttrib = attrib;

        // Scaled physical size of the scroll control; the highlight images are cropped or
        // stretched to this width and height.
        Rect m_objPhyRect = GraphicLib.getScaleRect(m_wndScroll.m_objScrollAtom.getOriginRect());
        int width=m_objPhyRect.width();
        int height=m_objPhyRect.height();
        // 클릭
        if(m_objAttrib.getIsSelectRow()){
            // A key of -1 means no check image is set; then the back color is used instead, but
            // only when no unchecked image exists either.
            if(m_objAttrib.getCheckImageKey()!=-1){
                ObjectImage image = m_objAttrib.getImage(m_objAttrib.getCheckImageKey());
                if(image.getImage() != null) {
                    Bitmap pm= null;
                    // 0: 영역 크기로 자르기, 1: 영역 크기로 늘리기
                    switch (m_objAttrib.getLabelDisplayType()){
                        // Crop mode: takes the top-left corner, keeping the image's own width when
                        // it is narrower. An 800x600 image in a 400x300 area gives 400x300, a
                        // 300-wide one gives 300x300.
                        case 0:{
                            try {
                                if(image.getImage().getWidth()<=width)
                                    pm=Bitmap.createBitmap(image.getImage(),0,0,image.getImage().getWidth(),height);
                                else
                                    pm = Bitmap.createBitmap(image.getImage(),0,0,width,height);
                            }catch (Exception e){
                                pm=image.getImage();
                            }
                            break;
                        }
                        case 1:{
                            // Stretch mode scales to exactly the area size, ignoring aspect ratio,
                            // without filtering.
                            pm = Bitmap.createScaledBitmap(image.getImage(), width, height, false);
                            break;
                        }
                        // Any other display type uses the image at its own size.
                        default:
                            pm=image.getImage();
                            break;
                    }
                    clickedD=GraphicLib.bitmapToDrawable(pm,m_context);
                }
            } else if (m_objAttrib.getBackColor()!=null && m_objAttrib.getUncheckImageKey()==-1){
                clickedD = new ColorDrawable(m_objAttrib.getBackColor().getARGB());
            }
            else {
                clickedD=null;
            }
        }
        // 언클릭
        if(m_objAttrib.getUncheckImageKey()!=-1){
            ObjectImage image = m_objAttrib.getImage(m_objAttrib.getUncheckImageKey());
            if(image.getImage() != null) {
                    Bitmap pm= null;
                    switch (m_objAttrib.getLabelDisplayType()){
                        case 0:{
                            try {
                                if(image.getImage().getWidth()<=width)
                                    pm=Bitmap.createBitmap(image.getImage(),0,0,image.getImage().getWidth(),height);
                                else
                                    pm = Bitmap.createBitmap(image.getImage(),0,0,width,height);
                            }catch (Exception e){
                                pm=image.getImage();
                            }
                            break;
                        }
                        case 1:{
                            pm = Bitmap.createScaledBitmap(image.getImage(), width, height, false);
                            break;
                        }
                        default:
                            pm=image.getImage();
                            break;
                    }
                unclickedD=GraphicLib.bitmapToDrawable(pm,m_context);
            }
        }

        m_objAtom=(ExtensionScrollAtom)attrib.getTargetAtom();

        //DiffUtil을 위해 clone한다.
        m_alStrDatas = (ArrayList<ArrayList<String>>)alStrDatas.clone();
        m_alImageDatas = (ArrayList<HashMap<String, byte[]>>)alImageDatas.clone();
        m_alRadioDatas = (ArrayList<HashMap<String,String>>)alRadioDatas.clone();
        m_alCheckDatas = (ArrayList<HashMap<String,Boolean>>)alCheckDatas.clone();

        // Row contents themselves, such as strings and byte arrays, remain shared with the caller
        // because ArrayList and HashMap clones are shallow.
        m_alStrDatas = (ArrayList<ArrayList<String>>)cloneStringList(m_alStrDatas);
        m_alImageDatas = (ArrayList<HashMap<String, byte[]>>)cloneImageList(m_alImageDatas);
        m_alRadioDatas = (ArrayList<HashMap<String, String>>)cloneRadioList(m_alRadioDatas);
        m_alCheckDatas = (ArrayList<HashMap<String, Boolean>>)cloneCheckList(m_alCheckDatas);

        m_colCount = col_count;

        // Starts with both offsets at zero.
        resetMoveMargin();
    }

    // Scroll Layout
    public class RecyclerViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * The row layout whose background onBindViewHolder switches for row highlighting.
         */
        RelativeLayout backgroundSet = null;
        /**
         * Zero means the item's original layout width has not been recorded yet for horizontal
         * auto-sizing.
         */
        int originalWidth = 0;

        /**
         * Only direct children get listeners here; views swapped in later through getDefaultView
         * receive the same listeners there.
         */
        public RecyclerViewHolder(View relativeLayout)
        {
            super(relativeLayout);
            backgroundSet = (RelativeLayout)relativeLayout;

            for(int i=0;i < backgroundSet.getChildCount();i++){
                View object = backgroundSet.getChildAt(i);
                if(object instanceof RadioofAtom)
                    object.setOnTouchListener(onTouchRadioListener);
                if(object instanceof CheckofAtom)
                    object.setOnClickListener(onClickCheckListener);
                if(object instanceof ToggleSwitchofAtom)
                    object.setOnTouchListener(onTouchToggleListener);
            }
        }

        public void setoriginalWidth(int width){
            originalWidth = width; //자동 가로 길이를 위한 수치
        }

        public int getoriginalWidth(){
            return originalWidth;
        }
    }

    /**
     * Holder for the input row at position 0, built on an empty RelativeLayout passed in by
     * onCreateViewHolder.
     */
    public class InputRowViewHolder extends RecyclerView.ViewHolder {

        // 입력행
        public InputRowViewHolder(View relativeLayout) {
            super(relativeLayout);
            // Reuses a navigation bar layout as the input bar, with its modify button hidden and
            // its height set to the attribute's input-row height scaled by s_fScaleY.
            RelativeLayout inputRow = (RelativeLayout)View.inflate(m_context,R.layout.multimedia_navigation_bar,null);
            inputRow.findViewById(R.id.multimedia_modify_btn).setVisibility(View.GONE);
            RelativeLayout.LayoutParams inputRowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(m_objAttrib.getInputRowHeight()*GraphicLib.s_fScaleY));
            inputRow.setLayoutParams(inputRowParams);

            // Transparent fill with a 3-pixel dark gray outline, so only the bar's border is
            // drawn.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.TRANSPARENT);
            shape.setStroke(3, Color.DKGRAY);

            inputRow.setBackground(shape);

            TextView title = new TextView(m_context);
            // Fixed prompt text placed 20 scaled pixels from the left and 40 from the top of the
            // bar.
            title.setText("지금 무슨 생각을 하고 계신가요?");
            GraphicLib.setFontSize(title, 13);
            ViewGroup.MarginLayoutParams parms = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            parms.setMargins((int)(20*GraphicLib.s_fScale),(int)(40*GraphicLib.s_fScaleY),0,0);
            inputRow.addView(title,parms);

            ((RelativeLayout) relativeLayout).addView(inputRow);

            // Each tap rebuilds the dialog layout, so values typed in an earlier dialog are not
            // carried over; the layout is kept in m_objInputLayout.
            inputRow.setClickable(true);
            inputRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_objInputLayout = createAtomLayout(true);
                    MessageDialog.showAtomInputRowDialog(m_objAttrib.getTargetAtom().getDocument().getActivityCtx(), m_objInputLayout);
                }
            });
        }
    }

    /**
     * The int argument is the view type from getItemViewType, not a position: 0 for the input row
     * and 1 for every data row, and it is also what the atom control factories receive as
     * position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        RelativeLayout m_objRelativeLayoutComponent = null;
        // View type 0 occurs only when the input row is enabled.
        if(index==0 && m_objAttrib.getInputRow() == true){
            m_objRelativeLayoutComponent = new RelativeLayout(m_context); // Inflate Layout
            InputRowViewHolder inputRow = new InputRowViewHolder(m_objRelativeLayoutComponent);
            return inputRow;
        }else {
            m_objRelativeLayoutComponent = new RelativeLayout(m_context); // Inflate Layout
            // Every data row layout gets the view type as its id, so all data rows share the id 1.
            m_objRelativeLayoutComponent.setId(index);
            m_objRelativeLayoutComponent.setFocusable(true);
            m_objRelativeLayoutComponent.setFocusableInTouchMode(true);
            Rect rect = GraphicLib.getScaleRect(m_objAttrib.getTargetAtom().getRect());
            // Each item takes an equal share of the scaled target width; a 600-pixel target with 2
            // columns gives 300-pixel items. Scroll type 3 uses wrap-content width instead.
            int scrollWidth = rect.width() / m_colCount;
            if(m_objAttrib.getScrollType() == 3){
                m_objRelativeLayoutComponent.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            }else
                m_objRelativeLayoutComponent.setLayoutParams(new RelativeLayout.LayoutParams(scrollWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            // A fresh group list per row keeps radios in one row from unchecking radios in
            // another.
            alGroupList = new ArrayList<RadioofAtom>();
            nPaddingBottom = 0;
            for(int i = 0; i < m_alBindedAtoms.size(); i++)
            {
                Atom objAtom = m_alBindedAtoms.get(i);
                // Tracks the largest bottom edge among all bound atoms, in unscaled coordinates.
                if(nPaddingBottom < objAtom.getOriginRect().getBottom()){
                    nPaddingBottom = objAtom.getOriginRect().getBottom();
                }

                // Combo atoms are prepared for scroll use before their control is created.
                if(objAtom instanceof Combo)
                    ((Combo)objAtom).initScrollAction();

                View v = null;
                if(objAtom instanceof Look)
                    v = addScrollViewSubLook(objAtom, i, index);
                else if(objAtom instanceof Radio)
                    v = addScrollViewSubVisualR(objAtom, i, index, alGroupList);
                else
                    v = addScrollViewSubVisual(objAtom, i, index);

                if(v != null)
                {
                    // The variable-name tag is the key for the "row:varName" lookups and
                    // getDefaultView, and NO_ID marks a base view so onBindViewHolder can tell it
                    // from a swapped-in one that carries its own id.
                    v.setTag(objAtom.getVarName());
                    v.setId(View.NO_ID);
                    // Opacity is a percentage; 50 becomes an alpha of 0.5.
                    v.setAlpha((float)objAtom.getAttrib().getOpacity()/100);

                    m_objRelativeLayoutComponent.addView(v);
                    if(objAtom.getAttrib().isDisable()){
                        Attrib attrib = objAtom.getAttrib();
                        // Exact class comparison, so subclasses of these controls fall through to
                        // the plain setEnabled(false) branch.
                        if(v.getClass() == EditofAtom.class){
                            v.setEnabled(false);
                            v.setClickable(false);
                            v.setFocusable(false);
                            v.setFocusableInTouchMode(false);
                            boolean isDispState = true;
                            ObjectFont font = attrib.getFont(attrib.getFontKey()); //속성정보의 font객체
                            GraphicLib.setFontStyle((EditofAtom) v,font,isDispState);
                        }
                        else if(v.getClass() == ButtonofAtom.class){
                            ActionAttrib actionAttrib = (ActionAttrib)objAtom.getAttrib();
                            // A disabled button is faded to half opacity only when it has no
                            // normal image, no rollover image and an empty image path.
                            if((actionAttrib.getImage(actionAttrib.getImageKey()) == null) && (actionAttrib.getImage(actionAttrib.getRolloverKey()) == null)
                                    &&( (ButtonofAtom)v ).getImagePath().isEmpty()){
                                v.setAlpha((float)0.5);
                            }
                            v.setEnabled(false);
                            ((ButtonofAtom)v).setButtonAtomEnbale(false);
                            ((ButtonofAtom)v).setButtonTextColor(false);
                        }else if(v.getClass() == EBookMultiMediaofAtom.class){
                            v.setEnabled(false);
                            ((EBookMultiMediaofAtom)v).setIsEnabled(false);
                        }
                        else{
                            v.setEnabled(false);
                        }
                    }
                }
            }

            // A 1x1 marker placed by margins at the bottom-right corner of the scroll's rectangle,
            // so the wrap-content row is at least that big; a 600x200 rectangle gives margins 599
            // and 199. INVISIBLE keeps the space, GONE in scroll type 3 drops it.
            View dummy = new View(m_context);
            Rect m_objPhyRect = GraphicLib.getScaleRect(m_wndScroll.getRectangle());
            RelativeLayout.LayoutParams dummyParams = new RelativeLayout.LayoutParams(new ViewGroup.MarginLayoutParams(1, 1));
            dummyParams.setMargins(m_objPhyRect.width()-1, m_objPhyRect.height()-1, 0, 0);
            dummy.setLayoutParams(dummyParams);
            dummy.setTag("dummy");
            if(m_objAttrib.getScrollType() == 3){
                dummy.setVisibility(View.GONE);
            }else
                dummy.setVisibility(View.INVISIBLE);
            m_objRelativeLayoutComponent.addView(dummy);

            // Turns the lowest atom bottom into the gap down to the scroll's bottom: scroll bottom
            // 300 and atom bottom 260 give 40, while an atom reaching past 300 gives 0.
            nPaddingBottom = nPaddingBottom > m_wndScroll.m_objScrollAtom.getOriginRect().getBottom() ? 0 : //잘못된 경우 0 셋팅
                    m_wndScroll.m_objScrollAtom.getOriginRect().getBottom() - nPaddingBottom; //Scroll 영역 Bottom과의 차이를 padding으로 준다

            //패딩 셋팅
            if(m_objAttrib.getScrollType() == 2) {
                m_objRelativeLayoutComponent.setPadding(0, 0, 0, (int) (nPaddingBottom * GraphicLib.s_fScaleY));
            }else if(m_objAttrib.getScrollType() == 3){
                m_objRelativeLayoutComponent.setPadding(0, 0, m_objAtom.getRightPadding(), (int) (nPaddingBottom * GraphicLib.s_fScaleY));
            }

            // Let's Make RecyclerView Holder
            RecyclerViewHolder objViewHolder = new RecyclerViewHolder(m_objRelativeLayoutComponent);
            return objViewHolder;
        }
    }

    /**
     * Sets the highlight background first, then, for data rows, swaps views and pushes the row's
     * values into each child control.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i){
        final RelativeLayout m_objRelative = (RelativeLayout)holder.itemView;
        // Background handling is skipped entirely when there is neither a check image, an
        // unchecked image nor a back color.
        if(m_objAttrib.getCheckImageKey()!=-1||m_objAttrib.getUncheckImageKey()!=-1||m_objAttrib.getBackColor()!=null) {
            if(holder instanceof RecyclerViewHolder){
                RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder)holder;
                if(recyclerViewHolder.backgroundSet != null){
                   // The highlight goes to the position matching row_index, and only while row
                   // selection is enabled.
                   if(row_index == i && m_objAttrib.getIsSelectRow()){
                       if(clickedD!=null){
                           // A fully transparent highlight color is replaced with the back color
                           // when there is no unchecked image; the replacement is kept in clickedD
                           // for later binds.
                           if(clickedD instanceof ColorDrawable){
                               if(((ColorDrawable) clickedD).getColor()==Color.TRANSPARENT) {
                                   if(m_objAttrib.getBackColor()!=null&&m_objAttrib.getUncheckImageKey()==-1)
                                      clickedD = new ColorDrawable(m_objAttrib.getBackColor().getARGB());
                               }
                           }
                           recyclerViewHolder.backgroundSet.setBackground(clickedD);
                       }
                   }
                   else {
                       // Fallback order for other rows: the unchecked image, then the back color
                       // only when row selection is off, otherwise transparent.
                       if (unclickedD != null)
                           recyclerViewHolder.backgroundSet.setBackground(unclickedD);
                       else if(m_objAttrib.getBackColor()!=null&&!m_objAttrib.getIsSelectRow())
                           recyclerViewHolder.backgroundSet.setBackgroundColor(m_objAttrib.getBackColor().getARGB());
                       else
                           recyclerViewHolder.backgroundSet.setBackgroundColor(Color.TRANSPARENT);
                   }
                }
            }
        }
        // The input row has no data to bind.
        if(m_objAttrib.getInputRow() == true && i == 0){

        }else {
            // 입력행이 있으면 데이터 인덱스는 한 칸 앞이다.
            if(m_objAttrib.getInputRow() == true)
                i = i - 1;
            // Stays true unless a visible Edit with a bound column is found; it decides at the end
            // whether the dummy marker is hidden.
            boolean isHideControls = true;
            // Set false when an Edit's auto-resize reports -1, so the end of the bind does not
            // make the dummy visible again.
            boolean isAutoResizableHeight = true;
            int iChildCount = m_objRelative.getChildCount();
            // The child count is read once before the loop, and the loop stops at the first
            // missing child.
            for (int j = 0; j < iChildCount; j++) {
                View v = m_objRelative.getChildAt(j);
                if (v == null)
                    break;
                View obtainView = null;
                // The dummy marker carries no data and is skipped.
                if (!v.getTag().equals("dummy")) {
                    if(m_hmChangedPropertyView != null){
                        // Looks up a replacement for this row and variable, such as "2:title"; a
                        // different id means the view currently shown is not the wanted one.
                        if((obtainView = m_hmChangedPropertyView.get(i + ":" + v.getTag())) != null){
                            // 뷰를 교체해 줘야 할때
                            // obtain View 교체 조건
                            // v의 id가 base로 되있는데 obtain View의 id가 v와 다를경우
                            if(v.getId()!=obtainView.getId()){
                                // v의 id가 No id 인데 이를 RadioButton과 같이 교체할경우 parent가 있을 수 있으므로 삭제 후 교체해준다.
                                if(v.getId() == View.NO_ID && obtainView.getParent()!=null){
                                    RelativeLayout parent = (RelativeLayout) obtainView.getParent();
                                    parent.removeView(obtainView);
                                    // A replacement that still sits in another row's layout is
                                    // detached there, and that row gets a fresh default view at
                                    // the same index.
                                    parent.addView(getDefaultView((String)obtainView.getTag()) ,j);
                                }

                                m_objRelative.removeView(v);
                                // addView throws when the view still has a parent; the fallback
                                // detaches it from that parent, refills the parent's slot with a
                                // default view and retries.
                                try{
                                    m_objRelative.addView(obtainView,j);
                                }catch(Exception e){
                                    RelativeLayout parent = (RelativeLayout) obtainView.getParent();
                                    parent.removeView(obtainView);
                                    parent.addView(getDefaultView((String)obtainView.getTag()) ,j);

                                    m_objRelative.removeView(v);
                                    m_objRelative.addView(obtainView,j);
                                }
                                // Later steps of this iteration bind data into the replacement
                                // view.
                                v=obtainView;
                            }
                        }else {
                            // v의 id가 No id가 아니면서 obtain View가 Null일 경우 base로 교체해 줘야한다.
                            if(m_hmChangedPropertyView.get(i + ":" + v.getTag()) == null
                                    && v.getId() != View.NO_ID){
                                m_objRelative.removeView(v);

                                // Without a registered replacement, a view that has an id is
                                // swapped back for a fresh default view; an Edit's current text is
                                // copied across so it is not lost.
                                obtainView = getDefaultView((String)v.getTag());
                                if(v instanceof EditofAtom) {
                                    String value = ((EditofAtom) v).getValue();
                                    ((EditofAtom) obtainView).setValue(value);
                                    ((EditofAtom) obtainView).setText(value);
                                }
                                m_objRelative.addView(obtainView,j);
                                v=obtainView;
                            }
                        }
                    }

                    // The column comes from the bound atom at the same index as the child, so this
                    // relies on child order matching m_alBindedAtoms.
                    int nColIndex = -1;
                    if(m_hmQueryBindIndex == null || m_hmQueryBindIndex.get(m_alBindedAtoms.get(j).getVarName()) == null)
                        nColIndex = -1;
                    else {
                        nColIndex = m_hmQueryBindIndex.get(m_alBindedAtoms.get(j).getVarName());
                    }
                    // Shows the 1-based data row number, so data row 0 displays "1".
                    if(v instanceof LabelNumofAtom){
                        //행의 번호는 기존 사용되던 방법을 따른다.
                        ((LabelNumofAtom)v).setText(""+ (i+1));
                    }
                    else if(v instanceof EditofAtom && nColIndex != -1) {

                        ((EditofAtom)v).setText("");
                        // The value is set only when the string data is non-empty, row i is not
                        // null and the row has more than nColIndex columns.
                        if(m_alStrDatas.size() != 0 && m_alStrDatas.get(i) != null && m_alStrDatas.get(i).size() > nColIndex){ //값이 Setting될 수 있는 방어
                            // 값설정시 자동크기 조정 작업
                            EditofAtom edit = (EditofAtom)v;
                            edit.setValue(m_alStrDatas.get(i).get(nColIndex));
                            //자동높이 자동가로 모두가 체크되었을 경우 자동높이 생성한다.
                            if(((InputAttrib)edit.getobjAtom().getAttrib()).isAutoResize()){
                                // A result of -1 removes the row padding and hides the dummy so
                                // the row can shrink to the edit's size; otherwise the padding
                                // from nPaddingBottom and the invisible dummy are restored.
                                if(((EditofAtom) v).autoResize(i) == -1){
                                    m_objRelative.setPadding(0,0,0,0);
                                    holder.itemView.findViewWithTag("dummy").setVisibility(View.GONE);
                                    isAutoResizableHeight = false;
                                }
                                else {
                                    m_objRelative.setPadding(0,0,0,(int) (nPaddingBottom * GraphicLib.s_fScaleY));
                                    holder.itemView.findViewWithTag("dummy").setVisibility(View.INVISIBLE);
                                }
                            }else if(((InputAttrib)edit.getobjAtom().getAttrib()).isAutoResize(m_objAttrib.getScrollType())) {
                                ((EditofAtom) v).autoResizeHorizontal(i);
                                //자동가로
                                if((m_objAttrib.isautoHoriz() == true) && (holder instanceof RecyclerViewHolder)){
                                    RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder)holder;
                                    int childWidth = 0;
                                    if(recyclerViewHolder.getoriginalWidth() == 0){
                                        // The first bind records the holder's original layout
                                        // width so later binds can fall back to it.
                                        recyclerViewHolder.setoriginalWidth(holder.itemView.getLayoutParams().width);
                                        childWidth = v.getPaddingLeft() + v.getMeasuredWidth() + v.getPaddingRight();
                                            
                                        boolean canNeedReSize = true;

                                        for(int set = 0; set < ((RelativeLayout)holder.itemView).getChildCount(); set++){
                                            View findView = ((RelativeLayout)holder.itemView).getChildAt(set);
                                            if(findView == null){
                                                continue;
                                            }
                                            // MATCH_PARENT and WRAP_CONTENT widths are negative,
                                            // so siblings using them never block the resize.
                                            if(findView.getVisibility() == View.VISIBLE && !findView.equals(v) && findView.getAlpha()!=0){
                                                if(findView.getLayoutParams().width > childWidth){
                                                    canNeedReSize = false;
                                                    break;
                                                }
                                            }
                                        }

                                        if(canNeedReSize)
                                            holder.itemView.getLayoutParams().width = v.getPaddingLeft() + v.getMeasuredWidth() + v.getPaddingRight();
                                        else
                                            holder.itemView.getLayoutParams().width = recyclerViewHolder.getoriginalWidth();

                                    }else{

                                        // Same width decision as above, using the width already
                                        // recorded on an earlier bind.
                                        boolean canNeedReSize = true;

                                        recyclerViewHolder.getoriginalWidth();
                                        childWidth = v.getPaddingLeft() + v.getMeasuredWidth() + v.getPaddingRight();

                                        for(int set = 0; set < ((RelativeLayout)holder.itemView).getChildCount(); set++){
                                            View findView = ((RelativeLayout)holder.itemView).getChildAt(set);
                                            if(findView == null){
                                                continue;
                                            }
                                            if(findView.getVisibility() == View.VISIBLE && !findView.equals(v) && findView.getAlpha()!=0){
                                                if(findView.getLayoutParams().width > childWidth){
                                                    canNeedReSize = false;
                                                    break;
                                                }
                                            }
                                        }

                                        if(canNeedReSize)
                                            holder.itemView.getLayoutParams().width = v.getPaddingLeft() + v.getMeasuredWidth() + v.getPaddingRight();
                                        else
                                            holder.itemView.getLayoutParams().width = recyclerViewHolder.getoriginalWidth();
                                    }
                                }//자동 가로
                            }else if(((InputAttrib)edit.getobjAtom().getAttrib()).isAutoResizeHorizontal()){
                                ((EditofAtom) v).autoResizeHorizontal(i);
                            }
                        }
                        // Only visible Edit controls count as shown controls.
                        if(v.getVisibility() == View.VISIBLE)
                            isHideControls = false;
                    }
                    else if(v instanceof RatingBarofAtom && nColIndex != -1)
                    {
                        // Rating, date and combo controls take the row's string at their column
                        // under the same guard as Edit.
                        if(m_alStrDatas.size() != 0 && m_alStrDatas.get(i) != null && m_alStrDatas.get(i).size() > nColIndex) //값이 Setting될 수 있는 방어
                            ((RatingBarofAtom)v).setValue(m_alStrDatas.get(i).get(nColIndex));
                    }
                    else if(v instanceof DateofAtom && nColIndex != -1)
                    {
                        if(m_alStrDatas.size() != 0 && m_alStrDatas.get(i) != null && m_alStrDatas.get(i).size() > nColIndex) //값이 Setting될 수 있는 방어
                            ((DateofAtom)v).setValue(m_alStrDatas.get(i).get(nColIndex));
                    }
                    else if(v instanceof ComboofAtom && nColIndex != -1)
                    {
                        ((ComboofAtom)v).setItem();
                        if(m_alStrDatas.size() != 0 && m_alStrDatas.get(i) != null && m_alStrDatas.get(i).size() > nColIndex) //값이 Setting될 수 있는 방어
                            ((ComboofAtom)v).setValue((m_alStrDatas.get(i).get(nColIndex)));
                    }
                    else if(v instanceof ScanofAtom)
                    {
                        // Scan images are read by row index and variable name; rows past the end
                        // of the image list get an empty image.
                        if(m_alImageDatas.size() != 0 && m_alImageDatas.size() > i) { //값이 Setting될 수 있는 방어 - i가 Size범위 넘어가면 에러
                            if(m_alImageDatas.get(i) != null)
                                setImage(v, i, ((ScanofAtom)v).getVarName());
                        }else {
                            setEmptyImage(v, i);
                        }
                    }
                    else if(v instanceof PictureofAtom && nColIndex != -1)
                    {
                        // A picture takes the row's string at its column as its value, and rows
                        // past the string data get an empty image.
                        if(m_alStrDatas.size() != 0&&m_alStrDatas.size()>i)
                        {
                            if(m_alStrDatas.get(i) != null)
                                ((PictureofAtom)v).setValue(m_alStrDatas.get(i).get(nColIndex));
                        }
                        else {
                            setEmptyImage(v, i);
                        }
                    }
                    else if(v instanceof RadioofAtom)
                    {
                        // An empty stored value resets the group through initCheck; otherwise the
                        // radio is checked only when its own value equals the stored one, and a
                        // null stored value unchecks it.
                        if(m_alRadioDatas.size() != 0 && m_alRadioDatas.get(i) != null){
                            if(m_alRadioDatas.get(i).size() != 0 && m_alRadioDatas.get(i).containsKey(((RadioofAtom) v).getStrGroupName())){

                                String strVar = m_alRadioDatas.get(i).get(((RadioofAtom) v).getStrGroupName());
                                if(strVar != null && strVar.isEmpty())
                                    ((RadioofAtom) v).getRadioAtom().initCheck((RadioofAtom) v);
                                else{
                                    if(((RadioofAtom) v).getStrValue().equals(strVar))
                                        ((RadioofAtom) v).setChecked(true);
                                    else
                                        ((RadioofAtom) v).setChecked(false);
                                }
                            }
                        }
                    }
                    else if(v instanceof CheckofAtom || v instanceof ToggleSwitchofAtom) {
                        // The state is restored only when the row's map has the control's variable
                        // name, so a control without an entry keeps whatever state it had.
                        if(m_alCheckDatas.size() != 0 && m_alCheckDatas.size()>i) {
                            if (m_alCheckDatas.get(i) != null)
                                if (m_alCheckDatas.get(i).size() != 0) {
                                    if (v instanceof CheckofAtom) {
                                        if (m_alCheckDatas.get(i).containsKey(((CheckofAtom) v).getVarName())) {
                                            ((CheckofAtom) v).setChecked(m_alCheckDatas.get(i).get(((CheckofAtom) v).getVarName()));
                                        }
                                    } else if (v instanceof ToggleSwitchofAtom) {
                                        if (m_alCheckDatas.get(i).containsKey(((ToggleSwitchofAtom) v).getVarName())) {
                                            ((ToggleSwitchofAtom) v).setChecked(m_alCheckDatas.get(i).get(((ToggleSwitchofAtom) v).getVarName()),true);
                                        }
                                    }
                                }
                        }
                    }
                    else if(v instanceof EBookMultiMediaofAtom){
                        ((EBookMultiMediaofAtom)v).resetSettings();
                        if(m_alStrDatas.size() != 0 && m_alStrDatas.get(i) != null && nColIndex != -1 && m_alStrDatas.get(i).size() > nColIndex)
                            ((EBookMultiMediaofAtom)v).setValue(m_alStrDatas.get(i).get(nColIndex));
                    }else if((v instanceof RangeSliderofAtom || v instanceof SliderofAtom || v instanceof VerticalSliderofAtom || v instanceof VerticalRangeSliderofAtom)){
                        // Slider values are found by the view's tag; range sliders take start from
                        // index 0 and end from index 1, while single sliders take index 0 through
                        // TypeX.toInt as text.
                        if(m_alRangeSliderDatas.size()!=0 && m_alRangeSliderDatas.get(i)!=null && m_alRangeSliderDatas.get(i).size()>nColIndex && m_alRangeSliderDatas.get(i).containsKey(v.getTag())){
                            if(v instanceof RangeSliderofAtom){
                                ((RangeSliderofAtom)v).setStartValue(m_alRangeSliderDatas.get(i).get(((RangeSliderofAtom)v).getVarName())[0],true);
                                ((RangeSliderofAtom)v).setEndValue(m_alRangeSliderDatas.get(i).get(((RangeSliderofAtom)v).getVarName())[1],true);
                            }else if(v instanceof SliderofAtom){
                                ((SliderofAtom)v).setValue(TypeX.toInt(m_alRangeSliderDatas.get(i).get(((SliderofAtom)v).getVarName())[0])+"");
                            }else if(v instanceof VerticalSliderofAtom){
                                ((VerticalSliderofAtom)v).setValue(TypeX.toInt(m_alRangeSliderDatas.get(i).get(((VerticalSliderofAtom)v).getVarName())[0])+"");
                            }else if(v instanceof VerticalRangeSliderofAtom){
                                ((VerticalRangeSliderofAtom)v).setStartValue(m_alRangeSliderDatas.get(i).get(((VerticalRangeSliderofAtom)v).getVarName())[0],true);
                                ((VerticalRangeSliderofAtom)v).setEndValue(m_alRangeSliderDatas.get(i).get(((VerticalRangeSliderofAtom)v).getVarName())[1],true);
                            }
                            v.invalidate();

                        }
                    }else if(v instanceof DecorImageofAtom){
                            // Decorative images are only redrawn.
                            v.invalidate();
                    }
                }
            }

            // Second swap pass that repeats the replacement logic without rebinding data, so views
            // swapped in here keep the values they already hold.
            if(m_hmrelativeEffectPropertyView!=null&&m_hmrelativeEffectPropertyView.size()>0){
                for (int j = 0; j < iChildCount; j++) {
                    View v = m_objRelative.getChildAt(j);
                    if (v == null)
                        break;
                    View obtainView = null;
                    if (!v.getTag().equals("dummy")) {
                        //ChangeProperty와 Base Property가 동시에 바뀐 상황이면
                        if(m_hmChangedPropertyView != null){
                            if((obtainView = m_hmChangedPropertyView.get(i + ":" + v.getTag())) != null){
                                if(v.getId()!=obtainView.getId()){
                                    if(v.getId() == View.NO_ID && obtainView.getParent()!=null){
                                        RelativeLayout parent = (RelativeLayout) obtainView.getParent();
                                        parent.removeView(obtainView);
                                        parent.addView(getDefaultView((String)obtainView.getTag()) ,j);
                                    }
                                    m_objRelative.removeView(v);
                                    try{
                                        m_objRelative.addView(obtainView,j);
                                    }catch(Exception e){
                                        RelativeLayout parent = (RelativeLayout) obtainView.getParent();
                                        parent.removeView(obtainView);
                                        parent.addView(getDefaultView((String)obtainView.getTag()) ,j);

                                        m_objRelative.removeView(v);
                                        m_objRelative.addView(obtainView,j);
                                    }
                                }
                            }else {
                                if(m_hmChangedPropertyView.get(i + ":" + v.getTag()) == null
                                        && v.getId() != View.NO_ID){
                                    m_objRelative.removeView(v);

                                    obtainView = getDefaultView((String)v.getTag());
                                    if(v instanceof EditofAtom) {
                                        String value = ((EditofAtom) v).getValue();
                                        ((EditofAtom) obtainView).setValue(value);
                                        ((EditofAtom) obtainView).setText(value);
                                    }
                                    m_objRelative.addView(obtainView,j);
                                }
                            }
                        }
                    }
                }
            }
            // Except in scroll type 3, the dummy is hidden when no Edit is visible, and otherwise
            // made invisible again unless auto-height turned it off.
            if (m_objAttrib.getScrollType() != 3) {
                if (isHideControls) {
                    holder.itemView.findViewWithTag("dummy").setVisibility(View.GONE);
                } else {
                    if(isAutoResizableHeight){
                        holder.itemView.findViewWithTag("dummy").setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Delegates to the base implementation, which calls the two-argument onBindViewHolder, so
     * payloads get no partial handling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads){
        super.onBindViewHolder(holder,position,payloads);
    }

    // 데이터가 변경됬을때 새로운 데이터를 Callback에게 넘겨준다.
    public void updateListItems(ArrayList<ArrayList<String>> newStrDatas,
                                ArrayList<HashMap<String,byte[]>> newImageDatas,
                                ArrayList<HashMap<String,String>> newRadioDatas,
                                ArrayList<HashMap<String,Boolean>> newCheckDatas,
                                ArrayList<HashMap<String,float[]>> newRangeSliderDatas,
                                int data_type, int updateRow)
    {
        // data_type picks the set to replace: 1 images, 2 radios, 3 checks, 4 range sliders,
        // anything else strings; arguments for the other sets are not read.
        ExtensionScrollCallback callback = new ExtensionScrollCallback();
        switch(data_type){
            case 1:{//이미지
                callback.setDataType(1);
                
                callback.setNewImageDatas((ArrayList<HashMap<String, byte[]>>)newImageDatas.clone());
                callback.setOldImageDatas(m_alImageDatas);
                break;
            }
            case 2:{//라디오
                callback.setDataType(2);

                callback.setNewRadioDatas((ArrayList<HashMap<String,String>>)newRadioDatas.clone());
                callback.setOldRadioDatas(m_alRadioDatas);

                break;
            }
            case 3:{//체크버튼
                callback.setDataType(3);

                callback.setNewCheckDatas((ArrayList<HashMap<String,Boolean>>)newCheckDatas.clone());
                callback.setOldCheckDatas(m_alCheckDatas);
                break;
            }
            case 4:{//R슬라이더
                callback.setDataType(4);

                callback.setNewRangeSliderDatas((ArrayList<HashMap<String,float[]>>)newRangeSliderDatas.clone());
                callback.setOldRangeSliderDatas(m_alRangeSliderDatas);
                break;
            }
            default:
            {//문자열
                callback.setDataType(0);

                callback.setNewStrDatas((ArrayList<ArrayList<String>>)newStrDatas.clone());
                callback.setOldStrDatas(m_alStrDatas);
                break;
            }
        }

        //비교하여 결과리턴
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

        //새로운 데이터로 변경
        switch(data_type)
        {
            case 1:{//이미지
                // After clear and addAll, the list is copied again row by row into a new list, so
                // the adapter stops sharing row objects with the caller.
                m_alImageDatas.clear();
                m_alImageDatas.addAll(newImageDatas);
                m_alImageDatas= (ArrayList<HashMap<String, byte[]>>)cloneImageList(m_alImageDatas);
                break;
            }
            case 2:{//라디오
                m_alRadioDatas.clear();
                m_alRadioDatas.addAll(newRadioDatas);
                m_alRadioDatas=(ArrayList<HashMap<String,String>>)cloneRadioList(m_alRadioDatas);
                break;
            }
            case 3:{//체크버튼
                m_alCheckDatas.clear();
                m_alCheckDatas.addAll(newCheckDatas);
                m_alCheckDatas=(ArrayList<HashMap<String,Boolean>>)cloneCheckList(m_alCheckDatas);
                break;
            }
            case 4:{//R슬라이더
                m_alRangeSliderDatas.clear();
                m_alRangeSliderDatas.addAll(newRangeSliderDatas);
                m_alRangeSliderDatas=(ArrayList<HashMap<String,float[]>>)cloneFloatList(m_alRangeSliderDatas);
                break;
            }
            default:
            {//문자열
                m_alStrDatas.clear();
                m_alStrDatas.addAll(newStrDatas);
                m_alStrDatas = (ArrayList<ArrayList<String>>)cloneStringList(m_alStrDatas);
                break;
            }
        }

        // With updateRow -1 only the positions DiffUtil found changed are notified; any other
        // value is an adapter position that alone is refreshed, and the diff result is then not
        // used.
        if(updateRow==-1)//모두 변경됬을 경우
            result.dispatchUpdatesTo(this); //비교 결과에 따라 변경된 범위만 알린다.

        else//한개만 변경됬을 경우 해당 아이템만 변경
            notifyItemChanged(updateRow);
    }

    @Override
    public int getItemCount()
    {
        // The count comes from the string rows, else the image rows, else the changed-property
        // map, plus one for the input row; 5 string rows with an input row give 6. The map's size
        // counts "row:var" entries, not rows.
        int nSize = 0;
        if(m_alStrDatas.size() != 0)
            nSize = m_objAttrib.getInputRow() == true ? m_alStrDatas.size() + 1 : m_alStrDatas.size(); // 입력행이 있을 때는 사이즈 조정해 준다.
        else if(m_alImageDatas.size() != 0)
            nSize = m_objAttrib.getInputRow() == true ? m_alImageDatas.size() + 1 : m_alImageDatas.size();
        else if(m_hmChangedPropertyView!=null&&m_hmChangedPropertyView.size()!=0)
            nSize=m_objAttrib.getInputRow() == true ? m_hmChangedPropertyView.size() + 1 : m_hmChangedPropertyView.size();
        //look이고 script의 결과 nothing인경우 한줄의 데이터가 필요하다.
        else if(m_hmChangedPropertyView==null&&isScriptAction()){
            // A single row shows controls even with no data; onBindViewHolder then indexes data
            // row 0.
            nSize=1;
        }
        return nSize;
    }

    @Override
    public int getItemViewType(int position) {
        // 첫번째 행은 입력행이다.
        if(m_objAttrib.getInputRow() == true && position == 0)
            return 0;
        // Data rows all share view type 1, which is also the id given to their layouts.
        return 1;
    }

    /**
     * Creates a look control through its atom, positions it against the scroll attribute using a
     * copy of the atom's rectangle, and applies the hidden attribute.
     */
    public View addScrollViewSubLook(Atom objAtom, int index, int position)
    {
        View control = objAtom.createAtomControl(m_context, index, position);

        objAtom.moveExtensionScrollControl(control, objAtom.getRect().clone(), m_objAttrib);

        if(objAtom.getAttrib().isHidden())
            objAtom.setVisibility(control, false);

        return control;
    }

    /**
     * Radios with a group name get that name and the shared list, so checking one can clear the
     * others; radios without a name are still added to the list but are not given it.
     */
    public View addScrollViewSubVisualR(Atom objAtom, int index, int position, ArrayList<RadioofAtom> array)
    {
        Radio objRadioAtom = (Radio)objAtom;
        RadioofAtom control = (RadioofAtom) objRadioAtom.createAtomControl(m_context, index, position);

        if(objRadioAtom.getGroupName().equals("") == false)
        {
            control.setGroupName(objRadioAtom.getGroupName());
            control.setGroupList(array);
            array.add(control);
        }
        else
        {
            array.add(control);
        }

        // The radio's display text becomes its value, which the listener stores and
        // onBindViewHolder compares against.
        String strText = objRadioAtom.getDisplay();
        control.setValue(strText);

        Rectangle rect = objAtom.getRect().clone();
        objAtom.moveExtensionScrollControl(control, rect, m_objAttrib);

        // When an alternate view exists only one of the pair stays visible: the primary control is
        // hidden when GraphicLib.s_nEditableHeight exceeds the rectangle's height, otherwise the
        // alternate is hidden.
        View altControl = objAtom.createAlterView(rect, m_context, index);
        if(altControl != null)
            objAtom.moveExtensionScrollControl(altControl, rect, m_objAttrib);

        if(altControl != null)
        {
            if(GraphicLib.s_nEditableHeight > rect.getHeight())
                control.setVisibility(View.GONE);
            else
                altControl.setVisibility(View.GONE);
        }

        // Hidden atoms hide both the control and its alternate; only the primary control is
        // returned.
        if(objAtom.getAttrib().isHidden()){
            objAtom.setVisibility(control, false);
            if(altControl != null)
                objAtom.setVisibility(altControl, false);
        }
        return control;
    }

    /**
     * Variant used by getDefaultView: always sets the group name, even an empty one, and hands
     * over the current alGroupList without adding the control to it.
     */
    public View addScrollViewSubVisualR(Atom objAtom, int index, int position)
    {
        Radio objRadioAtom = (Radio)objAtom;
        RadioofAtom control = (RadioofAtom) objRadioAtom.createAtomControl(m_context, index, position);

        control.setGroupName(objRadioAtom.getGroupName());
        control.setGroupList(alGroupList);

        String strText = objRadioAtom.getDisplay();
        control.setValue(strText);

        Rectangle rect = objAtom.getRect().clone();
        objAtom.moveExtensionScrollControl(control, rect, m_objAttrib);

        View altControl = objAtom.createAlterView(rect, m_context, index);
        if(altControl != null)
            objAtom.moveExtensionScrollControl(altControl, rect, m_objAttrib);

        if(altControl != null)
        {
            if(GraphicLib.s_nEditableHeight > rect.getHeight())
                control.setVisibility(View.GONE);
            else
                altControl.setVisibility(View.GONE);
        }

        if(objAtom.getAttrib().isHidden()){
            objAtom.setVisibility(control, false);
            if(altControl != null)
                objAtom.setVisibility(altControl, false);
        }

        return control;
    }

    /**
     * Creates and positions a non-look, non-radio control, with extra setup for row-number labels
     * and auto-dated inputs.
     */
    public View addScrollViewSubVisual(Atom objAtom, int index, int position)
    {
        View control = objAtom.createAtomControl(m_context, index, position);

        //스크롤의 행 자릿수는 1부터 시작하므로 같게 맞춰준다
        if(objAtom.isClassOf(LabelNum.class)) {
            // Sets the atom's value to the 1-based index and registers the control for a context
            // menu on the model context, which must be an Activity for the cast to succeed.
            objAtom.setValue(TypeX.toString(index + 1));
            ((Activity) MessageDialog.s_objModelContext).registerForContextMenu(control);
        }

        //자동 날자 및 시간 속성일 시 현재 날자를 셋팅한다.
        if(objAtom != null && objAtom.isClassOf(Input.class)) {
            InputAttrib attrib = (InputAttrib)objAtom.getAttrib();
            if(!StringLib.isEmpty(attrib.getStrDispType()) && !StringLib.isEmpty(attrib.getStrDispType()) && ((Input)objAtom).isSetting() == false)
            {
                // Turns an upper-case year pattern into Android DateFormat form; only patterns
                // starting with "yy" after that are used, with D also made lower case, so
                // "YYYY-MM-DD" becomes "yyyy-MM-dd".
                String strTextType = attrib.getStrDispType().replace("Y", "y");
                if(strTextType.startsWith("yy"))
                {
                    strTextType = strTextType.replace("D", "d");

                    Date objDate = new Date();
                    // Fills the edit with the current date in that pattern, only when the input
                    // atom is not already set.
                    String dateTime = DateFormat.format(strTextType, objDate).toString();

                    ((EditofAtom) control).setText(dateTime);
                }
            }

            if(attrib.isHidden()) //Edit 기본 속성 hidden 옵션에서 touchable false 설정
                ((EditofAtom)control).setGoneByproperty(true);
        }

        Rectangle rect = objAtom.getRect().clone();
        objAtom.moveExtensionScrollControl(control, rect, m_objAttrib);

        View altControl = objAtom.createAlterView(rect, m_context, index);
        if(altControl != null)
            objAtom.moveExtensionScrollControl(altControl, rect, m_objAttrib);

        if(altControl != null)
        {
            if(GraphicLib.s_nEditableHeight > rect.getHeight())
                control.setVisibility(View.GONE);
            else
                altControl.setVisibility(View.GONE);
        }

        if(objAtom.getAttrib().isHidden()) {
            // A hidden look atom is hidden through the atom itself rather than through the
            // returned control.
            if (objAtom instanceof Look)
                objAtom.setVisibility(false);
            else {
                objAtom.setVisibility(control, false);
                if(altControl != null)
                    objAtom.setVisibility(altControl, false);
            }
        }

        return control;
    }

    public void setQueryBindIndex(HashMap<String,Integer> bindIndex){
        m_hmQueryBindIndex = bindIndex;
    }

    /**
     * Stores the map itself, so removeChangeProperty edits the caller's map as well.
     */
    public void setChangedPropertyView(HashMap<String,View> tempChangedPropertyView){
        m_hmChangedPropertyView = tempChangedPropertyView;
    }
    public HashMap<String,View> getChangeProperty(){return m_hmChangedPropertyView;}

    public HashMap<String,View> getEffectPropertyView (){return m_hmrelativeEffectPropertyView;}
    public void setEffectPropertyView(HashMap<String,View> view) {m_hmrelativeEffectPropertyView = view;}

    /**
     * Reads bytes from the adapter's copy by row and variable name; row must be within the image
     * list.
     */
    public void setImage(final View v, final int row, final String varName){
        if(v instanceof ScanofAtom){
            ((ScanofAtom)v).setScrollImage(m_alImageDatas.get(row).get(varName));
        }
        else if(v instanceof PictureofAtom){
            ((PictureofAtom)v).setScrollImage(m_alImageDatas.get(row).get(varName),row);
        }
    }

    /**
     * Clears the image of a scan or picture control; other views are left alone.
     */
    public void setEmptyImage(final View v, int row){
        if(v instanceof ScanofAtom) {
            ((ScanofAtom)v).setScrollImage(null);
        }

        else if(v instanceof PictureofAtom){
            ((PictureofAtom)v).setScrollImage(null,row);
        }
    }
    public void setClear(final ScanofAtom v){
        v.setClearImg();
    }

    //해당된 varName의 기본 뷰를 반환한다.
    public View getDefaultView(String varName){
        View newView = null;
        for(int  i=0; i < m_alBindedAtoms.size(); i++) {
            Atom objAtom = m_alBindedAtoms.get(i);
            if(!objAtom.getVarName().equals(varName))
                continue;
            if (objAtom instanceof Look)
                newView = addScrollViewSubLook(objAtom, i, 0);
            //Radio Button의 경우만 예외적으로 addScrollViewSubVisualR를 이용한다.
            else if (objAtom instanceof Radio)
                newView = addScrollViewSubVisualR(objAtom, i, 0);
            else
                newView = addScrollViewSubVisual(objAtom, i, 0);

            if (newView != null) {
                newView.setTag(objAtom.getVarName());
                newView.setId(View.NO_ID);
                newView.setAlpha((float) objAtom.getAttrib().getOpacity() / 100);

                if (objAtom.getAttrib().isDisable()) {
                    Attrib attrib = objAtom.getAttrib();
                    if (newView.getClass() == EditofAtom.class) {
                        newView.setEnabled(false);
                        newView.setClickable(false);
                        newView.setFocusable(false);
                        newView.setFocusableInTouchMode(false);
                        boolean isDispState = true;
                        ObjectFont font = attrib.getFont(attrib.getFontKey()); //속성정보의 font객체
                        GraphicLib.setFontStyle((EditofAtom) newView, font, isDispState);
                    } else if (newView.getClass() == ButtonofAtom.class) {
                        ActionAttrib actionAttrib = (ActionAttrib) objAtom.getAttrib();
                        if ((actionAttrib.getImage(actionAttrib.getImageKey()) == null) && (actionAttrib.getImage(actionAttrib.getRolloverKey()) == null)
                                && ((ButtonofAtom) newView).getImagePath().isEmpty()) {
                            newView.setAlpha((float) 0.5);
                        }
                        newView.setEnabled(false);
                        ((ButtonofAtom) newView).setButtonAtomEnbale(false);
                        ((ButtonofAtom) newView).setButtonTextColor(false);
                    } else if (newView.getClass() == EBookMultiMediaofAtom.class) {
                        newView.setEnabled(false);
                        ((EBookMultiMediaofAtom) newView).setIsEnabled(false);
                    } else {
                        newView.setEnabled(false);
                    }
                }
            }
            // Stops after the first matching atom, so duplicate variable names always resolve to
            // the earliest one.
            break;
        }
        if(newView instanceof RadioofAtom)
            newView.setOnTouchListener(onTouchRadioListener);
        else if(newView instanceof CheckofAtom)
            newView.setOnClickListener(onClickCheckListener);
        else if(newView instanceof ToggleSwitchofAtom)
            newView.setOnTouchListener(onTouchToggleListener);
        return newView;
    }

    // Dialog에 표시할 레이아웃 생성한다.
    // bDlg일 경우 제목과 게시 버튼을 추가한다.
    public View createAtomLayout(boolean bDlg)
    {
        View control = null;
        int rowID = 0;
        RelativeLayout dlgView = new RelativeLayout(m_context); // Inflate Layout
        dlgView.setId(rowID);
        dlgView.setFocusable(true);
        dlgView.setFocusableInTouchMode(true);
        Rect rect = GraphicLib.getScaleRect(m_objAttrib.getTargetAtom().getOriginRect());
        int scrollWidth = rect.width() / m_colCount;
        dlgView.setLayoutParams(new RelativeLayout.LayoutParams(scrollWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Replaces the shared group list, which also changes the list later default radios attach
        // to.
        alGroupList = new ArrayList<RadioofAtom>();

        for(int i = 0; i < m_alBindedAtoms.size(); i++)
        {
            Atom objAtom = m_alBindedAtoms.get(i);
            objAtom.getAttrib();
            if(objAtom instanceof Combo)
                ((Combo)objAtom).initScrollAction();

            if(objAtom instanceof Look)
                control = addScrollViewSubLook(objAtom, i, rowID);
            else if(objAtom instanceof Radio)
                control = addScrollViewSubVisualR(objAtom, i, rowID, alGroupList);
            else
                control = addScrollViewSubVisual(objAtom, i, rowID);

            // Scan and multimedia controls are told they are inside the input dialog.
            if(control instanceof ScanofAtom)
                 ((ScanofAtom)control).setIsInputRowDialog(true);
            else if(control instanceof EBookMultiMediaofAtom)
                 ((EBookMultiMediaofAtom)control).setIsInputRowDialog(true);

            if(control != null)
            {
                control.setTag(objAtom.getVarName());
                control.setId(View.NO_ID);

                dlgView.addView(control);
            }
            // In the dialog, a click checks the clicked radio and unchecks the rest of its group
            // list, or only checks it when it has no list.
            if(control instanceof RadioofAtom){
                control.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        RadioofAtom radioChildAtom = (RadioofAtom)v;
                        // 같은 라디오 버튼 그룹 안에서 클릭한 버튼만 체크한다.
                        ArrayList<RadioofAtom> alClickedGroupList = radioChildAtom.getGroupList();
                        if(alClickedGroupList != null){
                            for(RadioofAtom r : alClickedGroupList){
                                if(r == v){
                                    r.setChecked(true);
                                }else{
                                    r.setChecked(false);
                                }
                            }
                        }else {
                            radioChildAtom.setChecked(true);
                        }
                    }
                });
            }
        }
        // Same bottom-right marker as in data rows so the dialog row reaches the scroll's full
        // size; here it is always invisible.
        View dummy = new View(m_context);
        RelativeLayout.LayoutParams dummyParams = new RelativeLayout.LayoutParams(new ViewGroup.MarginLayoutParams(1, 1));
        Rect m_objPhyRect = GraphicLib.getScaleRect(m_wndScroll.m_objScrollAtom.getOriginRect());
        dummyParams.setMargins(m_objPhyRect.width()-1, m_objPhyRect.height()-1, 0, 0);
        dummy.setLayoutParams(dummyParams);
        dummy.setTag("dummy");
        dummy.setVisibility(View.INVISIBLE);

        dlgView.addView(dummy);

        if(!bDlg){
            return dlgView;
        }

        // Vertical stack on white: title, then the control row, then the button panel.
        LinearLayout root = new LinearLayout(m_context);
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(rootParams);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(m_context);

        GraphicLib.setFontSize(title, 14);
        title.setText("입력 화면");
        title.setGravity(Gravity.START);
        title.setTextColor(Color.BLACK);
        title.setBackgroundColor(Color.LTGRAY);

        GraphicLib.setPadding(title, 30, 20, 20, 20);

        root.addView(title);
        root.addView(dlgView);

        // 게시 버튼 추가
        RelativeLayout viewButton = new RelativeLayout(m_context);
        RelativeLayout.LayoutParams btnPanelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnPanelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        viewButton.setLayoutParams(btnPanelParams);

        Button btnAdd = new Button(m_context);
        btnAdd.setText("게시");
        GraphicLib.setFontSize(btnAdd, 14);
        btnAdd.setTextColor(Color.WHITE);
        btnAdd.setBackgroundColor(Color.BLUE);
        ViewGroup.MarginLayoutParams btnAddParams = new ViewGroup.MarginLayoutParams((int)(80* GraphicLib.s_fScale), (int)(40*GraphicLib.s_fScaleY));
        // The 80-wide button's left margin is the scaled width minus 90, so a 600-pixel width at
        // scale 1 places it from 510 to 590, leaving a 10-pixel gap on the right.
        btnAddParams.setMargins(GraphicLib.getScaleRect(m_objAttrib.getTargetAtom().getOriginRect()).width()-(int)(90*GraphicLib.s_fScale), (int)(10*GraphicLib.s_fScaleY), 0, (int)(10*GraphicLib.s_fScaleY));
        btnAdd.setLayoutParams(btnAddParams);

        // Gathers every control's value in the dialog, saves them as a new row, refreshes the
        // scroll and closes the dialog.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtensionScrollAtom objExtensionAtom = (ExtensionScrollAtom) m_objAttrib.getTargetAtom();
                LightJDoc objLightJDoc = objExtensionAtom.getDocument();
                int nRowCount = objExtensionAtom.getDataRowCount();
                String strLastNumber = objLightJDoc.getActionManager().getLastNumber(m_objAttrib.getTargetAtom());
                // The new serial number is one past the last number, or 1 when there is none; "41"
                // gives 42, and an unparsable value returns without saving or closing the dialog.
                int sri = 1;
                if(strLastNumber==null)
                    sri=1;
                else{
                    try {
                        sri = Integer.parseInt(strLastNumber)+1;
                    }catch (Exception e){
                        return ;
                    }
                }
                // A row count of -1 skips saving, but the dialog still closes.
                if(nRowCount != -1){
                    for(int i = 0; i < dlgView.getChildCount(); i++){
                        View tempView = dlgView.getChildAt(i);
                        // Each child's tag is a variable name, used to look up its atom in the
                        // document.
                        String varName = tempView.getTag().toString();
                        Atom tempAtom = objLightJDoc.getAtomByVarName(varName);
                        if(tempAtom.getVarName()!=null){
                            if(tempView instanceof ScanofAtom){
                                byte[] imageData = ((ScanofAtom)tempView).getImage();
                                // Images are stored at the index equal to the current row count:
                                // with 3 rows and an image list of size 3 a new map is appended at
                                // index 3, otherwise the existing map at that index is updated.
                                if(m_alImageDatas.size() <= nRowCount) {
                                    HashMap<String ,byte[]> temp = new HashMap<>();
                                    temp.put(tempAtom.getVarName(),imageData);
                                    m_alImageDatas.add(temp);
                                }
                                else
                                    m_alImageDatas.get(nRowCount).put(varName,imageData);
                                
                               objExtensionAtom.addImgUpdateRow(nRowCount);
                            }
                            else if(tempView instanceof EditofAtom||tempView instanceof DateofAtom||tempView instanceof ComboofAtom||tempView instanceof EBookMultiMediaofAtom){
                                if(tempView instanceof EBookMultiMediaofAtom)
                                    ((EBookMultiMediaofAtom)tempView).setEditModeFalse();
                                String value = ((TouchControl)tempView).getValue();
                                objExtensionAtom.addUpdateFlag(sri, objExtensionAtom.getDataRowColIndex(tempAtom.getVarName()), value);
                            }
                            else if(tempView instanceof RadioofAtom){
                                RadioofAtom radioAtom = (RadioofAtom)tempView;
                                String value = radioAtom.getValue();
                                objExtensionAtom.addUpdateFlag(sri, objExtensionAtom.getDataRowColIndex(tempAtom.getVarName()), value);
                            }
                            else if(tempView instanceof CheckofAtom){
                                //check
                                CheckofAtom checkAtom = (CheckofAtom)tempView;
                                String value = checkAtom.getValue();
                                objExtensionAtom.addUpdateFlag(sri, objExtensionAtom.getDataRowColIndex(tempAtom.getVarName()), value);
                            }
                            else if(tempView instanceof ToggleSwitchofAtom){
                                //toggle
                                ToggleSwitchofAtom toggleAtom = (ToggleSwitchofAtom)tempView;
                                String value = toggleAtom.getValue();
                                objExtensionAtom.addUpdateFlag(sri, objExtensionAtom.getDataRowColIndex(tempAtom.getVarName()), value);
                            }
                        }
                    }

                    // Serial-number updating is switched off around the save action and switched
                    // back on afterwards only if it was on before.
                    boolean needRestoreUpdateSerialNum = false;
                    if(((ScrollAttrib)objExtensionAtom.getAttrib()).getIsUpdateSerialNum()){
                        needRestoreUpdateSerialNum = true;
                        ((ScrollAttrib)objExtensionAtom.getAttrib()).setIsUpdateSerialNum(false);
                    }

                    // Asks the scroll to return to the top on its next refresh, then saves and
                    // re-runs the inquiry so the new row appears.
                    m_objAttrib.setRefreshScrollTopFlag(true);
                    objLightJDoc.getActionManager().executeInputRowSaveAction();

                    if(needRestoreUpdateSerialNum){
                        ((ScrollAttrib)objExtensionAtom.getAttrib()).setIsUpdateSerialNum(true);
                    }

                    objLightJDoc.getActionManager().executeInquiryAction(0,"");
                }
                MessageDialog.builderClose();
            }
        });

        viewButton.addView(btnAdd);
        root.addView(viewButton);

        return root;
    }

    //ChangedPropert에 존재하는 뷰를 Row Number에 매칭해 삭제한다.
    public void removeChangeProperty(int rowNumber){
        Set keys = m_hmChangedPropertyView.keySet();
        Iterator iter = keys.iterator();
        while(iter.hasNext()){
            Object obj = iter.next();
            if(obj.toString().startsWith(rowNumber + ":")){
                iter.remove();
            }
        }
    }

    /**
     * The cast holds for layouts from createAtomLayout(true) or setInputRowLayout; a layout built
     * with bDlg false is a RelativeLayout.
     */
    public LinearLayout getInputRowLayout(){
        return (LinearLayout)m_objInputLayout;
    }

    public void setInputRowLayout(LinearLayout objInputRowLayout){m_objInputLayout = objInputRowLayout;}

    /**
     * Stores the caller's list itself, not a copy as done for the other data sets.
     */
    public void setRangeSliderDatas(ArrayList<HashMap<String, float[]>> newRangeSliderDatas) {m_alRangeSliderDatas = newRangeSliderDatas;}

    /**
     * With highlighting active, setting the same index does nothing; otherwise the old and new
     * positions are refreshed, so moving from 2 to 5 notifies both, and -1 clears the highlight.
     * During a layout pass the call is posted to run later, because notifying then is not allowed.
     */
    public void setRowindex(int index){
        if(m_objAttrib.getIsSelectRow()&&(clickedD!=null||unclickedD!=null)){
            if(index==row_index)
                return;
            if (!m_wndScroll.getRecyclerView().isComputingLayout()) {
                if(row_index!=-1) {
                    int pre_index = row_index;
                    row_index = index;
                    notifyItemChanged(pre_index);
                } else{
                    row_index = index;
                }
                if(index!=-1)
                    notifyItemChanged(index);
            } else {
                new Handler().post(() -> setRowindex(index));
            }
        } else {
            // Without highlight backgrounds the index is only stored.
            row_index=index;
        }
    }

    public boolean isScriptAction() {
        return isScriptAction;
    }
    /**
     * Affects getItemCount when there is no data and no changed-property map.
     */
    public void setScriptAction(boolean scriptAction){
        isScriptAction = scriptAction;
    }

    /**
     * New outer list with each row cloned shallowly; a null row makes the clone throw a
     * NullPointerException.
     */
    public static List<ArrayList<String>> cloneStringList(List<ArrayList<String>> listToClone){
        List<ArrayList<String>> newList = new ArrayList<>(listToClone.size());
        for(ArrayList<String> tmp : listToClone){
            newList.add((ArrayList<String>)tmp.clone());
        }
        return newList;
    }

    /**
     * Per-row map copies; the byte arrays inside stay shared.
     */
    public static List<HashMap<String,byte[]>> cloneImageList(List<HashMap<String,byte[]>> listToClone){
        List<HashMap<String,byte[]>> newList = new ArrayList<>(listToClone.size());
        for(HashMap<String,byte[]> tmp : listToClone){
            newList.add((HashMap<String,byte[]>)tmp.clone());
        }
        return newList;
    }

    public static List<HashMap<String,String>> cloneRadioList(List<HashMap<String,String>> listToClone){
        List<HashMap<String,String>> newList = new ArrayList<>(listToClone.size());
        for(HashMap<String,String> tmp : listToClone){
            newList.add((HashMap<String,String>)tmp.clone());
        }
        return newList;
    }

    public static List<HashMap<String,Boolean>> cloneCheckList(List<HashMap<String,Boolean>> listToClone){
        List<HashMap<String,Boolean>> newList = new ArrayList<>(listToClone.size());
        for(HashMap<String,Boolean> tmp : listToClone){
            newList.add((HashMap<String,Boolean>)tmp.clone());
        }
        return newList;
    }

    /**
     * The float arrays inside each map stay shared, so changing an element changes it in both
     * lists.
     */
    public static List<HashMap<String,float[]>> cloneFloatList (List<HashMap<String,float[]>> listToClone){
        List<HashMap<String,float[]>> newList = new ArrayList<>(listToClone.size());
        for(HashMap<String,float[]> tmp : listToClone){
            newList.add((HashMap<String,float[]>)tmp.clone());
        }
        return newList;
    }

    /**
     * Sets the x offset in slot 0 and the y offset in slot 1.
     */
    public void setmoveMargin(int x, int y)
    {
        movedMargin[0] = x;
        movedMargin[1] = y;
    }

    public void resetMoveMargin()
    {
        movedMargin[0] = 0;
        movedMargin[1] = 0;
    }
}
