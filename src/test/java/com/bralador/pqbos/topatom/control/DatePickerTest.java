/*
 * Builds a one-column scroll of Date atoms with an input row, adds one data row, and drives it
 * through Robolectric taps. openPicker is called twice and shares a one-slot array that receives
 * the picker's date packed as yyyymmdd. The first call checks an existing row's stored date. The
 * second opens the input row's dialog, picks a date, confirms it and posts the row, and the final
 * asserts check the data list and the new list item.
 */
package com.bralador.pqbos.topatom.control;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqandroid.Form;
import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.model.dialog.MessageDialog;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Date;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.ExtensionScrollAttrib;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

// A scroll with a date column and the input row: a tapped date field opens the date picker.
@RunWith(RobolectricTestRunner.class)
public class DatePickerTest
{
    // Taps the date field and answers the picker that opens, as year, month (1-12) and day.
    private static DatePickerDialog openPicker(View field, int[] date)
    {
        Form.tap(field);
        DatePickerDialog dialog = (DatePickerDialog)ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        // getMonth is zero-based, hence the +1; 2026-12-01 packs to 2026*10000 + 12*100 + 1 =
        // 20261201.
        date[0] = picker.getYear() * 10000 + (picker.getMonth() + 1) * 100 + picker.getDayOfMonth();
        return dialog;
    }

    @Test
    public void aChosenDateIsPostedAsTheNewRowsDate()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        MessageDialog.s_objModelContext = activity;
        GraphicLib.s_fScale = GraphicLib.s_fScaleY = 1;
        LightJDoc doc = new LightJDoc();
        doc.setActivityCtx(activity);
        ExtensionScrollAttrib attrib = new ExtensionScrollAttrib();
        attrib.m_bInputRow = true;
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "list", new Rectangle(0, 0, 320, 60), attrib);
        scroll.bindAtom(new Date(doc, "due", new Rectangle(10, 10, 100, 40), new Attrib()));
        scroll.setColumns("due");
        scroll.addDataRow("2026-12-01");
        activity.setContentView(scroll.createAtomControl(activity, 0, 0));
        // Lets layout run so the RecyclerView binds its view holders; until then
        // findViewHolderForAdapterPosition returns null.
        Form.idle();
        RecyclerView list = scroll.getScrollWindow().getRecyclerView();

        int[] date = new int[1];
        // Position 0 is the input row, so the added data row sits at position 1; its picker is
        // dismissed without changing the date.
        openPicker(((ViewGroup)list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0), date).dismiss();
        assertEquals(20261201, date[0]);

        Form.tap(list.findViewHolderForAdapterPosition(0).itemView);
        ViewGroup root = (ViewGroup)((ViewGroup)ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        DatePickerDialog picker = openPicker(((ViewGroup)root.getChildAt(1)).getChildAt(0), date);
        Calendar today = Calendar.getInstance();
        // The empty input row opens its picker on today's date.
        assertEquals(today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH), date[0]);
        // Month 0 is January, giving 2027-01-05.
        picker.updateDate(2027, 0, 5);
        Form.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The dialog's third child holds the button that posts the row.
        Form.tap(((ViewGroup)root.getChildAt(2)).getChildAt(0));

        assertEquals("[[2026-12-01], [2027-01-05]]", scroll.getDataRows().toString());
        // The posted row follows the input row and the first data row, so it lands at position 2.
        assertEquals("2027-01-05", Form.describe((ViewGroup)list.findViewHolderForAdapterPosition(2).itemView));
    }
}
