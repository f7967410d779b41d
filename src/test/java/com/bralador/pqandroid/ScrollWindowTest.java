/*
 * End-to-end Robolectric tests of the launcher's scroll window. Each test builds a Form, which
 * starts MainActivity, and drives the rows through taps, key events or the adapter. Shown rows are
 * read through Form.describe and backgrounds, the radio and check maps through getRadioDatas and
 * getCheckDatas, and stored rows through getDataRows. getDataRows is read only after
 * executeInputRowSaveAction has been called by hand.
 */
package com.bralador.pqandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bralador.pqbos.script.ScriptEngine;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.control.EditofAtom;
import com.bralador.pqbos.topatom.extra.ExtensionScrollRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

// Row selection, and row edits by radio, check and toggle, run from the start.
@RunWith(RobolectricTestRunner.class)
public class ScrollWindowTest
{
    @Test
    public void startShowsTheInputRowAndThreeDataRows()
    {
        Form form = new Form();
        // Position 0 is the input row and positions 1 to 3 hold the three data rows, so the count
        // is 4.
        assertEquals(4, form.list().getAdapter().getItemCount());
        // The input row describes as a single text and has no controls with values.
        assertEquals("지금 무슨 생각을 하고 계신가요?", Form.describe(form.row(0)));
        assertEquals("1 | Milk | [x] Yes | [ ] No | [x] | (off)", Form.describe(form.row(1)));
        assertEquals("2 | Bread | [x] Yes | [ ] No | [ ] | (on)", Form.describe(form.row(2)));
        assertEquals("3 | Eggs | [ ] Yes | [ ] No | [ ] | (off)", Form.describe(form.row(3)));
    }

    // A tap on the empty strip below row 3's controls selects it; a tap on row 1's check then selects
    // row 1 and still unchecks it.
    @Test
    public void touchingARowSelectsItAndUnselectsThePreviousOne()
    {
        Form form = new Form();
        ViewGroup row = form.row(3);
        Form.tap(row, row.getWidth() / 2f, row.getHeight() - 2);
        // The test takes this background as the mark of the selected row; an unselected row reads
        // colour 0.
        assertEquals(0xFFBBDEFB, ((ColorDrawable)form.row(3).getBackground()).getColor());
        Form.tap(form.row(1).getChildAt(4));
        // The selected row equals the tapped row's adapter position, 1, not its data index 0.
        assertEquals(1, form.window.m_objScrollAtom.getSelectedRow());
        assertEquals(0xFFBBDEFB, ((ColorDrawable)form.row(1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable)form.row(3).getBackground()).getColor());
        assertEquals("1 | Milk | [x] Yes | [ ] No | [ ] | (off)", Form.describe(form.row(1)));
        ExtensionScrollAtom scroll = form.window.m_objScrollAtom;
        // The save moves the unchecked flag into data row 0, which backs position 1.
        scroll.getDocument().getActionManager().executeInputRowSaveAction();
        assertEquals("[Milk, Yes, N, N]", scroll.getDataRows().get(0).toString());
    }

    @Test
    public void radioCheckAndToggleChangeTheirRowAndAreSaved()
    {
        Form form = new Form();
        // The run log is static, so it is cleared here; only this test's three taps then appear in
        // it.
        ScriptEngine.s_alRuns.clear();
        // Row 2's No radio, row 3's check and row 1's toggle, in this order, which fixes the order
        // of the run log.
        Form.tap(form.row(2).getChildAt(3));
        Form.tap(form.row(3).getChildAt(4));
        Form.tap(form.row(1).getChildAt(5));
        assertEquals("1 | Milk | [x] Yes | [ ] No | [x] | (on)", Form.describe(form.row(1)));
        assertEquals("2 | Bread | [ ] Yes | [x] No | [ ] | (on)", Form.describe(form.row(2)));
        assertEquals("3 | Eggs | [ ] Yes | [ ] No | [x] | (off)", Form.describe(form.row(3)));
        // The maps are indexed by data row, so index 1 is position 2 (Bread), index 2 is Eggs and
        // index 0 is Milk.
        assertEquals("No", form.window.getRadioDatas().get(1).get("answer"));
        assertTrue(form.window.getCheckDatas().get(2).get("done"));
        assertTrue(form.window.getCheckDatas().get(0).get("alarm"));
        // Each entry names a control and carries the data-row index it changed, in tap order.
        assertEquals("[answerNo:1:, done:2:, alarm:0:]", ScriptEngine.s_alRuns.toString());

        // the flags go into the data with the next save
        ExtensionScrollAtom scroll = form.window.m_objScrollAtom;
        scroll.getDocument().getActionManager().executeInputRowSaveAction();
        // Row 1's toggle sets its fourth column to Y, row 2's radio gives No, and row 3's check
        // sets its third column to Y.
        assertEquals("[[Milk, Yes, Y, Y], [Bread, No, N, Y], [Eggs, , Y, N]]", scroll.getDataRows().toString());
    }

    // A check clicked from the keyboard before any row is touched changes no row's data.
    @Test
    public void aKeyboardClickBeforeAnyTouchChangesNoRow()
    {
        Form form = new Form();
        View check = form.row(1).getChildAt(4);
        // Focus must land on the check, or the ENTER events would reach another view.
        assertTrue(check.requestFocus());
        // ENTER down and up clicks the focused check through the key path, with no touch on any
        // row.
        for(int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
            form.activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_ENTER));
        Form.idle();
        // All three maps keep their start values; Milk's done is still true.
        assertEquals("[{alarm=false, done=true}, {alarm=true, done=false}, {alarm=false, done=false}]", form.window.getCheckDatas().toString());
    }

    @Test
    public void aPropertyViewReplacesItsControlInItsRowOnly()
    {
        Form form = new Form();
        ExtensionScrollRecyclerAdapter adapter = (ExtensionScrollRecyclerAdapter)form.list().getAdapter();
        // getDefaultView builds a fresh memo control, and id 7 tells it apart from the rows' own
        // views, which have no id.
        EditofAtom changed = (EditofAtom)adapter.getDefaultView("memo");
        changed.setId(7);
        changed.setValue("changed");
        HashMap<String, View> properties = new HashMap<>();
        // Keys join a data-row index and a column name: 1 is data row 1, shown at position 2, and
        // 11 matches no shown row.
        properties.put("1:memo", changed);
        properties.put("11:memo", adapter.getDefaultView("memo"));
        adapter.setChangedPropertyView(properties);
        // Rebinds positions 1 to 3, so each row picks up its replacement view or keeps its own.
        adapter.notifyItemRangeChanged(1, 3);
        Form.idle();
        assertEquals(changed, form.row(2).getChildAt(1));
        assertEquals(View.NO_ID, form.row(1).getChildAt(1).getId());
        assertEquals(View.NO_ID, form.row(3).getChildAt(1).getId());

        // Drops only the entries for data row 1, which leaves the key for 11.
        adapter.removeChangeProperty(1);
        assertEquals("[11:memo]", adapter.getChangeProperty().keySet().toString());
        // Rebinding position 2 brings back a normal memo holding the stored text Bread.
        adapter.notifyItemChanged(2);
        Form.idle();
        ViewGroup row = form.row(2);
        assertEquals(View.NO_ID, row.getChildAt(1).getId());
        assertEquals("2 | Bread | [x] Yes | [ ] No | [ ] | (on)", Form.describe(row));
    }
}
