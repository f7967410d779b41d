/*
 * Robolectric tests of the input row at adapter position 0. A Form starts the app, and openDialog
 * selects row 2 and then taps the input row to open its dialog. post checks the dialog's title and
 * button text, taps the button and requires the dialog to be closed. Each test then reads the rows
 * back through Form.describe.
 */
package com.bralador.pqandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralador.pqbos.topatom.control.EditofAtom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The input row's dialog posts a new row, run from the start.
@RunWith(RobolectricTestRunner.class)
public class InputRowTest
{
    // Selects row 2 by its "No" radio, taps the input row and answers the dialog's controls: 0 row number,
    // 1 memo, 2-3 radios, 4 check, 5 switch.
    private static ViewGroup openDialog(Form form)
    {
        // Child 3 of a row is its No radio; this tap also makes row 2 the selected row before the
        // dialog opens.
        Form.tap(form.row(2).getChildAt(3));
        Form.tap(form.row(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup root = (ViewGroup)dialog.findViewById(android.R.id.content);
        // The content holds title, fields and button bar as children 0, 1 and 2, which post relies
        // on when it walks up from the fields.
        return (ViewGroup)((ViewGroup)root.getChildAt(0)).getChildAt(1);
    }

    private static void post(ViewGroup fields)
    {
        ViewGroup root = (ViewGroup)fields.getParent();
        assertEquals("입력 화면", ((TextView)root.getChildAt(0)).getText().toString());
        TextView button = (TextView)((ViewGroup)root.getChildAt(2)).getChildAt(0);
        assertEquals("게시", button.getText().toString());
        Form.tap(button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void postingAddsARowWithTheEnteredValues()
    {
        Form form = new Form();
        ViewGroup fields = openDialog(form);
        ((EditofAtom)fields.getChildAt(1)).setText("Tea");
        // Children 3, 4 and 5 are the No radio, the check and the switch, each turned on from its
        // unset start.
        for(int i = 3; i <= 5; i++)
            Form.tap(fields.getChildAt(i));
        post(fields);

        // Four rows at the start plus the posted one give 5; the new row sits at position 4 with
        // serial 4.
        assertEquals(5, form.list().getAdapter().getItemCount());
        assertEquals("1 | Milk | [x] Yes | [ ] No | [x] | (off)", Form.describe(form.row(1)));
        // Row 2 still shows the No picked in openDialog, so the dialog's taps did not leak into
        // it.
        assertEquals("2 | Bread | [ ] Yes | [x] No | [ ] | (on)", Form.describe(form.row(2)));
        assertEquals("3 | Eggs | [ ] Yes | [ ] No | [ ] | (off)", Form.describe(form.row(3)));
        assertEquals("4 | Tea | [ ] Yes | [x] No | [x] | (on)", Form.describe(form.row(4)));
    }

    @Test
    public void postingAnEmptyEditAddsARowWithAnEmptyEdit()
    {
        Form form = new Form();
        post(openDialog(form));
        assertEquals("4 |  | [ ] Yes | [ ] No | [ ] | (off)", Form.describe(form.row(4)));
        // Data row 3 backs adapter position 4, because position 0 is the input row. The empty memo
        // and the unset radio are stored as empty strings, and both flags are stored as N.
        assertEquals("[, , N, N]", form.window.m_objScrollAtom.getDataRows().get(3).toString());
    }
}
