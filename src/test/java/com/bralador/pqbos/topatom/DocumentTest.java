/*
 * Robolectric tests of ExtensionScrollAtom built by hand, without the launcher. Each test makes a
 * LightJDoc, binds atoms to a scroll and adds columns and data rows; the first two tests render
 * the scroll through show. They cover how attribs and the static GraphicLib scales shape a row's
 * controls, how an auto-resizing edit sets the row height, and the scroll's column, serial-number
 * and save bookkeeping. The scales and MessageDialog.s_objModelContext are static, so each
 * rendering test sets the values it relies on.
 */
package com.bralador.pqbos.topatom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqandroid.Form;
import com.bralador.pqandroid.R;
import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.model.dialog.MessageDialog;
import com.bralador.pqbos.topatom.control.ExtensionScrollofAtom;
import com.bralador.pqbos.topebookatom.EBookMultiMedia;
import com.bralador.pqbos.toplight.ActionManager;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentTest
{
    // Shows the scroll's window in an activity and answers its rows.
    private static RecyclerView show(ExtensionScrollAtom scroll, Activity activity)
    {
        // Gives the document its activity before createAtomControl, then makes the window the
        // activity's whole content.
        scroll.getDocument().setActivityCtx(activity);
        ExtensionScrollofAtom window = (ExtensionScrollofAtom)scroll.createAtomControl(activity, 0, 0);
        activity.setContentView(window);
        // Idling lets the RecyclerView lay out its rows, so getChildAt returns them.
        Form.idle();
        return window.getRecyclerView();
    }

    @Test
    public void aRowPlacesScalesHidesAndDisablesItsControls()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        MessageDialog.s_objModelContext = activity;
        // Distinct x and y scales show which axis each size follows.
        GraphicLib.s_fScale = 2;
        GraphicLib.s_fScaleY = 1.5f;
        LightJDoc doc = new LightJDoc();
        // Bound atoms' rects are in form units, and a row places them relative to this scroll's
        // left 10 and top 20.
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "s", new Rectangle(10, 20, 150, 60), new ExtensionScrollAttrib());
        InputAttrib disabledInput = new InputAttrib();
        disabledInput.m_bDisable = true;
        ActionAttrib disabledButton = new ActionAttrib();
        disabledButton.m_bDisable = true;
        Attrib disabled = new Attrib();
        disabled.m_bDisable = true;
        Attrib hidden = new Attrib();
        hidden.m_bHidden = true;
        Attrib half = new Attrib();
        half.m_nOpacity = 50;
        // Binding order fixes child order: memo 0, ok 1, media 2, done 3, no 4.
        scroll.bindAtom(new Input(doc, "memo", new Rectangle(30, 30, 60, 40), disabledInput));
        scroll.bindAtom(new Button(doc, "ok", new Rectangle(90, 25, 30, 20), disabledButton));
        scroll.bindAtom(new EBookMultiMedia(doc, "media", new Rectangle(10, 20, 60, 40), disabled));
        scroll.bindAtom(new Check(doc, "done", new Rectangle(120, 20, 20, 20), hidden));
        scroll.bindAtom(new LabelNum(doc, "no", new Rectangle(140, 20, 20, 20), half));
        // Only memo and media are fed by columns; the button, check and label still get child
        // views.
        scroll.setColumns("memo", "media");
        scroll.addDataRow("a", "b");
        ViewGroup row = (ViewGroup)show(scroll, activity).getChildAt(0);
        View edit = row.getChildAt(0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)edit.getLayoutParams();
        // Traced: width 60 × 2 = 120, height 40 × 1.5 = 60, left (30 − 10) × 2 = 40, top (30 − 20)
        // × 1.5 = 15.
        assertEquals(120, params.width);
        assertEquals(60, params.height);
        assertEquals(40, edit.getLeft());
        assertEquals(15, edit.getTop());
        assertFalse(edit.isEnabled());
        // A disabled input also loses focusability, not only its enabled state.
        assertFalse(edit.isFocusable());
        assertFalse(row.getChildAt(1).isEnabled());
        // The disabled button shows at half alpha, the same as the label's opacity of 50.
        assertEquals(0.5f, row.getChildAt(1).getAlpha(), 0.001f);
        // The multimedia child is a group, and its disable reaches the inner modify button.
        assertFalse(row.getChildAt(2).findViewById(R.id.multimedia_modify_btn).isEnabled());
        // Hidden keeps the layout space: INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row.getChildAt(3).getVisibility());
        assertEquals(0.5f, row.getChildAt(4).getAlpha(), 0.001f);
    }

    @Test
    public void anAutoHeightEditGrowsItsRowToItsTextOnly()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        MessageDialog.s_objModelContext = activity;
        // Scale 1 makes form units equal pixels, so the edit's form height of 60 is its pixel
        // height.
        GraphicLib.s_fScale = GraphicLib.s_fScaleY = 1;
        LightJDoc doc = new LightJDoc();
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "s", new Rectangle(0, 0, 100, 60), new ExtensionScrollAttrib());
        InputAttrib autoHeight = new InputAttrib();
        autoHeight.m_bAutoResize = true;
        scroll.bindAtom(new Input(doc, "memo", new Rectangle(0, 0, 100, 60), autoHeight));
        scroll.setColumns("memo");
        scroll.addDataRow("short");
        // Long enough to wrap inside the 100-unit-wide edit.
        scroll.addDataRow("a text too long for one line of a narrow edit, which wraps it over several lines");
        RecyclerView list = show(scroll, activity);

        ViewGroup shortRow = (ViewGroup)list.getChildAt(0);
        // Short text keeps the edit at its form height of 60.
        assertEquals(60, shortRow.getChildAt(0).getHeight());
        // The view tagged dummy stays INVISIBLE in a row at form height and turns GONE once the
        // edit grows the row, after which the row is exactly as tall as the edit.
        assertEquals(View.INVISIBLE, shortRow.findViewWithTag("dummy").getVisibility());
        ViewGroup longRow = (ViewGroup)list.getChildAt(1);
        assertTrue(longRow.getChildAt(0).getHeight() > 60);
        assertEquals(longRow.getChildAt(0).getHeight(), longRow.getHeight());
        assertEquals(View.GONE, longRow.findViewWithTag("dummy").getVisibility());
    }

    @Test
    public void serialNumbersColumnsAndTheSave()
    {
        LightJDoc doc = new LightJDoc();
        ActionManager actions = doc.getActionManager();
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "s", new Rectangle(0, 0, 100, 50), new ExtensionScrollAttrib());
        // Radio a belongs to group g, so a column named g maps to it; lone has no group and maps
        // by its own name.
        Radio grouped = new Radio(doc, "a", new Rectangle(0, 0, 10, 10), new Attrib());
        grouped.m_strGroupName = "g";
        scroll.bindAtom(grouped);
        scroll.bindAtom(new Radio(doc, "lone", new Rectangle(0, 0, 10, 10), new Attrib()));
        // Before setColumns the row count reads -1, not 0.
        assertEquals(-1, scroll.getDataRowCount());
        scroll.setColumns("lone", "g");
        // No serial number exists until a row is added.
        assertNull(actions.getLastNumber(scroll));
        // Column indexes follow the setColumns order (lone 0, g 1): a is found through its group,
        // and an unknown name gives -1.
        assertEquals(1, scroll.getDataRowColIndex("a"));
        assertEquals(0, scroll.getDataRowColIndex("lone"));
        assertEquals(-1, scroll.getDataRowColIndex("x"));
        assertSame(grouped, doc.getAtomByVarName("a"));
        // An unknown name yields an atom whose var name is null, not a null atom.
        assertNull(doc.getAtomByVarName("dummy").getVarName());

        scroll.addDataRow("p", "q");
        // The first added row takes serial 1.
        assertEquals("1", actions.getLastNumber(scroll));
        // Row 0 column 1 becomes r. The flag for row 2, while only row 0 exists, ends up as a
        // second row [new, ] with an empty second column. The column -1 and row 5 flags leave no
        // trace.
        scroll.addUpdateFlag(0, 1, "r");
        scroll.addUpdateFlag(2, 0, "new");
        scroll.addUpdateFlag(2, -1, "unbound");
        scroll.addUpdateFlag(5, 0, "past the rows");
        actions.executeInputRowSaveAction();
        // A second save changes nothing: the rows match one save, and the serial stays at 2.
        actions.executeInputRowSaveAction();
        assertEquals("[[p, r], [new, ]]", scroll.getDataRows().toString());
        assertEquals("2", actions.getLastNumber(scroll));
    }
}
